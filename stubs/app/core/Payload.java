// Stands in for a shrunk node type that ElementComparator kind 16 orders by its order field after its comparator.
package app.core;

public class Payload {
    public int order;
}
