// Stands in for Compose foundation's HandleState (internal) under its shrunk name: which text handle a field shows.
package app.core;

public enum zo3 {
    None,
    Selection,
    Cursor
}
