// Written for ParentalUtils (not a first-commit file; it comes in with it): reruns its ReorderableItem when the restart scope is
// invalidated.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Reruns ParentalUtils.ReorderableItem with the state, key, modifier, flags and content captured
 * from its last call. The composition invokes it when the item's restart scope is invalidated.
 */
public final class ReorderItemRestarter implements Function2<Composer, Integer, Unit> {
    private final ReorderState state;
    private final Object key;
    private final Modifier modifier;
    private final boolean enabled;
    private final boolean dragging;
    private final Function4 content;
    private final int changed;

    public ReorderItemRestarter(ReorderState state, Object key, Modifier modifier, boolean enabled, boolean dragging, Function4 content,
            int changed) {
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.dragging = dragging;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored because every parameter comes from the fields. changed |
        // 1 sets the force bit before updateChangedFlags adjusts the flags, so the restarted item
        // recomposes instead of skipping.
        ParentalUtils.ReorderableItem(state, key, modifier, enabled, dragging, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
