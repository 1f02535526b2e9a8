/*
 * Acts as one two-argument callback whose behaviour is picked by variant. invoke casts the two
 * stored objects and the two call arguments to the types that branch expects, and every branch
 * returns Unit. Most branches are composable bodies where obj is the Composer and obj2 the change
 * flags. Some forward to another composable; others emit rows, columns and remembered callbacks
 * themselves, and skip when shouldExecute reports nothing to do. Variants 9 and 17 launch
 * coroutines on the IO dispatcher, 19 observes a draw block, 20 and 25 apply scroll deltas, and 28
 * binds a texture target.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.format.Formatter;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.IntState;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

/**
 * Instances are immutable: constructors only store the three fields and invoke reads them on each
 * call, so one object can be invoked repeatedly with different arguments.
 */
public final class ComposeSwitchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value reaches the
     * default branch, which renders a review row.
     */
    public final int variant;
    /**
     * Typed only by the cast in the chosen branch, e.g. a DownloadGroup for variant 2 or a
     * ListState for variants 20 and 25.
     */
    public final Object first;
    /**
     * Paired with first in each branch, e.g. the Context used to format the file size in variant
     * 2, or the Channel2 whose stream id variants 9 and 17 read.
     */
    public final Object second;

    /**
     * Stores its arguments without checks; if first and second do not match the types the variant
     * expects, nothing fails until invoke casts them.
     */
    public ComposeSwitchLambda2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    // The leading int is ignored; the trailing one selects the variant.
    public ComposeSwitchLambda2(int ignored, Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, with first already typed as Function0; this suits variants whose
     * first object is an action, such as 0, 10, 14 and the default branch.
     */
    public ComposeSwitchLambda2(Object second, Function0 first, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
    }

    // The first int is ignored; the second one selects the variant.
    public ComposeSwitchLambda2(Object second, Function0 first, int ignored, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int variant = this.variant;
        // Values hoisted before the switch: nodeFactory creates layout nodes in variants 5 and 24,
        // and modifier is the empty base from which every Modifier chain built here starts.
        NodeFactory nodeFactory = UiNode.NODE_FACTORY;
        Modifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns while a slot holds nothing yet; comparing against
        // it decides whether a remembered callback must be created.
        Object empty = ComposerCompanion.EMPTY;
        // Stays null unless variant 28 finds a size on the session; there it gates both bind
        // calls.
        PackedRange scaledRange = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                Function0 action = (Function0) first;
                ChannelViewModel channelViewModel = (ChannelViewModel) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelper.showChannelSheet(action, channelViewModel, composer, PlayerAppHelpers.interleaveBits(7));
                return unit;
            }
            case 1: {
                SourceCard sourceInfo = (SourceCard) second;
                Function0 action = (Function0) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SourceCard.renderSource(sourceInfo, action, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 2: {
                DownloadGroup deleteItem = (DownloadGroup) first;
                Context context = (Context) second;
                Composer composer = (Composer) obj;
                // Change flags from the caller; only the low two bits are read.
                int changed = (Integer) obj2;
                // z is false only when the low two bits are exactly 2, e.g. changed 2 gives false
                // and changed 3 gives true; shouldExecute combines it with bit 0 to choose between
                // emitting and skipping.
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = deleteItem.name;
                    // formatFileSize turns totalBytes into a short localized size string, which
                    // becomes the second format argument after the group name.
                    formatArgs[1] = Formatter.formatFileSize(context, deleteItem.totalBytes);
                    TextViews.showText(CursorUtil.formatString(R.string.delete_downloads_confirm, formatArgs, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                } else {
                    // A skipped branch keeps what the previous composition emitted, so the
                    // confirmation text is not rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String title = (String) second;
                Function0 action = (Function0) first;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // Builds a top bar from two composable lambdas, one showing title and one
                    // wrapping action, each registered under its own fixed key; the colors start
                    // from the surface color.
                    TopBar.show(ComposableLambdas.composableLambda(-2052218848, new TitleContent(title, 11), composerImpl), null, ComposableLambdas.composableLambda(-1500975010, new ActionLambda(10, action), composerImpl), null, 0.0f, null, StackBase.defaults(Colors.surfaceColor(composerImpl), 0L, 0L, 0L, 0L, 0L, composerImpl, 62), composerImpl, 390, 186);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                EpgProgramSearchResult item = (EpgProgramSearchResult) first;
                Function1 onClick = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchScreen.resultItem(item, onClick, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 5: {
                GlobalSearchViewModel searchViewModel = (GlobalSearchViewModel) first;
                // Holds the GlobalSearchState that is read several times below; each getValue call
                // reads the current state.
                ValueSupplier searchState = (MutableValue) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    Vertical centerVertically = ComposeColors.CENTER_VERTICALLY;
                    // Row children are laid out from the start and centered vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(ComposableLambdas.ROW_START, centerVertically, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierOps.materialize(composerImpl, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // Opens the row node: on first insertion nodeFactory creates a new node,
                    // otherwise the existing node is reused. The setters below then update its
                    // measure policy, locals, key hash and modifier, and the
                    // endReplaceableGroup(true) after both children closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composerImpl, ComposeColors.SET_MEASURE_POLICY);
                    NodeUpdater.set(locals, composerImpl, ComposeColors.SET_LOCALS);
                    NodeUpdater.set(keyHash, composerImpl, ComposeColors.SET_KEY_HASH);
                    // init runs between the key hash and modifier setters; the column in variant
                    // 24 uses the same order.
                    NodeUpdater.init(composerImpl, ComposeColors.INIT_NODE);
                    NodeUpdater.set(materialized, composerImpl, ComposeColors.SET_MODIFIER);
                    // A divider is drawn while any of the three loading flags is true; when all
                    // are false, an empty group with its own key is still emitted, so both paths
                    // leave exactly one group at this position.
                    if (!((GlobalSearchState) searchState.getValue()).isLoading && !((GlobalSearchState) searchState.getValue()).portalSearching && !((GlobalSearchState) searchState.getValue()).isActorLoading) {
                        composerImpl.startReplaceableGroup(-499050678);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-499294617);
                        long dividerColor = Colors.dividerColor(composerImpl);
                        Divider.render(BoxFactory.height(modifier, 18.0f), dividerColor, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
                        composerImpl.endReplaceableGroup(false);
                    }
                    // The clear button appears only for a non-empty query; an empty string takes
                    // the empty-group path instead.
                    if (((GlobalSearchState) searchState.getValue()).query.length() > 0) {
                        composerImpl.startReplaceableGroup(-498988771);
                        boolean zChanged = composerImpl.changed(searchViewModel);
                        Object remembered = composerImpl.rememberedValue();
                        // The callback is recreated when searchViewModel differs from the last
                        // composition or the slot is still empty, then stored so that later
                        // compositions reuse it.
                        if (zChanged || remembered == empty) {
                            remembered = new CacheDirFactory(searchViewModel, 8);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.iconButton((Function0) remembered, null, false, null, null, SearchLambdas.clearIcon, composerImpl, 1572864, 62);
                        composerImpl.endReplaceableGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-498761014);
                        composerImpl.endReplaceableGroup(false);
                    }
                    // Closes the row node opened by startReusableNode after both children; without
                    // it the row's group would stay open.
                    composerImpl.endReplaceableGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ChannelData channelData = (ChannelData) first;
                Modifier itemModifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaCardsKt.ChannelItem(channelData, itemModifier, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 7: {
                EpisodeData episodeData = (EpisodeData) first;
                Modifier itemModifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaCardsKt.EpisodeItem(episodeData, itemModifier, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 8: {
                String title = (String) first;
                ClientConfig config = (ClientConfig) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.SectionTitle(title, config, composer, PlayerAppHelpers.interleaveBits(49));
                return unit;
            }
            case 9: {
                PlayerViewModel6 viewModel = (PlayerViewModel6) first;
                Channel2 channel = (Channel2) second;
                // Here obj carries a time in milliseconds and obj2 a Boolean that picks the mode
                // DelayedCallAction is built with: 0 when true, 1 when false.
                long timeMs = (Long) obj;
                if ((Boolean) obj2) {
                    // Both paths read the stream id and launch on the view model's scope with the
                    // IO dispatcher, so the work ends with that scope.
                    int streamId = channel.getStreamId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DelayedCallAction(viewModel, timeMs, streamId, null, 0), 2);
                } else {
                    int streamId = channel.getStreamId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DelayedCallAction(viewModel, timeMs, streamId, null, 1), 2);
                }
                return unit;
            }
            case 10: {
                DetailsViewModel detailsViewModel = (DetailsViewModel) second;
                Function0 action = (Function0) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DetailsScreen.DetailsContent(detailsViewModel, action, composer, PlayerAppHelpers.interleaveBits(49));
                return unit;
            }
            case 11: {
                ValueSupplier valueSupplier = (ValueSupplier) second;
                Function0 action = (Function0) first;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // Top bar colors use the surface color at 95 percent alpha and pass the
                    // disabled on-surface color as the fourth color argument.
                    TopBarColors colors = StackBase.defaults(ColorConstants.withAlpha(0.95f, Colors.surfaceColor(composerImpl)), 0L, 0L, Colors.onSurfaceDisabled, 0L, 0L, composerImpl, 54);
                    InsetsSpec insets = CoroutineScopes.insets(0, 14);
                    // Unlike variant 3, the title lambda reads valueSupplier, so the title follows
                    // that state instead of a fixed string.
                    TopBar.show(ComposableLambdas.composableLambda(-1253786488, new TopBarStateTitle(valueSupplier, 1), composerImpl), null, ComposableLambdas.composableLambda(-915283318, new ActionLambda(13, action), composerImpl), null, 0.0f, insets, colors, composerImpl, 390, 154);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                AvatarIcon avatarIcon = (AvatarIcon) first;
                ClientConfig config = (ClientConfig) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils4.IconAvatar(avatarIcon, config, composer, PlayerAppHelpers.interleaveBits(439));
                return unit;
            }
            case 13: {
                String message = (String) first;
                ImageVector icon = (ImageVector) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.EmptyMessage(message, icon, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 14: {
                Function0 action = (Function0) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils3.SearchScaffold(action, content, composer, PlayerAppHelpers.interleaveBits(7));
                return unit;
            }
            case 15: {
                ExoPlayer player = (ExoPlayer) first;
                MutableValue positionMs = (MutableValue) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // ExoSeekCallback is remembered and rebuilt only when player changes or the
                    // slot is empty; positionMs is captured by whichever instance was created.
                    boolean zChanged = composerImpl.changed(player);
                    Object remembered = composerImpl.rememberedValue();
                    if (zChanged || remembered == empty) {
                        remembered = new ExoSeekCallback(player, positionMs, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Clicking the button runs the remembered callback.
                    ButtonViews.button((Function0) remembered, null, false, null, null, null, PointerBinder.defaultBinder, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                SplashViewModel splashViewModel = (SplashViewModel) first;
                MutableValue mutableValue = (MutableValue) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // Same remember pattern keyed on splashViewModel; SplashQueryTask also
                    // captures mutableValue.
                    boolean zChanged = composerImpl.changed(splashViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (zChanged || remembered == empty) {
                        remembered = new SplashQueryTask(9, splashViewModel, mutableValue);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ButtonViews.button((Function0) remembered, null, false, null, null, null, SessionBase.defaultHandler, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2) first;
                Channel2 channel = (Channel2) second;
                // Same shape as variant 9 but for the VLC view model: DelayedRetry gets mode 0
                // when obj2 is true and 1 otherwise, together with timeMs and the channel's stream
                // id.
                long timeMs = (Long) obj;
                if ((Boolean) obj2) {
                    int streamId = channel.getStreamId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DelayedRetry(timeMs, viewModel, streamId, null, 0), 2);
                } else {
                    int streamId = channel.getStreamId();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherRef dispatcher = DispatcherDefaults.DEFAULT;
                    CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new DelayedRetry(timeMs, viewModel, streamId, null, 1), 2);
                }
                return unit;
            }
            case 18: {
                SubtitleItem subtitleItem = (SubtitleItem) first;
                ClientConfig config = (ClientConfig) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ParcelWriter.writeItem(subtitleItem, config, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 19: {
                DrawLayerNode snapshotHolder = (DrawLayerNode) first;
                DrawBlock drawBlock = (DrawBlock) second;
                CanvasOps canvas = (CanvasOps) obj;
                DrawLayerPlacement placement = (DrawLayerPlacement) obj2;
                // Observation is set up only while the layout node is attached, because the owner
                // whose snapshot observer is used is looked up from that node.
                DrawLayoutNode roots = snapshotHolder.roots;
                if (roots.isAttached()) {
                    // drawScope and placementScope are stored before observe runs, so the draw
                    // block sees this call's canvas and placement.
                    snapshotHolder.drawScope = canvas;
                    snapshotHolder.placementScope = placement;
                    SnapshotObserver snapshotObserver = ((DrawOwner) OwnerLookup.getOwner(roots)).getSnapshotObserver();
                    LambdaDispatcher2 key = DrawLayerNode.setLambda;
                    // Hands the holder, the shared setLambda key and drawBlock to the owner's
                    // snapshot observer; pending is cleared only after this succeeds.
                    snapshotObserver.applier.observe(snapshotHolder, key, drawBlock);
                    snapshotHolder.pending = false;
                } else {
                    // When detached nothing is drawn, and pending records that this call was not
                    // carried out.
                    snapshotHolder.pending = true;
                }
                return unit;
            }
            case 20: {
                ListState listState = (ListState) first;
                LazyLayoutScrollScope rangeAdapter = (LazyLayoutScrollScope) second;
                float target = (Float) obj;
                ((Float) obj2).getClass();
                // Scrolls by the difference between target and the stored value, then advances the
                // stored value by what scrollBy reports as consumed, not by the requested delta.
                // Example: value 100, target 150, delta 50; if 30 is consumed, value becomes 130.
                float delta = target - listState.value;
                float consumed = rangeAdapter.scrollBy(delta);
                listState.value += consumed;
                return unit;
            }
            case 21: {
                Iterable items = (List) first;
                IntState selection = (IntState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // index counts tabs from 0; it is compared with the selection and passed to
                    // each tab's SelectCallback.
                    int index = 0;
                    for (Object entry : items) {
                        int nextIndex = index + 1;
                        // index turns negative only after overflowing past Integer.MAX_VALUE
                        // items, and throwIndexOverflow reports that as an exception.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each entry must be a ValuePair whose second value is the tab label
                        // string; any other type throws.
                        String label = (String) ((ValuePair) entry).second;
                        // Only the tab whose position equals the selection's int is selected, e.g.
                        // selection 1 among three items marks the second tab.
                        boolean selected = ((IntValueState) selection).getIntValue() == index;
                        // Keyed on index, so each slot keeps its callback while its tab stays at
                        // the same position.
                        boolean zChanged = composerImpl.changedInt(index);
                        Object remembered = composerImpl.rememberedValue();
                        if (zChanged || remembered == empty) {
                            remembered = new SelectCallback(index, selection, 4);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TabItems.tab(selected, (Function0) remembered, null, false, ComposableLambdas.composableLambda(-19068316, new TitleContent(label, 28), composerImpl), 0L, 0L, composerImpl, 24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ScrollState subtitleSettings = (ScrollState) first;
                Modifier itemModifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlayerSettingsKt2.subtitleToggles(subtitleSettings, itemModifier, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 23: {
                LazyListState channelListState = (LazyListState) first;
                Modifier itemModifier = (Modifier) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlayerSettingsKt2.toggleSwitches(channelListState, itemModifier, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
            case 24: {
                Function0 copyAction = (Function0) first;
                Function0 moveAction = (Function0) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, z)) {
                    // Children stack vertically with a 4-unit gap and start alignment.
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ComposableLambdas.spacedBy(4.0f), ComposeColors.ALIGN_START, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap locals = composerImpl.currentLocals();
                    Modifier materialized = ModifierOps.materialize(composerImpl, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // Opens the column node; the two rows below are its children, and the last
                    // endReplaceableGroup(true) closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeColors.SET_MEASURE_POLICY;
                    NodeUpdater.set(columnPolicy, composerImpl, setMeasurePolicy);
                    NodeSetter setLocals = ComposeColors.SET_LOCALS;
                    NodeUpdater.set(locals, composerImpl, setLocals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = ComposeColors.SET_KEY_HASH;
                    NodeUpdater.set(boxedKeyHash, composerImpl, setKeyHash);
                    Function0 initNode = ComposeColors.INIT_NODE;
                    NodeUpdater.init(composerImpl, initNode);
                    NodeSetter setModifier = ComposeColors.SET_MODIFIER;
                    NodeUpdater.set(materialized, composerImpl, setModifier);

                    // "Copy to profile" row
                    Modifier copyRowModifier = ModifierOps.sized(CollectionUtils.clickable(AppUtils2.withShape(BoxFactory.fraction(modifier, 1.0f), CornerShapes.rounded(10.0f)), false, null, copyAction, 15), 8.0f, 10.0f);
                    Vertical centerVertically = ComposeColors.CENTER_VERTICALLY;
                    Arrangement.Horizontal rowArrangement = ComposableLambdas.ROW_START;
                    RowMeasurePolicy copyRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48);
                    int copyKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap copyLocals = composerImpl.currentLocals();
                    Modifier copyMaterialized = ModifierOps.materialize(composerImpl, copyRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(copyRowPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdater.set(copyLocals, composerImpl, setLocals);
                    // setKeyHash receives the key hash with its setter and initNode, covering the
                    // key hash and init steps that the column performs separately.
                    LayoutHelpers.setKeyHash(copyKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    NodeUpdater.set(copyMaterialized, composerImpl, setModifier);
                    ImageVector copyIcon = CoroutineLauncher.getCopyIcon();
                    long iconTint = Colors.iconTint;
                    // A 20-unit icon in the shared tint, followed by the label placed after a
                    // 10-unit spacer, both inside the row.
                    IconViews.icon(copyIcon, null, BoxFactory.height(modifier, 20.0f), iconTint, composerImpl, 432, 0);
                    String copyLabel = ResourceHelpers.stringAfterSpacer(10.0f, R.string.account_copy_to_profile, composerImpl, composerImpl, modifier);
                    long textColor = Colors.onSurfaceDisabled;
                    TextViews.showText(copyLabel, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    // Ends the copy row; this must happen before the move row opens, or the move
                    // row would become a child of the copy row.
                    composerImpl.endReplaceableGroup(true);

                    // "Move to profile" row
                    Modifier moveRowModifier = ModifierOps.sized(CollectionUtils.clickable(AppUtils2.withShape(BoxFactory.fraction(modifier, 1.0f), CornerShapes.rounded(10.0f)), false, null, moveAction, 15), 8.0f, 10.0f);
                    RowMeasurePolicy moveRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composerImpl, 48);
                    int moveKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap moveLocals = composerImpl.currentLocals();
                    Modifier moveMaterialized = ModifierOps.materialize(composerImpl, moveRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(moveRowPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdater.set(moveLocals, composerImpl, setLocals);
                    LayoutHelpers.setKeyHash(moveKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    NodeUpdater.set(moveMaterialized, composerImpl, setModifier);
                    IconViews.icon(ComposableLambdas.getMoveIcon(), null, BoxFactory.height(modifier, 20.0f), iconTint, composerImpl, 432, 0);
                    TextViews.showText(ResourceHelpers.stringAfterSpacer(10.0f, R.string.account_move_to_profile, composerImpl, composerImpl, modifier), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                    composerImpl.endReplaceableGroup(true);
                    // This second end closes the column that was opened first, after both rows.
                    composerImpl.endReplaceableGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ListState listState = (ListState) first;
                ScrollScope scopeRef = (ScrollScope) second;
                float target = (Float) obj;
                ((Float) obj2).getClass();
                float current = listState.value;
                listState.value = scopeRef.scrollBy(target - current) + current;
                return unit;
            }
            case 26: {
                ValueSupplier sizeState = (ValueSupplier) first;
                MutableValue dialogState = (MutableValue) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean z = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipBit, z)) {
                    ImageVector icon = ComposeHelper.getPlaceholderIcon();
                    String title = CursorUtil.stringResource(composerImpl, R.string.subtitle_style_edit);
                    String sizeLabel = CursorUtil.stringResource(composerImpl, R.string.subtitle_text_size);
                    String value = (String) sizeState.getValue();
                    // Throws if the stored size string is null, before the string switch is
                    // reached.
                    value.getClass();
                    String sizeName;
                    // Maps the stored size key to its label, each under its own group key; any
                    // unknown key shows the medium label, e.g. "tiny" reads as medium.
                    switch (value) {
                        case "medium":
                            sizeName = ResourceHelpers.groupedString(composerImpl, -1583459162, R.string.subtitle_size_medium, composerImpl, false);
                            break;
                        case "large":
                            sizeName = ResourceHelpers.groupedString(composerImpl, -1583457083, R.string.subtitle_size_large, composerImpl, false);
                            break;
                        case "small":
                            sizeName = ResourceHelpers.groupedString(composerImpl, -1583461243, R.string.subtitle_size_small, composerImpl, false);
                            break;
                        case "extra_large":
                            sizeName = ResourceHelpers.groupedString(composerImpl, -1583454837, R.string.subtitle_size_extra_large, composerImpl, false);
                            break;
                        default:
                            sizeName = ResourceHelpers.groupedString(composerImpl, -1583452698, R.string.subtitle_size_medium, composerImpl, false);
                            break;
                    }
                    // Joins the size label and the chosen name with a colon and space, e.g. label
                    // L and name N give "L: N".
                    String subtitle = ChannelUtil.join(sizeLabel, ": ", sizeName);
                    Object remembered = composerImpl.rememberedValue();
                    // There is no changed check: the StateToggle is created once per slot with the
                    // first dialogState and reused afterwards.
                    if (remembered == empty) {
                        remembered = new StateToggle(dialogState, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Shows the placeholder icon, the edit title and the size subtitle; clicking
                    // runs the remembered toggle.
                    CoroutineLauncher.show(icon, title, subtitle, 0L, 0L, false, false, null, (Function0) remembered, composerImpl, 100663296, 248);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                DrawableRenderer renderer = (DrawableRenderer) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                renderer.render(drawable, composer, PlayerAppHelpers.interleaveBits(49));
                return unit;
            }
            case 28: {
                TextMenuSession session = (TextMenuSession) first;
                CoroutineScope scope = (CoroutineScope) second;
                TextureTarget textureTarget = (TextureTarget) obj;
                Context context = (Context) obj2;
                // Here obj is the texture target and obj2 the Context; secure and the stream url
                // are read up front for the bind calls.
                boolean secure = session.isSecure();
                TextMenuText streamInfo = session.getStreamInfo();
                String url;
                // A session without stream info gives a null url, which rules out both bind calls
                // below.
                if (streamInfo != null) {
                    url = streamInfo.url;
                } else {
                    url = null;
                }
                PackedRange size = session.size;
                if (size != null) {
                    // The packed size holds two ints in its upper and lower 32 bits; each is
                    // converted with toPixels and packed again. Example: upper 4 and lower 3
                    // become pack(toPixels(4), toPixels(3)).
                    long packed = size.packedValue;
                    PlayerSessionHolder converter = session.converter;
                    long packedPixels = TextRanges.pack(converter.toPixels((int) (packed >> 32)), converter.toPixels((int) (packed & 0xffffffffL)));
                    scaledRange = new PackedRange(packedPixels);
                }
                TextureLoader textureLoader = session.loader;
                // SeekAction captures the session, scope and context; it is either handed to the
                // menu's apply or invoked directly.
                SeekAction seekAction = new SeekAction(session, scope, context, 14);
                ProvidedValue providedValue = ApiLevelHolder.DEFAULT;
                // The menu path needs API 28 or higher, a url, a size and a loader that is a
                // TextClassifierMenu; the instanceof check also rules out a null loader.
                if (Build.VERSION.SDK_INT >= 28 && url != null && scaledRange != null && textureLoader != null && textureLoader instanceof TextClassifierMenu) {
                    ((TextClassifierMenu) textureLoader).apply(textureTarget, url, scaledRange.packedValue, seekAction);
                    TextClassifierMenu.bind(textureTarget, context, secure, url, scaledRange.packedValue);
                } else {
                    // Fallback: seekAction runs at once on the target, and bind still runs when
                    // both url and size are known, e.g. on API 27 with both present.
                    seekAction.invoke(textureTarget);
                    if (url != null && scaledRange != null) {
                        TextClassifierMenu.bind(textureTarget, context, secure, url, scaledRange.packedValue);
                    }
                }
                return unit;
            }
            default: {
                Function0 action = (Function0) first;
                ReviewRepository reviewRepository = (ReviewRepository) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any variant outside 0 to 28 lands here and renders a review row from action and
                // reviewRepository.
                ReviewItemRow.mapItem(action, reviewRepository, composer, PlayerAppHelpers.interleaveBits(1));
                return unit;
            }
        }
    }
}
