/*
 * Draws the body of a movie browser for whichever section key is current, as a composable lambda
 * that is invoked with a Composer and change flags. Each call reads state holders to choose a
 * branch: a loading indicator, an empty-state message, or a fixed-column lazy grid whose cells
 * come from a content object remembered in the composer. A content object is rebuilt only when an
 * input compared for its branch has changed, or when nothing has been stored yet; otherwise the
 * remembered one is reused. Every branch wraps its output in its own keyed group and closes each
 * group it opens.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

/**
 * Keeps every input the section body needs in final fields, because the two-argument function can
 * receive only the Composer and the change flags when it is invoked.
 */
public final class MovieSectionsContent implements Function2 {
    /**
     * Column count for every grid drawn here, passed to FixedColumns.
     */
    public final int spanCount;
    /**
     * Paged source for the favorites grid that is shown while a search result list is present.
     */
    public final hj4 favoritePagedItems;
    public final CatalogFilter navigation;
    /**
     * Passed to almost every content object and compared by instance, so a new holder rebuilds the
     * content of whichever grid is showing.
     */
    public final ConfigHolder listener;
    public final ValueSupplier favoritesState;
    public final ValueSupplier continueState;
    /**
     * Coroutine scope given to content objects and to the organize header's click action; it is
     * compared by instance, so a new scope rebuilds them.
     */
    public final CoroutineScope contentEvents;
    public final Function2 contentCallback;
    public final Context appContext;
    public final ValueSupplier popularState;
    public final ValueSupplier downloadedState;
    /**
     * Read here to tint the organize header's icon and text and to hide its trailing icon; it is
     * also passed to the content objects.
     */
    public final MutableValue editMode;
    /**
     * Compared with changedBoolean in every rebuild check except the one for the all-section grid.
     */
    public final boolean isLoggedIn;
    public final ValueSupplier progressState;
    public final ValueSupplier recentState;
    public final ValueSupplier watchedState;
    /**
     * Set of ids passed to most content objects; it is compared by instance rather than by
     * contents.
     */
    public final Set selectedIds;
    /**
     * Paged source for the continue-watching grid that is used when no search result list applies.
     */
    public final hj4 continuePagedItems;
    /**
     * Must supply a non-null list, because isEmpty is called on it directly; an empty list shows
     * the no-movies message.
     */
    public final ValueSupplier popularItems;
    /**
     * Must supply a non-null list for the same reason as popularItems; the downloaded branch reads
     * it.
     */
    public final ValueSupplier downloadedItems;
    public final Function2 downloadCallback;
    /**
     * Scroll state given only to the all-section grid and the category grid, so those two share
     * one state object; every other grid receives null in that slot.
     */
    public final LazyGridState gridState;
    /**
     * Paged source for the all-section grid while a search result list is present.
     */
    public final hj4 allPagedItems;
    /**
     * Paged source for the fallback category grid, which is also reached by the all section when
     * searchResults is null.
     */
    public final hj4 categoryPagedItems;
    /**
     * Chooses the branch through the switch, and is read again in the fallback block to test for
     * the all section.
     */
    public final MutableValue sectionKey;
    /**
     * When true, shows a loading indicator in the favorites branch, the continue-watching branch,
     * and the all section.
     */
    public final ValueSupplier isLoading;
    /**
     * Only whether this value is null matters here: a non-null list switches favorites,
     * continue-watching and the all section to their search variants.
     */
    public final MutableValue searchResults;
    public final ValueSupplier searchResultsEmpty;
    public final MutableValue sortOrder;
    public final MutableValue sizeOption;
    public final MutableValue viewOption;
    public final MutableValue densityOption;
    public final MutableValue favoriteSort;
    public final MutableValue favoriteSelect;
    public final MutableValue favoriteToggle;
    /**
     * Favorites list whose size decides the layout: empty shows the message, exactly one entry
     * shows the grid alone, and more than one adds the organize header above the grid.
     */
    public final ValueSupplier favoriteListState;
    public final MutableValue organizeVisible;
    public final MutableValue organizeSource;
    public final MutableValue organizeSelection;
    public final MutableValue organizeOrder;
    public final MutableValue organizeTarget;
    /**
     * Nullable list of ValuePair entries, each of whose second value is a collection; it is read
     * only in the continue-watching branch.
     */
    public final ValueSupplier continueItems;
    /**
     * When false, and no search list applies, the continue-watching branch shows the in-progress
     * empty message instead of the paged grid.
     */
    public final ValueSupplier hasProgress;
    /**
     * When true, the all section shows a loading indicator in place of its search grid.
     */
    public final ValueSupplier allLoading;
    public final ClientConfig scope;
    /**
     * Checked before categoryEmpty, so loading takes priority over the empty message in the
     * fallback block.
     */
    public final ValueSupplier categoryLoading;
    public final ValueSupplier categoryEmpty;

