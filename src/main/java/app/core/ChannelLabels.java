package app.core;

import androidx.compose.runtime.Composer;

/**
 * The channel player's texts for a channel: the title the controls show and the label of the badge over the video.
 * Both are the channel's name ("Unknown" when it has none; empty when no channel is selected).
 */
public final class ChannelLabels {
    private ChannelLabels() {
    }

    public static String title(Channel2 channel, Composer composer) {
        return channel == null ? "" : channel.getNameOrUnknown();
    }

    public static String label(Channel2 channel, Composer composer) {
        return channel == null ? "" : channel.getNameOrUnknown();
    }
}
