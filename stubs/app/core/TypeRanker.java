// Stands in for a shrunk ranking of values by their kind (ElementComparator kind 17); ties fall to the class name.
package app.core;

public interface TypeRanker {
    int rank(Object value);
}
