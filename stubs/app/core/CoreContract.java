// Stands in for a shrunk library interface that CombinedInterface joins; it declares no members.
package app.core;

public interface CoreContract {
}
