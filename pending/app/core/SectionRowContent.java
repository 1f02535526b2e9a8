package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The content of one hub row (AppUtils2.hubScreen): a card per item of the section, posters or landscape cards, each
 * opening its item through onItemClick, then the "see all" card, which hands the row's index to onSeeAll.
 */
public final class SectionRowContent implements Function1<LazyListScope, Unit> {
    private final HubRow section;
    private final boolean posters;
    private final Function1 onItemClick;
    private final Function1 onSeeAll;
    private final int index;

    public SectionRowContent(HubRow section, boolean posters, Function1 onItemClick, Function1 onSeeAll, int index) {
        this.section = section;
        this.posters = posters;
        this.onItemClick = onItemClick;
        this.onSeeAll = onSeeAll;
        this.index = index;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        List items = section.items;
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> card = (itemScope, position, composer, changed) -> {
            CuratedItem item = (CuratedItem) items.get(position);
            kotlin.jvm.functions.Function0<Unit> open = () -> {
                onItemClick.invoke(item);
                return Unit.INSTANCE;
            };
            if (posters) {
                AppUtils2.posterCard(item, open, composer, 0);
            } else {
                AppUtils2.landscapeCard(item, open, composer, 0);
            }
            return Unit.INSTANCE;
        };
        scope.items(items.size(), null, position -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1262406481, true, card));
        Function3<LazyItemScope, Composer, Integer, Unit> seeAll = (itemScope, composer, changed) -> {
            AppUtils2.seeAllCard(0, composer, () -> {
                onSeeAll.invoke(index);
                return Unit.INSTANCE;
            }, posters);
            return Unit.INSTANCE;
        };
        scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1262406482, true, seeAll));
        return Unit.INSTANCE;
    }
}
