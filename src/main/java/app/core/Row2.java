package app.core;

/**
 * One row that QueryUtil.fetchVersionCode sends to the native engine, as three strings in this order: id, name and
 * value (a catalogue entry: its id, its name and its original name).
 */
public final class Row2 {
    public final Object id;
    public final String name;
    public final String value;

    public Row2(Object id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
