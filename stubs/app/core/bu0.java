// Stands in for a shrunk Compose UI node hook applied once per layout node (no counterpart in the served
// runtime, so applying it changes nothing). Some layouts hold it as the Function0 it was compiled from; invoking
// it does nothing either.
package app.core;

public final class bu0 extends NodeLambda {
    bu0() {
        super(0);
    }
}
