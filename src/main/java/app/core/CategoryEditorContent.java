/*
 * Draws a full-screen category editor overlay as a composable body: invoke takes a Composer and
 * change flags and emits a dimmed backdrop, a padded column sheet and a round close button on top
 * of both. The sheet shows one of three layouts. It shows channel visibility editing when
 * ri5.d(isExpanded) is true, organize mode when isCustomCategory is set, and otherwise a chooser
 * with create and organize rows above a lazy category list. Every value comes from the fields set
 * once by the constructor. The MutableState holders isExpanded, categories, selectionState and
 * nameState are handed into the click and list lambdas, so the lambdas and this body share the
 * same state objects. Each click lambda is cached across passes and rebuilt only when one of its
 * listed inputs changes.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import java.util.Map;

import app.core.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;

/**
 * A composable body held as a Function2 object; all inputs arrive through the constructor and
 * invoke reads them on every pass.
 */
public final class CategoryEditorContent implements Function2 {
    /**
     * Used by both close handlers (scrim and round button) and passed into the organize list
     * content, so changing it rebuilds all three cached lambdas.
     */
    public final Function0 onCloseClick;
    /**
     * Selects the visibility layout through ri5.d and is captured by every back, dismiss, save and
     * close lambda that can leave that layout.
     */
    public final MutableState isExpanded;
    /**
     * Holds the List that the visibility layout's editable list is built from; the back, dismiss,
     * badge, save and close lambdas also capture it.
     */
    public final MutableState categories;
    public final LiveChannelViewModel viewModel;
    public final ui5 settings;
    public final boolean isEditing;
    /**
     * Despite its name this holds a CoroutineScope, not a scroll state; it is only passed into the
     * list content lambdas and used in their change checks.
     */
    public final CoroutineScope scrollState;
    /**
     * A long that takes part in the list change checks through composer.e and is passed into gg5
     * and cg5; this class never reads it otherwise.
     */
    public final long timeoutMillis;
    public final Function0 onItemClick;
    /**
     * Selects organize mode over the chooser when visibilityMode is false.
     */
    public final boolean isCustomCategory;
    public final SnapshotStateList channels;
    /**
     * Despite its name this is a LazyListState; the organize list uses it, so its scroll position
     * belongs to whoever built this object.
     */
    public final LazyListState listModifier;
    /**
     * Passed into the organize list content (cg5) and part of that lambda's change check; the
     * visibility layout makes its own reorder state instead.
     */
    public final fd8 searchState;
    public final Function2 onToggleVisibility;
    public final Function1 itemContent;
    public final String searchQuery;
    public final MutableState nameState;
    public final MutableState loadingState;
    public final MutableState selectionState;
    public final MutableState editorState;
    public final MutableState draftState;
    public final MutableState pendingState;
    /**
     * May be null; when it is, the visibility button row leaves out the badge button and has only
     * dismiss and save.
     */
    public final Function1 onBadgeClick;
    public final Function2 onConfirm;
    public final Function2 onDismissRequest;
    public final Function0 onMoveUp;
    public final Function0 onCategoryClick;
    public final MutableState hasChanges;
    public final MutableState isSaving;
    public final Function1 footerContent;
    /**
     * May be null; when it is, the chooser leaves out the create-custom-category row.
     */
    public final Function0 onCreateClick;
    /**
     * Despite its name this is a LazyListState, shared by the chooser's category list and the
     * io7.f element drawn over it, so both follow the same position.
     */
    public final LazyListState gridModifier;
    public final List availableCategories;
    public final Map categoryCounts;
    public final Function1 onCategoryChange;
    /**
     * Passed into the chooser's list content (eg5) and compared with composer.d, so a different
     * count rebuilds that lambda.
     */
    public final int maxCount;
    public final Function1 onCountClick;

