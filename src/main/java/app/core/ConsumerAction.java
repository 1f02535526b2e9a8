/*
 * Callback whose two behaviours, chosen by kind, use the same video dimensions: kind 0 fills a
 * missing frame size into a held playback format, and kind 1 forwards the size change to a player
 * event listener.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.compose.ui.node.Owner;

public final class ConsumerAction implements ValueCallback {
    public final int kind;
    public final VideoDimensions payload;

    public ConsumerAction(VideoDimensions payload) {
        this.kind = 1;
        this.payload = payload;
    }

    public ConsumerAction(Owner owner, VideoDimensions payload) {
        this.kind = 0;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A holder with no options is left as is; otherwise the options may be replaced by
                // a new PlaybackOptions that keeps the source and label.
                SettingsHolder holder = (SettingsHolder) (Holder) obj;
                PlaybackOptions options = holder.options;
                if (options != null) {
                    Format format = (Format) options.format;
                    // Fill in the frame size only when the format does not carry one yet.
                    if (format.width == -1) {
                        // The format is rebuilt through buildUpon, which keeps every other field
                        // of the original.
                        Format.Builder builder = format.buildUpon();
                        builder.setWidth(this.payload.width);
                        builder.setHeight(this.payload.height);
                        Format updated = builder.build();
                        holder.options = new PlaybackOptions(options.source, 8, updated, (String) options.label);
                    }
                }
                int value = this.payload.width;
                return;
            }
            default:
                ((PlayerEventListener) obj).onVideoSizeChanged(this.payload);
                return;
        }
    }
}
