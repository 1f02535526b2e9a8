/*
 * Describes a phone sign-in credential. It can be built only from a session ID plus an SMS code,
 * or from a temporary proof plus a phone number. Copies come from clone, which calls the same
 * checked constructor, and writeToParcel writes numbered fields between a header and its closing
 * call.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator(7);
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;
    public boolean trusted;
    public final String phoneNumber;

    public PhoneCredential(String str, String str2, String str3, String str4, boolean z) {
        boolean z2;
        // The first pair is enough by itself. Example: an empty smsCode with a non-empty proof and
        // phone number still passes, through the second pair.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            z2 = true;
        } else if (TextUtils.isEmpty(str3) || TextUtils.isEmpty(str4)) {
            z2 = false;
        } else {
            z2 = true;
        }
        // checkArgument receives the result of the check on the two pairs, so a credential that
        // has neither complete pair is refused here.
        PlayerAppHelpers.checkArgument("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.", z2);
        this.sessionInfo = str;
        this.smsCode = str2;
        this.temporaryProof = str3;
        // trusted is the only field that is not final.
        this.trusted = z;
        this.phoneNumber = str4;
    }

    @Override
    public final Object clone() {
        // The arguments follow the constructor's order, with phoneNumber fourth and trusted last,
        // so the copy passes the same validation as the original.
        return new PhoneCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, this.trusted);
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final AuthCredential copy() {
        return (PhoneCredential) clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field number 3 is never written. The boolean goes in as field 5, with a 4-byte header
        // and an int of 1 or 0.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.sessionInfo);
        ParcelWriter.writeString(parcel, 2, this.smsCode);
        ParcelWriter.writeString(parcel, 4, this.temporaryProof);
        boolean z = this.trusted;
        ParcelWriter.writeIntFieldHeader(parcel, 5, 4);
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.writeString(parcel, 6, this.phoneNumber);
        ParcelWriter.finishHeader(parcel, header);
    }
}
