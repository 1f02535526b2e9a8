// Stands in for media3's AudioSink.AudioTrackConfig: the audio track's encoding, rate, channels and offload flag.
package app.core;

public final class AudioTrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;
    public final boolean offload;

    public AudioTrackConfig(int encoding, int sampleRate, int channelConfig, boolean offload) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.offload = offload;
    }
}
