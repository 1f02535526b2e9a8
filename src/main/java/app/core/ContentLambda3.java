/*
 * A single Function2 holding one of two composable bodies for a GroupingState and an action,
 * chosen by the constructor that built it. Variant 0 draws a button that runs the action, but only
 * once the state is complete. Variant 1 delegates the whole layout to
 * ScreenComposables.groupedContent.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;

public final class ContentLambda3 implements Function2 {
    public final int variant;
    public final GroupingState scope;
    public final Function0 content;

    public ContentLambda3(GroupingState groupingState, Function0 action) {
        this.variant = 0;
        this.scope = groupingState;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        GroupingState groupingState = this.scope;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // changed 2 gives shouldRun false with forced 0, letting the composer skip; other
                // values ask it to run.
                boolean shouldRun = (changed & 3) != 2;
                int forced = 1 & changed;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    // Both branches open and close a group, each with its own key, so the composer
                    // can tell the button layout from the empty one when isComplete changes.
                    if (groupingState.isComplete) {
                        composerImpl.startGroup(-181275427);
                        Function4 buttonContent = ButtonSingletons.content;
                        // The stored action is the button's click handler and
                        // ButtonSingletons.content supplies its inner content.
                        AuthError.button(this.content, null, false, null, null, null, buttonContent, composerImpl, 805306368, 510);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-181136082);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipRemaining();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is ignored here; fixed flags are passed down instead.
                int flags = PlayerAppHelpers.interleaveBits(1);
                ScreenComposables.groupedContent(groupingState, this.content, composer2, flags);
                return unit;
            }
        }
    }

    /**
     * The extra int only selects this overload, which sets variant 1; its value is never stored.
     */
    public ContentLambda3(GroupingState groupingState, Function0 action, int i) {
        this.variant = 1;
        this.scope = groupingState;
        this.content = action;
    }
}
