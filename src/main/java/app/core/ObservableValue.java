package app.core;

/**
 * A value read from state, as the lambdas over lists and playback times name it. Every ValueSupplier is one.
 */
public interface ObservableValue {
    Object getValue();
}
