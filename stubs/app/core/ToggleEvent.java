// Stand-in for lifecycle's shrunk owner a CountedToggle may be bound to.
package app.core;

public interface ToggleEvent {
}
