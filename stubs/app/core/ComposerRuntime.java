// Stands in for Compose's ComposerImpl under another name the decompiled composables cast to: the composer
// wrapper jh3 (see there); a cast `(ComposerRuntime) composer` reads ComposerRuntime.of(composer).
package app.core;

import androidx.compose.runtime.Composer;

public class ComposerRuntime extends jh3 {
    protected ComposerRuntime(Composer composer) {
        super(composer);
    }

    public static ComposerRuntime of(Object composer) {
        return composer instanceof ComposerRuntime ? (ComposerRuntime) composer : new ComposerRuntime(jh3.unwrap((Composer) composer));
    }
}
