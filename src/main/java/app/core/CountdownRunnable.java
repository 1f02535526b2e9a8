/*
 * Runnable that calls the owner's onCountReached with the captured value once the owner's count is
 * zero: mode 0 only tests the count, any other mode decrements it first.
 */
package app.core;

public final class CountdownRunnable implements Runnable {
    public final int mode;
    public final CountOwner owner;
    public final Object value;

    public CountdownRunnable(CountOwner owner, Object value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object value = this.value;
        CountOwner owner = this.owner;
        switch (mode) {
            case 0:
                if (owner.count == 0) {
                    owner.onCountReached(value);
                }
                return;
            default:
                // Decrement then test: a count of 1 becomes 0 and fires; a count already at 0 goes
                // to -1 and does not fire.
                int i = owner.count - 1;
                owner.count = i;
                if (i == 0) {
                    owner.onCountReached(value);
                }
                return;
        }
    }
}
