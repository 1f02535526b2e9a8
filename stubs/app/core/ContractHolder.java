// Stands in for a shrunk bag of Compose runtime state calls in their compiled form: rememberUpdatedState (a state
// remembered in the slot and set to the newest value on every call) and mutableStateOf, both as the project's
// MutableValue (States.Value, a real snapshot state).
package app.core;

import androidx.compose.runtime.Composer;

public final class ContractHolder {
    private ContractHolder() {
    }

    public static MutableValue rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = States.mutable(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    public static MutableValue mutableStateOf(Object value) {
        return States.mutable(value);
    }
}
