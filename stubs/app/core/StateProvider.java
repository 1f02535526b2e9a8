// Stands in for the Cast SDK's internal provider of the device state that its analytics events carry.
package app.core;

public interface StateProvider {
    Object currentState();
}
