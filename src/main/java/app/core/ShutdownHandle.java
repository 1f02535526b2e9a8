/*
 * Contract for something that can report whether it is still running and can be told to stop.
 */
package app.core;

public interface ShutdownHandle {
    boolean isRunning();

    void shutdown();
}
