/*
 * Wraps a Runnable so that anything it throws is first logged at SEVERE with the task's text and
 * then passed on. RuntimeException and Error are rethrown unchanged; any other Throwable goes to
 * vx.g.
 */
package app.core;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.core.vx;
import app.core.yma;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        try {
            runnable.run();
        } catch (Throwable th) {
            Level level = Level.SEVERE;
            logger.log(level, "Exception while executing runnable " + runnable, th);
            Object ignored = yma.a;
            if (!(th instanceof RuntimeException)) {
                if (th instanceof Error) {
                    throw (Error) th;
                }
                vx.g(th);
            } else {
                throw (RuntimeException) th;
            }
        }
    }

    @Override
    public final String toString() {
        // Shows the wrapped task's own toString, which is the same text the log message uses.
        return "LogExceptionRunnable(" + this.task + ")";
    }
}
