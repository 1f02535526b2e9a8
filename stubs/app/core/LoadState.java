// Stands in for the shrunk load state that DispatchFunction2 kind 0 tests by its code (2 is the one that answers
// false) and ActionDispatcher kind 19 takes.
package app.core;

public class LoadState {
    public int code;
}
