/*
 * Keeps the arguments of one renderItemList call so Compose can run that call again when its scope
 * is invalidated: invoke hands the stored list and callbacks back unchanged, together with the
 * composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.renderItemList: the same call again with the caller's arguments and flags. */
public final class ItemListUpdate implements Function2<Composer, Integer, Unit> {
    private final List items;
    private final Function2 fetchMoreData;
    private final Function2 onEnter;
    private final Function0 onReload;
    private final Function0 onDismiss;
    private final int changedMask;

    public ItemListUpdate(List items, Function2 fetchMoreData, Function2 onEnter, Function0 onReload, Function0 onDismiss, int changedMask, int kind) {
        this.items = items;
        this.fetchMoreData = fetchMoreData;
        this.onEnter = onEnter;
        this.onReload = onReload;
        this.onDismiss = onDismiss;
        this.changedMask = changedMask;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the low bit of the stored changed flags, which Compose reads as a forced run, so
        // the restarted call executes its body instead of skipping it.
        ChannelPlayerScreen.renderItemList(items, fetchMoreData, onEnter, onReload, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedMask | 1));
        return Unit.INSTANCE;
    }
}
