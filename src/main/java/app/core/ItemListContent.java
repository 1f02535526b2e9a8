/*
 * Composes one item of a lazy channel list. It looks up the Channel2 at the given index and draws
 * a clickable row holding a checkbox and the channel name. Checked state comes from the selection
 * repository or the set of existing ids. When this is the last loaded item, no search results are
 * shown and more pages remain with nothing loading, a keyed effect loads the next page. Composer
 * change bits decide whether the body runs or the group is skipped.
 */
package app.core;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;

public final class ItemListContent implements Function4 {
    public final List items;
    public final Repository selectedIds;
    public final List loadedItems;
    public final Function3 loadMore;
    public final MutableValue existingIds;
    public final MutableValue searchResults;
    public final MutableValue hasMore;
    public final MutableValue isLoading;
    public final MutableValue page;
    public final Repository pagedItems;

    public ItemListContent(List list, Repository repository, List list2, Function3 suspendFunction3, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, MutableValue mutableState5, Repository function1) {
        this.items = list;
        this.selectedIds = repository;
        this.loadedItems = list2;
        this.loadMore = suspendFunction3;
        this.existingIds = mutableState;
        this.searchResults = mutableState2;
        this.hasMore = mutableState3;
        this.isLoading = mutableState4;
        this.page = mutableState5;
        this.pagedItems = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Change bits for itemScope (4 changed, 2 same) and index (32 changed, 16 same) are
        // computed only when the caller left them unknown, that is, zero.
        int dirty = changed;
        if ((changed & 6) == 0) {
            if ((UiComposerImpl.of(composer)).changed(itemScope)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }
        if ((changed & 48) == 0) {
            if ((UiComposerImpl.of(composer)).changedInt(index)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // mayChange is false only when dirty has bits 2, 16 and 128 set and bit 1 clear; e.g.
        // dirty 146 can skip, while dirty 18 still executes.
        boolean mayChange = (dirty & 147) != 146;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        // When execution is not needed, skipGroup keeps the previously composed output.
        if (composerImpl.shouldExecute(dirty & 1, mayChange)) {
            Channel2 channel = (Channel2) this.items.get(index);
            composerImpl.startGroup(-982693035);
            boolean selected = this.selectedIds.contains(channel.getStreamId());
            boolean existing = ((Set) this.existingIds.getValue()).contains(channel.getStreamId());
            boolean checked = selected || existing;
            List list = (List) this.searchResults.getValue();
            Object empty = ComposerEmpty.EMPTY;
            // Loading is skipped while search results exist, when index is before the last loaded
            // index, when hasMore is false or when loading; e.g. with 20 loaded items only index
            // 19 or higher triggers it.
            if (list != null || index < CollectionsKt.getLastIndex(this.loadedItems) || !((Boolean) this.hasMore.getValue()).booleanValue() || ((Boolean) this.isLoading.getValue()).booleanValue()) {
                // Both branches open groups with distinct keys, so slots stay matched when the
                // condition flips between compositions.
                composerImpl.startGroup(-981818185);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-982420732);
                Integer indexKey = Integer.valueOf(index);
                Integer pageKey = Integer.valueOf(((Number) this.page.getValue()).intValue());
                boolean loaderChanged = composerImpl.changedInstance(this.loadMore);
                // The effect lambda is rebuilt only when the loadMore instance changes or nothing
                // has been remembered yet.
                Object effect = composerImpl.rememberedValue();
                if (loaderChanged || effect == empty) {
                    effect = new SuspendTask4(this.loadMore, this.pagedItems, this.isLoading, this.page, this.hasMore, null, 11);
                    composerImpl.updateRememberedValue(effect);
                }
                Function2 twoArgFunction = (Function2) effect;
                // Keying on both index and page restarts the effect whenever the page advances, so
                // each new page can trigger another load.
                EffectRunner.launchKeyed(indexKey, pageKey, twoArgFunction, composerImpl);
                composerImpl.endGroup(false);
            }
            Modifier clipped = AppUtils2.withShape(BoxFactory.fillWidth(DimensionsKt.BASE, 1.0f), CornerShapes.rounded(8.0f));
            // The click action is rebuilt when selected, channel or existing changes, so it always
            // captures the current values.
            boolean clickChanged = composerImpl.changedBoolean(selected) | composerImpl.changed(channel) | composerImpl.changedBoolean(existing);
            Object onClick = composerImpl.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ChannelClickAction(selected, this.selectedIds, channel, existing);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier padded = ModifierOps.padded(ListHelpers.withClick(clipped, false, null, (Function0) onClick, 15), 8.0f, 10.0f);
            Vertical alignmentHolder = ComposeColors.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(ComposableLambdas.START, alignmentHolder, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKey);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ModifierOps.materialize(composerImpl, padded);
            ComposerLocals.nodes.getClass();
            composerImpl.startNode();
            // On insertion a new layout node is created; otherwise the existing node is reused.
            // Either way, the measure policy, locals, key hash and modifier are then written to
            // it.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            CommonOps.updateNode(rowPolicy, composerImpl, ComposeColors.SET_MEASURE_POLICY);
            CommonOps.updateNode(locals, composerImpl, ComposeColors.SET_LOCALS);
            CommonOps.updateNode(keyHash, composerImpl, ComposeColors.SET_KEY_HASH);
            CommonOps.initNode(composerImpl, ComposeColors.ON_ATTACH);
            CommonOps.updateNode(materialized, composerImpl, ComposeColors.SET_MODIFIER);
            boolean checkChanged = composerImpl.changedBoolean(selected) | composerImpl.changed(channel) | composerImpl.changedBoolean(existing);
            Object onCheckedChange = composerImpl.rememberedValue();
            if (checkChanged || onCheckedChange == empty) {
                onCheckedChange = new ChannelCheckAction(selected, this.selectedIds, channel, existing);
                composerImpl.updateRememberedValue(onCheckedChange);
            }
            ToggleControls.checkbox(checked, (Function1) onCheckedChange, null, !existing, null, composerImpl, 0, 52);
            StackBase.spacer(composerImpl, BoxFactory.fixedWidth(DimensionsKt.BASE, 8.0f));
            String name = channel.getNameOrUnknown();
            TextStyle style = ((Typography) composerImpl.consume(ThemeTokens.LOCAL)).getBodyMedium();
            // The name is drawn in ACCENT for entries that are existing but not selected, and in
            // DEFAULT otherwise.
            TextComponents.text(name, null, existing && !selected ? Palette.ACCENT : Palette.DEFAULT, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 24960, 110586);
            // endGroup(true) closes the row node; endGroup(false) then closes the item group
            // opened with key -982693035.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
