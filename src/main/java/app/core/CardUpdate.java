/*
 * Replays ChannelPlayerScreen.renderCard when Compose invalidates its restart scope. The nine
 * arguments captured at construction are passed back with the composer the runtime supplies, and
 * the Integer argument is ignored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.renderCard: the same call again with the caller's arguments and flags. */
public final class CardUpdate implements Function2<Composer, Integer, Unit> {
    private final Options options;
    private final boolean selected;
    private final float borderWidth;
    private final Function0 onClick;
    private final Modifier contentModifier;
    private final Modifier modifier;
    private final Function0 firstAction;
    private final Function0 secondAction;
    private final Function0 thirdAction;
    /**
     * These are the flags from the original call, stored unchanged and adjusted only when the
     * block reruns.
     */
    private final int changedMask;

    /**
     * The parameters follow renderCard's order because invoke hands the fields straight through in
     * that same order.
     */
    public CardUpdate(Options options, boolean selected, float borderWidth, Function0 onClick, Modifier contentModifier, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedMask) {
        this.options = options;
        this.selected = selected;
        this.borderWidth = borderWidth;
        this.onClick = onClick;
        this.contentModifier = contentModifier;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changedMask = changedMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changedMask | 1 sets the lowest bit before updateChangedFlags, so a mask of 0 is passed
        // on as 1 and 4 as 5.
        ChannelPlayerScreen.renderCard(options, selected, borderWidth, onClick, contentModifier, modifier, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1));
        return Unit.INSTANCE;
    }
}
