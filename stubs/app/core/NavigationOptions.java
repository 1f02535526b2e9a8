// Stands in for navigation's NavOptions as the copied Navigator code passes it on (NavigatorBase.navigate,
// SwitchedLambda's default kind); no caller reads a member.
package app.core;

public class NavigationOptions {
}
