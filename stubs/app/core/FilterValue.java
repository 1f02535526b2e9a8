// Stands in for the shrunk type of FilterSlot's two values, a class the snapshot lacks; no file builds or reads one.
package app.core;

public final class FilterValue {
}
