// Stands in for foundation's HandleState (which selection handles show) as the text-field code sets it.
package app.core;

public enum SessionStatus {
    None, Selection, Cursor
}
