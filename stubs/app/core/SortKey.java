// Stands in for a shrunk library key type that SortComparator kind 4 orders with a constant weight.
package app.core;

public interface SortKey {
}
