/*
 * Disposable that, for every kind value, stops its AnimatableValue owner and then cancels that
 * owner's animator; both switch branches run the same two steps.
 */
package app.core;

public final class DisposableAction implements Disposable {
    public final int kind;
    public final AnimatableValue owner;

    public DisposableAction(AnimatableValue owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        AnimatableValue owner = this.owner;
        switch (kind) {
            case 0:
                owner.stop();
                owner.animator.cancel();
                break;
            default:
                owner.stop();
                owner.animator.cancel();
                break;
        }
    }
}
