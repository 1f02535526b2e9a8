package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The checkbox of a channel row of the picker: checking adds the channel to the selection, unchecking removes it.
 * Channels that already exist in the target have a disabled checkbox and are left as they are.
 */
public final class ChannelCheckAction implements Function1 {
    public final boolean selected;
    public final Repository selectedIds;
    public final Channel2 channel;
    public final boolean existing;

    public ChannelCheckAction(boolean selected, Repository selectedIds, Channel2 channel, boolean existing) {
        this.selected = selected;
        this.selectedIds = selectedIds;
        this.channel = channel;
        this.existing = existing;
    }

    @Override
    public Object invoke(Object checked) {
        if (!this.existing) {
            Integer streamId = this.channel.getStreamId();
            if ((Boolean) checked) {
                if (!this.selected) {
                    this.selectedIds.add(streamId);
                }
            } else if (this.selected) {
                this.selectedIds.remove(streamId);
            }
        }
        return Unit.INSTANCE;
    }
}
