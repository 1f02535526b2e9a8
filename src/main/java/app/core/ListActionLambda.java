/*
 * A single callback whose behaviour is picked by mode. Modes 0 to 3 take a LazyListScope and
 * register one lazy item per list element, each mode with its own key, type and content callbacks.
 * Mode 4 and any other mode take an Integer index and pass that list element to action.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ListActionLambda implements Function1 {
    public final List list;
    public final Function1 action;
    public final int mode;

    /**
     * The two constructors store the same three values; only their argument order differs.
     */
    public ListActionLambda(List list, Function1 action, int mode) {
        this.mode = mode;
        this.list = list;
        this.action = action;
    }

    public ListActionLambda(Function1 action, List list, int mode) {
        this.mode = mode;
        this.action = action;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        Function1 function1 = this.action;
        // Passing the wrong argument type for the mode fails its cast, and an index outside the
        // list throws in get.
        switch (this.mode) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                IndexItemLambda indexItemLambda = new IndexItemLambda(23);
                int size = list.size();
                ItemCallback itemCallback = new ItemCallback(20, indexItemLambda, list);
                ItemKeyCallback itemKeyCallback = new ItemKeyCallback(18, list);
                ListItemContent listItemContent = new ListItemContent(list, function1, 0);
                ClientConfig clientConfig = new ClientConfig(listItemContent, true, 802480018);
                ((LazyListScope) LazyColumn).items(size, itemCallback, itemKeyCallback, (Function4) clientConfig);
                return unit;
            case 1:
                LazyListScope LazyRow = (LazyListScope) obj;
                int size2 = list.size();
                ItemTypeCallback itemTypeCallback = new ItemTypeCallback(15, list);
                RowItemContent rowItemContent = new RowItemContent(list, function1, 1);
                // The row version registers its items through Scope2.addItems with a type callback
                // and content, rather than calling items directly.
                Scope2.addItems(LazyRow, size2, itemTypeCallback, new ClientConfig(rowItemContent, true, -1039269755), 4);
                return unit;
            case 2:
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                IndexValueLambda indexValueLambda = new IndexValueLambda(20);
                int size3 = list.size();
                LazyItemsKeyLambda mediaLibRepository4 = new LazyItemsKeyLambda(24, indexValueLambda, list);
                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(22, list);
                ListItemContent listItemContent2 = new ListItemContent(list, function1, 2);
                ClientConfig clientConfig2 = new ClientConfig(listItemContent2, true, 2039820996);
                ((LazyListScope) LazyColumn2).items(size3, mediaLibRepository4, itemTypeLambda, (Function4) clientConfig2);
                return unit;
            case 3:
                LazyListScope LazyColumn3 = (LazyListScope) obj;
                // Only the first 15 elements are shown; a shorter list is used whole. The count
                // and every callback use listTaken, so an index never points past the truncated
                // view.
                List listTaken = CollectionsKt.take(list, 15);
                IndexValueLambda indexValueLambda2 = new IndexValueLambda(21);
                int size4 = listTaken.size();
                LazyItemsKeyLambda mediaLibRepository42 = new LazyItemsKeyLambda(22, indexValueLambda2, listTaken);
                ItemTypeLambda itemTypeLambda2 = new ItemTypeLambda(20, listTaken);
                ListItemContent listItemContent3 = new ListItemContent(listTaken, function1, 1);
                ClientConfig clientConfig3 = new ClientConfig(listItemContent3, true, 2039820996);
                ((LazyListScope) LazyColumn3).items(size4, mediaLibRepository42, itemTypeLambda2, (Function4) clientConfig3);
                return unit;
            case 4:
                // action receives the element, not the index: index 2 of [a, b, c] calls action
                // with c.
                function1.invoke(list.get((Integer) obj));
                return unit;
            default:
                function1.invoke(list.get((Integer) obj));
                return unit;
        }
    }
}
