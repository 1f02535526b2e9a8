// Stands in for media3's Cue.Builder under its shrunk names: a = text, b = text alignment, a() = build.
package app.core;

import android.text.Layout;
import androidx.media3.common.text.Cue;

public final class CueBuilder {
    public CharSequence a;
    public Layout.Alignment b;
    private final Cue.Builder builder;

    public CueBuilder(Cue.Builder builder) {
        this.builder = builder;
    }

    public Cue a() {
        return builder.setText(a).setTextAlignment(b).build();
    }
}
