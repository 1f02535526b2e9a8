// Stands in for an empty cache object of AppUtils2's merged statics (its emptyCache field, never read): it holds
// nothing.
package app.core;

public final class EmptyCache {
}
