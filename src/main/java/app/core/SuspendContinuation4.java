package app.core;

public final class SuspendContinuation4 extends ContinuationFrame {
    public Object result;
    public int label;
    public final AccountPresenceCheck owner;

    public SuspendContinuation4(AccountPresenceCheck accountPresenceCheck, ContinuationFrame completion) {
        super(completion);
        this.owner = accountPresenceCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.matchesPrefs(null, this);
    }
}
