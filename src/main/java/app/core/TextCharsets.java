package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the native string reads decode with. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset utf8 = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    /** Kotlin's Charsets.UTF_8 under the name MediaHelpers.demoReplay reads. */
    public static final Charset defaultCharset = StandardCharsets.UTF_8;

    private TextCharsets() {}
}
