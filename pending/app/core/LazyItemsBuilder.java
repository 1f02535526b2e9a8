/*
 * Registers a repository's entries with a Compose lazy list. The kind chosen at construction picks
 * one of four set-ups. Each set-up reads the item count once and builds an index-to-key function,
 * an index-to-content-type function and a content lambda over the same repository, then passes all
 * of them to LazyListScope.items. The stored content and key objects are only forwarded into the
 * content lambda, so the set-ups differ in which mapper and lambda variants they build.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class LazyItemsBuilder implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Repository items;
    public final FileData itemContent;
    public final Marker4 itemKey;

    public LazyItemsBuilder(Repository items, FileData itemContent, Marker4 itemKey, int i) {
        this.kind = i;
        this.items = items;
        this.itemContent = itemContent;
        this.itemKey = itemKey;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LazyListScope scope = (LazyListScope) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException when invoked with no scope, before anything is
                // registered.
                scope.getClass();
                MapperFunction mapperFunction = new MapperFunction(29);
                Repository items = this.items;
                // The count is read when this runs, so the list gets as many rows as the
                // repository held then; a later change needs the builder to run again.
                int size = items.size();
                IndexLambda keysLambda = new IndexLambda(7, mapperFunction, items);
                KeyLambda typeLambda = new KeyLambda(2, items);
                ContentLambda contentLambda = new ContentLambda(items, this.itemContent, this.itemKey, items);
                // Wraps the content lambda for the items call; every branch passes the same flag
                // and constant here.
                ClientConfig content = new ClientConfig(contentLambda, true, 802480018);
                ((LazyListScope) scope).items(size, keysLambda, typeLambda, content);
                return unit;
            case 1:
                scope.getClass();
                SortOrder itemMapper2 = new SortOrder(10);
                Repository repository = this.items;
                int size2 = repository.size();
                IndexLambda indexLambda = new IndexLambda(12, itemMapper2, repository);
                KeyLambda keyLambda = new KeyLambda(6, repository);
                ContentLambda contentLambda2 = new ContentLambda(repository, this.itemContent, repository, this.itemKey, 1);
                ClientConfig content2 = new ClientConfig(contentLambda2, true, 802480018);
                ((LazyListScope) scope).items(size2, indexLambda, keyLambda, content2);
                return unit;
            case 2:
                scope.getClass();
                ItemMapper itemMapper = new ItemMapper(0);
                Repository repository3 = this.items;
                int size3 = repository3.size();
                IndexLambda keysLambda3 = new IndexLambda(17, itemMapper, repository3);
                KeyLambda typeLambda3 = new KeyLambda(13, repository3);
                ContentLambda contentLambda3 = new ContentLambda(repository3, this.itemContent, repository3, this.itemKey, 2);
                ClientConfig content3 = new ClientConfig(contentLambda3, true, 802480018);
                ((LazyListScope) scope).items(size3, keysLambda3, typeLambda3, content3);
                return unit;
            default:
                scope.getClass();
                ItemMapper itemMapper3 = new ItemMapper(11);
                Repository repository4 = this.items;
                int size4 = repository4.size();
                // Argument position decides the role, whatever the variable names say: the second
                // argument of items is the key function and the third is the content type.
                IndexLambda typeLambda4 = new IndexLambda(21, itemMapper3, repository4);
                KeyLambda keyLambda2 = new KeyLambda(19, repository4);
                ContentLambda contentLambda4 = new ContentLambda(repository4, this.itemContent, repository4, this.itemKey, 3);
                ClientConfig content4 = new ClientConfig(contentLambda4, true, 802480018);
                ((LazyListScope) scope).items(size4, typeLambda4, keyLambda2, content4);
                return unit;
        }
    }
}
