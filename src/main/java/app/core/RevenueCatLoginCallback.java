/*
 * One callback class serves several RevenueCat calls, each resuming a suspended coroutine
 * continuation with the outcome; the type chosen at construction selects the resume value and the
 * error label. Types 0, 1, 3 and 4 resume with an active-entitlement Boolean through the
 * one-argument onReceived, and types 2 and 5 do so through the two-argument LogInCallback form.
 * Type 6 resumes with a PremiumManager.LookupResult. Type 7, and any type reaching a default
 * branch, hands the info to PremiumManager and resumes with Unit. On errors, types 0 to 5 report
 * with a label and resume with null.
 */
package app.core;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import app.core.PremiumManager.LookupResult.Found;
import app.core.PremiumManager.LookupResult.RestoreFailed;
import app.core.PremiumManager.LookupResult.NetworkError;
import app.core.PremiumManager.LookupResult.NotFound;

public final class RevenueCatLoginCallback implements ReceiveCustomerInfoCallback, LogInCallback {

    /**
     * A type value outside 0 to 7 falls into each method's default branch.
     */
    public final int type;

    public final CancellableContinuation continuation;

    public final PremiumManager premiumManager;

    public RevenueCatLoginCallback(String appUserId, CancellableContinuation continuation, PremiumManager premiumManager, int i) {
        this.type = i;
        this.continuation = continuation;
        this.premiumManager = premiumManager;
    }

    /**
     * Fixes type at 7, so both onReceived and onError take their default branches.
     */
    public RevenueCatLoginCallback(PremiumManager premiumManager, CancellableContinuation continuation) {
        this.type = 7;
        this.premiumManager = premiumManager;
        this.continuation = continuation;
    }

    public RevenueCatLoginCallback(CancellableContinuation continuation, PremiumManager premiumManager, int i) {
        this.type = i;
        this.continuation = continuation;
        this.premiumManager = premiumManager;
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        switch (this.type) {
            case 0:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
            case 1:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
            case 3:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
            case 4:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
            case 6:
                // Resumes with a LookupResult singleton rather than a Boolean: Found when an
                // active entitlement exists, otherwise NotFound.
                this.continuation.resumeWith(PlayerUtilsKt.hasActiveEntitlement(customerInfo) ? Found.INSTANCE : NotFound.INSTANCE);
                return;
            default:
                PremiumManager premiumManager = this.premiumManager;
                // Runs before resuming, so the coroutine continues only after the manager has been
                // given the new info.
                premiumManager.onCustomerInfoChanged(customerInfo);
                Objects.toString(premiumManager.isPremium().getValue());
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }

    @Override
    public void onReceived(CustomerInfo customerInfo, boolean z) {
        switch (this.type) {
            case 2:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
            default:
                this.continuation.resumeWith(Boolean.valueOf(PlayerUtilsKt.hasActiveEntitlement(customerInfo)));
                return;
        }
    }

    @Override
    public void onError(PurchasesError error) {
        String str;
        // The code and message are read before the switch; only type 6 reads the code again to
        // choose its result.
        PurchasesErrorCode code = error.getCode();
        error.getMessage();
        Objects.toString(code);
        switch (this.type) {
            case 0:
                str = "loginRevenueCatCheck_fresh";
                // The label names the call site and the step, such as "Check" or "Silent", with
                // fresh, getCustomerInfo or logIn.
                this.premiumManager.reportError(error, str);
                // Null stands in for the Boolean, so the awaiting coroutine can tell a failure
                // apart from a true or false entitlement answer.
                this.continuation.resumeWith(null);
                return;
            case 1:
                str = "loginRevenueCatCheck_getCustomerInfo";
                this.premiumManager.reportError(error, str);
                this.continuation.resumeWith(null);
                return;
            case 2:
                str = "loginRevenueCatCheck_logIn";
                this.premiumManager.reportError(error, str);
                this.continuation.resumeWith(null);
                return;
            case 3:
                str = "loginRevenueCatSilent_fresh";
                this.premiumManager.reportError(error, str);
                this.continuation.resumeWith(null);
                return;
            case 4:
                str = "loginRevenueCatSilent_getCustomerInfo";
                this.premiumManager.reportError(error, str);
                this.continuation.resumeWith(null);
                return;
            case 5:
                str = "loginRevenueCatSilent_logIn";
                this.premiumManager.reportError(error, str);
                this.continuation.resumeWith(null);
                return;
            case 6:
                str = "loginRevenueCatSilent_restore";
                this.premiumManager.reportError(error, str);
                // ReceiptAlreadyInUseError maps to NetworkError; every other error code maps to
                // RestoreFailed.
                Object result = error.getCode() == PurchasesErrorCode.ReceiptAlreadyInUseError ? NetworkError.INSTANCE : RestoreFailed.INSTANCE;
                this.continuation.resumeWith(result);
                return;
            default:
                // Reports nothing and resumes with Unit, exactly as the success path does, so the
                // awaiting coroutine gets the same value either way.
                this.continuation.resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
