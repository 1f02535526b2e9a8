/*
 * Unchecked exception whose message records where in a Parcel the failure happened.
 */
package app.core;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        // With message Bad, position 4 and size 16, the text reads Bad Parcel: pos=4 size=16.
        super(new StringBuilder().append(message).append(" Parcel: pos=").append(parcel.dataPosition()).append(" size=").append(parcel.dataSize()).toString());
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();

        int length = message.length();
        int length1 = String.valueOf(dataPosition).length();
        int length2 = String.valueOf(dataSize).length();
    }

}
