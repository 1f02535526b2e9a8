package app.core;

public interface ValueSupplier extends ObservableValue {
    Object getValue();
}
