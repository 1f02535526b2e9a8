package app.core;

public enum LogicalOperator implements ProtoEnum {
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
            MessageLogger.warn("Can't get the number of an unknown enum value.");
            return 0;
        }
        return this.value;
    }
}
