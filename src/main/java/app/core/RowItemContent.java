package app.core;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy row's item content over a list of cards (ListActionLambda mode 1, SearchScreen.resultSection): a clickable card. */
public final class RowItemContent extends ListItemContent {
    public RowItemContent(List list, Function1 onClick, int mode) {
        super(list, onClick, mode);
    }

    @Override
    protected void item(Object item, Composer composer) {
        ListItemRows.itemCard(item, onClick, composer, 0);
    }
}
