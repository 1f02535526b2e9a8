/*
 * Supplies a GmsInfo value chosen by id. Id 0 asks the package manager of the scope's context for
 * the com.google.android.gms application info, and any other id wraps the scope's provider.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

public final class GmsPackageInfoSupplier implements Provider4 {
    public final int id;
    public final DependencyScope scope;

    public GmsPackageInfoSupplier(DependencyScope dependencyScope, int i) {
        this.id = i;
        this.scope = dependencyScope;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            // getApplicationInfo with flags 0 throws NameNotFoundException when that package is
            // not installed. That case is caught and mapped to the shared GmsInfoMissing.INSTANCE
            // instead of propagating.
            case 0: {
                DependencyScope dependencyScope = this.scope;
                Context context = (Context) dependencyScope.context;
                Object obj = GmsSupport.LOCK;
                GmsInfo gmsInfo;
                try {
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.gms", 0);
                    gmsInfo = new GmsInfoFound(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException unused) {
                    gmsInfo = GmsInfoMissing.INSTANCE;
                }
                return gmsInfo;
            }
            default: {
                // scope.provider must be a Provider4, or the cast throws. This branch always
                // returns a found result without any package lookup.
                ProviderWrapper providerWrapper = new ProviderWrapper((Provider4) this.scope.provider);
                return new GmsInfoFound(providerWrapper);
            }
        }
    }
}
