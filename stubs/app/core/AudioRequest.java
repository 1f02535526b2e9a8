// Stands in for a shrunk media3 audio-attributes holder: it hands the platform AudioAttributes on.
package app.core;

/** Stand-in for a shrunk audio-attributes holder (media3 internal): hands the platform AudioAttributes on. */
public final class AudioRequest {
    public final android.media.AudioAttributes attributes;

    public AudioRequest(android.media.AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public android.media.AudioAttributes getAttributes() {
        return attributes;
    }
}
