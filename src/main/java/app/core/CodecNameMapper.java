package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shortens each receiver codec name to 128 characters as MediaItemFactory joins the codec lists into its
 * request (kinds 20 for video and 21 for audio).
 */
public final class CodecNameMapper implements Function1<Object, CharSequence> {
    public final int kind;

    public CodecNameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object codec) {
        return StringsKt.take((String) codec, 128);
    }
}