    public MovieSectionsContent(int spanCount, Context appContext, Set selectedIds, ClientConfig scope,
            CoroutineScope contentEvents, Function2 contentCallback, Function2 downloadCallback,
            LazyGridState gridState, hj4 favoritePagedItems, hj4 continuePagedItems,
            hj4 allPagedItems, hj4 categoryPagedItems, CatalogFilter navigation, MutableValue editMode,
            MutableValue sectionKey, MutableValue searchResults, MutableValue sortOrder, MutableValue sizeOption,
            MutableValue viewOption, MutableValue densityOption, MutableValue favoriteSort,
            MutableValue favoriteSelect, MutableValue favoriteToggle, MutableValue organizeVisible,
            MutableValue organizeSource, MutableValue organizeSelection, MutableValue organizeOrder,
            MutableValue organizeTarget, ConfigHolder listener, ValueSupplier favoritesState,
            ValueSupplier continueState, ValueSupplier popularState, ValueSupplier downloadedState,
            ValueSupplier progressState, ValueSupplier recentState, ValueSupplier watchedState,
            ValueSupplier popularItems, ValueSupplier downloadedItems, ValueSupplier isLoading,
            ValueSupplier searchResultsEmpty, ValueSupplier favoriteListState, ValueSupplier continueItems,
            ValueSupplier hasProgress, ValueSupplier allLoading, ValueSupplier categoryLoading,
            ValueSupplier categoryEmpty, boolean isLoggedIn) {
        // Stores each argument as the same reference and validates nothing, so each invoke sees
        // whatever the holders contain at that moment.
        this.spanCount = spanCount;
        this.favoritePagedItems = favoritePagedItems;
        this.navigation = navigation;
        this.listener = listener;
        this.favoritesState = favoritesState;
        this.continueState = continueState;
        this.contentEvents = contentEvents;
        this.contentCallback = contentCallback;
        this.appContext = appContext;
        this.popularState = popularState;
        this.downloadedState = downloadedState;
        this.editMode = editMode;
        this.isLoggedIn = isLoggedIn;
        this.progressState = progressState;
        this.recentState = recentState;
        this.watchedState = watchedState;
        this.selectedIds = selectedIds;
        this.continuePagedItems = continuePagedItems;
        this.popularItems = popularItems;
        this.downloadedItems = downloadedItems;
        this.downloadCallback = downloadCallback;
        this.gridState = gridState;
        this.allPagedItems = allPagedItems;
        this.categoryPagedItems = categoryPagedItems;
        this.sectionKey = sectionKey;
        this.isLoading = isLoading;
        this.searchResults = searchResults;
        this.searchResultsEmpty = searchResultsEmpty;
        this.sortOrder = sortOrder;
        this.sizeOption = sizeOption;
        this.viewOption = viewOption;
        this.densityOption = densityOption;
        this.favoriteSort = favoriteSort;
        this.favoriteSelect = favoriteSelect;
        this.favoriteToggle = favoriteToggle;
        this.favoriteListState = favoriteListState;
        this.organizeVisible = organizeVisible;
        this.organizeSource = organizeSource;
        this.organizeSelection = organizeSelection;
        this.organizeOrder = organizeOrder;
        this.organizeTarget = organizeTarget;
        this.continueItems = continueItems;
        this.hasProgress = hasProgress;
        this.allLoading = allLoading;
        this.scope = scope;
        this.categoryLoading = categoryLoading;
        this.categoryEmpty = categoryEmpty;
    }

