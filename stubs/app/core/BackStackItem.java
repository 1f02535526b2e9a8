// Stands in for navigation's NavBackStackEntry as the copied NavHost lambdas read it: its destination and saved state.
package app.core;

public class BackStackItem {
    public Destination destination;
    public Object state;
}
