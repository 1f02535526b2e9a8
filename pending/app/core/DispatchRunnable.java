/*
 * Runs one of two actions on a Worker when executed: mode 0 calls start(), and any other mode
 * calls stop().
 */
package app.core;

public final class DispatchRunnable
        implements Runnable {
    public final int mode;
    public final Worker target;

    public DispatchRunnable(Worker target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final Worker target = this.target;
        switch (mode) {
            case 0: {
                target.start();
                break;
            }
            // Every nonzero mode, negative values included, lands here.
            default: {
                target.stop();
                break;
            }
        }
    }
}
