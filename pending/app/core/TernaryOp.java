package app.core;

public interface TernaryOp {
    default ValueVector resolveMeasured(ValueVector initial, ValueVector target, ValueVector velocity) {
        return resolve(measure(initial, target, velocity), initial, target, velocity);
    }

    ValueVector resolve(long j, ValueVector initial, ValueVector target, ValueVector velocity);

    boolean isActive();

    long measure(ValueVector initialState, ValueVector targetState, ValueVector velocity);

    ValueVector derive(long j, ValueVector initial, ValueVector target, ValueVector velocity);
}
