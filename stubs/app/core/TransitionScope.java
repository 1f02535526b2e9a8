// Stands in for Compose animation's AnimatedContentTransitionScope as the copied NavHost lambdas read it.
package app.core;

public interface TransitionScope {
    Object initialState();
}
