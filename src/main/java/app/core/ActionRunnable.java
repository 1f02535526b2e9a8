/*
 * Adapts an ActionTarget to Runnable: run() calls target.perform() exactly once whatever value
 * kind holds, because case 0 and the default branch do the same thing.
 */
package app.core;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActionTarget target;
    public ActionRunnable(ActionTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.target.perform();
                return;
            }
            case 0: {
                this.target.perform();
                return;
            }
        }
    }
}
