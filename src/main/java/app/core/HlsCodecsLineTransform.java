package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The line transform LocalHlsServer applies to a master playlist that declares no CODECS: each variant line
 * (#EXT-X-STREAM-INF) gets the codec string the session worked out (RemoteStreamSession.hevcCodecString);
 * every other line stays as it is.
 */
public final class HlsCodecsLineTransform implements Function1 {
    public final String codecs;
    public final int kind;

    public HlsCodecsLineTransform(String codecs, int kind) {
        this.codecs = codecs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        String text = line.toString();
        if (StringsKt.startsWith(text, "#EXT-X-STREAM-INF", false) && !StringsKt.contains(text, "CODECS=", false)) {
            return text + ",CODECS=\"" + codecs + "\"";
        }
        return text;
    }
}
