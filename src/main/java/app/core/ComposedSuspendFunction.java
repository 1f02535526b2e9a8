package app.core;

public final class ComposedSuspendFunction implements TwoArgFunction {
    public final int attempts;
    public final TwoArgFunction body;
    public final ClientConfig handler;
    public final TwoArgFunction onCancel;
    public final ContentPolicy policy;
    public final TwoArgFunction onComplete;
    public final TwoArgFunction fallback;

    public ComposedSuspendFunction(int attempts, TwoArgFunction body, ClientConfig handler, TwoArgFunction fallback, TwoArgFunction onCancel, ContentPolicy policy, TwoArgFunction onComplete) {
        this.attempts = attempts;
        this.body = body;
        this.handler = handler;
        this.fallback = fallback;
        this.onCancel = onCancel;
        this.policy = policy;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        UiComposer uiComposer = (UiComposer) obj;
        int intValue = ((Number) changed).intValue();
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            TwoArgFunction twoArgFunction = this.onComplete;
            StackBase.render(this.attempts, this.body, this.handler, this.fallback, this.onCancel, this.policy, twoArgFunction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
