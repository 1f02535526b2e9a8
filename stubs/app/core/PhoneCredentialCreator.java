// Stands in for Firebase Auth's generated safe-parcel creator of the phone credential: reads back the
// fields PhoneCredential.writeToParcel writes (ids 1, 2, 4, 5 and 6) through Play services' reader.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator<PhoneCredential> {
    public final int kind;

    public PhoneCredentialCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PhoneCredential createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String sessionInfo = null, smsCode = null, temporaryProof = null, phoneNumber = null;
        boolean trusted = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: sessionInfo = SafeParcelReader.createString(parcel, header); break;
                case 2: smsCode = SafeParcelReader.createString(parcel, header); break;
                case 4: temporaryProof = SafeParcelReader.createString(parcel, header); break;
                case 5: trusted = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: phoneNumber = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneCredential(sessionInfo, smsCode, temporaryProof, phoneNumber, trusted);
    }

    @Override
    public PhoneCredential[] newArray(int size) {
        return new PhoneCredential[size];
    }
}
