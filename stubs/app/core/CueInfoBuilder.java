// Stands in for media3's WebvttCueParser.WebvttCueInfoBuilder under its shrunk names: c = the text, a() = a cue builder
// with the settings read so far.
package app.core;

import androidx.media3.common.text.Cue;

public final class CueInfoBuilder {
    public CharSequence c;
    Cue.Builder builder;

    public CueBuilder a() {
        CueBuilder out = new CueBuilder(builder != null ? builder : new Cue.Builder());
        out.a = c;
        return out;
    }
}
