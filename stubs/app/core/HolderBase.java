// Stands in for the shrunk holder type that one of ActionContinuation's constructors takes first (no caller in any
// file); nothing of it is read.
package app.core;

public class HolderBase {
}
