/*
 * Turns incoming binder transactions into four callbacks. Codes 2 to 5 each carry a single Bundle,
 * which is read, checked with ParcelHelper.enforceNoDataAvail and handed to the matching abstract
 * method. Subclasses supply those methods.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends BaseBinderStub {
   public BundleCallbackStub(String descriptor) {
      super(descriptor);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Code 2 goes to onSuccess, 3 to onProgress, 4 to onError and 5 to onResultReceived; any
      // other code returns false, marking the transaction as not handled here.
      if (code != 2) {
         if (code != 3) {
            if (code != 4) {
               if (code != 5) {
                  return false;
               }

               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               Bundle bundle = (Bundle)ParcelHelper.readParcelable(data);
               // Runs after the bundle is read and before the callback, so whatever check it makes
               // on the parcel happens before subclass code sees the bundle.
               ParcelHelper.enforceNoDataAvail(data);
               this.onResultReceived(bundle);
            } else {
               Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
               Bundle bundle = (Bundle)ParcelHelper.readParcelable(data);
               ParcelHelper.enforceNoDataAvail(data);
               this.onError(bundle);
            }
         } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle)ParcelHelper.readParcelable(data);
            ParcelHelper.enforceNoDataAvail(data);
            this.onProgress(bundle);
         }
      } else {
         Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
         Bundle bundle = (Bundle)ParcelHelper.readParcelable(data);
         ParcelHelper.enforceNoDataAvail(data);
         this.onSuccess(bundle);
      }

      return true;
   }

   public abstract void onResultReceived(Bundle bundle);

   public abstract void onProgress(Bundle bundle);

   public abstract void onError(Bundle bundle);

   public abstract void onSuccess(Bundle bundle);
}
