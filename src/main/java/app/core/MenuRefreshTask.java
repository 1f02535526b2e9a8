/*
 * A Runnable that refreshes the owner activity: kind 0 calls invalidateMenu, and any other kind
 * passes the owner to HostActivity.dispatchPending.
 */
package app.core;

public final class MenuRefreshTask implements Runnable {
    public final int kind;
    public final HostActivity owner;

    public MenuRefreshTask(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HostActivity owner = this.owner;
        switch (kind) {
            case 0:
                owner.invalidateMenu();
                return;
            default:
                HostActivity.dispatchPending(owner);
                return;
        }
    }
}
