// Stands in for the shrunk charset constants holder (Crashlytics' report encoder reads UTF_8).
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
