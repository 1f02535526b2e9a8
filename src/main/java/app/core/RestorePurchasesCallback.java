/*
 * Customer-info callback that, on success, starts a purchase restore on the shared RevenueCat
 * Purchases instance, passing a RestoreResultListener built around the PremiumManager.
 */
package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

public final class RestorePurchasesCallback implements ReceiveCustomerInfoCallback {
    public final PremiumManager listener;

    public RestorePurchasesCallback(PremiumManager premiumManager) {
        this.listener = premiumManager;
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        customerInfo.getClass();
        Purchases.Companion.getSharedInstance().restorePurchases(new RestoreResultListener(this.listener));
    }

    @Override
    public final void onError(PurchasesError purchasesError) {
        // On error no restore is started; the error is only null-checked and its message is read.
        purchasesError.getClass();
        purchasesError.getMessage();
    }
}
