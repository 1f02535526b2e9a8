// Stand-in for lifecycle's shrunk Observer that a CountedToggle wraps.
package app.core;

public interface ToggleOwner {
    void onChanged(Object value);
}
