// Stands in for the shrunk value that StateSetterLambda kind 0 stores in a HookStateHolder and hands to its listener;
// no caller reads a member of it.
package app.core;

public interface HookState {
}
