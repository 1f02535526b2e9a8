// Stands in for Compose's internal StateObjectImpl.isReadIn (mangled in the runtime) as the apply observer asks it
// (ComposeLambda3 case 28): whether the state was read in the given reader kind.
package app.core;

public interface StateObject {
    boolean isReadIn(int readerKind);
}
