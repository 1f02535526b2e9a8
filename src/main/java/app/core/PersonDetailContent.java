/*
 * Renders Compose content through a single invoke whose arguments and captured state change
 * meaning by variant. In variant 0 the PersonDetailState value chooses, in priority order, a
 * centered spinner, an error column, or the person view: a circular avatar and a StickyList of
 * credit rows, grouped either by department or into movies and series. In variant 1 it draws an
 * optional movies row from itemsState, then either an empty placeholder or a second row from
 * listSource. Click and list-content lambdas capture the shared state holders and are remembered,
 * so they are rebuilt only when a compared input changes.
 */
package app.core;

import android.content.Context;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.ContentScale;

/**
 * One composable body shared by two screens. variant 0 draws the person detail screen and variant
 * 1 draws a row-based series section. listSource holds a LazyListState for variant 0 and a
 * ValueSupplier of a list for variant 1, so each branch casts it differently.
 */
public final class PersonDetailContent implements Function3 {
    /**
     * Only 0 has its own case in invoke; any other value runs the default branch, which expects
     * the series constructor's arguments.
     */
    public final int variant;
    /**
     * Variant 0 reads a PersonDetailState from it several times in one pass; variant 1 only
     * compares it and hands it to click lambdas.
     */
    public final ValueSupplier state;
    public final CoroutineScope scope;
    /**
     * Held as the base type and cast per branch, so a mismatch between variant and view model type
     * fails with a ClassCastException in invoke.
     */
    public final ViewModel viewModel;
    public final Function2 primaryAction;
    public final Context context;
    public final Function2 secondaryAction;
    public final ValueSupplier selectionState;
    /**
     * In variant 1 its value is a possibly null List of RowEntry for the movies row; variant 0
     * only passes it on to the list content.
     */
    public final ValueSupplier itemsState;
    /**
     * pendingState, dialogState, menuState, targetState and overlayState are never read here. They
     * are captured by PersonCreditsLambda, SettingsScreenLambda2 or RowClickLambda, and none of
     * them takes part in the changed() checks that decide when those lambdas are rebuilt.
     */
    public final MutableValue pendingState;
    public final MutableValue dialogState;
    /**
     * Variant 1 unboxes its value as a Boolean to decide whether an empty list shows the
     * placeholder; variant 0 only compares it and passes it on.
     */
    public final ValueSupplier loadingState;
    public final Object listSource;
    public final MutableValue menuState;
    public final MutableValue targetState;
    public final MutableValue overlayState;

    /**
     * Builds variant 1. Its parameter order differs from the person constructor, and listState is
     * stored as listSource.
     */
    public PersonDetailContent(ValueSupplier state, CoroutineScope scope, SeriesDetailsViewModel seriesViewModel,
            Function2 primaryAction, Context context, Function2 secondaryAction, ValueSupplier selectionState,
            ValueSupplier itemsState, MutableValue pendingState, MutableValue dialogState,
            ValueSupplier loadingState, ValueSupplier listState, MutableValue menuState,
            MutableValue targetState, MutableValue overlayState) {
        this.variant = 1;
        this.state = state;
        this.scope = scope;
        this.viewModel = seriesViewModel;
        this.primaryAction = primaryAction;
        this.context = context;
        this.secondaryAction = secondaryAction;
        this.selectionState = selectionState;
        this.itemsState = itemsState;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.listSource = listState;
        this.menuState = menuState;
        this.targetState = targetState;
        this.overlayState = overlayState;
    }

    /**
     * Builds variant 0; scrollState is stored as listSource and later drives the StickyList.
     */
    public PersonDetailContent(TmdbPersonDetailViewModel personViewModel, LazyListState scrollState,
            MutableValue state, MutableValue selectionState, CoroutineScope scope,
            Function2 primaryAction, Function2 secondaryAction, Context context,
            MutableValue itemsState, MutableValue loadingState, MutableValue pendingState,
            MutableValue dialogState, MutableValue menuState, MutableValue targetState,
            MutableValue overlayState) {
        // Variant 0 is the person screen. Its viewModel must be a TmdbPersonDetailViewModel and
        // listSource must be a LazyListState.
        this.variant = 0;
        this.viewModel = personViewModel;
        this.listSource = scrollState;
        this.state = state;
        this.selectionState = selectionState;
        this.scope = scope;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.context = context;
        this.itemsState = itemsState;
        this.loadingState = loadingState;
        this.pendingState = pendingState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.targetState = targetState;
        this.overlayState = overlayState;
    }

