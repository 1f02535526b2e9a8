package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

/**
 * The answer to a purchases restore: the customer info it brings goes to the premium manager (which sets premium
 * from its entitlement); an error leaves the premium state as it is, as PremiumManager's own restore does.
 */
public final class RestoreResultListener implements ReceiveCustomerInfoCallback {
    public final PremiumManager premiumManager;

    public RestoreResultListener(PremiumManager premiumManager) {
        this.premiumManager = premiumManager;
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        premiumManager.onCustomerInfoChanged(customerInfo);
    }

    @Override
    public void onError(PurchasesError error) {
    }
}
