// Stands in for media3's Util.getAudioTrackChannelConfig under the shrunk name PipUtils.parseAudioDescriptors calls:
// the AudioFormat channel mask of a channel count (AudioFormat.CHANNEL_INVALID, 0, for an unknown count).
package app.core;

import androidx.media3.common.util.Util;

public final class AudioChannels {
    private AudioChannels() {
    }

    public static Integer forChannelCount(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
