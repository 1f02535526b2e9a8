/*
 * Function reference object that turns a Context into a connectivity checker. It uses the
 * application context's ConnectivityManager only when that manager exists and ACCESS_NETWORK_STATE
 * is granted; otherwise, or if building the checker throws, it returns the shared fallback.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {
    public static final ConnectivityCheckerFactory INSTANCE;

    @Override
    public final Object invoke(Object context) {
        Context applicationContext = ((Context) context).getApplicationContext();
        ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        // A result of 0 is the platform's granted code. Without the manager or the permission, the
        // fallback is used.
        boolean canObserve = connectivityManager != null && PermissionUtils.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0;
        if (canObserve) {
            try {
                return new SystemConnectivityChecker(connectivityManager);
            } catch (Exception e) {
                return FallbackConnectivityChecker.INSTANCE;
            }
        } else {
            return FallbackConnectivityChecker.INSTANCE;
        }
    }

    static {
        // The shared instance is created with arity 1, the owner class, the name and the JVM
        // signature that describe the referenced function.
        INSTANCE = new ConnectivityCheckerFactory(1, ConnectivityCheckers.class, "ConnectivityChecker",
                "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);
    }


    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
