package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns a hub card when its restart scope is invalidated: kind 2 is AppUtils2.posterCard, 3 AppUtils2.landscapeCard. */
public final class CardRestarter implements Function2<Composer, Integer, Unit> {
    private final CuratedItem item;
    private final kotlin.jvm.functions.Function0 onClick;
    private final int changed;
    private final int kind;

    public CardRestarter(CuratedItem item, kotlin.jvm.functions.Function0 onClick, int changed, int kind) {
        this.item = item;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 2) {
            AppUtils2.posterCard(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            AppUtils2.landscapeCard(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
