// Stands in for the object whose volatile field an AtomicReferenceFieldUpdater sets in QueryUtil.compareAndSetField
// (the shrunk holder class of a library's lock-free state); it has no members of its own.
package app.core;

public class TargetObject {
}
