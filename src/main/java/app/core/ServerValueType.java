/*
 * Protobuf lite enum whose constants carry wire numbers 0 and 1. UNRECOGNIZED holds -1, and
 * getNumber refuses it by reporting an illegal argument.
 */
package app.core;

import com.google.protobuf.Internal.EnumLite;

public enum ServerValueType implements EnumLite {
    SERVER_VALUE_UNSPECIFIED(0),
    REQUEST_TIME(1),
    UNRECOGNIZED(-1);
    
    public final int number;

    ServerValueType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // The 0 below is returned only if this call comes back without throwing.
        ErrorReporter.illegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
