package app.core;

/**
 * Holds a Database reference and adds no behaviour of its own.
 */
public final class ValueHolder3 {
    public final Database source;

    public ValueHolder3(Database database) {
        this.source = database;
    }
}
