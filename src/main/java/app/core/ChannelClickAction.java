package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on a channel row of the picker: a selected channel leaves the selection, an unselected one joins it.
 * Channels that already exist in the target are fixed and ignore the click.
 */
public final class ChannelClickAction implements Function0 {
    public final boolean selected;
    public final Repository selectedIds;
    public final Channel2 channel;
    public final boolean existing;

    public ChannelClickAction(boolean selected, Repository selectedIds, Channel2 channel, boolean existing) {
        this.selected = selected;
        this.selectedIds = selectedIds;
        this.channel = channel;
        this.existing = existing;
    }

    @Override
    public Object invoke() {
        if (!this.existing) {
            Integer streamId = this.channel.getStreamId();
            if (this.selected) {
                this.selectedIds.remove(streamId);
            } else {
                this.selectedIds.add(streamId);
            }
        }
        return Unit.INSTANCE;
    }
}
