// Stands in for the shrunk kind of a KeyedCacheEntry, a class the snapshot lacks; compared by identity only.
package app.core;

public class EntryKind {
}
