package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A lazy row's item content over a list of cards (ListActionLambda mode 1, SearchScreen.resultSection): a clickable card. */
public final class RowItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List list;
    public final Function1 onClick;
    public final int mode;

    public RowItemContent(List list, Function1 onClick, int mode) {
        this.list = list;
        this.onClick = onClick;
        this.mode = mode;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            ListItemRows.itemCard(list.get(index), onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
