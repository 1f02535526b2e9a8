// Stands in for the shrunk options value that ConsumerAction kind 0 rebuilds: its source, flags, media3 Format and
// label.
package app.core;

import androidx.media3.common.Format;

public class PlaybackOptions {
    public final Object source;
    public final int flags;
    public final Object format;
    public final Object label;

    public PlaybackOptions(Object source, int flags, Format format, String label) {
        this.source = source;
        this.flags = flags;
        this.format = format;
        this.label = label;
    }
}
