/*
 * Protobuf enum of logical operators whose wire numbers come from value; UNRECOGNIZED (-1) stands
 * for numbers this build doesn't know and reports an error when its number is requested.
 */
package app.core;

import com.google.protobuf.Internal.EnumLite;

public enum LogicalOperator implements EnumLite {
    OPERATOR_UNSPECIFIED(0),
    AND(1),
    OR(2),
    UNRECOGNIZED(-1);

    public final int value;

    LogicalOperator(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            ErrorReporter.illegalArgument("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.value;
    }
}
