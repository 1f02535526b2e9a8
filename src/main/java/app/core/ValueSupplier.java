package app.core;

public interface ValueSupplier extends ObservableValue {
    Object getValue();

    /** The composer's empty slot, as AccountDetailsContent reads it. */
    Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
