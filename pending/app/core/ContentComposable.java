/*
 * Composable body that first lets the composer skip it when nothing changed. Otherwise it keeps an
 * effect object for the captured FilterEntry and HostState in the composer, so the effect is
 * rebuilt only when those inputs change, and runs it through AccountJsonSerializer.runEffect. It
 * then hands a content lambda over the captured view model holder to ParcelWriter.wrapContent,
 * together with the layout direction holder.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements BiCallback {
    public final ViewModelHolder2 $content;
    public final StateHolder $layoutDirection;
    public final Repository $snackbarController;
    public final HostState $snackbarHostState;
    public final FilterEntry $systemUiController;

    public ContentComposable(FilterEntry filterEntry, HostState hostState, StateHolderImpl stateHolder, Repository repository, ViewModelHolder2 viewModelHolder2) {
        this.$systemUiController = filterEntry;
        this.$snackbarHostState = hostState;
        this.$layoutDirection = stateHolder;
        this.$snackbarController = repository;
        this.$content = viewModelHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // nothing changed and the composer may skip this group
        if ((((Number) obj2).intValue() & 3) == 2) {
            jh3 composerImpl = jh3.of(composer);
            if (composerImpl.E()) {
                composerImpl.V();
                return Unit.INSTANCE;
            }
        }
        FilterEntry filterEntry = this.$systemUiController;
        jh3 composerImpl2 = jh3.of(composer);
        // Bitwise | rather than || so both checks run on every pass, even when the first already
        // reports a change.
        boolean changed = composerImpl2.h(filterEntry) | composerImpl2.h(this.$snackbarHostState);
        Object effect = composerImpl2.P();
        // A new SearchTask is built when either input changed or the slot still holds
        // EmptyMarker.EMPTY, as on the first pass; otherwise the stored object is reused.
        if (changed || effect == EmptyMarker.EMPTY) {
            effect = new SearchTask(this.$snackbarController, filterEntry, this.$snackbarHostState, 10);
            composerImpl2.l0(effect);
        }
        AccountJsonSerializer.runEffect(filterEntry, (Function1) effect, composerImpl2);
        e91 content = LayoutDefaults.lambdaOf(-497631156, new ContentLambda(2, this.$content, filterEntry), composerImpl2);
        ParcelWriter.wrapContent(filterEntry, this.$layoutDirection, content, composerImpl2, 384);
        return Unit.INSTANCE;
    }
}
