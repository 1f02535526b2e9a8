/*
 * Client-side binder proxy: onBundle writes the Bundle into the parcel from obtainParcel and sends
 * it as transaction code 1 to the receiver named by the descriptor given to BinderBase.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BinderBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 7);
    }

    @Override // app.core.BundleReceiver
    public final void onBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        BundleParcelWriter.write(parcel, bundle);
        transact(parcel, 1);
    }
}
