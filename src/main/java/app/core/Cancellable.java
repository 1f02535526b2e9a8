/*
 * A contract with one method for any work that can be cancelled.
 */
package app.core;

public interface Cancellable {
    void cancel();
}
