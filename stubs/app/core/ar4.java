// Stands in for the LocalStore start-up steps (shrunk; kind 0 the index manager, 1 the mutation queue): nothing to start in the stand-in.
package app.core;

public final class ar4 implements Runnable {
    public final br4 store;
    public final int kind;

    public ar4(br4 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
