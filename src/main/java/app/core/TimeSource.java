/*
 * Declares one method that returns a time in milliseconds as a long.
 */
package app.core;

public interface TimeSource {

    long getTimeMillis();
}
