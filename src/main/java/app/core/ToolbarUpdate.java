/*
 * Keeps every argument of one renderToolbar call (thirteen values and callbacks plus two masks)
 * and passes them back in the same order each time it is invoked with a Composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.renderToolbar: the same call again with the caller's arguments and flags. */
public final class ToolbarUpdate implements Function2<Composer, Integer, Unit> {
    private final Channel2 channel;
    private final boolean checked;
    private final boolean enabled;
    private final boolean active;
    private final Function0 onTrackClick;
    private final Function0 onServerLongClick;
    private final Function0 onFocusChange;
    private final Function0 onClose;
    private final Function0 optionalAction;
    private final Function0 onFirstOption;
    private final Function0 onSecondOption;
    private final Function0 onThirdOption;
    private final Function0 onFourthOption;
    /**
     * The caller's changed mask. Its lowest bit is set on each replay, and the stored value itself
     * never changes.
     */
    private final int changedMask;
    /**
     * The caller's default mask, handed back exactly as given.
     */
    private final int defaultMask;

    /**
     * Arguments must arrive in renderToolbar's parameter order, because invoke passes them on by
     * position. Swapping two of the nine Function0 callbacks would still compile but wire the
     * wrong actions.
     */
    public ToolbarUpdate(Channel2 channel, boolean checked, boolean enabled, boolean active, Function0 onTrackClick, Function0 onServerLongClick, Function0 onFocusChange, Function0 onClose, Function0 optionalAction, Function0 onFirstOption, Function0 onSecondOption, Function0 onThirdOption, Function0 onFourthOption, int changedMask, int defaultMask) {
        this.channel = channel;
        this.checked = checked;
        this.enabled = enabled;
        this.active = active;
        this.onTrackClick = onTrackClick;
        this.onServerLongClick = onServerLongClick;
        this.onFocusChange = onFocusChange;
        this.onClose = onClose;
        this.optionalAction = optionalAction;
        this.onFirstOption = onFirstOption;
        this.onSecondOption = onSecondOption;
        this.onThirdOption = onThirdOption;
        this.onFourthOption = onFourthOption;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Compose runtime's updateChangedFlags gets the stored mask with its lowest bit set.
        // The Integer passed to invoke is ignored, so each replay depends only on the two stored
        // masks.
        ChannelPlayerScreen.renderToolbar(channel, checked, enabled, active, onTrackClick, onServerLongClick, onFocusChange, onClose, optionalAction, onFirstOption, onSecondOption, onThirdOption, onFourthOption, composer, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
