// Stands in for a shrunk Firebase measurement flag set (the object StateHolder3 supplies); it holds no flags here,
// since analytics runs on no host in this build.
package app.core;

public final class StateValue {
    public StateValue() {
    }
}