    /**
     * The three arguments are the composable lambda's parameter, the Composer and the change
     * flags. Variant 0 receives PaddingValues and variant 1 a LazyItemScope. The result is Unit,
     * except in the department switch's default case, which returns null.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue yields when nothing has been stored; it is compared by
        // identity to decide whether to create a lambda.
        Object empty = ComposerCompanion.EMPTY;
        Object source = this.listSource;
        ViewModel baseViewModel = this.viewModel;
        switch (variant) {
            case 0: {
                TmdbPersonDetailViewModel personViewModel = (TmdbPersonDetailViewModel) baseViewModel;
                LazyListState scrollState = (LazyListState) source;
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Fails fast with a NullPointerException if the padding is null.
                padding.getClass();
                // When the caller left the padding bits (mask 6) at zero, the composer is asked: 4
                // marks the padding as changed, 2 as unchanged. Example: flags 0 with the same
                // padding as last time becomes 2.
                if ((flags & 6) == 0) {
                    flags |= (UiComposerImpl.of(composer)).changed(padding) ? 4 : 2;
                }
                // The body may be skipped only when flags masked with 0x13 equal exactly 18; with
                // flags 2 the masked value is 2, so the body runs.
                boolean notSkippable = (flags & 0x13) != 18;
                int forceFlag = flags & 1;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                // When execution is not needed, skipToGroupEnd at the bottom keeps the previous
                // output.
                if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                    // Outer box filling the padded content area
                    Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // The outer box fills the screen within the given padding and stacks its
                    // children from the top start.
                    Modifier paddedModifier = LayoutModifiers.padding(fillMaxSize, padding);
                    MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(UiNodeConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = LayoutModifiers.materialize(composerImpl, paddedModifier);
                    ComposerLocals.COMPANION.getClass();
                    // A new layout node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused and then updated.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composerImpl.createNode(layoutNode);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node then receives its measure policy, composition locals, key hash and
                    // modifier; each nested node below repeats the same sequence.
                    NodeSetter setMeasurePolicy = UiNodeConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeConstants.SET_LOCALS;
                    NodeUpdater.set(locals, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = UiNodeConstants.SET_KEY_HASH;
                    NodeUpdater.set(keyHashValue, composerImpl, setKeyHash);
                    Function2 applyNode = UiNodeConstants.APPLY_NODE;
                    NodeUpdater.apply(composerImpl, applyNode);
                    NodeSetter setModifier = UiNodeConstants.SET_MODIFIER;
                    NodeUpdater.set(materialized, composerImpl, setModifier);
                    // Loading wins over error, and error over person, so an error set while
                    // isLoading is true is not shown. Each outcome opens a replace group with its
                    // own key so its content is kept apart from the others.
                    ValueSupplier state = this.state;
                    if (((PersonDetailState) state.getValue()).isLoading) {
                        composerImpl.startReplaceGroup(-1988278646);
                        // The loading box fills the outer box and centers the progress indicator.
                        MeasurePolicy centerPolicy = BoxLayouts.boxMeasurePolicy(UiNodeConstants.CENTER, false);
                        int loadingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap loadingLocals = composerImpl.currentLocals();
                        Modifier loadingModifier = LayoutModifiers.materialize(composerImpl, fillMaxSize);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNode);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(centerPolicy, composerImpl, setMeasurePolicy);
                        NodeUpdater.set(loadingLocals, composerImpl, setLocals);
                        SyntheticOutlines.setKeyHash(loadingKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
                        NodeUpdater.set(loadingModifier, composerImpl, setModifier);
                        ProgressIndicators.circular(null, ThemeColors.onBackground(composerImpl), 0.0F, 0L, 0, 0.0F,
                                composerImpl, 0, 61);
                        // end(true) closes the node started above and end(false) closes the
                        // replace group; they close in the reverse order of opening.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else if (((PersonDetailState) state.getValue()).error != null) {
                        composerImpl.startReplaceGroup(-1987926021);
                        // 32 on every side keeps the error column away from the edges; the column
                        // centers its content on both axes.
                        Modifier errorModifier = LayoutModifiers.paddingAll(fillMaxSize, 32.0F);
                        Horizontal centerHorizontally = UiNodeConstants.CENTER_HORIZONTALLY;
                        MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.CENTER,
                                centerHorizontally, composerImpl, 54);
                        int errorKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap errorLocals = composerImpl.currentLocals();
                        Modifier errorMaterialized = LayoutModifiers.materialize(composerImpl, errorModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(layoutNode);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
                        NodeUpdater.set(errorLocals, composerImpl, setLocals);
                        SyntheticOutlines.setKeyHash(errorKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
                        NodeUpdater.set(errorMaterialized, composerImpl, setModifier);
                        // The state is read again here, so a null on this read falls back to the
                        // generic error string. The other path opens and closes an empty group so
                        // that both paths keep a matching group.
                        String errorText = ((PersonDetailState) state.getValue()).error;
                        if (errorText == null) {
                            errorText = ResourceOutlines.groupedString(composerImpl, -112228588, R.string.error,
                                    composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-112229115);
                            composerImpl.end(false);
                        }
                        // Typography comes from the composition local, and the text uses its
                        // bodyMedium style.
                        TextStyle bodyStyle = ((Typography) composerImpl
                                .consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getBodyMedium();
                        TextComposables.text(errorText, null, ThemeColors.TEXT_COLOR, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else if (((PersonDetailState) state.getValue()).person != null) {
                        // person is read again from the state; getClass throws if it has become
                        // null since the check above.
                        composerImpl.startReplaceGroup(-1986878283);
                        PersonDetails person = ((PersonDetailState) state.getValue()).person;
                        person.getClass();
                        String profilePath = person.getProfilePath();
                        ImageUrlBuilder.INSTANCE.getClass();
                        // A null URL from buildUrl leaves out the avatar through an empty group,
                        // while the credit list still renders.
                        String imageUrl = ImageUrlBuilder.buildUrl(profilePath, "h632");
                        if (imageUrl == null) {
                            composerImpl.startReplaceGroup(-1987093579);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1987093578);
                            ContentScale crop = ScaleModes.CROP;
                            // The avatar is 50 by 50 and clipped to a circle.
                            Modifier avatarModifier = ShapeModifiers.sizeWithShape(fillMaxSize, 50.0F, 50.0F,
                                    DrawModifiers.CIRCLE_SHAPE);
                            // Remembered without keys, so the layer block is created on first
                            // composition and reused afterwards.
                            Object layerBlock = composerImpl.rememberedValue();
                            if (layerBlock == empty) {
                                layerBlock = new IndexedLambda(21);
                                composerImpl.updateRememberedValue(layerBlock);
                            }
                            ComposeWidgets.asyncImage(imageUrl, null,
                                    DrawModifiers.graphicsLayer(avatarModifier, (Function1) layerBlock), crop,
                                    composerImpl, 1572912, 1976);
                            composerImpl.end(false);
                        }
                        // Sections are built inside their own replace group from one snapshot of
                        // the state.
                        PersonDetailState detailState = (PersonDetailState) state.getValue();
                        composerImpl.startReplaceGroup(-371185463);
                        boolean groupByDepartment = detailState.groupByDepartment;
                        List series = detailState.series;
                        List movies = detailState.movies;
                        AbstractList sections;
                        if (groupByDepartment) {
                            composerImpl.startReplaceGroup(1554783248);
                            Iterable departments = detailState.departments;
                            // collectionSizeOrDefault uses the size when departments is a
                            // Collection and 10 otherwise.
                            int capacity = CollectionsKt.collectionSizeOrDefault(departments, 10);
                            ArrayList departmentSections = new ArrayList<>(capacity);
                            sections = departmentSections;
                            for (DepartmentCredits credits : (Iterable<DepartmentCredits>) departments) {
                                // Keys look like "dept_ACTING", so each department gives its row a
                                // distinct, stable key.
                                String key = InlinedHelpers.concat("dept_", credits.getDepartment().name());
                                Department department = credits.getDepartment();
                                int labelRes;
                                switch (department) {
                                    case ACTING:
                                        labelRes = R.string.person_dept_acting;
                                        break;
                                    case DIRECTING:
                                        labelRes = R.string.person_dept_directing;
                                        break;
                                    case WRITING:
                                        labelRes = R.string.person_dept_writing;
                                        break;
                                    case PRODUCTION:
                                        labelRes = R.string.person_dept_production;
                                        break;
                                    case CREW:
                                        labelRes = R.string.person_dept_crew;
                                        break;
                                    // Any department outside the five listed calls unreachable; if
                                    // that returns, invoke returns null instead of Unit.
                                    default:
                                        ExceptionUtil.unreachable();
                                        return null;
                                }
                                // The title formats the department label with the credit count.
                                // For example, acting with 12 credits passes the acting label and
                                // 12 to person_dept_count.
                                String title = StringResources.format(R.string.person_dept_count,
                                        new Object[]{StringResources.get(composerImpl, labelRes),
                                                credits.getCredits().size()},
                                        composerImpl);
                                List items = credits.getCredits();
                                departmentSections.add(new CreditRow(key, title, items));
                            }
                            composerImpl.end(false);
                        } else {
                            // This branch opens and closes an empty group before building rows, so
                            // both branches open one group at this point.
                            composerImpl.startReplaceGroup(1555191673);
                            composerImpl.end(false);
                            // Movies come before series, and an empty list adds no row. Example: 0
                            // movies and 5 series give a single row keyed "series"; with both
                            // lists empty, sections is empty.
                            List rows = CollectionsKt.createListBuilder();
                            if (!movies.isEmpty()) {
                                composerImpl.startReplaceGroup(239349115);
                                String moviesTitle = StringResources.format(R.string.tmdb_movies_count,
                                        new Object[]{movies.size()}, composerImpl);
                                rows.add(new CreditRow("movies", moviesTitle, movies));
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(239521134);
                                composerImpl.end(false);
                            }
                            if (!series.isEmpty()) {
                                composerImpl.startReplaceGroup(239575353);
                                String seriesTitle = StringResources.format(R.string.tmdb_series_count,
                                        new Object[]{series.size()}, composerImpl);
                                rows.add(new CreditRow("series", seriesTitle, series));
                                composerImpl.end(false);
                            } else {
                                composerImpl.startReplaceGroup(239749294);
                                composerImpl.end(false);
                            }
                            sections = CollectionHelpers.buildList(rows);
                        }
                        composerImpl.end(false);
                        Modifier listModifier = SizeModifiers.FILL_MAX_SIZE;
                        PaddingValues contentPadding = LayoutModifiers.paddingValues(0.0F, 0.0F, 32.0F, 7);
                        // The checks are joined with a non-short-circuit |, so every changed call
                        // runs each time and the composer's recorded values stay in step.
                        boolean changed = composerImpl.changedInstance(personViewModel)
                                | composerImpl.changedInstance(person) | composerImpl.changed(state)
                                | composerImpl.changedInstance(sections);
                        ValueSupplier selectionState = this.selectionState;
                        changed |= composerImpl.changed(selectionState);
                        CoroutineScope scope = this.scope;
                        changed |= composerImpl.changedInstance(scope);
                        Function2 primaryAction = this.primaryAction;
                        changed |= composerImpl.changed(primaryAction);
                        Function2 secondaryAction = this.secondaryAction;
                        changed |= composerImpl.changed(secondaryAction);
                        Context context = this.context;
                        changed |= composerImpl.changedInstance(context);
                        ValueSupplier itemsState = this.itemsState;
                        changed |= composerImpl.changed(itemsState);
                        ValueSupplier loadingState = this.loadingState;
                        changed |= composerImpl.changed(loadingState);
                        Object listContent = composerImpl.rememberedValue();
                        // A new PersonCreditsLambda replaces the remembered one when any compared
                        // input changed or nothing was stored yet; otherwise the previous lambda
                        // is reused.
                        if (changed || listContent == empty) {
                            listContent = new PersonCreditsLambda(sections, person, personViewModel, state,
                                    selectionState, scope, primaryAction, secondaryAction, context, itemsState,
                                    loadingState, pendingState, dialogState, menuState, targetState, overlayState);
                            composerImpl.updateRememberedValue(listContent);
                        }
                        // The list fills the box, scrolls with scrollState and draws its items
                        // through the remembered content lambda.
                        StickyListKt.StickyList(listModifier, scrollState, contentPadding, null, null, null, false,
                                null, (Function1) listContent, composerImpl, 390, 504);
                        composerImpl.end(false);
                    } else {
                        // With no loading, no error and no person, only the empty outer box is
                        // emitted.
                        composerImpl.startReplaceGroup(-1973904349);
                        composerImpl.end(false);
                    }
                    // Closes the outer box node opened before the branches.
                    composerImpl.end(true);
                } else {
                    // Skipping leaves the box and its children as they were composed last time.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SeriesDetailsViewModel seriesViewModel = (SeriesDetailsViewModel) baseViewModel;
                ValueSupplier listState = (ValueSupplier) source;
                // The item scope is only null-checked; nothing else reads it.
                LazyItemScope indexKey = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                indexKey.getClass();
                // Skipping is allowed only when flags masked with 0x11 equal exactly 16; flags 0
                // gives 0, so the body runs.
                boolean notSkippable = (flags & 0x11) != 16;
                int forceFlag = 1 & flags;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                    ValueSupplier itemsState = this.itemsState;
                    // The value can be null, which counts as having no row.
                    List items = (List) itemsState.getValue();
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    ValueSupplier state = this.state;
                    CoroutineScope scope = this.scope;
                    Context context = this.context;
                    MutableValue pendingState = this.pendingState;
                    // break noItemsRow lands on the empty group below, while break itemsRow jumps
                    // past it once the row is drawn.
                    itemsRow: {
                        noItemsRow: {
                            if (items != null && !items.isEmpty()) {
                                // The row is shown only when some entry has a payload
                                Iterator iterator = items.iterator();
                                // Stops at the first entry with a non-null payload. Example:
                                // payloads [null, x] render the row, while all-null payloads fall
                                // through to the empty group.
                                do {
                                    if (!iterator.hasNext()) {
                                        break noItemsRow;
                                    }
                                } while (((RowEntry) iterator.next()).payload == null);
                                composerImpl.startReplaceGroup(61143781);
                                ComposeWidgets.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
                                // The row shows every entry re-read from itemsState, including
                                // those with a null payload.
                                List rowItems = (List) itemsState.getValue();
                                String title = StringResources.get(composerImpl, R.string.nav_movies);
                                // The click lambda is rebuilt when state, scope, view model,
                                // primaryAction or context changed, or when none was remembered
                                // yet.
                                boolean changed = composerImpl.changed(state) | composerImpl.changedInstance(scope)
                                        | composerImpl.changedInstance(seriesViewModel);
                                Function2 primaryAction = this.primaryAction;
                                changed = changed | composerImpl.changed(primaryAction)
                                        | composerImpl.changedInstance(context);
                                Object onItemClick = composerImpl.rememberedValue();
                                if (changed || onItemClick == empty) {
                                    MutableValue dialogState = this.dialogState;
                                    onItemClick = new SettingsScreenLambda2(scope, state, pendingState, seriesViewModel,
                                            primaryAction, context, dialogState, 4);
                                    composerImpl.updateRememberedValue(onItemClick);
                                }
                                // The movies row gets the nav_movies title; the row below is drawn
                                // without one.
                                SessionBase.renderRow(rowItems, (Function2) onItemClick, null, title, 0,
                                        composerImpl, 0, 20);
                                composerImpl.end(false);
                                break itemsRow;
                            }
                        }
                        composerImpl.startReplaceGroup(64074831);
                        composerImpl.end(false);
                    }
                    // Loading with an empty list shows the placeholder, and not loading with an
                    // empty list shows nothing. A non-empty list shows its row whether or not
                    // loading is still true.
                    if ((Boolean) this.loadingState.getValue() && ((List) listState.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(64168327);
                        ComposeWidgets.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
                        SessionBase.renderEmpty(null, composerImpl, 0);
                        composerImpl.end(false);
                    } else if (!((List) listState.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(64505886);
                        ComposeWidgets.spacer(composerImpl, SizeModifiers.width(modifier, 16.0F));
                        List rowItems = (List) listState.getValue();
                        // Besides the inputs of the movies row, changes to secondaryAction and
                        // selectionState also rebuild this click lambda.
                        boolean changed = composerImpl.changed(state) | composerImpl.changedInstance(scope)
                                | composerImpl.changedInstance(seriesViewModel);
                        Function2 secondaryAction = this.secondaryAction;
                        changed = changed | composerImpl.changed(secondaryAction)
                                | composerImpl.changedInstance(context);
                        ValueSupplier selectionState = this.selectionState;
                        changed = changed | composerImpl.changed(selectionState);
                        Object onItemClick = composerImpl.rememberedValue();
                        if (changed || onItemClick == empty) {
                            MutableValue menuState = this.menuState;
                            MutableValue targetState = this.targetState;
                            MutableValue overlayState = this.overlayState;
                            RowClickLambda clickLambda = new RowClickLambda(scope, seriesViewModel, state, pendingState,
                                    secondaryAction, context, selectionState, menuState, targetState, overlayState, 3);
                            composerImpl.updateRememberedValue(clickLambda);
                            onItemClick = clickLambda;
                        }
                        SessionBase.renderRow(rowItems, (Function2) onItemClick, null, null, 0, composerImpl, 0,
                                28);
                        composerImpl.end(false);
                    } else {
                        // The empty group keeps the group structure when neither the placeholder
                        // nor the row is drawn.
                        composerImpl.startReplaceGroup(68735247);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
