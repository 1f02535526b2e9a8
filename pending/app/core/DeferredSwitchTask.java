/*
 * Defers a two-step update on an Owner. run() calls prepare on the stored target and then commit
 * with the stored id and flag. Both branches of the kind switch do the same thing, so kind does
 * not change the result. prepare always runs before commit.
 */
package app.core;

public final class DeferredSwitchTask implements Runnable {
    public final int kind;
    public final long id;
    public final boolean mimeType;
    public final Owner this$0;
    public final Target url;

    public DeferredSwitchTask(Owner owner, Target target, long j, boolean z, int i) {
        this.kind = i;
        this.url = target;
        this.id = j;
        this.mimeType = z;
        this.this$0 = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        long j = this.id;
        boolean z = this.mimeType;
        Target target = this.url;
        Owner owner = this.this$0;
        switch (i) {
            case 0:
                owner.prepare(target);
                owner.commit(target, j, z);
                break;
            default:
                owner.prepare(target);
                owner.commit(target, j, z);
                break;
        }
    }
}
