package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the native string reads decode with. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private TextCharsets() {}
}
