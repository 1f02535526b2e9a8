/*
 * Handles RevenueCat customer-info results for PremiumManager. Variant 0 serves the refresh after
 * a purchase restore, and any other variant serves a plain customer-info fetch. On error it sends
 * a prefixed text to the optional callback and records a failure through the manager's logger. On
 * success both variants do the same work: they offer the info to the manager's customerInfoState
 * and recompute premium state from its entitlements.
 */
package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class CustomerInfoCallback implements ReceiveCustomerInfoCallback {
    /**
     * Picks the branch in both handlers: 0 uses the restorePurchases tags, and any other value
     * uses the getCustomerInfo tags.
     */
    public final int variant;
    public final PremiumManager manager;
    /**
     * Optional; when null, no message is sent and only the logger call runs.
     */
    public final Function1 callback;

    public CustomerInfoCallback(PremiumManager manager, Function1 callback, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onError(PurchasesError purchasesError) {
        int variant = this.variant;
        PremiumManager manager = this.manager;
        Function1 callback = this.callback;
        // Forces a NullPointerException on a null error before any branch runs.
        purchasesError.getClass();
        switch (variant) {
            case 0:
                if (callback != null) {
                    PurchasesErrorCode code = purchasesError.getCode();
                    String message = purchasesError.getMessage();
                    StringBuilder sb = new StringBuilder();
                    sb.append("restorePurchases: ");
                    sb.append(code);
                    sb.append(" ");
                    sb.append(message);
                    // Example: error code NETWORK_ERROR with message "timeout" gives
                    // "restorePurchases: NETWORK_ERROR timeout".
                    callback.invoke(sb.toString());
                }
                PurchasesErrorCode restoreCode = purchasesError.getCode();
                purchasesError.getMessage();
                Objects.toString(restoreCode);
                // Logs under the restorePurchases_refresh tag with the code's enum name, the
                // message and the underlying error message, whether or not a callback was given.
                manager.logger.logFailure("restorePurchases_refresh", purchasesError.getCode().name(), purchasesError.getMessage(), purchasesError.getUnderlyingErrorMessage());
                return;
            default:
                if (callback != null) {
                    PurchasesErrorCode code = purchasesError.getCode();
                    String message = purchasesError.getMessage();
                    StringBuilder sb = new StringBuilder();
                    sb.append("getCustomerInfo: ");
                    sb.append(code);
                    sb.append(" ");
                    sb.append(message);
                    callback.invoke(sb.toString());
                }
                PurchasesErrorCode infoCode = purchasesError.getCode();
                purchasesError.getMessage();
                Objects.toString(infoCode);
                // Same four-part failure record as the restore branch, but tagged getCustomerInfo.
                manager.logger.logFailure("getCustomerInfo", purchasesError.getCode().name(), purchasesError.getMessage(), purchasesError.getUnderlyingErrorMessage());
                return;
        }
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        int variant = this.variant;
        PremiumManager manager = this.manager;
        // A null info throws here, so the state is never offered null.
        customerInfo.getClass();
        switch (variant) {
            case 0: {
                StateFlowValue state = manager.customerInfoState;
                state.getClass();
                state.compareAndSet(null, customerInfo);
                // Premium state is computed from the info just received, not from whatever
                // customerInfoState holds after the call above.
                manager.updateState(PlayerUtilsKt.hasActiveEntitlement(customerInfo));
                return;
            }
            default: {
                StateFlowValue state = manager.customerInfoState;
                state.getClass();
                state.compareAndSet(null, customerInfo);
                manager.updateState(PlayerUtilsKt.hasActiveEntitlement(customerInfo));
                return;
            }
        }
    }
}
