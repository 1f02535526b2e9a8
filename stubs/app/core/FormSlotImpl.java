// Stands in for Compose's ComposerImpl under the name the decompiled composables use: the composer
// wrapper jh3 (see there), with the real member names.
package app.core;

import androidx.compose.runtime.Composer;

public class FormSlotImpl extends jh3 {
    protected FormSlotImpl(Composer composer) {
        super(composer);
    }

    public static FormSlotImpl of(Object composer) {
        return composer instanceof FormSlotImpl ? (FormSlotImpl) composer : new FormSlotImpl(jh3.unwrap((Composer) composer));
    }
}
