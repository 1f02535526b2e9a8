// Stands in for a shrunk parser location that MediaIoException reports: a line and a column.
package app.core;

/** Stand-in for the shrunk parser location (line and column) that a parse exception reports. */
public final class ParseLocation {
    public final int line;
    public final int column;

    public ParseLocation(int line, int column) {
        this.line = line;
        this.column = column;
    }

    @Override
    public String toString() {
        return "[line: " + line + ", column: " + column + "]";
    }
}
