/*
 * Contract with a single start method and no return value.
 */
package app.core;

public interface Startable {
    void start();
}
