/*
 * Composable content lambda for the downloads screen, called with padding values, the composer and
 * a change mask. The constructor stores the screen's view model, list state, context, lists,
 * mutable values and header, footer and menu lambdas. The MutableState overload wraps each state
 * in FlowCollectors.Collected before delegating. Each composition reads the view model's primary
 * and secondary state and builds a header lambda from ComposeLambdaContent and a content lambda
 * from ContentScreen. It keeps a DownloadListContent built from nearly every input and hands it,
 * as Function1 content, to InsertionAdapter.renderSurface with the list state and a scroll
 * configuration.
 */
package app.core;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.core.jh3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
public final class DownloadsScreenContent implements Function3 {

    public DownloadsScreenContent(DownloadsViewModel viewModel, LazyListState navigator, MutableValue searchQuery, Context context, MutableValue scrollState, MutableValue listState, DownloadGroup actions, List channelList, String title, List items, MutableValue selection, List groups, List tags, List sections, List extras, MutableValue filter, List sortOptions, boolean showLoader, MutableValue pendingAction, MutableValue gridState, MutableValue rowState, MutableValue focus, Function4 header, MutableValue selectedId, Function3 footer, Function5 menu, MutableValue toast, MutableValue banner) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.searchQuery = searchQuery;
        this.context = context;
        this.scrollState = scrollState;
        this.listState = listState;
        this.actions = actions;
        this.channelList = channelList;
        this.title = title;
        this.items = items;
        this.selection = selection;
        this.groups = groups;
        this.tags = tags;
        this.sections = sections;
        this.extras = extras;
        this.filter = filter;
        this.sortOptions = sortOptions;
        this.showLoader = showLoader;
        this.pendingAction = pendingAction;
        this.gridState = gridState;
        this.rowState = rowState;
        this.focus = focus;
        this.header = header;
        this.selectedId = selectedId;
        this.footer = footer;
        this.menu = menu;
        this.toast = toast;
        this.banner = banner;
    }
    /**
     * Non-state arguments pass through unchanged, and each MutableState argument is wrapped
     * through v.
     */
    public DownloadsScreenContent(DownloadsViewModel viewModel, LazyListState navigator, MutableState searchQuery, Context context, MutableState scrollState, MutableState listState, DownloadGroup actions, List channelList, String title, List items, MutableState selection, List groups, List tags, List sections, List extras, MutableState filter, List sortOptions, boolean showLoader, MutableState pendingAction, MutableState gridState, MutableState rowState, MutableState focus, Function4 header, MutableState selectedId, Function3 footer, Function5 menu, MutableState toast, MutableState banner) {
        this(viewModel, navigator, v(searchQuery), context, v(scrollState), v(listState), actions, channelList, title, items, v(selection), groups, tags, sections, extras, v(filter), sortOptions, showLoader, v(pendingAction), v(gridState), v(rowState), v(focus), header, v(selectedId), footer, menu, v(toast), v(banner));
    }

    /**
     * Creates a new wrapper on every call, so two instances built from the same states hold
     * distinct wrapper objects.
     */
    private static MutableValue v(MutableState state) {
        return new FlowCollectors.Collected(state);
    }
    public final DownloadsViewModel viewModel;
    public final LazyListState navigator;
    public final MutableValue searchQuery;
    public final Context context;
    public final ValueSupplier scrollState;
    public final ValueSupplier listState;
    public final DownloadGroup actions;
    public final List channelList;
    public final String title;
    public final List items;
    public final MutableValue selection;
    public final List groups;
    public final List tags;
    public final List sections;
    public final List extras;
    public final MutableValue filter;
    public final List sortOptions;
    public final boolean showLoader;
    public final MutableValue pendingAction;
    public final ValueSupplier gridState;
    public final ValueSupplier rowState;
    public final MutableValue focus;
    public final Function4 header;
    public final MutableValue selectedId;
    public final Function3 footer;
    public final Function5 menu;
    public final MutableValue toast;
    public final MutableValue banner;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues scope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 (mask 6) are both clear, they are filled from f(scope): 4 if it
        // returns true, 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= (jh3.of(composer)).f(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and changed is false only when they read 18. E.g. 18 or
        // 50 give false, while 20 gives 16 and so true.
        boolean changed = (intValue & 19) != 18;
        jh3 composerImpl = jh3.of(composer);
        if (composerImpl.S(intValue & 1, changed)) {
            DownloadsViewModel actionHandler = this.viewModel;
            // These state reads and lambda builds run on every composition in the same order,
            // which Compose's positional memory depends on. Wrapping them in a condition would
            // shift later slots.
            MutableValue primaryState = MediaScreenUtils.rememberStateOf(actionHandler.primaryState, composerImpl);
            MutableValue secondaryState = MediaScreenUtils.rememberStateOf(actionHandler.secondaryState, composerImpl);
            // The header lambda is ComposeLambdaContent kind 4, fed the grid, row and focus
            // values, the context, the list state and both collected states.
            ComposableLambda mobileHeader = ComposableLambdas.composableLambda(418851643, new ComposeLambdaContent(actionHandler, this.gridState, this.rowState, this.focus, this.context, this.listState, primaryState, secondaryState, 4), composerImpl);
            ComposableLambda mobileContent = ComposableLambdas.composableLambda(982155933, new ContentScreen(actionHandler, this.header, this.selectedId, this.footer, this.menu, this.showLoader, this.pendingAction), composerImpl);
            Modifier modifierClipIf = ModifierKt.clipIf(BoxFactory.emptyModifier, scope);
            xs scrollConfig = new xs(2.0F, true, new rf());
            // Bitwise | instead of || makes every call run on each pass, even after one returns
            // true. Only the inputs listed here force a rebuild; toast, banner and the two lambdas
            // built above are captured but not compared.
            boolean invalid = composerImpl.f(this.searchQuery)
                    | composerImpl.h(this.context)
                    | composerImpl.f(this.scrollState)
                    | composerImpl.f(this.listState)
                    | composerImpl.h(this.actions)
                    | composerImpl.h(this.channelList)
                    | composerImpl.f(this.title)
                    | composerImpl.h(this.items)
                    | composerImpl.f(this.selection)
                    | composerImpl.h(this.groups)
                    | composerImpl.h(this.tags)
                    | composerImpl.h(this.sections)
                    | composerImpl.h(this.extras)
                    | composerImpl.f(this.filter)
                    | composerImpl.h(this.sortOptions)
                    | composerImpl.g(this.showLoader)
                    | composerImpl.f(this.pendingAction);
            Object remembered = composerImpl.P();
            // A new DownloadListContent is built and passed to l0 when invalid is true or P
            // returned ComposerEmpty.EMPTY. Otherwise the earlier object, with the lambdas and
            // values it captured then, is reused.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new DownloadListContent(this.actions, this.items, this.sections, this.groups, this.tags, this.sortOptions, this.extras, this.searchQuery, mobileHeader, this.context, this.scrollState, this.listState, this.channelList, this.toast, this.banner, this.title, mobileContent, this.selection, this.filter, this.showLoader, this.pendingAction);
                composerImpl.l0(remembered);
            }
            // The cast means DownloadListContent must implement Function1; anything else throws
            // ClassCastException here.
            InsertionAdapter.renderSurface(modifierClipIf, this.navigator, null, scrollConfig, null, null, false, null, (Function1) remembered, composerImpl, 24576, 492);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
