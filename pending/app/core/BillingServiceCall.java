/*
 * Runs one billing request as a Callable and always returns a bundle instead of throwing. It reads
 * the connection's service under the connection's lock and forwards the request with the app's
 * package name. With no service it returns a disconnected bundle; a DeadObjectException gives a
 * disconnected bundle, and any other exception an internal-error bundle.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {

    public final BillingConnection client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final Bundle extras;

    public BillingServiceCall(BillingConnection client, int apiVersion, String productId, String productType, ResponseListener callback, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        BillingConnection client = this.client;
        int apiVersion = this.apiVersion;
        String productId = this.productId;
        String productType = this.productType;
        Bundle extras = this.extras;

        BaseBundle bundle;
        try {
            BillingServiceApi service;
            // Only the read of the service reference is guarded. The remote call runs outside the
            // lock, so a slow request does not hold client.lock.
            synchronized (client.lock) {
                service = client.service;
            }

            if (service == null) {
                return ResponseBundles.errorBundle(107, BillingResults.SERVICE_DISCONNECTED);
            } else {
                String packageName = client.context.getPackageName();
                return ((BillingServiceProxy) service).executeRequest(apiVersion, packageName, productId, productType, extras);
            }
        } catch (DeadObjectException error) {
            BillingOutcome dueToError = BillingResults.SERVICE_DISCONNECTED;
            String errorMsg = BillingLogUtils.describeException(error);
            bundle = ResponseBundles.errorBundle(5, dueToError);
            if (errorMsg != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", errorMsg);
            }
        } catch (Exception error) {
            BillingOutcome dueToError = BillingResults.INTERNAL_ERROR;
            String errorMsg = BillingLogUtils.describeException(error);
            bundle = ResponseBundles.errorBundle(5, dueToError);
            if (errorMsg != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", errorMsg);
            }
        }
        return bundle;
    }
}
