// Stands in for the restart lambda of Compose foundation's ContextMenuScope.Content (ContentHolder.renderContent in the
// decompiled copy): the same content again with the caller's flags.
package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuContentRestart implements Function2<Composer, Integer, Unit> {
    private final int flags;
    private final ContentHolder holder;
    private final ContextMenuColors colors;

    public MenuContentRestart(int flags, ContentHolder holder, ContextMenuColors colors, int kind) {
        this.flags = flags;
        this.holder = holder;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        holder.renderContent(colors, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
