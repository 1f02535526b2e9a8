// Stands in for the shrunk Kotlin stdlib charset holder (kotlin.text.Charsets): `a` is UTF-8.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ix0 {
    public static final Charset a = StandardCharsets.UTF_8;

    private ix0() {
    }
}
