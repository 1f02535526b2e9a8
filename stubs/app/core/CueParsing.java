// Stands in for media3's package-private WebvttCueParser.parseCueSettingsList / parseCueText under their shrunk names
// (e, f): both hand on to the public WebvttCueParser.parseCue, over a cue block with a zero timing line.
package app.core;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class CueParsing {
    private CueParsing() {
    }

    private static Cue parse(String timingSuffix, String text, List<WebvttCssStyle> styles) {
        String block = "00:00.000 --> 00:00.000" + timingSuffix + "\n" + text + "\n";
        WebvttCueInfo info = WebvttCueParser.parseCue(new ParsableByteArray(block.getBytes(StandardCharsets.UTF_8)), styles);
        return info == null ? null : info.cue;
    }

    /** The cue settings (line, position, align, size ...) into the builder. */
    public static void e(String settings, CueInfoBuilder builder) {
        Cue cue = parse(settings.isEmpty() ? "" : " " + settings, "", Collections.emptyList());
        if (cue != null) {
            builder.builder = cue.buildUpon().setText(null);
        }
    }

    /** The cue's text with its markup applied (bold, italic, voice, ruby ...). */
    @SuppressWarnings("unchecked")
    public static CharSequence f(String id, String markup, List<?> styles) {
        Cue cue = parse("", markup, (List<WebvttCssStyle>) styles);
        return cue == null || cue.text == null ? "" : cue.text;
    }
}
