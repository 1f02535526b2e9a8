package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A lazy column's item content over a list (ListActionLambda modes 0, 2, 3): the item at the index, clickable. */
public class ListItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List list;
    public final Function1 onClick;
    public final int mode;

    public ListItemContent(List list, Function1 onClick, int mode) {
        this.list = list;
        this.onClick = onClick;
        this.mode = mode;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            item(list.get(index), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The item's own UI: a row. */
    protected void item(Object item, Composer composer) {
        ListItemRows.itemRow(item, onClick, composer, 0);
    }
}
