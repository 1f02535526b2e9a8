/*
 * Builds the Compose content of a full-screen picker for creating or editing a custom category.
 * The picker has a header with icon, title and close control, a name field, three tab chips, a
 * search row on two of the tabs, a tab-dependent body, and a footer with optional delete, cancel
 * and save buttons. The constructor stores state holders, repositories and callbacks. invoke reads
 * them on each composition and builds action objects that are handed those same holders. The value
 * in selectedTab picks the body: enum ordinals 0 and 1 share the picker list and ordinal 2 shows
 * the reorderable order list. Action objects are kept in composer slots and rebuilt only when
 * their tracked inputs report a change or the slot is empty.
 */
package app.core;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Implements Function2 so a caller can run it with a Composer and an Integer mask. invoke casts
 * both arguments without checking, so other argument types fail with ClassCastException, and a
 * null mask fails when it is unboxed.
 */
public final class CustomCategoryPickerScreen implements Function2 {
    /**
     * Holds the category name: read as a String for the name field, wrapped by the field's setter,
     * and passed to SaveAction. It is also one of the inputs whose change forces the save action
     * to be rebuilt.
     */
    public final MutableValue nameState;
    /**
     * Passed into PickerListContent. Its emptiness is part of the loading check on the CHANNELS
     * tab.
     */
    public final Repository items;
    /**
     * Together with contentList and queryPort, a change reported by h() for this list causes
     * PickerListContent to be rebuilt.
     */
    public final List categoryList;
    public final List contentList;
    public final QueryPort queryPort;
    /**
     * The ordered entries. This drives the order chip count, the reset button and empty-message
     * checks, the reorder handler, both list-content builders on the order tab, and SaveAction.
     */
    public final Repository orderedItems;
    /**
     * Handed to ReorderHandler and OrderListContent. A change reported by h() rebuilds both of
     * them.
     */
    public final Marker4 marker;
    /**
     * Selects the header icon and title string. Together with a non-null onDelete, it also gates
     * the delete button.
     */
    public final boolean isEditing;
    /**
     * Invoked by the header close control and the footer cancel button. It is also captured by
     * SaveAction, and a change in it rebuilds that action.
     */
    public final Function0 onDismiss;
    public final Repository selectedCategories;
    /**
     * Chooses the items-tab label by ordinal and, on the non-selected-only path outside the
     * CATEGORIES tab, the search placeholder.
     */
    public final MediaKind mediaKind;
    /**
     * Used in this file only for its size, shown as the first count on the items chip.
     */
    public final Set selectedItems;
    public final Repository addedItems;
    /**
     * Holds the current PickerTab. It is compared against the tab constants for chip highlighting,
     * search-row visibility and body choice, and it is the holder given to the three chip actions.
     */
    public final MutableValue selectedTab;
    /**
     * Drives the checkbox, takes priority in choosing the placeholder, and is passed into
     * PickerListContent.
     */
    public final MutableValue showSelectedOnly;
    /**
     * Read for the search input value, for whether the placeholder shows, and, trimmed, for the
     * two-character threshold in the loading check.
     */
    public final MutableValue searchQuery;
    public final MutableValue isLoading;
    public final MutableValue searchResults;
    public final MutableValue isSearching;
    public final Repository excludedItems;
    /**
     * expandedCategory, categoryContent and categoryLoading are only handed to PickerListContent
     * here.
     */
    public final MutableValue expandedCategory;
    public final MutableValue categoryContent;
    public final MutableValue categoryLoading;
    /**
     * Given to the reset action, to OrderListContent and to PickerListContent.
     */
    public final List orderState;
    /**
     * Gates the reset button. It is shared with the reset action, the reorder handler and
     * SaveAction.
     */
    public final MutableValue orderModified;
    /**
     * Checked here only for null. The delete button itself writes to showDeleteConfirm instead of
     * calling this.
     */
    public final Function0 onDelete;
    /**
     * Becomes the enabled flag of the save button and is captured by SaveAction. A change reported
     * by g() rebuilds that action.
     */
    public final boolean canSave;
    public final ReorderCallback onSave;
    public final MutableValue showDeleteConfirm;

