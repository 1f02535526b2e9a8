/*
 * Packs many small two-argument Kotlin lambdas into one Function2. The constructor stores a mode
 * and two captured values, and invoke switches on mode to cast those captures and the call
 * arguments to the types that branch expects. Most branches are composable bodies: they receive a
 * Composer and a boxed change mask, skip themselves when shouldExecute declines, and otherwise
 * emit UI while caching callbacks in remembered slots. The other branches are plain callbacks: a
 * list item updater, a key-position comparator, a slot release handler, and measure functions for
 * subcomposition and grid layout. Branch 3 creates a mode-4 instance of this class, so those two
 * modes work as a pair.
 */
package app.core;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch of invoke, and so fixes the meaning and type of arg1 and arg2. Any value
     * without its own case falls to the default branch.
     */
    public final int mode;
    /**
     * First captured value; its type depends on mode, e.g. DownloadStatus in mode 0 or a
     * LinkedHashMap of key positions in mode 6.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Takes the mode from its last argument, whereas the three-argument constructor takes it
     * first; the leading int is not stored.
     */
    public ComposableLambda(int unused, Object first, Object second, int mode) {
        this.mode = mode;
        this.arg1 = first;
        this.arg2 = second;
    }

    public ComposableLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Download indicator: picks an icon or a progress ring from the task's current
                // status.
                DownloadStatus state = (DownloadStatus) this.arg1;
                DownloadEntity task = (DownloadEntity) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer = ComposerImpl.of(obj);
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // a skip. For example, changed = 2 makes (2 & 3) != 2 false, so the body may be
                // skipped; skipToGroupEnd below then keeps the slot table aligned.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A null status maps to -1 and shows the plain download icon. Otherwise the
                    // ordinal is translated through the switch table, whose values 1 to 5 select
                    // the branches below.
                    int index = state == null ? -1 : DownloadStateSwitchMap.INDEX[state.ordinal()];
                    if (index == -1) {
                        // Each branch opens a replace group with its own key and closes it with
                        // end(false). Switching status therefore replaces the previous branch's
                        // content instead of reusing its slots.
                        composer.startReplaceGroup(1268297348);
                        IconKt.icon(DownloadIcon.get(), "Download", null, ColorConstants.DEFAULT, composer, 3120, 4);
                        composer.end(false);
                    } else if (index == 1 || index == 2) {
                        composer.startReplaceGroup(1268669503);
                        // Progress is truncated to an int, so any value below 1 (e.g. 0.7 becomes
                        // 0) takes the indeterminate path below.
                        int percent = (int) task.getProgress();
                        BiasAlignment alignment = UiNodeStatics.center;
                        ScalingUtils boxModifier = BoxFactory.size(Modifier.INSTANCE, 24.0F);
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.of(alignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        ScalingUtils materialized = ComposeInternals.materializeModifier(composer, boxModifier);
                        // Emits a layout node by hand: it is created when inserting and reused
                        // otherwise. Measure policy, locals, key hash, init and modifier are then
                        // applied through Updater before any child content.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(measurePolicy, composer, UiNodeStatics.setMeasurePolicy);
                        Updater.set(localMap, composer, UiNodeStatics.setCompositionLocalMap);
                        Updater.set(keyHash, composer, UiNodeStatics.setCompositeKeyHash);
                        Updater.init(composer, UiNodeStatics.initialize);
                        Updater.set(materialized, composer, UiNodeStatics.setModifier);
                        // The determinate ring and percentage text appear only once some progress
                        // is reported; 0 shows an indeterminate spinner instead.
                        if (percent > 0) {
                            composer.startReplaceGroup(2120266393);
                            Modifier fill = BoxFactory.fillMaxSize;
                            long color = Colors.accent(composer);
                            // The progress supplier is rebuilt when the task instance changes or
                            // the slot is still EMPTY, so the ring always reads the current task.
                            boolean taskChanged = composer.changedInstance(task);
                            Object progress = composer.rememberedValue();
                            if (taskChanged || progress == ComposerCompanion.EMPTY) {
                                progress = new DownloadProgressLambda(task, 1);
                                composer.updateRememberedValue(progress);
                            }
                            ProgressIndicators.determinate((Function0) progress, fill, color, 2.5F, 0L, 0, 0.0F, composer, 3120);
                            // The label shows the truncated percent in bold 8 sp, e.g. 42.9 is
                            // shown as 42.
                            TextKt.text(String.valueOf(percent), null, ColorConstants.DEFAULT, TextUnits.sp(8), null,
                                    FontWeights.BOLD, 0L, null, TextUnits.sp(8), 0, false, 0, 0, null, null, composer,
                                    1597824, 48, 260010);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2120923655);
                            ProgressIndicators.indeterminate(BoxFactory.fillMaxSize, Colors.accent(composer), 2.5F, 0L, 0,
                                    0.0F, composer, 390, 56);
                            composer.end(false);
                        }
                        // end(true) closes the node opened by startReusableNode, and end(false)
                        // closes the replace group. Dropping or swapping either one leaves the
                        // composer's groups unbalanced.
                        composer.end(true);
                        composer.end(false);
                    } else if (index == 3) {
                        composer.startReplaceGroup(1269840714);
                        IconKt.icon(ResumeIcon.get(), "Resume", null, ColorConstants.DEFAULT, composer, 3120, 4);
                        composer.end(false);
                    } else if (index == 4) {
                        composer.startReplaceGroup(1270393351);
                        IconKt.icon(RetryIcon.get(), "Retry", null, ColorUtils.fromArgb(4294922834L), composer, 3120, 4);
                        composer.end(false);
                    } else if (index == 5) {
                        composer.startReplaceGroup(1270112894);
                        IconKt.icon(DownloadedIcon.get(), "Downloaded", null, ColorUtils.fromArgb(4283215696L), composer,
                                3120, 4);
                        composer.end(false);
                    } else {
                        // A switch table value outside 1 to 5 has no UI of its own and throws.
                        throw ComposeErrors.noBranchMatched(456555818, composer, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemMatcher matcher = (ItemMatcher) this.arg1;
                ItemListState listState = (ItemListState) this.arg2;
                int index = (Integer) obj;
                Payload payload = (Payload) obj2;
                // Only items whose key is absent from the matcher's selection are overwritten.
                // After each write, one Unit is offered to changes without suspending.
                if (!matcher.selection.contains(payload.key)) {
                    listState.setItem(index, payload);
                    listState.changes.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScalingUtils modifier = (ScalingUtils) this.arg1;
                Function2 content = (Function2) this.arg2;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Restart entry: redraws with the same captured modifier and content. The incoming
                // mask is only unboxed, and the flags passed on come from interleaveBits(1);
                // several later branches follow this same pattern.
                CornerRadius.draw(modifier, content, composer, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 3: {
                MeasurePolicy measurePolicy = (MeasurePolicy) this.arg1;
                ClientConfig content = (ClientConfig) this.arg2;
                SubcomposeScope scope = (SubcomposeScope) obj;
                SizeUtils constraints = (SizeUtils) obj2;
                // Captures the subcompose scope and the packed constraints, so the content can
                // read them while composing.
                LazyMeasuredItem constraintsScope = new LazyMeasuredItem(scope, constraints.value);
                // Mode 4 of this class invokes the content with that accessor, guarded by the same
                // skip check as the other composable branches.
                ComposableLambda scopedContent = new ComposableLambda(4, content, constraintsScope);
                // Subcomposes under the single slot id Unit, so repeated measure passes reuse one
                // composition. The resulting measurables and the original constraints are then
                // passed to the policy.
                return measurePolicy.measure_3p2s80s(scope,
                        scope.subcompose(Unit.INSTANCE, new ClientConfig(scopedContent, true, -431986394)),
                        constraints.value);
            }
            case 4: {
                ClientConfig content = (ClientConfig) this.arg1;
                LazyMeasuredItem accessor = (LazyMeasuredItem) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer = ComposerImpl.of(obj);
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes 0 as flags, so the content gets no changed bits from this wrapper.
                    content.invoke(accessor, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ScalingUtils modifier = (ScalingUtils) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                Dimens.content(modifier, function12, composer, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Orders two items by the position of their keys; missing keys go last.
                LinkedHashMap map = (LinkedHashMap) this.arg1;
                Function1 keySelector = (Function1) this.arg2;
                // keySelector derives each item's key; an item whose key is missing from the map
                // gets Integer.MAX_VALUE.
                OrderedEntry first = (OrderedEntry) map.get(keySelector.invoke(obj));
                int firstPosition = first != null ? first.position() : Integer.MAX_VALUE;
                OrderedEntry second = (OrderedEntry) map.get(keySelector.invoke(obj2));
                // Intrinsics.compare avoids the overflow that subtracting positions could cause.
                // For example, position 3 against a missing key gives compare(3, MAX_VALUE) = -1.
                // Two missing keys compare as 0, which leaves their relative order to the sort.
                return Intrinsics.compare(firstPosition, second != null ? second.position() : Integer.MAX_VALUE);
            }
            case 7: {
                ScreenModel model = (ScreenModel) this.arg1;
                ScreenItem item = (ScreenItem) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer = ComposerImpl.of(obj);
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The click handler is rebuilt only when the model instance changes or the
                    // slot is EMPTY. The changed check and rememberedValue read slots in sequence,
                    // so their order must stay as it is.
                    boolean modelChanged = composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new DrawLambda(16, model, item);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton((Function0) onClick, null, false, null, null, Dimens.iconContent, composer,
                            1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 callback = (Function1) this.arg1;
                ListEntry entry = (ListEntry) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer = ComposerImpl.of(obj);
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // changed compares by equality, not identity, so an equal but newly created
                    // callback keeps the cached handler.
                    boolean callbackChanged = composer.changed(callback);
                    Object onClick = composer.rememberedValue();
                    if (callbackChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new DrawLambda(20, callback, entry);
                        composer.updateRememberedValue(onClick);
                    }
                    AppUtils2.textButton((Function0) onClick, null, false, null, null, null, MediaHelpers.confirmContent,
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SectionRenderer renderer = (SectionRenderer) this.arg1;
                SectionState sectionState = (SectionState) this.arg2;
                ((Integer) obj2).intValue();
                renderer.content(sectionState, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ActionParams messageBuffer = (ActionParams) this.arg1;
                NetworkDataSyncManager sameDecl = (NetworkDataSyncManager) this.arg2;
                ((Integer) obj2).intValue();
                messageBuffer.content(sameDecl, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ProgressIndicator indicator = (ProgressIndicator) this.arg1;
                ProgressState progressState = (ProgressState) this.arg2;
                ((Integer) obj2).intValue();
                indicator.drawProgress(progressState, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 12: {
                FunctionSet functionSet = (FunctionSet) this.arg1;
                FunctionSetArgs v = (FunctionSetArgs) this.arg2;
                ((Integer) obj2).intValue();
                functionSet.content(v, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 13: {
                DataSource source = (DataSource) this.arg1;
                ContextMenuSession session = (ContextMenuSession) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer = ComposerImpl.of(obj);
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The derived state wraps a bound reference to source.data() and is rebuilt
                    // only when source changes. Its current value is read each time this body
                    // runs.
                    boolean sourceChanged = composer.changed(source);
                    Object dataState = composer.rememberedValue();
                    if (sourceChanged || dataState == ComposerCompanion.EMPTY) {
                        dataState = SnapshotStates.derived(new BoundReference(0, source, DataSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                5));
                        composer.updateRememberedValue(dataState);
                    }
                    ContextMenuContent.render(session,
                            (TextContextMenuData) ((ValueSupplier) dataState).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ContextMenuSession session = (ContextMenuSession) this.arg1;
                TextContextMenuData data = (TextContextMenuData) this.arg2;
                ((Integer) obj2).intValue();
                ContextMenuContent.render(session, data, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 15: {
                SdkContainer container = (SdkContainer) this.arg1;
                SdkState sdkState = (SdkState) this.arg2;
                ((Integer) obj2).intValue();
                container.content(sdkState, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 16: {
                List list = (List) this.arg1;
                Collection collection = (Collection) this.arg2;
                ((Integer) obj2).intValue();
                UiHelpers.listContent(list, collection, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Context context = (Context) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = ComposerImpl.of(obj);
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the non-short-circuit | so both changed checks always run. With ||, a
                    // true first result would skip the second call and shift every later slot
                    // read.
                    boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(function0);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new DrawLambda(25, function0, context);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    AppUtils2.textButton((Function0) onClick, null, false, null, null, null, ButtonContents.openContent,
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SyncManager context2 = (SyncManager) this.arg1;
                Function0 function02 = (Function0) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl2 = ComposerImpl.of(obj);
                if (composerImpl2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses the same combination as mode 17, keyed on the sync manager instance and
                    // the callback.
                    boolean inputsChanged = composerImpl2.changedInstance(context2) | composerImpl2.changed(function02);
                    Object onClick = composerImpl2.rememberedValue();
                    if (inputsChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new DrawLambda(27, context2, function02);
                        composerImpl2.updateRememberedValue(onClick);
                    }
                    StringUtil.iconButton((Function0) onClick, null, null, Colors.accent(composerImpl2),
                            Colors.background(composerImpl2), null, ComposeInternals.syncButtonContent, composerImpl2,
                            12582912, 102);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Slot release handler: it is called with a slot index and the value stored there,
                // and acts according to the value's type.
                final SeekContext apply = (SeekContext) this.arg1;
                final ReadContext writer = (ReadContext) this.arg2;
                final int intValue = (Integer) obj;
                Object newValue = obj2;
                // Payload2 values are queued on deactivating rather than handled at once.
                if (newValue instanceof Payload2) {
                    Payload2 callback = (Payload2) newValue;
                    apply.deactivating.add(callback);
                } else if (!(newValue instanceof ReusableObserver)) {
                    if (newValue instanceof ObserverHolder) {
                        MediaHelpers.releaseSlot(writer, intValue, newValue);
                        apply.forget((ObserverHolder) newValue);
                    } else if (newValue instanceof ScopeUpdate) {
                        MediaHelpers.releaseSlot(writer, intValue, newValue);
                        ((ScopeUpdate) newValue).release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                UsageStats visibilityState = (UsageStats) this.arg1;
                Function2 function23 = (Function2) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl4 = ComposerImpl.of(obj);
                if (composerImpl4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The visibility flag doubles as the group key, so visible and hidden content
                    // sit in separate keyed groups.
                    Boolean value = (Boolean) visibilityState.visible.getValue();
                    boolean booleanValue = value;
                    composerImpl4.startKeyedGroup(value);
                    // Records the flag, so a hidden group can tell a fresh hide apart from one
                    // that was already hidden last time.
                    boolean valueChanged = composerImpl4.changedBoolean(booleanValue);
                    if (booleanValue) {
                        function23.invoke(composerImpl4, 0);
                    } else {
                        // Deactivation requires that nothing was emitted yet in this group; the
                        // check only logs an error.
                        if (composerImpl4.nodeCount != 0) {
                            Logger5.logError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // When inserting there is no existing content to keep, so a hidden group
                        // emits nothing.
                        if (!composerImpl4.inserting) {
                            if (!valueChanged) {
                                composerImpl4.skipCurrentGroup();
                            } else {
                                // Hidden content: deactivate the rest of the group instead of removing it.
                                SlotReader reader = composerImpl4.reader;
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeListWriter changeListWriter = composerImpl4.changeListWriter;
                                changeListWriter.realizeOperationLocation(false);
                                // Pushes a deactivate operation for the current group. It then
                                // drops the pending invalidations between groupStart and groupEnd,
                                // and moves the reader past the group.
                                changeListWriter.changeList.operations.push(Operations.DEACTIVATE_CURRENT_GROUP);
                                MediaHelpers.removeEntriesInRange(groupStart, groupEnd, composerImpl4.invalidations);
                                composerImpl4.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Clears reuse state once the reader's parent is the group where reuse began.
                    if (composerImpl4.reusing && composerImpl4.reader.parent == composerImpl4.reusingGroup) {
                        composerImpl4.reusingGroup = -1;
                        composerImpl4.reusing = false;
                    }
                    composerImpl4.end(false);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                GridCells arrangement = (GridCells) this.arg1;
                Arrangement.Horizontal vertical = (Arrangement.Horizontal) this.arg2;
                Density density2 = (Density) obj;
                SizeUtils constraints2 = (SizeUtils) obj2;
                // A width of Integer.MAX_VALUE (unbounded) cannot be split into columns, so the
                // branch fails before any sizing.
                if (SizeUtils.maxWidth(constraints2.value) == Integer.MAX_VALUE) {
                    Errors.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int availableWidth = SizeUtils.maxWidth(constraints2.value);
                int[] cellSizes = CollectionsKt.toIntArray(
                        arrangement.collectItems(density2, availableWidth, density2.roundToPx(vertical.spacing())));
                int[] positions = new int[cellSizes.length];
                // arrange fills positions with one offset per cell, always left to right. Sizes
                // and offsets are returned together.
                vertical.arrange(density2, availableWidth, cellSizes, LayoutDirection.Ltr, positions);
                return new MetadataRef(7, cellSizes, positions);
            }
            case 22: {
                ItemContentFactory state = (ItemContentFactory) this.arg1;
                CachedItem item = (CachedItem) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer8 = ComposerImpl.of(obj);
                if (composer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Reads the latest provider each time, so the index checks below use current
                    // data.
                    ItemProvider latestStateProvider = (ItemProvider) state.itemProvider.invoke();
                    int index = item.lastIndex;
                    Object key = item.key;
                    // Fast path: the cached index is kept while it is in range and still holds
                    // this key. For example, with lastIndex 5 and only 4 items, or with a
                    // different key at 5, the key is looked up again.
                    if (index >= latestStateProvider.getItemCount() || !latestStateProvider.getKey(index).equals(key)) {
                        index = latestStateProvider.getIndex(key);
                        // A lookup miss (-1) leaves lastIndex at its old value.
                        if (index != -1) {
                            item.lastIndex = index;
                        }
                    }
                    if (index != -1) {
                        composer8.startReplaceGroup(-1664741271);
                        ComposableLambdas.itemContent(latestStateProvider, state.stateHolder, index, item.key,
                                composer8, 0);
                        composer8.end(false);
                    } else {
                        // A key that no longer exists still opens and closes an empty group, so
                        // the group structure stays stable.
                        composer8.startReplaceGroup(-1664505826);
                        composer8.end(false);
                    }
                    boolean itemChanged = composer8.changedInstance(item);
                    Object effect = composer8.rememberedValue();
                    if (itemChanged || effect == ComposerCompanion.EMPTY) {
                        effect = new EffectLambda(item, 13);
                        composer8.updateRememberedValue(effect);
                    }
                    // The effect lambda is rebuilt when the item instance changes, and the effect
                    // itself is keyed on the item's key.
                    ButtonKt.disposableEffect(key, (Function1) effect, composer8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ItemContentFactory itemContentFactory = (ItemContentFactory) this.arg1;
                MeasureRunner sub = (MeasureRunner) this.arg2;
                SubcomposeScope scope = (SubcomposeScope) obj;
                SizeUtils constraints3 = (SizeUtils) obj2;
                return sub.measure(new ItemMeasureScope(itemContentFactory, scope), constraints3.value);
            }
            case 24: {
                ClientConfig content = (ClientConfig) this.arg1;
                IndexedItemProvider indexedItemProvider = (IndexedItemProvider) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer9 = ComposerImpl.of(obj);
                if (composer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(indexedItemProvider, composer9, Integer.valueOf(0));
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TypedEntry action = (TypedEntry) this.arg1;
                ValueSupplier state2 = (ValueSupplier) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer10 = ComposerImpl.of(obj);
                if (composer10.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The animated icon appears only for an ExpandableEntry while the update state
                    // reports available. Every other case draws a static 22 dp icon with
                    // action.kind and a label from CursorUtil.string of action.priority.
                    if ((action instanceof ExpandableEntry) && ((UpdateAvailability) state2.getValue()).available) {
                        composer10.startReplaceGroup(1288582904);
                        AppUtils4.animatedIcon(null,
                                ComposableLambdas.rememberLambda(-2086861328, new ScreenContentLambda(action, 8),
                                        composer10),
                                composer10, 390);
                        composer10.end(false);
                    } else {
                        composer10.startReplaceGroup(1289085631);
                        IconKt.icon(action.kind, CursorUtil.string(composer10, action.priority),
                                BoxFactory.size(Modifier.INSTANCE, 22.0F), 0L, composer10, 384, 8);
                        composer10.end(false);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Channel2 comp2 = (Channel2) this.arg1;
                Function0 onNavigateBack = (Function0) this.arg2;
                int changed = (Integer) obj2;
                ComposerImpl composer11 = ComposerImpl.of(obj);
                if (composer11.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Title and navigation slots are remembered lambdas with fixed keys, so they
                    // keep their identity across recompositions.
                    AppUtils3.topAppBar(
                            ComposableLambdas.rememberLambda(12679566, new ComposeLambda3(comp2, 19), composer11),
                            null,
                            ComposableLambdas.rememberLambda(-328999348, new NavigationLambda(6, onNavigateBack),
                                    composer11),
                            null, 0.0F, null,
                            String_kt.topBarColors(Colors.background(composer11), 0L, 0L, Colors.text, 0L, 0L,
                                    composer11, 54),
                            composer11, 390, 186);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 onBack = (Function0) this.arg1;
                LiveChannelViewModel scrollBehavior = (LiveChannelViewModel) this.arg2;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Modes 27, 28 and the default branch differ only in the top-bar function and
                // view-model type; each passes interleaveBits(7) as flags.
                AppBarDefaults.playerTopBar(onBack, scrollBehavior, composer12, PlayerAppHelpers.interleaveBits(7));
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 onBack2 = (Function0) this.arg1;
                VodHomeViewModel scrollBehavior2 = (VodHomeViewModel) this.arg2;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppBarDefaults.vodHomeTopBar(onBack2, scrollBehavior2, composer13, PlayerAppHelpers.interleaveBits(7));
                return Unit.INSTANCE;
            }
            // Handles mode 29 and every other mode without a case of its own. Such a mode fails on
            // these casts if its captures have other types.
            default: {
                Function0 onBack3 = (Function0) this.arg1;
                SeriesViewModel scrollBehavior3 = (SeriesViewModel) this.arg2;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppBarDefaults.seriesTopBar(onBack3, scrollBehavior3, composer14, PlayerAppHelpers.interleaveBits(7));
                return Unit.INSTANCE;
            }
        }
    }
}
