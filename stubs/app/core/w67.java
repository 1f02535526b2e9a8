// Stands in for Compose's Outline under its shrunk name: a() is its bounds (ActionTask2's outline update reads them).
package app.core;

public abstract class w67 {
    public abstract c68 a();
}
