/*
 * Compose content lambda of four arguments that draws one of five UIs: a labelled toggle row (kind
 * 0), an EPG source entry row (kind 1), a reorderable list item (kind 2), a season row with
 * number, episode count and checkmark (kind 3), and otherwise the animated content for a screen
 * entry. The field slots hold different types per kind, and invoke casts them to match. Each row
 * kind merges the caller's changed flags with its own checks of scope and argument, skips when
 * nothing changed, and otherwise remembers callback lambdas keyed on what they capture before
 * emitting the row.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import java.util.List;
import java.util.ListIterator;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

// Composable row lambdas; "kind" selects which row is rendered.
public final class ContentLambda5 implements Function4 {
    /**
     * Values 0 to 3 pick a row branch in invoke; any other value falls through to the default
     * screen-entry branch.
     */
    public final int kind;
    /**
     * These five slots are untyped; for example owner is a LabeledOption for kind 0, a List for
     * kinds 1 to 3 and a ScreenNavigator in the default branch.
     */
    public final Object owner;
    public final Object items;
    public final Object handler;
    public final Object selection;
    public final Object callback;

    public ContentLambda5(Object owner, Object items, Object handler, Object selection, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.handler = handler;
        this.selection = selection;
        this.callback = callback;
    }

    /**
     * Fixes kind 1; handler receives the select callback and items the SyncManager, matching the
     * casts in case 1, so the slot order differs from the parameter order.
     */
    public ContentLambda5(List list, Function1 valueCallback, SyncManager entryHandler, ValueSupplier observableState, MutableValue mutableValueState) {
        this.kind = 1;
        this.owner = list;
        this.handler = valueCallback;
        this.items = entryHandler;
        this.selection = observableState;
        this.callback = mutableValueState;
    }

    /**
     * Fixes kind 2; selection holds the ReorderState, items the UiController and callback the
     * PanelState, as case 2 expects.
     */
    public ContentLambda5(List list, ReorderState reorderState, UiController uiController, ValueCallback valueCallback, PanelState panelState) {
        this.kind = 2;
        this.owner = list;
        this.selection = reorderState;
        this.items = uiController;
        this.handler = valueCallback;
        this.callback = panelState;
    }

    @Override
    public final Object invoke(Object scope, Object arg, Object composerArg, Object flags) {
        int kind = this.kind;
        // rememberedValue yields this sentinel while a slot has never been written, so each
        // remember block below builds its lambda on first composition.
        Object empty = ComposerCompanion.empty;
        Unit unit = Unit.INSTANCE;
        Object handler = this.handler;
        Object callback = this.callback;
        Object selection = this.selection;
        Object items = this.items;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    boolean checked = (Boolean) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flags).intValue();
                    ValueCallback onToggle = (ValueCallback) selection;
                    ValueCallback onChange = (ValueCallback) handler;
                    UiController controller = (UiController) items;
                    LabeledOption option = (LabeledOption) owner;
                    itemScope.getClass();
                    int dirty;
                    // Mask 6 holds the scope's change state; when the caller left it 0 the
                    // composer is asked, giving 4 for changed and 2 for unchanged.
                    if ((changed & 6) == 0) {
                        dirty = (!(ComposerImpl.of(composer)).changed(itemScope) ? 2 : 4) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Mask 0x30 does the same for checked: 32 when it changed, 16 when it did not.
                    if ((changed & 0x30) == 0) {
                        dirty |= !(ComposerImpl.of(composer)).changedBoolean(checked) ? 16 : 32;
                    }
                    // Masking with 0x93 keeps bits 0, 1, 4 and 7, and work is skippable only when
                    // they read 146, that is bit 0 clear and bits 1, 4 and 7 set; for example
                    // dirty 0x92 can skip while 0x94 runs.
                    boolean shouldRun = (dirty & 0x93) != 146;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(dirty & 1, shouldRun)) {
                        String label = option.getLabel();
                        boolean controllerChanged = impl.changedInstance(controller);
                        Object controllerLambda = impl.rememberedValue();
                        // Each remember block reads the next remembered slot and rebuilds only
                        // when a captured value changed or the slot is empty, so these blocks must
                        // keep the same order on every recomposition.
                        if (controllerChanged || controllerLambda == empty) {
                            controllerLambda = new ControllerLambda(controller, 1);
                            impl.updateRememberedValue(controllerLambda);
                        }
                        ValueCallback controllerCallback = (ValueCallback) controllerLambda;
                        boolean onChangeChanged = impl.changed(onChange);
                        PanelState panelState = (PanelState) callback;
                        Object changeLambda = impl.rememberedValue();
                        if (onChangeChanged || changeLambda == empty) {
                            changeLambda = new ItemActionLambda(0, onChange, panelState);
                            impl.updateRememberedValue(changeLambda);
                        }
                        Modifier modifier = ScopeModifiers.withHandlers(itemScope, controllerCallback, (ClickCallback) changeLambda, 19);
                        boolean optionChanged = impl.changed(onToggle) | impl.changedInstance(option);
                        Object optionLambda = impl.rememberedValue();
                        if (optionChanged || optionLambda == empty) {
                            optionLambda = new OptionActionLambda(onToggle, option, 1);
                            impl.updateRememberedValue(optionLambda);
                        }
                        // dirty & 0x70 forwards only the checked value's change bits to toggleRow.
                        ToggleRows.toggleRow(label, checked, modifier, false, false, false, null, null, (ClickCallback) optionLambda, impl, dirty & 0x70, 248);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int index = ((Number) arg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flags).intValue();
                    Function1 onSelect = (Function1) handler;
                    SyncManager entryHandler = (SyncManager) items;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // The ternary is written the other way round from case 0 but yields the
                        // same 4 for changed and 2 for unchanged.
                        dirty = ((ComposerImpl.of(composer)).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= (ComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(dirty & 1, shouldRun)) {
                        // index must lie inside the list, since List.get throws
                        // IndexOutOfBoundsException otherwise.
                        EpgSourceEntity entry = (EpgSourceEntity) ((List) owner).get(index);
                        // This replace group is closed by endGroup(false) after entryRow, keeping
                        // the slot table balanced.
                        impl.startReplaceGroup(1345522465);
                        Long selectedId = (Long) ((State) selection).getValue();
                        long entryId = entry.getId();
                        // A null id from selection means nothing is selected; an id of 7 against
                        // an entry id of 7 marks this row selected.
                        boolean isSelected = selectedId != null && selectedId.longValue() == entryId;
                        boolean selectChanged = impl.changed(onSelect) | impl.changedInstance(entry);
                        Object selectLambda = impl.rememberedValue();
                        if (selectChanged || selectLambda == empty) {
                            selectLambda = new ItemActionLambda(2, onSelect, entry);
                            impl.updateRememberedValue(selectLambda);
                        }
                        ClickCallback onClick = (ClickCallback) selectLambda;
                        // Keyed on both the SyncManager and the entry, so replacing either builds
                        // a fresh action lambda.
                        boolean handlerChanged = impl.changedInstance(entryHandler) | impl.changedInstance(entry);
                        Object handlerLambda = impl.rememberedValue();
                        if (handlerChanged || handlerLambda == empty) {
                            handlerLambda = new ItemActionLambda(3, entryHandler, entry);
                            impl.updateRememberedValue(handlerLambda);
                        }
                        ClickCallback onAction = (ClickCallback) handlerLambda;
                        boolean entryChanged = impl.changedInstance(entry);
                        Object stateLambda = impl.rememberedValue();
                        if (entryChanged || stateLambda == empty) {
                            // Keyed only on the entry; the MutableState from callback is captured
                            // when the lambda is built.
                            stateLambda = new ItemActionLambda(4, entry, (MutableState) callback);
                            impl.updateRememberedValue(stateLambda);
                        }
                        ClickCallback onStateAction = (ClickCallback) stateLambda;
                        boolean pairChanged = impl.changedInstance(entryHandler) | impl.changedInstance(entry);
                        Object pairLambda = impl.rememberedValue();
                        if (pairChanged || pairLambda == empty) {
                            pairLambda = new PairLambda(13, entryHandler, entry);
                            impl.updateRememberedValue(pairLambda);
                        }
                        EntryRows.entryRow(entry, isSelected, onClick, onAction, onStateAction, (ValueCallback) pairLambda, impl, EpgSourceEntity.$stable);
                        impl.endGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int index = ((Number) arg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flags).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | ((ComposerImpl.of(composer)).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= !(ComposerImpl.of(composer)).changedInt(index) ? 16 : 32;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(dirty & 1, shouldRun)) {
                        // The item's key becomes the reorderable key, so it is what ties this row
                        // to its position while dragging.
                        ReorderItem item = (ReorderItem) ((List) owner).get(index);
                        impl.startReplaceGroup(1218464674);
                        // Only the scope bits of dirty (mask 0xe) are forwarded, joined with a
                        // constant flag value, and the row body is a composable lambda capturing
                        // the controller, handler, item and panel state.
                        ComposeHelpers.reorderableItem(itemScope, (ReorderState) selection, item.getKey(), null, false, null,
                                Layouts.composableLambda(-883895807, new ReorderRowLambda((UiController) items, (ValueCallback) handler, item, (PanelState) callback, 5), impl), impl,
                                dirty & 0xe | 0x180000);
                        impl.endGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int index = ((Number) arg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flags).intValue();
                    SeasonPicker picker = (SeasonPicker) items;
                    MutableState seasonState = (MutableState) selection;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | ((ComposerImpl.of(composer)).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= (ComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
                    }
                    boolean shouldRun = (dirty & 0x93) != 146;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(dirty & 1, shouldRun)) {
                        SeasonInfo season = (SeasonInfo) ((List) owner).get(index);
                        impl.startReplaceGroup(2089552393);
                        int selected;
                        // handler holds the selected index as int state; if it reads 2, only the
                        // row at index 2 is marked selected.
                        if (index == StateReaders.readInt((State) handler)) {
                            selected = 1;
                        } else {
                            selected = 0;
                        }
                        Integer number = season.getNumber();
                        int seasonNumber;
                        // Without a season number the row shows its position plus one, so index 0
                        // is shown as season 1.
                        if (number != null) {
                            seasonNumber = number;
                        } else {
                            seasonNumber = index + 1;
                        }
                        String episodeCountText = season.getEpisodeCount();
                        Integer parsedCount;
                        int episodeCount;
                        // Episode count text that is null or not an integer counts as 0, which
                        // hides the count line; "12" gives 12, "abc" gives 0.
                        if (episodeCountText != null && (parsedCount = StringsKt.toIntOrNull(episodeCountText)) != null) {
                            episodeCount = parsedCount;
                        } else {
                            episodeCount = 0;
                        }
                        Modifier clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), CornerShapes.rounded(12.0F));
                        long backgroundColor;
                        // Each branch opens its own keyed replace group, the else one empty, so
                        // the composer can tell the two layouts apart; selected rows get primary
                        // at 15% alpha, others white at 5%.
                        if (selected != 0) {
                            impl.startReplaceGroup(-1872242722);
                            backgroundColor = ColorUtils.withAlpha(0.15F, ((ThemeColors) impl.consume(ThemeLocals.colors)).primary);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1872240258);
                            impl.endGroup(false);
                            backgroundColor = ColorUtils.withAlpha(0.05F, ColorUtils.white);
                        }
                        Modifier background = BackgroundModifiers.background(clipped, backgroundColor, BasicShapes.rectangle);
                        boolean numberChanged = impl.changedInt(seasonNumber);
                        Object clickLambda = impl.rememberedValue();
                        // Keyed only on seasonNumber; seasonState and the callback state are
                        // captured when the lambda is built.
                        if (numberChanged || clickLambda == empty) {
                            clickLambda = new SeasonClickLambda(seasonNumber, seasonState, (MutableState) callback);
                            impl.updateRememberedValue(clickLambda);
                        }
                        ClickCallback onClick = (ClickCallback) clickLambda;
                        boolean pickerChanged = impl.changedInstance(picker);
                        // The index bits decide whether to ask the composer: 0 gives 0 ^ 0x30 = 48
                        // > 32, so changedInt(index) is checked; 32 (changed) is taken as changed
                        // at once; 16 (unchanged) gives 32 and counts as unchanged, and a changed
                        // picker still forces a rebuild.
                        boolean selectChanged = ((dirty & 0x70 ^ 0x30) > 32 && impl.changedInt(index) || (dirty & 0x30) == 32) | pickerChanged;
                        Object selectLambda = impl.rememberedValue();
                        if (selectChanged || selectLambda == empty) {
                            selectLambda = new SeasonClickLambda(index, seasonState, picker);
                            impl.updateRememberedValue(selectLambda);
                        }
                        // Both remembered lambdas go to clickable on the tinted, clipped
                        // background, with padding added outside the click area.
                        Modifier rowModifier = ModifierUtils.padding(ClickModifiers.clickable(background, onClick, (ClickCallback) selectLambda), 16.0F, 14.0F);
                        Vertical centerVertically = NodeDefaults.centerVertically;
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Layouts.start, centerVertically, impl, 48);
                        int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap rowLocals = impl.currentLocalMap();
                        Modifier rowMaterialized = ModifierUtils.materialize(impl, rowModifier);
                        UiNode.companion.getClass();
                        // The row node is created on first composition, when the composer is
                        // inserting, and reused afterwards; the setters below then push its
                        // measure policy, locals, key hash and modifier.
                        impl.startReusableNode();
                        boolean inserting = impl.inserting;
                        NodeFactory nodeFactory = NodeFactories.uiNode;
                        if (inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeDefaults.setMeasurePolicy;
                        NodeUpdater.set(rowPolicy, impl, setMeasurePolicy);
                        NodeSetter setLocalMap = NodeDefaults.setLocalMap;
                        NodeUpdater.set(rowLocals, impl, setLocalMap);
                        Integer rowKeyHashValue = rowKeyHash;
                        NodeSetter setKeyHash = NodeDefaults.setKeyHash;
                        NodeUpdater.set(rowKeyHashValue, impl, setKeyHash);
                        NodeCheck keyHashCheck = NodeDefaults.keyHashCheck;
                        NodeUpdater.check(impl, keyHashCheck);
                        NodeSetter setModifier = NodeDefaults.setModifier;
                        NodeUpdater.set(rowMaterialized, impl, setModifier);
                        // A weight of 1 with fill true makes the text column take the width left
                        // over, pushing the checkmark to the row's end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Layouts.top, NodeDefaults.alignStart, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap columnLocals = impl.currentLocalMap();
                        Modifier columnMaterialized = ModifierUtils.materialize(impl, weight);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(columnPolicy, impl, setMeasurePolicy);
                        NodeUpdater.set(columnLocals, impl, setLocalMap);
                        NodeUpdates.setKeyHash(columnKeyHash, impl, setKeyHash, impl, keyHashCheck);
                        NodeUpdater.set(columnMaterialized, impl, setModifier);
                        // The season_number string is formatted with the resolved season number,
                        // so it matches the fallback used for rows without a number.
                        String title = ComposeHelpers.stringResource(R.string.season_number, new Object[]{seasonNumber}, impl);
                        CompositionLocal typography = TypographyLocals.typography;
                        TextStyle titleStyle = ((Typography) impl.consume(typography)).getBodyMedium();
                        long titleColor;
                        if (selected != 0) {
                            impl.startReplaceGroup(-2146573172);
                            titleColor = ((ThemeColors) impl.consume(ThemeLocals.colors)).primary;
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-2146572566);
                            impl.endGroup(false);
                            titleColor = ColorUtils.white;
                        }
                        // Selected rows show the title in the primary colour and bold, others in
                        // white at regular weight.
                        TextViews.text(title, null, titleColor, 0L, null, selected != 0 ? FontWeights.bold : FontWeights.regular, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                impl, 0, 0, 131002);
                        // The plural count line is emitted only for a positive episode count; the
                        // else branch keeps an empty keyed group in its place.
                        if (episodeCount > 0) {
                            impl.startReplaceGroup(-2118978588);
                            String countText = ComposeHelpers.pluralStringResource(R.plurals.episodes_count, episodeCount, new Object[]{episodeCount}, impl);
                            TextStyle countStyle = ((Typography) impl.consume(typography)).getBodySmall();
                            TextViews.text(countText, null, ColorUtils.withAlpha(0.5F, ColorUtils.white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle,
                                    impl, 384, 0, 131066);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-2118609347);
                            impl.endGroup(false);
                        }
                        // Closes the column node; the following endGroup(true) closes the row node
                        // and endGroup(false) the replace group opened for this item.
                        impl.endGroup(true);
                        if (selected != 0) {
                            impl.startReplaceGroup(312649313);
                            // The checkmark is drawn only for the selected row, in the primary
                            // colour.
                            IconViews.icon(IconVectors.checkmark(), null, null, ((ThemeColors) impl.consume(ThemeLocals.colors)).primary, impl, 48, 4);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(312974131);
                            impl.endGroup(false);
                        }
                        impl.endGroup(true);
                        impl.endGroup(false);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    AnimatedContentScope contentScope = (AnimatedContentScope) scope;
                    ScreenEntry entry = (ScreenEntry) arg;
                    Composer composer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    // Compares the navigator's current entry with the entry stored in items.
                    boolean isCurrent = Intrinsics.areEqual(((ScreenNavigator) owner).currentEntry.getValue(), (ScreenEntry) items);
                    // When the selection state is false and the stored entry is not current, the
                    // shown entry is replaced by the last equal entry in the back-stack list from
                    // callback, or by null if the list has none.
                    if (!(Boolean) ((MutableState) selection).getValue() && !isCurrent) {
                        // Look for the entry in the back stack, starting from the top.
                        List entries = (List) ((State) callback).getValue();
                        ListIterator iterator = entries.listIterator(entries.size());
                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!Intrinsics.areEqual(entry, (ScreenEntry) candidate)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            entry = (ScreenEntry) candidate;
                            break;
                        }
                    }
                    ComposerImpl impl = ComposerImpl.of(composer);
                    // A null entry opens an empty keyed group, so nothing is drawn for it.
                    if (entry == null) {
                        impl.startReplaceGroup(105930796);
                    } else {
                        impl.startReplaceGroup(-1520603531);
                        // Renders the entry through the state holder registry from handler,
                        // wrapping the animated scope in a composable lambda.
                        EntryContent.render(entry, (StateHolderRegistry) handler, Layouts.composableLambda(-1263531443, new EntryContentLambda(6, entry, contentScope), impl), impl, 384);
                    }
                    impl.endGroup(false);
                    return unit;
                }
        }
    }
}
