// Stands in for the shrunk type of NavigationEntry's screen, a class the snapshot lacks; no member is read.
package app.core;

public class ScreenSpec {
}
