/*
 * Captures every argument of one ChannelPlayerScreen.ChannelCard call so Compose can run it again.
 * The constructor stores the arguments, and each invoke passes them back along with the composer
 * it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.ChannelCard: the same call again with the caller's arguments and flags. */
public final class ChannelCardUpdate implements Function2<Composer, Integer, Unit> {
    private final Channel2 channelRow;
    private final EpgEvent epgEvent;
    private final boolean display;
    private final boolean selected;
    private final boolean spatial;
    private final ConfigHolder spacing;
    /**
     * The three actions are raw Function0 values and reach ChannelCard exactly as stored; nothing
     * here invokes or wraps them.
     */
    private final Function0 onClick;
    private final Function0 onLongClick;
    private final Function0 epgNow;
    private final String label;
    /**
     * The caller's two changed-flag words for ChannelCard, kept as received and adjusted only when
     * the call is replayed.
     */
    private final int changed;
    private final int changed1;

    public ChannelCardUpdate(Channel2 channelRow, EpgEvent epgEvent, boolean display, boolean selected, boolean spatial, ConfigHolder spacing, Function0 onClick, Function0 onLongClick, Function0 epgNow, String label, int changed, int changed1) {
        this.channelRow = channelRow;
        this.epgEvent = epgEvent;
        this.display = display;
        this.selected = selected;
        this.spatial = spatial;
        this.spacing = spacing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.epgNow = epgNow;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused. Bit 0 is ORed into the first flag word only, and then
        // both words pass through updateChangedFlags.
        ChannelPlayerScreen.ChannelCard(channelRow, epgEvent, display, selected, spatial, spacing, onClick, onLongClick, epgNow, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
