// Stands in for a shrunk Compose UI node hook applied once per layout node (no counterpart in the served
// runtime, so applying it changes nothing).
package app.core;

public final class bu0 {
    bu0() {}
}