    /**
     * Stores each argument by reference with no validation. The holders and repositories are
     * therefore the same objects the creator holds, not copies.
     */
    public CustomCategoryPickerScreen(MutableValue nameState, Repository items, List categoryList, List contentList,
            QueryPort queryPort, Repository orderedItems, Marker4 marker, boolean isEditing, Function0 onDismiss,
            Repository selectedCategories, MediaKind mediaKind, Set selectedItems, Repository addedItems,
            MutableValue selectedTab, MutableValue showSelectedOnly, MutableValue searchQuery, MutableValue isLoading,
            MutableValue searchResults, MutableValue isSearching, Repository excludedItems,
            MutableValue expandedCategory, MutableValue categoryContent, MutableValue categoryLoading,
            List orderState, MutableValue orderModified, Function0 onDelete, boolean canSave,
            ReorderCallback onSave, MutableValue showDeleteConfirm) {
        this.nameState = nameState;
        this.items = items;
        this.categoryList = categoryList;
        this.contentList = contentList;
        this.queryPort = queryPort;
        this.orderedItems = orderedItems;
        this.marker = marker;
        this.isEditing = isEditing;
        this.onDismiss = onDismiss;
        this.selectedCategories = selectedCategories;
        this.mediaKind = mediaKind;
        this.selectedItems = selectedItems;
        this.addedItems = addedItems;
        this.selectedTab = selectedTab;
        this.showSelectedOnly = showSelectedOnly;
        this.searchQuery = searchQuery;
        this.isLoading = isLoading;
        this.searchResults = searchResults;
        this.isSearching = isSearching;
        this.excludedItems = excludedItems;
        this.expandedCategory = expandedCategory;
        this.categoryContent = categoryContent;
        this.categoryLoading = categoryLoading;
        this.orderState = orderState;
        this.orderModified = orderModified;
        this.onDelete = onDelete;
        this.canSave = canSave;
        this.onSave = onSave;
        this.showDeleteConfirm = showDeleteConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This shape is passed to both background fills in this method, the outer box and the
        // search box.
        Shape rectangleShape = MediaHelpers.X;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        androidx.compose.ui.Alignment center = Alignment.f;
        // Derives two flags from the mask. For example, changed = 2 gives shouldRun false and
        // forceFlag 0, while changed = 3 gives shouldRun true and forceFlag 1. Both flags go to
        // S() to decide whether anything is emitted.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // Nothing is built unless S returns true for this flag pair. Otherwise the final else arm
        // calls V() and the method returns at once.
        if (composerImpl.S(forceFlag, shouldRun)) {
            SizeModifier fillMaxSize = PaddingHelper.c;
            Modifier background = UiLibHelper.r0(fillMaxSize, Color.c(0.97F, Color.b), rectangleShape);
            MeasurePolicy boxPolicy = ArrangementKt.c(Alignment.b, false);
            // Starts the node pattern that repeats for every layout below. The hash comes from T,
            // the locals from l() and the modifier from SizeHelper.f0 before f0() is called. Then
            // k(nodeFactory) runs when S is set and o0() runs otherwise. Finally the measure
            // policy, locals, hash and modifier are applied through the shared setters.
            int boxHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap boxLocals = composerImpl.l();
            Modifier boxModifier = SizeHelper.f0(composerImpl, background);
            CompositionLocals.j.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            NodeFactory nodeFactory = ComposerLocal.n0;
            // Here the S flag is read into a local. Later blocks read composerImpl.S afresh at
            // each node instead of reusing this value.
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            NodeSetter setMeasurePolicy = Alignment.S;
            ComposeColors2.N(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = Alignment.R;
            ComposeColors2.N(boxLocals, composerImpl, setLocals);
            Integer boxedHash = boxHash;
            NodeSetter setHash = Alignment.V;
            ComposeColors2.N(boxedHash, composerImpl, setHash);
            HashSetter setCompositeHash = Alignment.W;
            // The outer box applies its hash with two calls. The nested blocks below pass the same
            // hash, setHash and setCompositeHash to MathUtils.s in one call.
            ComposeColors2.I(composerImpl, setCompositeHash);
            NodeSetter setModifier = Alignment.P;
            ComposeColors2.N(boxModifier, composerImpl, setModifier);
            WeakHashMap insets = InsetsHolder.w;
            // The column modifier starts from the same fillMaxSize value used for the outer box.
            // It is combined with a value taken from ItemMapper.i(composerImpl).
            Modifier columnModifier = UiLibHelper.I(ComposableLambdas.K(fillMaxSize, ItemMapper.i(composerImpl).g));
            MeasurePolicy columnPolicy = ServiceLocator2.a(ComposableLambdas.c, Alignment.I, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnMaterialized = SizeHelper.f0(composerImpl, columnModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ComposeColors2.N(columnPolicy, composerImpl, setMeasurePolicy);
            ComposeColors2.N(columnLocals, composerImpl, setLocals);
            MathUtils.s(columnHash, composerImpl, setHash, composerImpl, setCompositeHash);
            ComposeColors2.N(columnMaterialized, composerImpl, setModifier);
            Modifier modifier = ModifierCompanion.a;
            Modifier headerModifier = SizeHelper.l0(PaddingHelper.e(modifier, 1.0F), 24.0F, 16.0F);
            Vertical centerVertically = Alignment.G;
            Arrangement.Horizontal start = ComposableLambdas.a;
            MeasurePolicy headerPolicy = RowLayout.a(start, centerVertically, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap headerLocals = composerImpl.l();
            Modifier headerMaterialized = SizeHelper.f0(composerImpl, headerModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ComposeColors2.N(headerPolicy, composerImpl, setMeasurePolicy);
            ComposeColors2.N(headerLocals, composerImpl, setLocals);
            MathUtils.s(headerHash, composerImpl, setHash, composerImpl, setCompositeHash);
            ComposeColors2.N(headerMaterialized, composerImpl, setModifier);
            boolean editing = isEditing;
            // The icon depends on isEditing: ExecutorFactory.w() when editing, UiHelpers.b0() when
            // creating.
            ImageVector headerIcon = editing ? ExecutorFactory.w() : UiHelpers.b0();
            long primary = ColorScheme2.b(composerImpl);
            IconCompose.a(headerIcon, null, PaddingHelper.o(modifier, 24.0F), primary, composerImpl, 432, 0);
            StackBase.g(composerImpl, PaddingHelper.s(modifier, 12.0F));
            // The title resource follows the same flag: edit_custom_category while editing,
            // create_custom_category otherwise.
            String title = CursorColumns.H(composerImpl,
                    editing ? R.string.edit_custom_category
                    : R.string.create_custom_category);
            CompositionLocal typographyKey = TypographyLocal.a;
            TextStyle titleStyle = ((Typography) composerImpl.j(typographyKey)).getTitleLarge();
            long onSurface = ColorScheme2.e;
            FontWeight fontWeight = FontWeight.SemiBold;
            FillSpec rowScope = FillSpec.a;
            // The title uses onSurface, SemiBold weight and the titleLarge style from the
            // typography local. Its modifier comes from rowScope.a, the same call the footer uses
            // for its spacer.
            TextComposable.d(title, rowScope.a(modifier, 1.0F, true), onSurface, 0L, null, fontWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 1572864, 0, 131000);
            Function4 closeIcon = ComposableLambdas.i;
            Function0 dismiss = onDismiss;
            // The close control calls onDismiss directly. It is the same callback used by the
            // cancel button and captured by SaveAction.
            UiLibHelper.p(dismiss, null, false, null, null, closeIcon, composerImpl, 1572864, 62);
            // Ends the header row, so the divider and name field that follow are emitted at column
            // level.
            composerImpl.p(true);
            long secondary = ColorScheme2.f;
            UiLibHelper.o(null, 0.0F, Color.c(0.2F, secondary), composerImpl, 0, 3);
            StackBase.g(composerImpl, PaddingHelper.g(modifier, 16.0F));
            MutableValue name = this.nameState;
            String nameValue = (String) name.getValue();
            Modifier nameFieldModifier = SizeHelper.m0(PaddingHelper.e(modifier, 1.0F), 24.0F, 0.0F, 2);
            // These overrides for the name field are fed into the positional copy below. The two
            // containers come from ColorScheme2.d via Color.c(0.4F, ...). The focused indicator,
            // cursor and focused label use ColorScheme2.b. The unfocused indicator is derived from
            // secondary.
            long focusedContainer = Color.c(0.4F, ColorScheme2.d(composerImpl));
            long unfocusedContainer = Color.c(0.4F, ColorScheme2.d(composerImpl));
            long focusedIndicator = ColorScheme2.b(composerImpl);
            long unfocusedIndicator = Color.c(0.4F, secondary);
            long cursor = ColorScheme2.b(composerImpl);
            long focusedLabel = ColorScheme2.b(composerImpl);
            long unspecified = Color.n;
            // The default field colors are cached on the scheme in m0. The cache is reused as-is,
            // adjusted for new selection colors, or built from scratch when empty.
            ColorScheme scheme = ColorScheme.of(composerImpl);
            TextSelectionColors selectionColors = (TextSelectionColors) composerImpl.j(ThemeTokens2.a);
            FieldColors defaultColors = scheme.m0;
            if (defaultColors != null) {
                // If the cached set holds selection colors (field k) different from the current
                // ThemeTokens2.a local, FieldColors.b derives a new set and that replaces the
                // cache. A later pass with the same selection colors then reuses it without
                // rebuilding.
                if (!Intrinsics.areEqual(defaultColors.k, selectionColors)) {
                    defaultColors = FieldColors.b(defaultColors, selectionColors);
                    scheme.m0 = defaultColors;
                }
            } else {
                // Default field colors are built once per scheme and cached on it.
                long defaultFocusedText = ThemeTokens.e(scheme, Colors.I);
                long defaultUnfocusedText = ThemeTokens.e(scheme, Colors.N);
                HybridColor1 disabledToken = Colors.q;
                long disabledTextBase = ThemeTokens.e(scheme, disabledToken);
                float disabledAlpha = Colors.r;
                // disabledAlpha is reused below for the disabled placeholder, prefix and suffix.
                // The disabled indicator, leading, trailing, label and supporting colors each take
                // a separate value from Colors instead.
                long defaultDisabledText = Color.c(disabledAlpha, disabledTextBase);
                long defaultErrorText = ThemeTokens.e(scheme, Colors.C);
                // A single token feeds all four container states: focused, unfocused, disabled and
                // error.
                HybridColor1 containerToken = Colors.n;
                long defaultFocusedContainer = ThemeTokens.e(scheme, containerToken);
                long defaultUnfocusedContainer = ThemeTokens.e(scheme, containerToken);
                long defaultDisabledContainer = ThemeTokens.e(scheme, containerToken);
                long defaultErrorContainer = ThemeTokens.e(scheme, containerToken);
                long defaultCursor = ThemeTokens.e(scheme, Colors.m);
                long defaultErrorCursor = ThemeTokens.e(scheme, Colors.B);
                long defaultFocusedIndicator = ThemeTokens.e(scheme, Colors.H);
                long defaultUnfocusedIndicator = ThemeTokens.e(scheme, Colors.l);
                long disabledIndicatorBase = ThemeTokens.e(scheme, Colors.o);
                long defaultDisabledIndicator = Color.c(Colors.p, disabledIndicatorBase);
                long defaultErrorIndicator = ThemeTokens.e(scheme, Colors.A);
                long defaultFocusedLeading = ThemeTokens.e(scheme, Colors.K);
                long defaultUnfocusedLeading = ThemeTokens.e(scheme, Colors.S);
                long disabledLeadingBase = ThemeTokens.e(scheme, Colors.u);
                long defaultDisabledLeading = Color.c(Colors.v, disabledLeadingBase);
                long defaultErrorLeading = ThemeTokens.e(scheme, Colors.E);
                long defaultFocusedTrailing = ThemeTokens.e(scheme, Colors.M);
                long defaultUnfocusedTrailing = ThemeTokens.e(scheme, Colors.U);
                long disabledTrailingBase = ThemeTokens.e(scheme, Colors.y);
                long defaultDisabledTrailing = Color.c(Colors.z, disabledTrailingBase);
                long defaultErrorTrailing = ThemeTokens.e(scheme, Colors.G);
                long defaultFocusedLabel = ThemeTokens.e(scheme, Colors.J);
                long defaultUnfocusedLabel = ThemeTokens.e(scheme, Colors.R);
                long disabledLabelBase = ThemeTokens.e(scheme, Colors.s);
                long defaultDisabledLabel = Color.c(Colors.t_3, disabledLabelBase);
                long defaultErrorLabel = ThemeTokens.e(scheme, Colors.D);
                HybridColor1 placeholderToken = Colors.O;
                long defaultFocusedPlaceholder = ThemeTokens.e(scheme, placeholderToken);
                long defaultUnfocusedPlaceholder = ThemeTokens.e(scheme, placeholderToken);
                // The disabled placeholder reads disabledToken again and applies disabledAlpha.
                // This gives it the same inputs as the disabled text color.
                long defaultDisabledPlaceholder = Color.c(disabledAlpha, ThemeTokens.e(scheme, disabledToken));
                long defaultErrorPlaceholder = ThemeTokens.e(scheme, placeholderToken);
                long defaultFocusedSupporting = ThemeTokens.e(scheme, Colors.L);
                long defaultUnfocusedSupporting = ThemeTokens.e(scheme, Colors.T);
                long disabledSupportingBase = ThemeTokens.e(scheme, Colors.w);
                long defaultDisabledSupporting = Color.c(Colors.x, disabledSupportingBase);
                long defaultErrorSupporting = ThemeTokens.e(scheme, Colors.F);
                HybridColor1 prefixToken = Colors.P;
                long defaultFocusedPrefix = ThemeTokens.e(scheme, prefixToken);
                long defaultUnfocusedPrefix = ThemeTokens.e(scheme, prefixToken);
                long defaultDisabledPrefix = Color.c(disabledAlpha, ThemeTokens.e(scheme, prefixToken));
                long defaultErrorPrefix = ThemeTokens.e(scheme, prefixToken);
                HybridColor1 suffixToken = Colors.Q;
                long defaultFocusedSuffix = ThemeTokens.e(scheme, suffixToken);
                long defaultUnfocusedSuffix = ThemeTokens.e(scheme, suffixToken);
                long defaultDisabledSuffix = Color.c(disabledAlpha, ThemeTokens.e(scheme, suffixToken));
                long defaultErrorSuffix = ThemeTokens.e(scheme, suffixToken);
                // The FieldColors constructor takes 43 positional values. They are text,
                // container, cursor, selection colors (11th), indicator, leading, trailing, label,
                // placeholder, supporting, prefix and suffix, with each group in focused,
                // unfocused, disabled, error order and cursor taking only a normal and an error
                // value. Adding or moving one shifts every later slot.
                defaultColors = new FieldColors(defaultFocusedText, defaultUnfocusedText, defaultDisabledText,
                        defaultErrorText, defaultFocusedContainer, defaultUnfocusedContainer, defaultDisabledContainer,
                        defaultErrorContainer, defaultCursor, defaultErrorCursor, selectionColors,
                        defaultFocusedIndicator, defaultUnfocusedIndicator, defaultDisabledIndicator,
                        defaultErrorIndicator, defaultFocusedLeading, defaultUnfocusedLeading, defaultDisabledLeading,
                        defaultErrorLeading, defaultFocusedTrailing, defaultUnfocusedTrailing, defaultDisabledTrailing,
                        defaultErrorTrailing, defaultFocusedLabel, defaultUnfocusedLabel, defaultDisabledLabel,
                        defaultErrorLabel, defaultFocusedPlaceholder, defaultUnfocusedPlaceholder,
                        defaultDisabledPlaceholder, defaultErrorPlaceholder, defaultFocusedSupporting,
                        defaultUnfocusedSupporting, defaultDisabledSupporting, defaultErrorSupporting,
                        defaultFocusedPrefix, defaultUnfocusedPrefix, defaultDisabledPrefix, defaultErrorPrefix,
                        defaultFocusedSuffix, defaultUnfocusedSuffix, defaultDisabledSuffix, defaultErrorSuffix);
                scheme.m0 = defaultColors;
            }
            // The copy uses the same 43 slots. Slots 1–2 get onSurface, 5–6 the containers, 9 the
            // cursor, 12–13 the indicators, 24 focusedLabel and 25 secondary. Slot 11, the
            // selection colors, receives null, and every other slot receives the value held in
            // unspecified.
            FieldColors nameFieldColors = defaultColors.a(onSurface, onSurface, unspecified, unspecified,
                    focusedContainer, unfocusedContainer, unspecified, unspecified, cursor, unspecified, null,
                    focusedIndicator, unfocusedIndicator, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, focusedLabel,
                    secondary, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified);
            // The setter is rebuilt when f(name) reports a change or the slot holds EmptyMarker.a.
            // Otherwise the instance stored earlier is reused, so the field stays bound to the
            // current nameState.
            boolean nameChanged = composerImpl.f(name);
            Object nameSetter = composerImpl.P();
            Object empty = EmptyMarker.a;
            if (nameChanged || nameSetter == empty) {
                nameSetter = new StateSetter(name, 13);
                composerImpl.l0(nameSetter);
            }
            // The field shows the String from nameState and hands edits to the cached setter.
            // ComposableLambdas.j and k fill two content slots, and nameFieldColors is the styled
            // copy built above.
            UiLibHelper.a(nameValue, (Function1) nameSetter, nameFieldModifier, false, null, ComposableLambdas.j,
                    ComposableLambdas.k, null, null, null, false, null, null, null, true, 0, 0, null, nameFieldColors,
                    composerImpl, 14156160, 12582912, 4063032);
            StackBase.g(composerImpl, PaddingHelper.g(modifier, 16.0F));
            // The tabs row gets its own scroll state through ExecutorFactory.E. Eight units of
            // SpacedArrangement spacing separate the chips.
            ScrollState scrollState = ExecutorFactory.D(composerImpl);
            Modifier tabsModifier = SizeHelper.m0(
                    ExecutorFactory.E(PaddingHelper.e(modifier, 1.0F), scrollState, false), 24.0F, 0.0F, 2);
            ConfigFlags tabsAlignment = new ConfigFlags();
            MeasurePolicy tabsPolicy = RowLayout.a(new SpacedArrangement(8.0F, true, tabsAlignment), centerVertically,
                    composerImpl, 54);
            int tabsHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap tabsLocals = composerImpl.l();
            Modifier tabsMaterialized = SizeHelper.f0(composerImpl, tabsModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ComposeColors2.N(tabsPolicy, composerImpl, setMeasurePolicy);
            ComposeColors2.N(tabsLocals, composerImpl, setLocals);
            MathUtils.s(tabsHash, composerImpl, setHash, composerImpl, setCompositeHash);
            ComposeColors2.N(tabsMaterialized, composerImpl, setModifier);
            String categoriesLabel = CursorColumns.H(composerImpl, R.string.custom_category_picker_categories_tab);
            MutableValue tab = selectedTab;
            // Each chip re-reads selectedTab and is marked selected when that value equals its
            // constant. Only one of the three comparisons can be true at a time.
            PickerTab tabForCategories = (PickerTab) tab.getValue();
            PickerTab categoriesTab = PickerTab.CATEGORIES;
            boolean categoriesSelected = tabForCategories == categoriesTab;
            Repository categories = selectedCategories;
            int categoriesCount = categories.size();
            // The three chip actions are built only when their slot is empty. They get no change
            // check, so later passes reuse the first instance over selectedTab.
            Object selectCategories = composerImpl.P();
            if (selectCategories == empty) {
                selectCategories = new PickerStateAction(tab, 25);
                composerImpl.l0(selectCategories);
            }
            // Passes the label, selected flag, primary count, a second count and the action. The
            // categories chip shows the size of selectedCategories, with 0 as its second count.
            ModifierKt.t(categoriesLabel, categoriesSelected, categoriesCount, 0, (Function0) selectCategories,
                    composerImpl, 24576, 8);
            MediaKind kind = mediaKind;
            int ordinal = kind.ordinal();
            // The label follows the MediaKind ordinal. For example, ordinal 1 gives the movies tab
            // string, ordinal 2 the series string, and any other ordinal the channels string.
            String itemsLabel = CursorColumns.H(composerImpl,
                    ordinal != 1
                    ? ordinal != 2 ? R.string.custom_category_picker_channels_tab
                    : R.string.custom_category_picker_series_tab
                    : R.string.custom_category_picker_movies_tab);
            PickerTab tabForItems = (PickerTab) tab.getValue();
            PickerTab channelsTab = PickerTab.CHANNELS;
            boolean channelsSelected = tabForItems == channelsTab;
            // The items chip is the only chip with two non-zero counts: selectedItems size first
            // and addedItems size second.
            int selectedCount = selectedItems.size();
            Repository added = addedItems;
            int addedCount = added.size();
            Object selectChannels = composerImpl.P();
            if (selectChannels == empty) {
                selectChannels = new PickerStateAction(tab, 26);
                composerImpl.l0(selectChannels);
            }
            ModifierKt.t(itemsLabel, channelsSelected, selectedCount, addedCount, (Function0) selectChannels,
                    composerImpl, 24576, 0);
            String orderLabel = CursorColumns.H(composerImpl, R.string.custom_category_picker_order_tab);
            PickerTab tabForOrder = (PickerTab) tab.getValue();
            PickerTab orderTab = PickerTab.ORDER;
            boolean orderSelected = tabForOrder == orderTab;
            Repository ordered = this.orderedItems;
            // The order chip count is the size of orderedItems, the same repository the order body
            // lists.
            int orderCount = ordered.size();
            Object selectOrder = composerImpl.P();
            if (selectOrder == empty) {
                selectOrder = new PickerStateAction(tab, 27);
                composerImpl.l0(selectOrder);
            }
            ModifierKt.t(orderLabel, orderSelected, orderCount, 0, (Function0) selectOrder, composerImpl, 24576, 8);
            UiLibHelper.t(composerImpl, true, modifier, 12.0F, composerImpl);
            PickerTab tabForSearch = (PickerTab) tab.getValue();
            MutableValue selectedOnly = showSelectedOnly;
            MutableValue query = searchQuery;
            // querySource is assigned in both arms below, so it is definitely set when the loading
            // check in the body reads it.
            ValueSupplier querySource;
            // The search row, with its placeholder, input and checkbox, is emitted only when the
            // selected tab is not ORDER.
            if (tabForSearch != orderTab) {
                // Each conditional arm opens with b0 and its own integer and closes with p(false).
                // Both arms of a branch therefore make a matching pair even when one of them emits
                // nothing.
                composerImpl.b0(1949738610);
                Modifier searchRowModifier = SizeHelper.m0(PaddingHelper.e(modifier, 1.0F), 24.0F, 0.0F, 2);
                ConfigFlags searchRowAlignment = new ConfigFlags();
                MeasurePolicy searchRowPolicy = RowLayout.a(new SpacedArrangement(8.0F, true, searchRowAlignment),
                        centerVertically, composerImpl, 54);
                int searchRowHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap searchRowLocals = composerImpl.l();
                Modifier searchRowMaterialized = SizeHelper.f0(composerImpl, searchRowModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposeColors2.N(searchRowPolicy, composerImpl, setMeasurePolicy);
                ComposeColors2.N(searchRowLocals, composerImpl, setLocals);
                MathUtils.s(searchRowHash, composerImpl, setHash, composerImpl, setCompositeHash);
                ComposeColors2.N(searchRowMaterialized, composerImpl, setModifier);
                // The placeholder checks in this order: selected-only mode wins, then the
                // CATEGORIES tab, then MOVIES, then SERIES, then the channels text. For example,
                // with showSelectedOnly false on the items tab and kind SERIES, it yields
                // custom_category_search_series.
                String placeholder = CursorColumns.H(composerImpl,
                        ((Boolean) selectedOnly.getValue()).booleanValue()
                        ? R.string.custom_category_search_selected
                        : (PickerTab) tab.getValue() == categoriesTab ? R.string.custom_category_search_categories
                        : kind == MediaKind.MOVIES ? R.string.custom_category_search_movies
                        : kind == MediaKind.SERIES ? R.string.custom_category_search_series
                        : R.string.custom_category_search_channels);
                // The search box is built from the rowScope.a modifier with a height of 44,
                // clipped and filled with CornerSizes.b(8.0F) and a color from ColorScheme2.d,
                // then given a border of width 1 from secondary and padding of 12.
                Modifier searchBoxModifier = SizeHelper.m0(ModifierKt.v(UiLibHelper.r0(
                        ClipHelper.n(PaddingHelper.g(rowScope.a(modifier, 1.0F, true), 44.0F), CornerSizes.b(8.0F)),
                        Color.c(0.4F, ColorScheme2.d(composerImpl)), rectangleShape), 1.0F, Color.c(0.4F, secondary),
                        CornerSizes.b(8.0F)), 12.0F, 0.0F, 2);
                MeasurePolicy searchBoxPolicy = RowLayout.a(start, centerVertically, composerImpl, 48);
                int searchBoxHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap searchBoxLocals = composerImpl.l();
                Modifier searchBoxMaterialized = SizeHelper.f0(composerImpl, searchBoxModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposeColors2.N(searchBoxPolicy, composerImpl, setMeasurePolicy);
                ComposeColors2.N(searchBoxLocals, composerImpl, setLocals);
                MathUtils.s(searchBoxHash, composerImpl, setHash, composerImpl, setCompositeHash);
                ComposeColors2.N(searchBoxMaterialized, composerImpl, setModifier);
                IconCompose.a(UiLibHelper.j(), null, PaddingHelper.o(modifier, 20.0F), secondary, composerImpl, 432, 0);
                StackBase.g(composerImpl, PaddingHelper.s(modifier, 8.0F));
                Modifier inputBoxModifier = rowScope.a(modifier, 1.0F, true);
                MeasurePolicy inputBoxPolicy = ArrangementKt.c(Alignment.e, false);
                int inputBoxHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap inputBoxLocals = composerImpl.l();
                Modifier inputBoxMaterialized = SizeHelper.f0(composerImpl, inputBoxModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ComposeColors2.N(inputBoxPolicy, composerImpl, setMeasurePolicy);
                ComposeColors2.N(inputBoxLocals, composerImpl, setLocals);
                MathUtils.s(inputBoxHash, composerImpl, setHash, composerImpl, setCompositeHash);
                ComposeColors2.N(inputBoxMaterialized, composerImpl, setModifier);
                // The placeholder text is drawn only while the query is empty. The non-empty arm
                // still opens and closes its own b0/p pair so the two arms stay structurally
                // balanced.
                if (((String) query.getValue()).length() == 0) {
                    composerImpl.b0(-103254798);
                    TextComposable.d(placeholder, null, secondary, Dimens.y(14), null, null, 0L, null, 0L, 2, false, 1,
                            0, null, null, composerImpl, 24576, 24960, 241642);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(-102875110);
                    composerImpl.p(false);
                }
                String queryValue = (String) query.getValue();
                TextStyle inputStyle = UiLibHelper.textStyle(onSurface, Dimens.y(14), null, null, 0L, null, 0, 0L,
                        16777212);
                long cursorColor = ColorScheme2.b(composerImpl);
                // The input's cursor brush wraps the same ColorScheme2.b color used for the name
                // field's cursor.
                ColorMath cursorBrush = new ColorMath(cursorColor);
                Modifier inputModifier = PaddingHelper.e(modifier, 1.0F);
                // The query setter is created once, when the slot is empty, and is reused
                // afterwards without checking whether searchQuery changed.
                Object querySetter = composerImpl.P();
                if (querySetter == empty) {
                    querySetter = new StateSetter(query, 14);
                    composerImpl.l0(querySetter);
                }
                Function1 onQueryChange = (Function1) querySetter;
                querySource = query;
                BasicTextInput.a(queryValue, onQueryChange, inputModifier, false, inputStyle, null, null, true, 0, 0,
                        null, null, null, cursorBrush, null, composerImpl, 100663728, 0, 48856);
                // These two p(true) calls end the input box and then the search box, returning to
                // the search row for the checkbox.
                composerImpl.p(true);
                composerImpl.p(true);
                // The checkbox shows showSelectedOnly and toggles through a cached
                // PickerStateAction over the same holder.
                boolean onlySelected = (Boolean) selectedOnly.getValue();
                Object toggleSelected = composerImpl.P();
                if (toggleSelected == empty) {
                    toggleSelected = new PickerStateAction(selectedOnly, 28);
                    composerImpl.l0(toggleSelected);
                }
                // ComposableLambdas.m is passed in its slot only while selected-only mode is on,
                // and null otherwise. The checkbox colors are derived from ColorScheme2.b.
                CheckboxRow.e(onlySelected, (Function0) toggleSelected, ComposableLambdas.l, null, false,
                        ((Boolean) selectedOnly.getValue()).booleanValue() ? ComposableLambdas.m : null, null,
                        CheckboxRow.m(0L, Color.c(0.2F, ColorScheme2.b(composerImpl)), ColorScheme2.b(composerImpl),
                                ColorScheme2.b(composerImpl), composerImpl, 2431),
                        null, null, composerImpl, 432, 3800);
                UiLibHelper.t(composerImpl, true, modifier, 8.0F, composerImpl);
                composerImpl.p(false);
            } else {
                querySource = query;
                composerImpl.b0(1953981425);
                composerImpl.p(false);
            }
            // The body is chosen by the tab's ordinal. Ordinals 0 and 1 share the picker branch
            // and ordinal 2 shows the order branch.
            int tabOrdinal = ((PickerTab) tab.getValue()).ordinal();
            Repository excluded = excludedItems;
            List order = orderState;
            MutableValue modifiedFlag = orderModified;
            ColumnWeight columnScope = ColumnWeight.a;
            if (tabOrdinal != 0 && tabOrdinal != 1) {
                if (tabOrdinal != 2) {
                    // Any other ordinal ends composition by throwing the value returned from
                    // UiLibHelper.p.
                    throw UiLibHelper.p(-1876614648, composerImpl, false);
                }
                composerImpl.b0(1961476853);
                // The reset button appears only when orderModified is true and orderedItems is not
                // empty. With no entries there is nothing to reset, even if the flag is set.
                if ((Boolean) modifiedFlag.getValue() && !ordered.isEmpty()) {
                    composerImpl.b0(1961649740);
                    Shape buttonShape = CornerSizes.b(10.0F);
                    long buttonColor = ColorScheme2.d(composerImpl);
                    Modifier buttonModifier = SizeHelper.l0(PaddingHelper.e(modifier, 1.0F), 16.0F, 4.0F);
                    Object resetAction = composerImpl.P();
                    if (resetAction == empty) {
                        // The reset action receives orderedItems, the orderModified holder and
                        // orderState. It is built once when the slot is empty.
                        resetAction = new ResetOrderAction(ordered, false, modifiedFlag, order, 10);
                        composerImpl.l0(resetAction);
                    }
                    ActionButton.c((Function0) resetAction, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0F,
                            0.0F, null, null, ComposableLambdas.o, composerImpl, 54, 996);
                    StackBase.g(composerImpl, PaddingHelper.g(modifier, 8.0F));
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(1964514481);
                    composerImpl.p(false);
                }
                // An empty ordered list shows the centered custom_category_order_empty message in
                // place of the reorderable list.
                if (ordered.isEmpty()) {
                    composerImpl.b0(1964593314);
                    Modifier emptyModifier = SizeHelper.m0(columnScope.c(PaddingHelper.e(modifier, 1.0F), 1.0F, true),
                            24.0F, 0.0F, 2);
                    MeasurePolicy emptyPolicy = ArrangementKt.c(center, false);
                    int emptyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap emptyLocals = composerImpl.l();
                    Modifier emptyMaterialized = SizeHelper.f0(composerImpl, emptyModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeColors2.N(emptyPolicy, composerImpl, setMeasurePolicy);
                    ComposeColors2.N(emptyLocals, composerImpl, setLocals);
                    MathUtils.s(emptyHash, composerImpl, setHash, composerImpl, setCompositeHash);
                    ComposeColors2.N(emptyMaterialized, composerImpl, setModifier);
                    TextComposable.d(CursorColumns.H(composerImpl, R.string.custom_category_order_empty), null,
                            secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composerImpl.j(typographyKey)).getBodyMedium(), composerImpl, 0, 0, 131066);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(1965359572);
                    LazyListState listState = DispatcherHelper.a(composerImpl);
                    Marker4 handler = marker;
                    // The reorder handler is rebuilt when h(handler) reports a change in marker.
                    // It keeps orderedItems and orderModified from when it was built.
                    boolean handlerChanged = composerImpl.h(handler);
                    Object reorder = composerImpl.P();
                    if (handlerChanged || reorder == empty) {
                        reorder = new ReorderHandler(ordered, handler, modifiedFlag, null);
                        composerImpl.l0(reorder);
                    }
                    // CursorColumns.C combines the list state with the cached handler. The
                    // returned reorderState is both drawn by the list content and tracked as one
                    // of its rebuild inputs.
                    FontWeight2 reorderState = CursorColumns.C(listState, (Function4) reorder, composerImpl);
                    Modifier listModifier = SizeHelper.m0(columnScope.c(PaddingHelper.e(modifier, 1.0F), 1.0F, true),
                            16.0F, 0.0F, 2);
                    PaddingValues contentPadding = SizeHelper.r(0.0F, 4.0F, 1);
                    ConfigFlags listAlignment = new ConfigFlags();
                    SpacedArrangement listSpacing = new SpacedArrangement(6.0F, true, listAlignment);
                    // The order list content is rebuilt when f(reorderState) or h(handler) reports
                    // a change. orderedItems and orderState are captured at build time.
                    boolean listChanged = composerImpl.f(reorderState) | composerImpl.h(handler);
                    Object listContent = composerImpl.P();
                    if (listChanged || listContent == empty) {
                        listContent = new OrderListContent(ordered, order, reorderState, handler, 3);
                        composerImpl.l0(listContent);
                    }
                    // This list gets the listState created above, which CursorColumns.C also uses.
                    // The picker list below passes null in that position.
                    ColorMath2.i(listModifier, listState, contentPadding, listSpacing, null, null, false, null,
                            (Function1) listContent, composerImpl, 24960, 488);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1954371684);
                PickerTab listTab = (PickerTab) tab.getValue();
                Repository loaded = this.items;
                MutableValue loading = isLoading;
                MutableValue results = searchResults;
                // A spinner replaces the list only on the CHANNELS tab, when either of two
                // conditions holds. The first is that isLoading is true, items is empty and
                // searchResults is null. The second is that isSearching is true, searchResults is
                // null and the trimmed query has at least two characters. For example, " ab "
                // trims to "ab", length 2, which qualifies, while "a" does not.
                if (listTab == channelsTab && ((Boolean) loading.getValue() && loaded.isEmpty()
                        && (List) results.getValue() == null
                        || (Boolean) isSearching.getValue() && (List) results.getValue() == null
                        && StringsKt.trim((String) querySource.getValue()).toString().length() >= 2)) {
                    composerImpl.b0(1954531334);
                    Modifier progressModifier = SizeHelper.m0(
                            columnScope.c(PaddingHelper.e(modifier, 1.0F), 1.0F, true), 24.0F, 0.0F, 2);
                    MeasurePolicy progressPolicy = ArrangementKt.c(center, false);
                    int progressHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap progressLocals = composerImpl.l();
                    Modifier progressMaterialized = SizeHelper.f0(composerImpl, progressModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    ComposeColors2.N(progressPolicy, composerImpl, setMeasurePolicy);
                    ComposeColors2.N(progressLocals, composerImpl, setLocals);
                    MathUtils.s(progressHash, composerImpl, setHash, composerImpl, setCompositeHash);
                    ComposeColors2.N(progressMaterialized, composerImpl, setModifier);
                    long indicatorColor = ColorScheme2.b(composerImpl);
                    // The spinner is 40 units wide, uses the ColorScheme2.b color and is drawn
                    // inside a centered box that takes the column space.
                    ProgressIndicator.a(PaddingHelper.o(modifier, 40.0F), indicatorColor, 3.0F, 0L, 0, 0.0F,
                            composerImpl, 390, 56);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.b0(-1876585812);
                    Modifier listModifier = SizeHelper.m0(columnScope.c(PaddingHelper.e(modifier, 1.0F), 1.0F, true),
                            16.0F, 0.0F, 2);
                    PaddingValues contentPadding = SizeHelper.r(0.0F, 4.0F, 1);
                    ConfigFlags listAlignment = new ConfigFlags();
                    SpacedArrangement listSpacing = new SpacedArrangement(6.0F, true, listAlignment);
                    // PickerListContent is rebuilt only when h() reports a change in categoryList,
                    // contentList or queryPort, or when the slot is empty. Changes in the other
                    // arguments do not rebuild it.
                    List categoryEntries = this.categoryList;
                    boolean categoriesChanged = composerImpl.h(categoryEntries);
                    List contentEntries = this.contentList;
                    boolean listsChanged = categoriesChanged | composerImpl.h(contentEntries);
                    QueryPort port = this.queryPort;
                    boolean inputsChanged = listsChanged | composerImpl.h(port);
                    Object listContent = composerImpl.P();
                    if (inputsChanged || listContent == empty) {
                        MutableValue expanded = expandedCategory;
                        MutableValue content = categoryContent;
                        MutableValue contentLoading = categoryLoading;
                        // The builder receives the state holders themselves: tab, expanded,
                        // results, selectedOnly, content, loading and contentLoading, plus the
                        // repositories and orderState.
                        listContent = new PickerListContent(categoryEntries, contentEntries, loaded, tab, categories,
                                excluded, added, port, expanded, results, selectedOnly, content, loading,
                                contentLoading, order);
                        composerImpl.l0(listContent);
                    }
                    ColorMath2.i(listModifier, null, contentPadding, listSpacing, null, null, false, null,
                            (Function1) listContent, composerImpl, 24960, 490);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            // After either body, a 12-unit spacer and a divider come before the footer row.
            StackBase.g(composerImpl, PaddingHelper.g(modifier, 12.0F));
            UiLibHelper.o(null, 0.0F, Color.c(0.2F, secondary), composerImpl, 0, 3);
            Modifier footerModifier = SizeHelper.m0(UiLibHelper.q(modifier, 12.0F, composerImpl, modifier, 1.0F),
                    24.0F, 0.0F, 2);
            ConfigFlags footerAlignment = new ConfigFlags();
            MeasurePolicy footerPolicy = RowLayout.a(new SpacedArrangement(8.0F, true, footerAlignment),
                    centerVertically, composerImpl, 54);
            int footerHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap footerLocals = composerImpl.l();
            Modifier footerMaterialized = SizeHelper.f0(composerImpl, footerModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ComposeColors2.N(footerPolicy, composerImpl, setMeasurePolicy);
            ComposeColors2.N(footerLocals, composerImpl, setLocals);
            MathUtils.s(footerHash, composerImpl, setHash, composerImpl, setCompositeHash);
            ComposeColors2.N(footerMaterialized, composerImpl, setModifier);
            // The delete button needs both isEditing and a non-null onDelete. If either is
            // missing, only the spacer is emitted.
            if (editing && onDelete != null) {
                composerImpl.b0(1789097082);
                Object deleteAction = composerImpl.P();
                if (deleteAction == empty) {
                    MutableValue deleteConfirm = showDeleteConfirm;
                    // The delete button's action is a PickerStateAction over showDeleteConfirm,
                    // built once when the slot is empty. onDelete itself is not invoked anywhere
                    // in this method.
                    deleteAction = new PickerStateAction(deleteConfirm, 22);
                    composerImpl.l0(deleteAction);
                }
                UiLibHelper.p((Function0) deleteAction, null, false, null, null, ComposableLambdas.p, composerImpl,
                        1572870, 62);
                // Both arms emit the same spacer built from rowScope.a, so the cancel and save
                // buttons follow it whether or not the delete button is present.
                StackBase.g(composerImpl, rowScope.a(modifier, 1.0F, true));
                composerImpl.p(false);
            } else {
                composerImpl.b0(1789677154);
                StackBase.g(composerImpl, rowScope.a(modifier, 1.0F, true));
                composerImpl.p(false);
            }
            // The cancel button calls onDismiss, styled with colors from ColorHolder2.g based on
            // secondary.
            UiLibHelper.P(dismiss, null, false, null, ColorHolder2.g(secondary, composerImpl), null,
                    ComposableLambdas.q, composerImpl, 805306368, 494);
            boolean saveEnabled = canSave;
            boolean enabledChanged = composerImpl.g(saveEnabled);
            ReorderCallback save = onSave;
            // The save action is rebuilt when g() reports a change in canSave, or f() a change in
            // onSave, nameState or onDismiss. The repositories and orderModified it captures are
            // not checked.
            boolean saveChanged = enabledChanged | composerImpl.f(save) | composerImpl.f(name)
                    | composerImpl.f(dismiss);
            Object saveAction = composerImpl.P();
            if (saveChanged || saveAction == empty) {
                // SaveAction receives the enabled flag, the onSave callback, the categories,
                // excluded, added and ordered repositories, onDismiss, the name holder and the
                // orderModified holder.
                saveAction = new SaveAction(saveEnabled, save, categories, excluded, added, ordered, dismiss, name,
                        modifiedFlag);
                composerImpl.l0(saveAction);
            }
            Function0 onSaveClick = (Function0) saveAction;
            long saveColor = ColorScheme2.b(composerImpl);
            long saveContentColor = Color.f;
            // The button is enabled from canSave, and the same flag is inside SaveAction. Its
            // colors come from ColorScheme2.b and Color.f, with Color.c(0.3F, ...) and
            // Color.c(0.5F, ...) derived from them for the other two slots.
            UiLibHelper.K(onSaveClick, null, saveEnabled, null,
                    ColorHolder2.a(saveColor, saveContentColor, Color.c(0.3F, ColorScheme2.b(composerImpl)),
                            Color.c(0.5F, saveContentColor), composerImpl, 0),
                    null, null, null, ComposableLambdas.r, composerImpl, 805306368, 490);
            UiLibHelper.t(composerImpl, true, modifier, 16.0F, composerImpl);
            // The last two p(true) calls close the remaining levels opened at the top, the column
            // and then the outer box.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            // Reached when S returned false: V() is called and nothing is emitted on this pass.
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
