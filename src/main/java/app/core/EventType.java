/*
 * Lists event types, each carrying a fixed integer returned by getValue: 0 for unknown and 1 for
 * session start.
 */
package app.core;

public enum EventType implements ValuedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1),
    ;

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