    // Renders the grid (or loading / empty state) for the currently selected section.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Composer and p1 a boxed Integer of change flags; the casts throw if
        // anything else is passed.
        Composer composerApi = (Composer) p0;
        int changed = (Integer) p1;
        // If the lowest two bits equal 2, the caller reported no change. For example, changed = 2
        // gives false and changed = 3 gives true. This result and the lowest bit go to
        // composer.shouldRender, and when that returns false the whole body is skipped.
        boolean shouldRender = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composer = ComposerImpl.of(composerApi);
        // Each handled section leaves through break render and so skips the shared fallback block;
        // only unlisted or null keys reach that block.
        render: {
            if (composer.shouldRender(changedBit, shouldRender)) {
                String section = (String) sectionKey.getValue();
                // Compared with rememberedValue in each branch: while the stored value is this
                // marker, no content object exists yet, so one is built and stored.
                Object empty = ComposerDefaults.empty;
                // A Java switch on a null String throws, so a null key bypasses the switch and
                // goes straight to the fallback block.
                if (section != null) {
                    switch (section) {
                        // Favorites checks three states in order: loading first, then a search in
                        // progress (searchResults is non-null), and then the stored favorites
                        // list.
                        case "favorites":
                            composer.startGroup(1645917916);
                            if ((Boolean) isLoading.getValue()) {
                                composer.startGroup(1645983481);
                                LoadingIndicator.show(null, 0L, composer, 0);
                                composer.endGroup(false);
                            } else if ((List) searchResults.getValue() != null) {
                                composer.startGroup(1646195707);
                                if ((Boolean) searchResultsEmpty.getValue()) {
                                    composer.startGroup(1646150013);
                                    EmptyState.message(StringResources.get(composer, tv.iptvtitan.app.R.string.no_movies),
                                            composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1646355388);
                                    // These grid settings are shared by most grids here: spanCount
                                    // fixed columns, padding of 12, 8, 12 and 96, and spacings of
                                    // 10 and 12.
                                    FixedColumns columns = new FixedColumns(spanCount);
                                    ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                    HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                                    HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                    Modifier fill = SizeModifiers.fillMaxSize;
                                    // Uses the non-short-circuiting | operator, so every
                                    // comparison runs and is recorded on each pass; with ||, the
                                    // first true result would skip the later checks and leave
                                    // their stored values behind.
                                    boolean invalid = composer.changedInstance(favoritePagedItems)
                                            | composer.changedInstance(navigation) | composer.changedInstance(listener)
                                            | composer.changed(favoritesState) | composer.changed(continueState)
                                            | composer.changedInstance(contentEvents) | composer.changed(contentCallback)
                                            | composer.changedInstance(appContext) | composer.changed(popularState)
                                            | composer.changed(downloadedState) | composer.changed(editMode)
                                            | composer.changedBoolean(isLoggedIn);
                                    Object content = composer.rememberedValue();
                                    // The content object is rebuilt only when a compared input
                                    // changed or nothing is stored yet; sortOrder, sizeOption and
                                    // the other option holders are passed to it but are not among
                                    // the compared inputs.
                                    if (invalid || content == empty) {
                                        content = new FavoriteSearchContent(favoritePagedItems, navigation, listener,
                                                contentEvents, contentCallback, appContext, continueState, popularState,
                                                favoritesState, downloadedState, editMode, isLoggedIn, sortOrder,
                                                sizeOption, viewOption, densityOption, favoriteSort, favoriteSelect,
                                                favoriteToggle, 0);
                                        composer.updateRememberedValue(content);
                                    }
                                    // Takes the fill modifier and the remembered content object,
                                    // and passes null for the grid state, unlike the all-section
                                    // and category grids.
                                    LazyGrid.verticalGrid(columns, fill, null, padding, verticalSpacing,
                                            horizontalSpacing, null, false, null, (Function1) content, composer,
                                            1769520, 0, 916);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            } else {
                                // The non-search path calls isEmpty on the stored favorites list
                                // directly, so favoriteListState must supply a non-null list.
                                if (((List) favoriteListState.getValue()).isEmpty()) {
                                    composer.startGroup(1649325157);
                                    EmptyState.message(StringResources.get(composer, tv.iptvtitan.app.R.string.no_movies),
                                            composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1649629577);
                                    Modifier fill = SizeModifiers.fillMaxSize;
                                    // A column stacks the optional organize header above the grid;
                                    // its policy places children from the top and aligns them to
                                    // the start.
                                    MeasurePolicy columnPolicy = ColumnLayout.policy(Arrangements.top,
                                            UiNodes.columnStart, composer, 0);
                                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                                    CompositionLocalMap columnLocals = composer.currentLocals();
                                    Modifier columnModifier = ModifierOps.materialize(composer, fill);
                                    // The node is created on first insertion and reused on later
                                    // passes; the setters below then push the measure policy,
                                    // locals, key hash and modifier into it, in that order.
                                    composer.startNode();
                                    boolean inserting = composer.inserting;
                                    NodeFactory nodeFactory = NodeConstructors.node;
                                    if (inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeSetter setPolicy = UiNodes.setMeasurePolicy;
                                    NodeUpdater.set(columnPolicy, composer, setPolicy);
                                    NodeSetter setLocals = UiNodes.setLocals;
                                    NodeUpdater.set(columnLocals, composer, setLocals);
                                    Integer hashValue = columnHash;
                                    NodeSetter setKeyHash = UiNodes.setKeyHash;
                                    NodeUpdater.set(hashValue, composer, setKeyHash);
                                    Function2 applyKeyHash = UiNodes.applyKeyHash;
                                    NodeUpdater.apply(composer, applyKeyHash);
                                    NodeSetter setModifier = UiNodes.setModifier;
                                    NodeUpdater.set(columnModifier, composer, setModifier);
                                    // The "organize favorites" header is only shown when there is something to reorder.
                                    if (((List) favoriteListState.getValue()).size() > 1) {
                                        composer.startGroup(-130880384);
                                        BaseModifier base = BaseModifier.instance;
                                        // A full-width row padded by 16 and 4 places its children
                                        // with space-between arrangement.
                                        Modifier rowModifier = ModifierOps.padding(
                                                SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 4.0F);
                                        MeasurePolicy rowPolicy = RowLayout.policy(Arrangements.spaceBetween,
                                                UiNodes.rowTop, composer, 6);
                                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                                        CompositionLocalMap rowLocals = composer.currentLocals();
                                        Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        NodeUpdater.set(rowPolicy, composer, setPolicy);
                                        NodeUpdater.set(rowLocals, composer, setLocals);
                                        NodeUpdaterHelpers.setKeyHash(rowHash, composer, setKeyHash, composer,
                                                applyKeyHash);
                                        NodeUpdater.set(rowMaterialized, composer, setModifier);
                                        // The clip is applied before clickable, so the click area
                                        // follows the 8-unit rounded outline; the padding of 8 and
                                        // 4 comes after, inside the clickable region.
                                        Modifier clipped = UiExtras.clip(base, Shapes.rounded(8.0F));
                                        // The click action is rebuilt when the edit-mode holder,
                                        // the scope, navigation or the favorites list holder
                                        // changes; the organize holders and favoriteSort are
                                        // passed to StateAction but are not compared.
                                        boolean clickInvalid = composer.changed(editMode)
                                                | composer.changedInstance(contentEvents)
                                                | composer.changedInstance(navigation)
                                                | composer.changed(favoriteListState);
                                        Object onClick = composer.rememberedValue();
                                        if (clickInvalid || onClick == empty) {
                                            onClick = new StateAction(contentEvents, editMode, navigation,
                                                    organizeVisible, organizeSource, organizeSelection,
                                                    favoriteListState, organizeOrder, organizeTarget, favoriteSort, 2);
                                            composer.updateRememberedValue(onClick);
                                        }
                                        Modifier clickableModifier = ModifierOps.padding(
                                                ClickModifiers.clickable(clipped, false, null, (Function0) onClick,
                                                        15),
                                                8.0F, 4.0F);
                                        Vertical centerVertically = UiNodes.centerVertically;
                                        // The inner row packs the icon and the title at the start
                                        // and centres them vertically.
                                        MeasurePolicy innerPolicy = RowLayout.policy(Arrangements.start, centerVertically,
                                                composer, 48);
                                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                                        CompositionLocalMap innerLocals = composer.currentLocals();
                                        Modifier innerMaterialized = ModifierOps.materialize(composer,
                                                clickableModifier);
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        NodeUpdater.set(innerPolicy, composer, setPolicy);
                                        NodeUpdater.set(innerLocals, composer, setLocals);
                                        NodeUpdaterHelpers.setKeyHash(innerHash, composer, setKeyHash, composer,
                                                applyKeyHash);
                                        NodeUpdater.set(innerMaterialized, composer, setModifier);
                                        // The icon takes the organize_favorites string as its
                                        // label and is drawn at 20 units.
                                        ImageVector organizeIcon = IconSet.organizeIcon();
                                        String organizeLabel = StringResources.get(composer,
                                                tv.iptvtitan.app.R.string.organize_favorites);
                                        long iconTint;
                                        // In edit mode the icon takes a resource colour, and
                                        // otherwise Palette.defaultTint. The else side opens and
                                        // closes an empty group, so both sides of the condition
                                        // emit a group with a key of its own.
                                        if ((Boolean) editMode.getValue()) {
                                            iconTint = GroupedResources.color(composer, 969261057, composer, false);
                                        } else {
                                            composer.startGroup(969261637);
                                            composer.endGroup(false);
                                            iconTint = Palette.defaultTint;
                                        }
                                        IconView.show(organizeIcon, organizeLabel, SizeModifiers.size(base, 20.0F),
                                                iconTint, composer, 384, 0);
                                        // stringAfterSpacer receives 4.0 and the same
                                        // organize_favorites resource as the icon label, and its
                                        // result is drawn as the header title.
                                        String title = ResourceHelpers.stringAfterSpacer(4.0F,
                                                tv.iptvtitan.app.R.string.organize_favorites, composer, composer, base);
                                        // The title style is the labelLarge entry of the
                                        // Typography consumed from the composition.
                                        TextStyle titleStyle = ((Typography) composer
                                                .consume(TypographyProviders.typography)).getLabelLarge();
                                        long textColor;
                                        // The text colour follows the same rule as the icon tint,
                                        // with different group keys, so edit mode colours the icon
                                        // and the title together.
                                        if ((Boolean) editMode.getValue()) {
                                            textColor = GroupedResources.color(composer, 969279009, composer, false);
                                        } else {
                                            composer.startGroup(969279589);
                                            composer.endGroup(false);
                                            textColor = Palette.defaultTint;
                                        }
                                        TextLabel.show(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false,
                                                0, 0, null, titleStyle, composer, 0, 0, 131066);
                                        // A 4-unit spacer and a 14-unit trailing icon appear only
                                        // outside edit mode; in edit mode an empty keyed group is
                                        // emitted in their place.
                                        if (!(Boolean) editMode.getValue()) {
                                            composer.startGroup(-16964776);
                                            SpacerView.show(composer, SizeModifiers.width(base, 4.0F));
                                            ImageVector trailingIcon = UiExtras.trailingIcon();
                                            long tint = Palette.defaultTint;
                                            IconView.show(trailingIcon, null, SizeModifiers.size(base, 14.0F), tint,
                                                    composer, 432, 0);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startGroup(-16421811);
                                            composer.endGroup(false);
                                        }
                                        GroupEnds.endNested(composer, true, true, false);
                                    } else {
                                        // This is reached only with exactly one favorite, because
                                        // an empty list took the message branch above; an empty
                                        // keyed group stands in for the header.
                                        composer.startGroup(-127236272);
                                        composer.endGroup(false);
                                    }
                                    FixedColumns columns = new FixedColumns(spanCount);
                                    ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                    HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                                    HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                    // Adds the favorites list holder, watchedState and selectedIds
                                    // to the inputs compared by the search grid, because this grid
                                    // draws the list itself.
                                    boolean invalid = composer.changed(favoriteListState) | composer.changed(watchedState)
                                            | composer.changedInstance(selectedIds) | composer.changedInstance(listener)
                                            | composer.changed(favoritesState) | composer.changed(continueState)
                                            | composer.changedInstance(contentEvents)
                                            | composer.changedInstance(navigation) | composer.changed(contentCallback)
                                            | composer.changedInstance(appContext) | composer.changed(popularState)
                                            | composer.changed(downloadedState) | composer.changed(editMode)
                                            | composer.changedBoolean(isLoggedIn);
                                    Object content = composer.rememberedValue();
                                    if (invalid || content == empty) {
                                        // ItemGridContent with a first argument of 1 is built from
                                        // favoriteListState; the popular branch builds the same
                                        // class with 2 and popularItems.
                                        content = new ItemGridContent(1, appContext, selectedIds, contentEvents,
                                                contentCallback, navigation, editMode, sortOrder, sizeOption,
                                                viewOption, densityOption, favoriteSort, favoriteSelect, favoriteToggle,
                                                listener, favoriteListState, continueState, popularState,
                                                favoritesState, downloadedState, watchedState, isLoggedIn);
                                        composer.updateRememberedValue(content);
                                    }
                                    // The grid follows the header inside the column and takes the
                                    // same fill modifier and settings as the search grid.
                                    LazyGrid.verticalGrid(columns, fill, null, padding, verticalSpacing,
                                            horizontalSpacing, null, false, null, (Function1) content, composer,
                                            1769520, 0, 916);
                                    // endGroup(true) follows the column's startNode; the next call
                                    // closes the group that was opened for a non-empty list.
                                    composer.endGroup(true);
                                    composer.endGroup(false);
                                }
                            }
                            // Closes the favorites group opened at the start of the case and jumps
                            // past the fallback block.
                            composer.endGroup(false);
                            break render;
                        case "continue_watching":
                            {
                                composer.startGroup(1656225943);
                                // May be null; the condition below treats a null list as not ready
                                // only while a search list exists.
                                Iterable continueList = (List) continueItems.getValue();
                                // Shows loading while isLoading is true, or while a search list
                                // exists but continueItems has no list yet. For example,
                                // searchResults non-null with continueList null gives the loading
                                // indicator.
                                if (!(Boolean) isLoading.getValue()
                                        && ((List) searchResults.getValue() == null || continueList != null)) {
                                    List results = (List) searchResults.getValue();
                                    // The search variant draws the filtered grouped entries
                                    // instead of continuePagedItems; this branch is reached only
                                    // when both lists are non-null.
                                    if (results != null && continueList != null) {
                                        composer.startGroup(1656673087);
                                        ArrayList list = new ArrayList<>();
                                        // Keep only entries whose grouped items are not empty.
                                        for (Object item : continueList) {
                                            // Each entry is cast to ValuePair and its second value
                                            // to Collection, so an entry of any other shape throws
                                            // here.
                                            if (!((Collection) ((ValuePair) item).second).isEmpty()) {
                                                list.add(item);
                                            }
                                        }
                                        // If every entry had an empty collection, the filtered
                                        // list is empty and the in-progress empty message is
                                        // shown; for example, three entries whose collections are
                                        // all empty give this message.
                                        if (list.isEmpty()) {
                                            composer.startGroup(1656667569);
                                            EmptyState.message(StringResources.get(composer,
                                                    tv.iptvtitan.app.R.string.no_movies_in_progress), composer, 0);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startGroup(1656931751);
                                            FixedColumns columns = new FixedColumns(spanCount);
                                            ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                            HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                            HorizontalOrVertical horizontalSpacing = new SpacedArrangement(8.0F, true, new DefaultAlignment());
                                            Modifier fill = SizeModifiers.fillMaxSize;
                                            // list is a new ArrayList on every pass, so the
                                            // instance comparison reports a change and the content
                                            // object is rebuilt whenever this branch recomposes.
                                            boolean invalid = composer.changedInstance(list)
                                                    | composer.changedInstance(navigation)
                                                    | composer.changed(progressState) | composer.changed(recentState)
                                                    | composer.changed(watchedState)
                                                    | composer.changedInstance(selectedIds)
                                                    | composer.changedInstance(listener)
                                                    | composer.changed(popularState) | composer.changed(contentCallback)
                                                    | composer.changed(editMode) | composer.changedBoolean(isLoggedIn);
                                            Object content = composer.rememberedValue();
                                            if (invalid || content == empty) {
                                                // This ContinueWatchingContent constructor takes the
                                                // filtered list and then navigation; the paged
                                                // variant below takes the paged source first and
                                                // navigation later.
                                                content = new ContinueWatchingContent(list, navigation, selectedIds,
                                                        listener, popularState, contentCallback, editMode, isLoggedIn,
                                                        progressState, recentState, watchedState, sizeOption,
                                                        viewOption, favoriteSort, favoriteSelect, favoriteToggle);
                                                composer.updateRememberedValue(content);
                                            }
                                            LazyGrid.verticalGrid(columns, fill, null, padding, verticalSpacing,
                                                    horizontalSpacing, null, false, null, (Function1) content,
                                                    composer, 1769520, 0, 916);
                                            composer.endGroup(false);
                                        }
                                        composer.endGroup(false);
                                    } else if (!(Boolean) hasProgress.getValue()) {
                                        composer.startGroup(1661354521);
                                        EmptyState.message(StringResources.get(composer,
                                                tv.iptvtitan.app.R.string.no_movies_in_progress), composer, 0);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startGroup(1661611666);
                                        FixedColumns columns = new FixedColumns(spanCount);
                                        ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                        // Padding matches the other grids, but the spacing passed
                                        // in the slot that the others fill with 10 is 8 here, as
                                        // in the search variant above.
                                        HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                        HorizontalOrVertical horizontalSpacing = new SpacedArrangement(8.0F, true, new DefaultAlignment());
                                        // Compares continuePagedItems by instance together with
                                        // the progress, recent and watched holders and the shared
                                        // inputs; the option holders passed to the constructor are
                                        // not compared.
                                        boolean invalid = composer.changedInstance(continuePagedItems)
                                                | composer.changed(progressState) | composer.changed(recentState)
                                                | composer.changed(watchedState) | composer.changedInstance(selectedIds)
                                                | composer.changedInstance(listener) | composer.changed(popularState)
                                                | composer.changed(contentCallback) | composer.changed(editMode)
                                                | composer.changedBoolean(isLoggedIn)
                                                | composer.changedInstance(navigation);
                                        Object content = composer.rememberedValue();
                                        if (invalid || content == empty) {
                                            content = new ContinueWatchingContent(continuePagedItems, selectedIds,
                                                    listener, popularState, contentCallback, editMode, isLoggedIn,
                                                    navigation, progressState, recentState, watchedState, sizeOption,
                                                    viewOption, favoriteSort, favoriteSelect, favoriteToggle);
                                            composer.updateRememberedValue(content);
                                        }
                                        // Passes null where the other grids pass the fill
                                        // modifier, and its trailing arguments differ from theirs
                                        // to match.
                                        LazyGrid.verticalGrid(columns, null, null, padding, verticalSpacing,
                                                horizontalSpacing, null, false, null, (Function1) content,
                                                composer, 1769472, 0, 918);
                                        composer.endGroup(false);
                                    }
                                } else {
                                    // This loading indicator covers both isLoading being true and
                                    // a search list waiting for continueItems.
                                    composer.startGroup(1656392537);
                                    LoadingIndicator.show(null, 0L, composer, 0);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                break render;
                            }
                        case "popular":
                            {
                                composer.startGroup(1666137263);
                                // An empty popular list shows the no-movies message instead of an
                                // empty grid.
                                if (((List) popularItems.getValue()).isEmpty()) {
                                    composer.startGroup(1666116741);
                                    EmptyState.message(StringResources.get(composer, tv.iptvtitan.app.R.string.no_movies),
                                            composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1666321248);
                                    FixedColumns columns = new FixedColumns(spanCount);
                                    ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                    HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                                    HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                    Modifier fill = SizeModifiers.fillMaxSize;
                                    // Compares popularItems along with watchedState, selectedIds
                                    // and the shared holders, and rebuilds the content object when
                                    // any of them changes.
                                    boolean invalid = composer.changed(popularItems) | composer.changed(watchedState)
                                            | composer.changedInstance(selectedIds) | composer.changedInstance(listener)
                                            | composer.changed(favoritesState) | composer.changed(downloadedState)
                                            | composer.changedInstance(contentEvents)
                                            | composer.changedInstance(navigation) | composer.changed(contentCallback)
                                            | composer.changedInstance(appContext) | composer.changed(continueState)
                                            | composer.changed(popularState) | composer.changed(editMode)
                                            | composer.changedBoolean(isLoggedIn);
                                    Object content = composer.rememberedValue();
                                    if (invalid || content == empty) {
                                        // The same ItemGridContent class as the favorites list
                                        // grid, built with 2 and popularItems in place of 1 and
                                        // favoriteListState.
                                        content = new ItemGridContent(2, appContext, selectedIds, contentEvents,
                                                contentCallback, navigation, editMode, sortOrder, sizeOption,
                                                viewOption, densityOption, favoriteSort, favoriteSelect, favoriteToggle,
                                                listener, popularItems, continueState, popularState, favoritesState,
                                                downloadedState, watchedState, isLoggedIn);
                                        composer.updateRememberedValue(content);
                                    }
                                    LazyGrid.verticalGrid(columns, fill, null, padding, verticalSpacing,
                                            horizontalSpacing, null, false, null, (Function1) content, composer,
                                            1769520, 0, 916);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                break render;
                            }
                        case "home":
                            // The home key draws nothing here: it emits an empty keyed group and
                            // skips the fallback block.
                            composer.startGroup(1645558409);
                            composer.endGroup(false);
                            break render;
                        case "downloaded":
                            {
                                composer.startGroup(1668687726);
                                // An empty downloaded list shows the no-movies message instead of
                                // a grid.
                                if (((List) downloadedItems.getValue()).isEmpty()) {
                                    composer.startGroup(1668661221);
                                    EmptyState.message(StringResources.get(composer, tv.iptvtitan.app.R.string.no_movies),
                                            composer, 0);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1668874594);
                                    FixedColumns columns = new FixedColumns(spanCount);
                                    ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                                    HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                                    HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                                    Modifier fill = SizeModifiers.fillMaxSize;
                                    // The rebuild check is split into two expressions, but both
                                    // use |, so every comparison still runs on each pass.
                                    boolean itemsChanged = composer.changed(downloadedItems)
                                            | composer.changed(watchedState) | composer.changedInstance(selectedIds)
                                            | composer.changedInstance(listener);
                                    boolean invalid = itemsChanged | composer.changed(downloadCallback)
                                            | composer.changed(contentCallback) | composer.changed(editMode)
                                            | composer.changedBoolean(isLoggedIn) | composer.changedInstance(navigation);
                                    Object content = composer.rememberedValue();
                                    if (invalid || content == empty) {
                                        // Unlike the other content objects, the downloaded one
                                        // receives downloadCallback and no scope, app context or
                                        // continue and popular holders.
                                        content = new DownloadedContent(selectedIds, downloadCallback, contentCallback,
                                                navigation, editMode, sizeOption, viewOption, favoriteSort,
                                                favoriteSelect, favoriteToggle, listener, downloadedItems, watchedState,
                                                isLoggedIn);
                                        composer.updateRememberedValue(content);
                                    }
                                    LazyGrid.verticalGrid(columns, fill, null, padding, verticalSpacing,
                                            horizontalSpacing, null, false, null, (Function1) content, composer,
                                            1769520, 0, 916);
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                break render;
                            }
                        // Keys not listed above, including "all", leave the switch and fall into
                        // the fallback block below.
                        default:
                            break;
                    }
                }
                // The fallback block handles the all section and every other unlisted or null key
                // inside one group.
                composer.startGroup(1671619210);
                // areEqual accepts null, so a null key fails the all test and moves on to the
                // category checks.
                if ((Boolean) isLoading.getValue() && Intrinsics.areEqual((String) sectionKey.getValue(), "all")) {
                    composer.startGroup(1671796561);
                    LoadingIndicator.show(null, 0L, composer, 0);
                    composer.endGroup(false);
                } else {
                    List results = (List) searchResults.getValue();
                    // For example, with key "all", isLoading false and searchResults non-null,
                    // allLoading chooses between loading and the paged grid; with searchResults
                    // null, the same key falls through to the category checks.
                    if (results != null && Intrinsics.areEqual((String) sectionKey.getValue(), "all")) {
                        composer.startGroup(1672121100);
                        if ((Boolean) allLoading.getValue()) {
                            composer.startGroup(1672115241);
                            LoadingIndicator.show(null, 0L, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1672274891);
                            FixedColumns columns = new FixedColumns(spanCount);
                            ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                            HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                            HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                            Modifier fill = SizeModifiers.fillMaxSize;
                            // Only the paged source and navigation are compared here, so changes
                            // to the other holders never rebuild this content object.
                            boolean invalid = composer.changedInstance(allPagedItems)
                                    | composer.changedInstance(navigation);
                            Object content = composer.rememberedValue();
                            if (invalid || content == empty) {
                                // This is the only branch that passes the ClientConfig scope to
                                // its content object.
                                content = new GridContentLambda(allPagedItems, navigation, scope, 22);
                                composer.updateRememberedValue(content);
                            }
                            // Passes gridState, the same object the category grid uses, so the all
                            // section and the category grid share one scroll state.
                            LazyGrid.verticalGrid(columns, fill, gridState, padding, verticalSpacing, horizontalSpacing,
                                    null, false, null, (Function1) content, composer, 1769520, 0, 912);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else if ((Boolean) categoryLoading.getValue()) {
                        composer.startGroup(1674554321);
                        LoadingIndicator.show(null, 0L, composer, 0);
                        composer.endGroup(false);
                    } else if ((Boolean) categoryEmpty.getValue()) {
                        composer.startGroup(1674689853);
                        EmptyState.message(StringResources.get(composer, tv.iptvtitan.app.R.string.no_movies), composer,
                                0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1675045640);
                        FixedColumns columns = new FixedColumns(spanCount);
                        ContentPadding padding = new ContentPadding(12.0F, 8.0F, 12.0F, 96.0F);
                        HorizontalOrVertical horizontalSpacing = new SpacedArrangement(10.0F, true, new DefaultAlignment());
                        HorizontalOrVertical verticalSpacing = new SpacedArrangement(12.0F, true, new DefaultAlignment());
                        Modifier fill = SizeModifiers.fillMaxSize;
                        // Compares recentState along with the shared inputs; sortOrder and the
                        // other option holders are passed to the content object but are not
                        // compared.
                        boolean invalid = composer.changedInstance(categoryPagedItems) | composer.changed(recentState)
                                | composer.changed(watchedState) | composer.changedInstance(selectedIds)
                                | composer.changedInstance(listener) | composer.changed(favoritesState)
                                | composer.changedInstance(contentEvents) | composer.changedInstance(navigation)
                                | composer.changed(contentCallback) | composer.changedInstance(appContext)
                                | composer.changed(continueState) | composer.changed(popularState)
                                | composer.changed(downloadedState) | composer.changed(editMode)
                                | composer.changedBoolean(isLoggedIn);
                        Object content = composer.rememberedValue();
                        if (invalid || content == empty) {
                            content = new CategoryContent(categoryPagedItems, selectedIds, listener, contentEvents,
                                    navigation, contentCallback, appContext, continueState, popularState,
                                    favoritesState, downloadedState, editMode, isLoggedIn, recentState, watchedState,
                                    sortOrder, sizeOption, viewOption, densityOption, favoriteSort, favoriteSelect,
                                    favoriteToggle, 0);
                            composer.updateRememberedValue(content);
                        }
                        // Like the all-section grid, this one receives gridState.
                        LazyGrid.verticalGrid(columns, fill, gridState, padding, verticalSpacing, horizontalSpacing,
                                null, false, null, (Function1) content, composer, 1769520, 0, 912);
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
            } else {
                // When rendering is not needed, skipGroup keeps the output of the previous pass
                // for this group.
                composer.skipGroup();
            }
        }
        // The body produces no value of its own, so every path returns Unit.
        return Unit.INSTANCE;
    }
}