    /**
     * Stores each argument in the field of the same name without checks or copies; onBadgeClick
     * and onCreateClick are the only ones invoke tests for null.
     */
    public CategoryEditorContent(Function0 onCloseClick, MutableState isExpanded, MutableState categories, LiveChannelViewModel viewModel, ui5 settings,
            boolean isEditing, CoroutineScope scrollState, long timeoutMillis, Function0 onItemClick, boolean isCustomCategory,
            SnapshotStateList channels, LazyListState listModifier, fd8 searchState, Function2 onToggleVisibility, Function1 itemContent,
            String searchQuery, MutableState nameState, MutableState loadingState, MutableState selectionState, MutableState editorState,
            MutableState draftState, MutableState pendingState, Function1 onBadgeClick, Function2 onConfirm, Function2 onDismissRequest,
            Function0 onMoveUp, Function0 onCategoryClick, MutableState hasChanges, MutableState isSaving, Function1 footerContent,
            Function0 onCreateClick, LazyListState gridModifier, List availableCategories, Map categoryCounts,
            Function1 onCategoryChange, int maxCount, Function1 onCountClick) {
        this.onCloseClick = onCloseClick;
        this.isExpanded = isExpanded;
        this.categories = categories;
        this.viewModel = viewModel;
        this.settings = settings;
        this.isEditing = isEditing;
        this.scrollState = scrollState;
        this.timeoutMillis = timeoutMillis;
        this.onItemClick = onItemClick;
        this.isCustomCategory = isCustomCategory;
        this.channels = channels;
        this.listModifier = listModifier;
        this.searchState = searchState;
        this.onToggleVisibility = onToggleVisibility;
        this.itemContent = itemContent;
        this.searchQuery = searchQuery;
        this.nameState = nameState;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
        this.editorState = editorState;
        this.draftState = draftState;
        this.pendingState = pendingState;
        this.onBadgeClick = onBadgeClick;
        this.onConfirm = onConfirm;
        this.onDismissRequest = onDismissRequest;
        this.onMoveUp = onMoveUp;
        this.onCategoryClick = onCategoryClick;
        this.hasChanges = hasChanges;
        this.isSaving = isSaving;
        this.footerContent = footerContent;
        this.onCreateClick = onCreateClick;
        this.gridModifier = gridModifier;
        this.availableCategories = availableCategories;
        this.categoryCounts = categoryCounts;
        this.onCategoryChange = onCategoryChange;
        this.maxCount = maxCount;
        this.onCountClick = onCountClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // These e48 and xwb values are read once into locals because every layout node below
        // repeats the same setup sequence with them.
        Function2 setModifier = e48.P;
        bu0 applyKeyHash = e48.W;
        Function2 setKeyHash = e48.V;
        Function2 setLocals = e48.R;
        Function2 setMeasurePolicy = e48.S;
        ob0 topAlignment = e48.F;
        us rowArrangement = xwb.a;
        ob0 centerVertically = e48.G;
        // The low two bits of changed decide shouldCompose: changed 2 gives (2 & 3) == 2, so
        // false; changed 3 gives 3, so true with forceBit 1.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        jh3 composer = jh3.of(composerParam);
        // When composer.S returns false the whole body is bypassed and only composer.V() runs in
        // the else arm.
        if (composer.S(forceBit, shouldCompose)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillSize = uu9.d(modifierCompanion);
            // The backdrop fills the screen with f51.b at 0.97 alpha, so content behind it stays
            // faintly visible.
            Modifier background = pdd.s0(f51.c(0.97F, f51.b), fillSize);
            Object scrimInteraction = composer.P();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is created only when the slot holds the Composer empty
            // marker, so the same instance is kept across passes.
            if (scrimInteraction == empty) {
                scrimInteraction = sm1.q();
                composer.l0(scrimInteraction);
            }
            MutableInteractionSource scrimInteractionSource = (MutableInteractionSource) scrimInteraction;
            Function0 onCloseClick = this.onCloseClick;
            boolean closeChanged = composer.f(onCloseClick);
            Object dismissCallback = composer.P();
            MutableState isExpanded = this.isExpanded;
            MutableState categories = this.categories;
            // The scrim handler is rebuilt when onCloseClick changes or nothing is stored yet; it
            // uses mode 2 of LevelUpOrCloseAction, while the round button uses mode 3.
            if (closeChanged || dismissCallback == empty) {
                dismissCallback = new LevelUpOrCloseAction(onCloseClick, isExpanded, categories, 2);
                composer.l0(dismissCallback);
            }
            // Taps on the backdrop outside the sheet run dismissCallback.
            Modifier scrimModifier = a51.n(background, scrimInteractionSource, null, false, null, (Function0) dismissCallback, 28);
            pb0 topStart = e48.b;
            oz4 boxPolicy = ff0.c(topStart, false);
            // Each node below takes a key hash, the current locals and a materialized modifier in
            // this order before it is opened.
            int keyHash = Long.hashCode(u6c.F(composer));
            CompositionLocalMap locals = composer.z();
            Modifier materialized = pzc.f0(composer, scrimModifier);
            // The outermost box picks between creating a node with nodeFactory and reusing one
            // with o0 from v24.w; the nested nodes call f0 and then decide with composer.D().
            boolean inserting = v24.w(ib1.j, composer);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These four setter calls run in the same order for every node in this method: measure
            // policy, locals, key hash, then modifier.
            ct4.N(boxPolicy, composer, setMeasurePolicy);
            ct4.N(locals, composer, setLocals);
            xb1.s(keyHash, composer, setKeyHash, composer, applyKeyHash);
            ct4.N(materialized, composer, setModifier);
            // The sheet fills the screen but keeps 60 dp clear at the top and 100 dp at the
            // bottom, so the backdrop stays tappable in those bands.
            Modifier sheetPadding = pzc.o0(uu9.d(modifierCompanion), 0.0F, 60.0F, 0.0F, 100.0F, 5);
            Object sheetInteraction = composer.P();
            if (sheetInteraction == empty) {
                sheetInteraction = sm1.q();
                composer.l0(sheetInteraction);
            }
            MutableInteractionSource sheetInteractionSource = (MutableInteractionSource) sheetInteraction;
            // The sheet gets its own click handler (a cached pq4 with tag 22) and its own
            // interaction source, separate from the backdrop's dismissCallback.
            Object consumeClick = composer.P();
            if (consumeClick == empty) {
                consumeClick = new pq4(22);
                composer.l0(consumeClick);
            }
            Modifier sheetModifier = a51.n(sheetPadding, sheetInteractionSource, null, false, null, (Function0) consumeClick, 28);
            vs columnArrangement = xwb.c;
            nb0 startAlignment = e48.I;
            c61 sheetColumnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
            int sheetKeyHash = Long.hashCode(u6c.F(composer));
            CompositionLocalMap sheetLocals = composer.z();
            Modifier sheetMaterialized = pzc.f0(composer, sheetModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(sheetColumnPolicy, composer, setMeasurePolicy);
            ct4.N(sheetLocals, composer, setLocals);
            xb1.s(sheetKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ct4.N(sheetMaterialized, composer, setModifier);
            // This one boolean picks the visibility layout; the other two layouts are chosen by
            // isCustomCategory only when it is false.
            boolean visibilityMode = ri5.d(isExpanded);
            LiveChannelViewModel viewModel = this.viewModel;
            ui5 settings = this.settings;
            boolean isEditing = this.isEditing;
            CoroutineScope scrollState = this.scrollState;
            long timeoutMillis = this.timeoutMillis;
            Function0 onItemClick = this.onItemClick;
            MutableState nameState = this.nameState;
            MutableState loadingState = this.loadingState;
            MutableState selectionState = this.selectionState;
            gk8 rowScope = gk8.a;
            rf0 boxScope = rf0.a;
            e61 columnScope = e61.a;
            // Declared without a value; each of the three layout branches assigns f51.f to it,
            // which the close button at the end relies on.
            long textColor;
            if (visibilityMode) {
                // Each branch opens a group with its own b0 key and closes it with t(), so
                // switching layouts does not mix up their remembered values.
                composer.b0(1313182992);
                // The editable list is rebuilt from categories.getValue() only when that list
                // object changes; edits made meanwhile stay in the cached SnapshotStateList.
                boolean categoriesChanged = composer.f((List) categories.getValue());
                Object channelList = composer.P();
                if (categoriesChanged || channelList == empty) {
                    channelList = f45.t0((List) categories.getValue());
                    composer.l0(channelList);
                }
                SnapshotStateList editableCategories = (SnapshotStateList) channelList;
                boolean visibleListChanged = composer.f(editableCategories);
                Object visibleCountValue = composer.P();
                if (visibleListChanged || visibleCountValue == empty) {
                    // Two derived states over the editable list use fg5 with flags 0 and 1; both
                    // are recreated when editableCategories itself is replaced.
                    visibleCountValue = SnapshotStateKt.derivedStateOf(new fg5(editableCategories, 0));
                    composer.l0(visibleCountValue);
                }
                State visibleCountState = (State) visibleCountValue;
                boolean hiddenListChanged = composer.f(editableCategories);
                Object hiddenCountValue = composer.P();
                if (hiddenListChanged || hiddenCountValue == empty) {
                    hiddenCountValue = SnapshotStateKt.derivedStateOf(new fg5(editableCategories, 1));
                    composer.l0(hiddenCountValue);
                }
                State hiddenCountState = (State) hiddenCountValue;
                // Header row: 24 dp horizontal and 16 dp vertical padding, items centered
                // vertically.
                Modifier headerModifier = pzc.l0(uu9.f(modifierCompanion), 24.0F, 16.0F);
                ek8 headerPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(u6c.F(composer));
                CompositionLocalMap headerLocals = composer.z();
                Modifier headerMaterialized = pzc.f0(composer, headerModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(headerPolicy, composer, setMeasurePolicy);
                ct4.N(headerLocals, composer, setLocals);
                xb1.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(headerMaterialized, composer, setModifier);
                Object backClick = composer.P();
                if (backClick == empty) {
                    // The back button's lambda is cached once with tag 20 and isExpanded and
                    // categories; it has no change inputs because those holders never change.
                    backClick = new LevelUpAction(20, isExpanded, categories);
                    composer.l0(backClick);
                }
                pdd.p((Function0) backClick, uu9.o(modifierCompanion, 40.0F), false, null, null,
                        CategoryLambdas.visibilityBackContent, composer, 1572918, 60);
                // An 8 dp spacer, then a title column with weight 1 that takes the rest of the
                // header width.
                ws4.g(composer, uu9.s(modifierCompanion, 8.0F));
                Modifier titleColumnModifier = fk8.c(rowScope, modifierCompanion, 1.0F);
                c61 titlePolicy = a61.a(columnArrangement, startAlignment, composer, 0);
                int titleKeyHash = Long.hashCode(u6c.F(composer));
                CompositionLocalMap titleLocals = composer.z();
                Modifier titleMaterialized = pzc.f0(composer, titleColumnModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(titlePolicy, composer, setMeasurePolicy);
                ct4.N(titleLocals, composer, setLocals);
                xb1.s(titleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(titleMaterialized, composer, setModifier);
                String title = p15.H(composer, tv.iptvtitan.app.R.string.channel_visibility);
                hi2 typographyLocal = m0b.a;
                TextStyle titleStyle = ((k0b) composer.j(typographyLocal)).g;
                textColor = f51.f;
                ela.d(title, null, textColor, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        1573248, 0, 131002);
                // The subtitle shows nameState's value as a String at 60 percent of the title
                // color; a non-String value throws ClassCastException here.
                String selectedName = (String) nameState.getValue();
                TextStyle nameStyle = ((k0b) composer.j(typographyLocal)).k;
                ela.d(selectedName, null, f51.c(0.6F, textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        nameStyle, composer, 384, 0, 131066);
                // The hidden-count line appears only when hiddenCountState is above zero; with 3
                // hidden, hidden_count is formatted with the argument 3.
                if (((Number) hiddenCountState.getValue()).intValue() > 0) {
                    composer.b0(-1344606077);
                    String hiddenText = p15.G(tv.iptvtitan.app.R.string.hidden_count,
                            new Object[]{((Number) hiddenCountState.getValue()).intValue()}, composer);
                    TextStyle countStyle = ((k0b) composer.j(typographyLocal)).n;
                    ela.d(hiddenText, null, f51.c(0.7F, l51.b(composer)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, countStyle, composer, 0, 0, 131066);
                    composer.t();
                } else {
                    composer.b0(-1344276361);
                    composer.t();
                }
                // The first s() closes the title column and the second closes the header row.
                composer.s();
                composer.s();
                // The toggle-all action (ha3 tag 20) gets the editable list and visibleCountState,
                // and the button label lambda g9 reads the same count.
                boolean listChanged = composer.f(editableCategories);
                Object toggleAll = composer.P();
                if (listChanged || toggleAll == empty) {
                    toggleAll = new ha3(20, editableCategories, visibleCountState);
                    composer.l0(toggleAll);
                }
                ak3.P((Function0) toggleAll, pzc.m0(modifierCompanion, 16.0F, 0.0F, 2), false, null, null, null,
                        xwb.F(-1303240440, new g9(visibleCountState, 1), composer), composer, 805306416, 508);
                ws4.g(composer, uu9.g(modifierCompanion, 8.0F));
                // While loadingState is true a weight-1 box with the nz7 indicator takes the
                // list's place; loadingState must hold a Boolean or the cast fails.
                if ((Boolean) loadingState.getValue()) {
                    composer.b0(1316661595);
                    Modifier loadingModifier = d61.a(columnScope, uu9.f(modifierCompanion), 1.0F);
                    oz4 loadingPolicy = ff0.c(e48.f, false);
                    int loadingKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap loadingLocals = composer.z();
                    Modifier loadingMaterialized = pzc.f0(composer, loadingModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(loadingPolicy, composer, setMeasurePolicy);
                    ct4.N(loadingLocals, composer, setLocals);
                    xb1.s(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(loadingMaterialized, composer, setModifier);
                    nz7.a(null, l51.b(composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                    composer.s();
                    composer.t();
                } else {
                    composer.b0(1317377819);
                    // The reorder state comes from a fresh list state and the wr1 move handler,
                    // which holds the editable list and viewModel and is rebuilt if either
                    // changes.
                    LazyListState listState = ej4.a(composer);
                    boolean moveChanged = composer.f(editableCategories) | composer.h(viewModel);
                    Object onMove = composer.P();
                    if (moveChanged || onMove == empty) {
                        onMove = new wr1(editableCategories, viewModel, null, 3);
                        composer.l0(onMove);
                    }
                    fd8 reorderState = p15.C(listState, (zf3) onMove, composer);
                    Modifier visibilityListModifier = pzc.m0(d61.a(columnScope, uu9.f(modifierCompanion), 1.0F), 16.0F,
                            0.0F, 2);
                    // Visibility rows are spaced 2 dp apart; the organize list uses 6 dp.
                    xs listSpacing = new xs(2.0F, true, new rf());
                    // The checks are joined with | rather than || so each one runs on every pass;
                    // short-circuiting would change how many checks run from one pass to the next.
                    boolean itemsChanged = composer.f(editableCategories) | composer.f(reorderState)
                            | composer.h(viewModel) | composer.h(settings) | composer.g(isEditing)
                            | composer.h(scrollState) | composer.e(timeoutMillis) | composer.f(onItemClick);
                    Object listContent = composer.P();
                    if (itemsChanged || listContent == empty) {
                        // selectionState, editorState, draftState and pendingState are captured
                        // but not checked; the cached lambda keeps the holders it was built with.
                        listContent = new gg5(editableCategories, reorderState, viewModel, settings, isEditing,
                                scrollState, timeoutMillis, onItemClick, selectionState, this.editorState,
                                this.draftState, this.pendingState);
                        composer.l0(listContent);
                    }
                    yy4.i(visibilityListModifier, listState, null, listSpacing, null, null, false, null,
                            (Function1) listContent, composer, 24576, 492);
                    composer.t();
                }
                // After a 16 dp spacer comes a button row, 24 dp padded, with 8 dp gaps and
                // weight-1 buttons.
                ws4.g(composer, uu9.g(modifierCompanion, 16.0F));
                Modifier buttonRowModifier = pzc.m0(uu9.f(modifierCompanion), 24.0F, 0.0F, 2);
                ek8 buttonRowPolicy = dk8.a(new xs(8.0F, true, new rf()), topAlignment, composer, 6);
                int buttonKeyHash = Long.hashCode(u6c.F(composer));
                CompositionLocalMap buttonLocals = composer.z();
                Modifier buttonMaterialized = pzc.f0(composer, buttonRowModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(buttonRowPolicy, composer, setMeasurePolicy);
                ct4.N(buttonLocals, composer, setLocals);
                xb1.s(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(buttonMaterialized, composer, setModifier);
                Function1 onBadgeClick = this.onBadgeClick;
                if (onBadgeClick != null) {
                    composer.b0(-134336525);
                    boolean badgeChanged = composer.f(onBadgeClick);
                    Object badgeClick = composer.P();
                    // The badge lambda z7 with tag 8 holds onBadgeClick plus selectionState,
                    // isExpanded and categories, and is rebuilt only when onBadgeClick changes.
                    if (badgeChanged || badgeClick == empty) {
                        badgeClick = new z7((Object) onBadgeClick, (Object) selectionState, (Object) isExpanded,
                                (Object) categories, 8);
                        composer.l0(badgeClick);
                    }
                    Function0 badgeCallback = (Function0) badgeClick;
                    Modifier badgeModifier = fk8.c(rowScope, modifierCompanion, 1.0F);
                    PaddingValues buttonDefaults = yh0.a;
                    ak3.O(badgeCallback, badgeModifier, false, null, yh0.f(f51.c(0.6F, textColor), composer), null,
                            null, CategoryLambdas.visibilityBadgeContent, composer, 805306368, 492);
                    composer.t();
                } else {
                    composer.b0(-133562920);
                    composer.t();
                }
                // The dismiss lambda, LevelUpAction with tag 21, is cached once like the back
                // lambda and draws its outline in textColor.
                Object dismissClick = composer.P();
                if (dismissClick == empty) {
                    dismissClick = new LevelUpAction(21, isExpanded, categories);
                    composer.l0(dismissClick);
                }
                ak3.O((Function0) dismissClick, fk8.c(rowScope, modifierCompanion, 1.0F), false, null,
                        yh0.f(textColor, composer), null, null, CategoryLambdas.visibilityDismissContent, composer,
                        805306374, 492);
                Function2 onConfirm = this.onConfirm;
                // The save lambda is rebuilt when onConfirm, the editable list or onDismissRequest
                // changes, so it always holds the list currently on screen.
                boolean confirmChanged = composer.f(onConfirm) | composer.f(editableCategories);
                Function2 onDismissRequest = this.onDismissRequest;
                boolean saveChanged = confirmChanged | composer.f(onDismissRequest);
                Object saveClick = composer.P();
                if (saveChanged || saveClick == empty) {
                    // m9 with tag 2 receives both callbacks, the edited list and the three state
                    // holders; this body does not write them back itself.
                    saveClick = new m9(onConfirm, editableCategories, onDismissRequest, selectionState, isExpanded,
                            categories, 2);
                    composer.l0(saveClick);
                }
                ak3.K((Function0) saveClick, fk8.c(rowScope, modifierCompanion, 1.0F), false, null,
                        yh0.a(l51.b(composer), 0L, 0L, 0L, composer, 14), null, null, null,
                        CategoryLambdas.visibilityConfirmContent, composer, 805306368, 492);
                // Closes the button row and then the visibility layout's group.
                composer.s();
                composer.t();
            } else {
                boolean isCustomCategory = this.isCustomCategory;
                Function0 onCategoryClick = this.onCategoryClick;
                if (isCustomCategory) {
                    composer.b0(1329911708);
                    // Organize header: the same row setup as the visibility header, with a bold
                    // title given an mf4 weight of 1 and a back button after it.
                    Modifier headerModifier = pzc.l0(uu9.f(modifierCompanion), 24.0F, 16.0F);
                    ek8 headerPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap headerLocals = composer.z();
                    Modifier headerMaterialized = pzc.f0(composer, headerModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(headerPolicy, composer, setMeasurePolicy);
                    ct4.N(headerLocals, composer, setLocals);
                    xb1.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(headerMaterialized, composer, setModifier);
                    String title = p15.H(composer, tv.iptvtitan.app.R.string.organize_categories);
                    hi2 typographyLocal = m0b.a;
                    TextStyle titleStyle = ((k0b) composer.j(typographyLocal)).g;
                    long titleColor = f51.f;
                    ac3 bold = ac3.F;
                    ela.d(title, new mf4(1.0F, true), titleColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 1573248, 0, 131000);
                    Function0 onMoveUp = this.onMoveUp;
                    boolean backChanged = composer.f(onMoveUp) | composer.f(onCategoryClick);
                    Object backClick = composer.P();
                    if (backChanged || backClick == empty) {
                        // The back lambda ag5 with tag 0 combines onMoveUp and onCategoryClick and
                        // is rebuilt when either changes.
                        backClick = new ag5(onMoveUp, onCategoryClick, 0);
                        composer.l0(backClick);
                    }
                    ak3.P((Function0) backClick, null, false, null, null, null, CategoryLambdas.organizeBackContent, composer,
                            805306368, 510);
                    composer.s();
                    // A hint line at half the title color, padded 24 dp by 4 dp, sits below the
                    // header.
                    String hint = p15.H(composer, tv.iptvtitan.app.R.string.organize_categories_hint);
                    TextStyle hintStyle = ((k0b) composer.j(typographyLocal)).l;
                    long hintColor = f51.c(0.5F, titleColor);
                    ela.d(hint, pzc.l0(modifierCompanion, 24.0F, 4.0F), hintColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 432, 0, 131064);
                    SnapshotStateList channels = this.channels;
                    // true when the list is empty or every entry passes e()
                    boolean allVisible = true;
                    if (!channels.isEmpty()) {
                        StateListIterator iterator = (StateListIterator) channels.iterator();
                        while (iterator.hasNext()) {
                            // Each element is cast to dq0; with two entries where the second fails
                            // e(), the loop stops there and allVisible is false.
                            if (!((dq0) iterator.next()).e()) {
                                allVisible = false;
                                break;
                            }
                        }
                    }
                    // allVisible is recomputed on every pass, and bg5 is rebuilt when it flips, so
                    // the toggle's action always matches the label r11 shows.
                    boolean toggleChanged = composer.g(allVisible) | composer.f(channels);
                    Object toggleClick = composer.P();
                    if (toggleChanged || toggleClick == empty) {
                        toggleClick = new bg5(allVisible, channels, 0);
                        composer.l0(toggleClick);
                    }
                    ak3.P((Function0) toggleClick, pzc.m0(modifierCompanion, 16.0F, 0.0F, 2), false, null, null, null,
                            xwb.F(-357646209, new r11(allVisible, 2), composer), composer, 805306416, 508);
                    ws4.g(composer, uu9.g(modifierCompanion, 8.0F));
                    Modifier organizeListModifier = pzc.m0(d61.a(columnScope, uu9.f(modifierCompanion), 1.0F), 16.0F,
                            0.0F, 2);
                    xs listSpacing = new xs(6.0F, true, new rf());
                    boolean channelsChanged = composer.f(channels);
                    fd8 searchState = this.searchState;
                    // The organize list lambda depends on many inputs; any change among channels,
                    // searchState, viewModel, callbacks, scrollState, settings, searchQuery,
                    // isEditing or timeoutMillis rebuilds it.
                    boolean stateChanged = channelsChanged | composer.f(searchState) | composer.h(viewModel);
                    Function2 onToggleVisibility = this.onToggleVisibility;
                    boolean toggleInputsChanged = stateChanged | composer.h(onToggleVisibility)
                            | composer.h(scrollState);
                    Function1 itemContent = this.itemContent;
                    boolean contentChanged = toggleInputsChanged | composer.f(itemContent) | composer.f(onCloseClick)
                            | composer.h(settings);
                    String searchQuery = this.searchQuery;
                    boolean listChanged = contentChanged | composer.f(searchQuery) | composer.g(isEditing)
                            | composer.e(timeoutMillis) | composer.f(onItemClick);
                    Object listContent = composer.P();
                    if (listChanged || listContent == empty) {
                        // cg5 also holds the selection, name, loading, expansion, category,
                        // hasChanges and isSaving holders, which are not part of the check.
                        listContent = new cg5(channels, searchState, viewModel, onToggleVisibility, scrollState,
                                itemContent, onCloseClick, settings, searchQuery, isEditing, timeoutMillis,
                                onItemClick, selectionState, nameState, loadingState, isExpanded, categories,
                                this.hasChanges, this.isSaving);
                        composer.l0(listContent);
                    }
                    Function1 listBody = (Function1) listContent;
                    // The list uses the caller-owned LazyListState from the listModifier field
                    // rather than one created here.
                    yy4.i(organizeListModifier, this.listModifier, null, listSpacing, null, null, false, null,
                            listBody, composer, 24576, 492);
                    ws4.g(composer, uu9.g(modifierCompanion, 16.0F));
                    Modifier buttonRowModifier = pzc.m0(uu9.f(modifierCompanion), 24.0F, 0.0F, 2);
                    // The organize buttons are spaced 12 dp apart, compared with 8 dp in the
                    // visibility layout.
                    ek8 buttonRowPolicy = dk8.a(new xs(12.0F, true, new rf()), topAlignment, composer, 6);
                    int buttonKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap buttonLocals = composer.z();
                    Modifier buttonMaterialized = pzc.f0(composer, buttonRowModifier);
                    // This row picks between node creation and reuse with v24.w, the same way as
                    // the outer box, rather than f0 and D().
                    if (v24.w(ib1.j, composer)) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(buttonRowPolicy, composer, setMeasurePolicy);
                    ct4.N(buttonLocals, composer, setLocals);
                    xb1.s(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(buttonMaterialized, composer, setModifier);
                    Modifier dismissModifier = fk8.c(rowScope, modifierCompanion, 1.0F);
                    PaddingValues buttonDefaults = yh0.a;
                    // Assigned here so textColor is set for the dismiss outline and the close
                    // button below.
                    textColor = f51.f;
                    // Dismiss calls onCategoryClick directly, with no cached wrapper.
                    ak3.O(onCategoryClick, dismissModifier, false, null, yh0.f(textColor, composer), null, null,
                            CategoryLambdas.organizeDismissContent, composer, 805306368, 492);
                    boolean saveChanged = composer.f(channels);
                    Function1 footerContent = this.footerContent;
                    boolean saveInputsChanged = saveChanged | composer.f(footerContent) | composer.f(onCategoryClick);
                    Object saveClick = composer.P();
                    if (saveInputsChanged || saveClick == empty) {
                        // The save lambda dg5 holds channels, footerContent and onCategoryClick
                        // and is rebuilt when any of them changes.
                        saveClick = new dg5(channels, footerContent, onCategoryClick, 0);
                        composer.l0(saveClick);
                    }
                    ak3.K((Function0) saveClick, fk8.c(rowScope, modifierCompanion, 1.0F), false, null,
                            yh0.a(l51.b(composer), 0L, 0L, 0L, composer, 14), null, null, null,
                            CategoryLambdas.organizeConfirmContent, composer, 805306368, 492);
                    // Closes the button row and then the organize group.
                    composer.s();
                    composer.t();
                } else {
                    composer.b0(1340505152);
                    Modifier headerModifier = pzc.l0(uu9.f(modifierCompanion), 24.0F, 16.0F);
                    ek8 headerPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                    int headerKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap headerLocals = composer.z();
                    Modifier headerMaterialized = pzc.f0(composer, headerModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(headerPolicy, composer, setMeasurePolicy);
                    ct4.N(headerLocals, composer, setLocals);
                    xb1.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(headerMaterialized, composer, setModifier);
                    String title = p15.H(composer, tv.iptvtitan.app.R.string.choose_category);
                    TextStyle titleStyle = ((k0b) composer.j(m0b.a)).g;
                    // Chooser mode sets the same textColor as the other layouts before building
                    // its title.
                    textColor = f51.f;
                    ac3 bold = ac3.F;
                    ela.d(title, new mf4(1.0F, true), textColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 1573248, 0, 131000);
                    Function0 onCreateClick = this.onCreateClick;
                    // The create row exists only when onCreateClick is non-null; its click is a
                    // cached yr2 with tag 4 holding isEditing, onCreateClick and onItemClick.
                    if (onCreateClick != null) {
                        composer.b0(997410914);
                        Modifier createClip = jtc.n(modifierCompanion, yj8.b(8.0F));
                        boolean createChanged = composer.g(isEditing) | composer.f(onCreateClick)
                                | composer.f(onItemClick);
                        Object createClick = composer.P();
                        if (createChanged || createClick == empty) {
                            createClick = new yr2(isEditing, onCreateClick, onItemClick, 4);
                            composer.l0(createClick);
                        }
                        // The row is clipped to 8 dp rounded corners before the clickable is
                        // added, then padded 8 dp.
                        Modifier createModifier = pzc.k0(a51.p(createClip, false, null, (Function0) createClick, 15), 8.0F);
                        ek8 createPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                        int createKeyHash = Long.hashCode(u6c.F(composer));
                        CompositionLocalMap createLocals = composer.z();
                        Modifier createMaterialized = pzc.f0(composer, createModifier);
                        composer.f0();
                        if (composer.D()) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(createPolicy, composer, setMeasurePolicy);
                        ct4.N(createLocals, composer, setLocals);
                        xb1.s(createKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ct4.N(createMaterialized, composer, setModifier);
                        ImageVector createIcon = auc.b0();
                        String createLabel = p15.H(composer, tv.iptvtitan.app.R.string.create_custom_category);
                        long createTint;
                        // With isEditing true the icon uses l51.b; with it false the icon is
                        // dimmed to half of textColor and a 14 dp lock icon follows after a 4 dp
                        // gap.
                        if (isEditing) {
                            composer.b0(-527543195);
                            createTint = l51.b(composer);
                            composer.t();
                        } else {
                            composer.b0(-527542229);
                            composer.t();
                            createTint = f51.c(0.5F, textColor);
                        }
                        ow3.a(createIcon, createLabel, uu9.o(modifierCompanion, 22.0F), createTint, composer, 384, 0);
                        if (!isEditing) {
                            composer.b0(826256038);
                            ws4.g(composer, uu9.s(modifierCompanion, 4.0F));
                            ImageVector lockIcon = jtc.z();
                            long lockTint = f51.c(0.5F, textColor);
                            ow3.a(lockIcon, null, uu9.o(modifierCompanion, 14.0F), lockTint, composer, 3504, 0);
                            composer.t();
                        } else {
                            composer.b0(826750953);
                            composer.t();
                        }
                        composer.s();
                        // A 4 dp spacer separates the create row from the organize row; it is
                        // inside the non-null group, so it disappears with the row.
                        ws4.g(composer, uu9.s(modifierCompanion, 4.0F));
                        composer.t();
                    } else {
                        composer.b0(999079210);
                        composer.t();
                    }
                    Modifier organizeClip = jtc.n(modifierCompanion, yj8.b(8.0F));
                    boolean organizeChanged = composer.g(isEditing) | composer.f(onCategoryClick)
                            | composer.f(onItemClick);
                    Object organizeClick = composer.P();
                    if (organizeChanged || organizeClick == empty) {
                        // The organize row repeats the create row pattern with yr2 tag 5 and
                        // onCategoryClick; its click is attached whether or not isEditing is true.
                        organizeClick = new yr2(isEditing, onCategoryClick, onItemClick, 5);
                        composer.l0(organizeClick);
                    }
                    Modifier organizeModifier = pzc.k0(a51.p(organizeClip, false, null, (Function0) organizeClick, 15), 8.0F);
                    ek8 organizePolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                    int organizeKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap organizeLocals = composer.z();
                    Modifier organizeMaterialized = pzc.f0(composer, organizeModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(organizePolicy, composer, setMeasurePolicy);
                    ct4.N(organizeLocals, composer, setLocals);
                    xb1.s(organizeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(organizeMaterialized, composer, setModifier);
                    ImageVector organizeIcon = uz4.y();
                    String organizeLabel = p15.H(composer, tv.iptvtitan.app.R.string.organize_categories);
                    long organizeTint;
                    if (isEditing) {
                        composer.b0(1598092512);
                        organizeTint = l51.b(composer);
                        composer.t();
                    } else {
                        composer.b0(1598093478);
                        composer.t();
                        organizeTint = f51.c(0.5F, textColor);
                    }
                    ow3.a(organizeIcon, organizeLabel, uu9.o(modifierCompanion, 22.0F), organizeTint, composer, 384, 0);
                    if (!isEditing) {
                        composer.b0(-1998526677);
                        ws4.g(composer, uu9.s(modifierCompanion, 4.0F));
                        ImageVector lockIcon = jtc.z();
                        long lockTint = f51.c(0.5F, textColor);
                        ow3.a(lockIcon, null, uu9.o(modifierCompanion, 14.0F), lockTint, composer, 3504, 0);
                        composer.t();
                    } else {
                        composer.b0(-1998062514);
                        composer.t();
                    }
                    // The first s() closes the organize row and the second closes the header row
                    // that also holds the title and the create row.
                    composer.s();
                    composer.s();
                    // The category list sits in a weight-1 box so it takes the height left under
                    // the header.
                    Modifier gridBoxModifier = d61.a(columnScope, modifierCompanion, 1.0F);
                    oz4 gridBoxPolicy = ff0.c(topStart, false);
                    int gridKeyHash = Long.hashCode(u6c.F(composer));
                    CompositionLocalMap gridLocals = composer.z();
                    Modifier gridMaterialized = pzc.f0(composer, gridBoxModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ct4.N(gridBoxPolicy, composer, setMeasurePolicy);
                    ct4.N(gridLocals, composer, setLocals);
                    xb1.s(gridKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ct4.N(gridMaterialized, composer, setModifier);
                    Modifier gridFill = uu9.d(modifierCompanion);
                    PaddingValues gridPadding = pzc.r(24.0F, 0.0F, 2);
                    List availableCategories = this.availableCategories;
                    // The list lambda eg5 is rebuilt when availableCategories, categoryCounts,
                    // onCategoryChange, maxCount, onCountClick or isEditing changes.
                    boolean categoriesChanged = composer.h(availableCategories);
                    Map categoryCounts = this.categoryCounts;
                    boolean countsChanged = categoriesChanged | composer.h(categoryCounts);
                    Function1 onCategoryChange = this.onCategoryChange;
                    boolean changeCallbackChanged = countsChanged | composer.f(onCategoryChange);
                    int maxCount = this.maxCount;
                    boolean maxChanged = changeCallbackChanged | composer.d(maxCount);
                    Function1 onCountClick = this.onCountClick;
                    boolean gridChanged = maxChanged | composer.f(onCountClick) | composer.g(isEditing);
                    Object gridContent = composer.P();
                    if (gridChanged || gridContent == empty) {
                        gridContent = new eg5(availableCategories, categoryCounts, onCategoryChange, maxCount,
                                onCountClick, isEditing, 0);
                        composer.l0(gridContent);
                    }
                    Function1 gridBody = (Function1) gridContent;
                    LazyListState gridState = this.gridModifier;
                    // The list fills its box with 24 dp horizontal content padding and uses the
                    // same gridState that io7.f receives next.
                    yy4.i(gridFill, gridState, gridPadding, null, null, null, false, null, gridBody, composer, 390, 504);
                    // io7.f is placed at e48.B inside the box over the list, with 8 dp top and
                    // bottom and 4 dp end padding, and takes the list's state.
                    io7.f(gridState, pzc.o0(uu9.c(boxScope.a(modifierCompanion, e48.B)), 0.0F, 8.0F, 4.0F, 8.0F, 1),
                            composer, 0);
                    // Closes the list box and then the chooser group.
                    composer.s();
                    composer.t();
                }
            }
            // Closes the sheet column; the close button after it is a child of the outer box.
            composer.s();
            // The close button is 56 dp, placed at e48.D in the outer box and lifted 32 dp from
            // its bottom edge.
            Modifier closeModifier = uu9.o(pzc.o0(boxScope.a(modifierCompanion, e48.D), 0.0F, 0.0F, 0.0F, 32.0F, 7), 56.0F);
            long closeContentColor = f51.b;
            RoundedCornerShape circleShape = yj8.a;
            boolean fabChanged = composer.f(onCloseClick);
            Object fabClick = composer.P();
            if (fabChanged || fabClick == empty) {
                // The close button's lambda uses mode 3 of LevelUpOrCloseAction and is rebuilt
                // only when onCloseClick changes.
                fabClick = new LevelUpOrCloseAction(onCloseClick, isExpanded, categories, 3);
                composer.l0(fabClick);
            }
            // The circular button's container uses textColor from whichever branch ran, and its
            // content uses f51.b, the backdrop's base color.
            r9c.l((Function0) fabClick, closeModifier, circleShape, textColor, closeContentColor, null,
                    CategoryLambdas.closeButtonContent, composer, 12610560, 96);
            // Closes the outer box opened for the backdrop.
            composer.s();
        } else {
            composer.V();
        }
        // Returns Unit whether the body was drawn or bypassed.
        return Unit.INSTANCE;
    }
}
