/*
 * Parcelable carrier for a version code, an Account, a permission level and a GoogleSignInAccount,
 * written in the SafeParcelable layout of numbered fields. CREATOR is the factory the Parcelable
 * contract uses to read it back.
 */
package app.core;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GoogleSignInParams extends AbstractSafeParcelable {
   public static final Parcelable.Creator<GoogleSignInParams> CREATOR = new SafeParcelCreator(1);
   public final int permissionLevel;
   public final GoogleSignInAccount signInAccount;
   public final Account account;
   public final int versionCode;

   public GoogleSignInParams(int versionCode, Account account, int permissionLevel, GoogleSignInAccount signInAccount) {
      this.versionCode = versionCode;
      this.account = account;
      this.permissionLevel = permissionLevel;
      this.signInAccount = signInAccount;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned position lets finishObjectHeader record the object's total length once all
      // fields are written, so every write must stay between these two calls.
      int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Int fields get a header with the field id and a 4-byte size before the raw value. Ids 1 to
      // 4 follow constructor order, and readers match fields by them.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.permissionLevel);
      ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
