/*
 * Composable lambda that takes a Composer and a changed-flags int. It either renders StackBase
 * with its seven captured values or skips the group.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposedSuspendFunction implements Function2 {
    public final int attempts;
    public final Function2 body;
    public final ClientConfig handler;
    public final Function2 onCancel;
    public final ContentPolicy policy;
    public final Function2 onComplete;
    public final Function2 fallback;

    public ComposedSuspendFunction(int attempts, Function2 body, ClientConfig handler, Function2 fallback, Function2 onCancel, ContentPolicy policy, Function2 onComplete) {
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
        Composer uiComposer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        UiComposerImpl composer = UiComposerImpl.of(uiComposer);
        // Passes bit 0 of changed, and whether its low two bits differ from 2. For example,
        // changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            Function2 twoArgFunction = this.onComplete;
            StackBase.render(this.attempts, this.body, this.handler, this.fallback, this.onCancel, this.policy, twoArgFunction, composer, 0);
        } else {
            // When skipped, nothing is rendered and Unit is still returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
