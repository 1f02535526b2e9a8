// Stands in for Compose's ComposerImpl under the name the decompiled composables use: the composer
// wrapper jh3 (see there), with the real member names.
package app.core;

import androidx.compose.runtime.Composer;

public class UiComposerImpl extends jh3 {
    protected UiComposerImpl(Composer composer) {
        super(composer);
    }

    /** A composition local's current value (consume). */
    public Object readLocal(Object local) {
        return consume(local);
    }

    public static UiComposerImpl of(Object composer) {
        return composer instanceof UiComposerImpl ? (UiComposerImpl) composer : new UiComposerImpl(jh3.unwrap((Composer) composer));
    }
}
