// Stands in for Compose's mutableIntStateOf under the shrunk name the player screens call.
package app.core;

public final class IntStateFactory {
    private IntStateFactory() {
    }

    public static IntStateImpl mutableIntStateOf(int value) {
        return new IntStateImpl(value);
    }
}
