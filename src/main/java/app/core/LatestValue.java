/*
 * Keeps the last value set and mirrors it into a PlayerController buffer, marking the buffer as
 * holding a value.
 */
package app.core;

public final class LatestValue {
    public Object value;
    public final PlayerController buffer = new PlayerController(5);

    public final void setValue(Object newValue) {
        this.value = newValue;
        PlayerController playerController = this.buffer;
        playerController.value = newValue;
        playerController.hasValue = true;
    }
}
