// Stands in for the shrunk interface GroupLayout extends, one the snapshot lacks; it declares nothing GroupLayout calls.
package app.core;

public interface LayoutContract {
}
