/*
 * Runs one of several jobs behind a single Callable, chosen by kind: a billing request through a
 * billing client, fetching an app instance id from measurement, building an instance id result,
 * returning an instance id only when analytics-storage consent allows, or, for any other kind,
 * refreshing a flag snapshot. input and owner carry each job's two collaborators, and call casts
 * them to the types that kind expects, so every constructor call must pair a kind with matching
 * objects. The billing and snapshot jobs report their failures to a listener or to the log and
 * then return null; the other jobs let exceptions propagate.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallable implements Callable {
    /**
     * 0 selects billing, 1 and 2 reach analytics through the owner's wrapper, and 3 is the
     * consent-checked instance id; any other value selects the snapshot job.
     */
    public final int kind;
    public final Object input;
    public final Object owner;

    public TaskCallable(int kind, Object input, Object owner) {
        this.kind = kind;
        this.input = input;
        this.owner = owner;
    }

    public TaskCallable(AnalyticsWrapper analyticsWrapper, Object input, int kind) {
        this.kind = kind;
        this.input = input;
        this.owner = analyticsWrapper;
    }

    /**
     * Always builds the consent-checked job, kind 3; requireNonNull makes a null analytics object
     * fail here rather than later in call.
     */
    public TaskCallable(AnalyticsImpl analyticsImpl, InstanceIdRequest instanceIdRequest) {
        this.kind = 3;
        this.input = instanceIdRequest;
        Objects.requireNonNull(analyticsImpl);
        this.owner = analyticsImpl;
    }

    public final Object call() {
        String instanceId = null;
        switch (this.kind) {
            case 0:
                BillingClientCore billingClient = (BillingClientCore) this.input;
                com.revenuecat.purchases.google.usecase.b listener = (com.revenuecat.purchases.google.usecase.b) this.owner;
                try {
                    // A client that is not ready reports code 2 with errorNotReady and tells the
                    // listener, and no request is sent.
                    if (!billingClient.isReady()) {
                        int level = BundleHelper.apiLevel;
                        Log.isLoggable("BillingClient", 5);
                        ErrorInfo notReady = BillingErrors.errorNotReady;
                        billingClient.reportError(2, 13, notReady);
                        listener.a(notReady, null);
                    } else if (!billingClient.subscriptionsSupported) {
                        int level = BundleHelper.apiLevel;
                        Log.isLoggable("BillingClient", 5);
                        ErrorInfo notSupported = BillingErrors.errorNotSupported;
                        billingClient.reportError(32, 13, notSupported);
                        listener.a(notSupported, null);
                    } else {
                        ServiceHolder serviceHolder;
                        // The service reference is read under serviceLock, but the request itself
                        // is sent after the lock is released.
                        synchronized (billingClient.serviceLock) {
                            serviceHolder = billingClient.service;
                        }
                        // The service can still be null after the readiness check; that case is
                        // reported with errorNotReady and code 107.
                        if (serviceHolder == null) {
                            billingClient.sendError(listener, BillingErrors.errorNotReady, 107, null);
                        } else {
                            String packageName = billingClient.context.getPackageName();
                            String appId = billingClient.appId;
                            String productId = billingClient.productId;
                            long timeout = billingClient.timeout;
                            int level = BundleHelper.apiLevel;
                            Bundle bundle = new Bundle();
                            BundleHelper.putParams(timeout, bundle, appId, productId);
                            // The response listener is built from the caller's listener and the
                            // client's registry and retry policy, and is passed to the service
                            // along with the package name and parameter bundle.
                            ServiceResponseListener responseListener = new ServiceResponseListener(listener, billingClient.listenerRegistry, billingClient.retryPolicy);
                            ((ServiceStub) serviceHolder).sendRequest(packageName, bundle, responseListener);
                        }
                    }
                } catch (DeadObjectException e) {
                    // A dead remote service maps to errorNotReady and any other exception to
                    // errorUnknown; both use code 62.
                    billingClient.sendError(listener, BillingErrors.errorNotReady, 62, e);
                } catch (Exception e) {
                    billingClient.sendError(listener, BillingErrors.errorUnknown, 62, e);
                }
                return null;
            case 1:
                AnalyticsImpl analytics = ((AnalyticsWrapper) this.owner).analytics;
                analytics.ensureInitialized();
                MeasurementManager measurementManager = analytics.measurement;
                // The measurement manager is checked before it is used to fetch the id for the
                // input string.
                AnalyticsImpl.checkInitialized(measurementManager);
                return measurementManager.fetchAppInstanceId((String) this.input);
            case 2:
                AnalyticsImpl analyticsImpl = ((AnalyticsWrapper) this.owner).analytics;
                analyticsImpl.ensureInitialized();
                return new InstanceIdResult(analyticsImpl.buildRequest(((InstanceIdRequest) this.input).appId));
            case 3:
                InstanceIdRequest instanceIdRequest = (InstanceIdRequest) this.input;
                String appId = instanceIdRequest.appId;
                Intrinsics.checkNotNull(appId);
                AnalyticsImpl consentOwner = (AnalyticsImpl) this.owner;
                ConsentSettings consentSettings = consentOwner.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the app's stored consent and the request's own consent flags, read with 100
                // as the first argument, must grant analytics storage; if either denies it, a
                // warning is logged and null is returned.
                if (consentSettings.isGranted(consentType) && ConsentSettings.fromFlags(100, instanceIdRequest.consentFlags).isGranted(consentType)) {
                    instanceId = consentOwner.buildInstanceId(instanceIdRequest).getValue();
                } else {
                    consentOwner.getLogger().warning.warn("Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;
            default:
                SnapshotRequest snapshotRequest = (SnapshotRequest) this.input;
                SnapshotTarget snapshotTarget = (SnapshotTarget) this.owner;
                Customizer customizer = snapshotRequest.client;
                FlagsHolder[] flagArray = {new FlagsHolder()};
                try {
                    // The service comes from the client's serviceFuture before it is run against
                    // the request's uri.
                    SnapshotService snapshotService = (SnapshotService) customizer.serviceFuture.get();
                    Uri uri = snapshotRequest.uri;
                    FlagsHolder flagsHolder = new FlagsHolder(snapshotTarget);
                    flagsHolder.flagArray = flagArray;
                    Void unused = (Void) snapshotService.execute(uri, flagsHolder);
                    return null;
                } catch (IOException | RuntimeException e) {
                    // IO and runtime failures only log a warning that names the request; the
                    // caller gets null either way.
                    AppUtils.logAsync(Level.WARNING, customizer.getName(), e, "Failed to update snapshot for %s flags may be stale.", snapshotRequest.name);
                }
                return null;
        }
    }
}
