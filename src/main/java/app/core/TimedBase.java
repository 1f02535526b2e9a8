/*
 * An ax1 subclass that is built with arguments 1 and 0 and adds a mutable start time.
 */
package app.core;

import app.core.ax1;

public class TimedBase extends ax1 {
    public long startTime;

    public TimedBase() {
        super(1, 0);
    }
}
