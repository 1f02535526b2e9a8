/*
 * Fills a LazyListScope with content. It adds up to ten items, each built by an AppFactory from
 * the repository and the stored settings, followed by one trailing item drawn by an IconLambda.
 * The fields are passed on unchanged; invoke reads them and keeps no state of its own between
 * calls.
 */
package app.core;

import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ContentInvoker implements Function1 {
    public final Function1 contentBuilder;
    public final Function2 contentPadding;
    public final Set contentType;
    public final ConfigHolder exception;
    /**
     * The value goes both to the item factory and to the trailing IconLambda.
     */
    public final float focusRequester;
    public final Set framework;
    /**
     * Used only by the trailing item.
     */
    public final Function0 isHeaderPinned;
    public final Repository postParser;
    public final String presenter;
    public final boolean reverseLayout;
    public final Function1 store;

    public ContentInvoker(Repository postParser, float focusRequester, Function1 contentBuilder, Function2 contentPadding, Set contentType, Set framework, Function1 store, boolean reverseLayout, String presenter, ConfigHolder configHolder, Function0 isHeaderPinned) {
        this.postParser = postParser;
        this.focusRequester = focusRequester;
        this.contentBuilder = contentBuilder;
        this.contentPadding = contentPadding;
        this.contentType = contentType;
        this.framework = framework;
        this.store = store;
        this.reverseLayout = reverseLayout;
        this.presenter = presenter;
        this.exception = configHolder;
        this.isHeaderPinned = isHeaderPinned;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Repository repository = this.postParser;
        // At most ten items are shown.
        int count = Math.min(repository.count(), 10);
        float focus = this.focusRequester;
        AppFactory appFactory = new AppFactory(repository, focus, this.contentBuilder, this.contentPadding, this.contentType, this.framework, this.store, this.reverseLayout, this.presenter, this.exception);
        Scope2.items$default(lazyListScope, count, null, new ClientConfig(appFactory, true, -284911685), 6);
        IconLambda iconLambda = new IconLambda(focus, 2, this.isHeaderPinned);
        // Added after the counted items, so it always comes last in the list, even when the
        // repository is empty.
        Scope2.item$default(lazyListScope, null, new ClientConfig(iconLambda, true, 706482788), 3);
        return Unit.INSTANCE;
    }
}
