// Stands in for Compose's ComposerImpl under another name the decompiled composables cast to: the composer
// wrapper jh3 (see there), with the members under the names these callers use; `empty` is the runtime's
// empty-slot marker. A cast `(ComposerState) composer` reads ComposerState.of(composer).
package app.core;

import androidx.compose.runtime.Composer;

public class ComposerState extends jh3 {
    public static final Object empty = ComposerEmpty.EMPTY;

    protected ComposerState(Composer composer) {
        super(composer);
    }

    public static ComposerState of(Object composer) {
        return composer instanceof ComposerState ? (ComposerState) composer : new ComposerState(jh3.unwrap((Composer) composer));
    }

    public final Composer beginRestartScope(int key) { return startRestartGroup(key); }
    public final RecomposeScopeImpl endRestartScope() { return endRestartGroup(); }
    public final boolean isInstanceChanged(Object value) { return changedInstance(value); }
    public final boolean isIntChanged(int value) { return changed(value); }
    public final boolean isObjectChanged(Object value) { return changed(value); }
    public final void skipRemaining() { skipToGroupEnd(); }
}
