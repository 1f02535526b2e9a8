package app.core;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String message, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();

        int length = message.length();
        int length1 = String.valueOf(dataPosition).length();
        int length2 = String.valueOf(dataSize).length();
        super(new StringBuilder(length + 13 + length1 + 6 + length2).append(message).append(" Parcel: pos=").append(dataPosition).append(" size=").append(dataSize).toString());
    }

}
