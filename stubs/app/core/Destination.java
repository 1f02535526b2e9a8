// Stands in for navigation's NavDestination as the copied NavHost lambdas (LambdaDispatcher2 1/2/4) read it:
// its route and the id a destination has before one is given.
package app.core;

public class Destination {
    public static final int DEFAULT_ID = 0;
    public String route;
}
