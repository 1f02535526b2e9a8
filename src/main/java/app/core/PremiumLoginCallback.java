package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.LogInCallback;

/**
 * The app's log-in to RevenueCat under the signed-in user's id, on return to the foreground: the
 * customer info that comes back reaches the premium manager through its RevenueCat update
 * listener; a failure is reported through the premium manager.
 */
public final class PremiumLoginCallback implements LogInCallback {
    public PremiumManager delegate;

    @Override
    public void onReceived(CustomerInfo customerInfo, boolean created) {
    }

    @Override
    public void onError(PurchasesError error) {
        if (delegate != null) delegate.reportError(error, "app_onStart_logIn");
    }
}
