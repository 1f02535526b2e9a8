// Stands in for Compose's ComposerImpl under the name the decompiled composables use: the composer
// wrapper jh3 (see there), with the real member names.
package app.core;

import androidx.compose.runtime.Composer;

public class ComposerImpl extends jh3 {
    protected ComposerImpl(Composer composer) {
        super(composer);
    }

    public static ComposerImpl of(Object composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(jh3.unwrap((Composer) composer));
    }

    public final void skipRemaining() { skipToGroupEnd(); }
}
