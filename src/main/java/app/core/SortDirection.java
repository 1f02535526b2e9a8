/*
 * Protobuf lite enum for sort order with wire numbers 0, 1 and 2. UNRECOGNIZED holds -1, and
 * getNumber reports an illegal argument for it.
 */
package app.core;

import com.google.protobuf.Internal.EnumLite;

public enum SortDirection implements EnumLite {
    DIRECTION_UNSPECIFIED(0),
    ASCENDING(1),
    DESCENDING(2),
    UNRECOGNIZED(-1);
    
    public final int number;

    SortDirection(int i) {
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
