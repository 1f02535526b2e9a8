// Stand-in for mediarouter's shrunk connection task (kind 1: a provider connection died); no provider runs here.
package app.core;

public final class ConnectionTask implements Runnable {
    public final Object client;
    public final int kind;

    public ConnectionTask(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
