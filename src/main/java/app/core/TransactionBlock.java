package app.core;

/**
 * A Runnable handed to RoomDatabase.runInTransaction that runs the wrapped block (kind 3).
 */
public final class TransactionBlock implements Runnable {
    public final Runnable block;
    public final int kind;

    public TransactionBlock(Runnable block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.run();
    }
}
