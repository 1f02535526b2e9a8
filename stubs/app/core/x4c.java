// Stands in for the shrunk value type of the measurement SDK's script runtime, as the decompiled array helpers
// (PersonIcons.reduceArray/filterArray) use it: zze() = the value as a boolean.
package app.core;

public interface x4c {
    Boolean zze();
}
