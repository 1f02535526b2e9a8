// Stands in for a shrunk library default instance that DefaultHolder2 creates once; it has no members.
package app.core;

public final class DefaultValue {
}
