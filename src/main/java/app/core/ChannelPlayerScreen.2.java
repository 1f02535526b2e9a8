package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import java.util.List;

/**
 * Composable UI for channel cards, the channel title, the progress and loading bars, the filter
 * bar and the full player screen. Every function opens a restart group, folds its arguments into
 * change masks, runs or skips its body, and then registers a block that replays the call.
 */
public abstract class ChannelPlayerScreen {

    /* ===== Channel Card ===== */

    public static final void ChannelCard(final ChannelRow channelRow, final EpgEvent epgEvent, boolean display, final boolean selected,
            final boolean spatial, final ConfigHolder spacing, final Action onClick, final Action onLongClick, final Action epgNow,
            String label, UiComposer composer, final int changed, final int changed1) {
        String channelLabel = label;

        // Calling getClass on a null reference throws NullPointerException, so these three
        // parameters must be non-null. epgNow and label may be null.
        spacing.getClass();
        onClick.getClass();
        onLongClick.getClass();

        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-683121324);

        int currentChanged = changed;
        // A slot the caller already filled is kept as is. Only empty slots are compared against
        // the remembered value here.
        if ((changed & 6) == 0) {
            currentChanged |= composerImpl.changed(channelRow) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            currentChanged |= composerImpl.changed(epgEvent) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            currentChanged |= composerImpl.changed(display) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            currentChanged |= composerImpl.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            currentChanged |= composerImpl.changed(spatial) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // Bit 262144 in the caller's mask selects how spacing is compared: when clear it uses
            // changed, and when set it uses changedInstance.
            currentChanged |= ((262144 & changed) == 0 ? composerImpl.changed(spacing) : composerImpl.changedInstance(spacing)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            currentChanged |= composerImpl.changedInstance(epgNow) ? 67108864 : 33554432;
        }
        // Bit 512 of changed1 means label was left at its default. Its slot is then forced to both
        // bits without comparing, and the label becomes null once the body runs.
        if ((changed1 & 512) != 0) {
            currentChanged |= 805306368;
        } else if ((805306368 & changed) == 0) {
            currentChanged |= composerImpl.changed(channelLabel) ? 536870912 : 268435456;
        }

        // Each parameter owns a three-bit slot in the mask. For slot k, 2<<3k means unchanged and
        // 4<<3k means changed, so channelRow uses 2 or 4 and epgEvent uses 16 or 32. The mask
        // 306783379 keeps bit 0 and the unchanged bit of every slot. It equals 306783378 only when
        // all ten parameters read unchanged and bit 0 is clear, which is the only case offered to
        // the composer for skipping.
        if (composerImpl.shouldExecute(currentChanged & 1, (306783379 & currentChanged) != 306783378)) {
            if ((changed1 & 512) != 0) {
                channelLabel = null;
            }

            Marker4 localCachedSink = (Marker4) composerImpl.consume(LocalKeys.MarkerLocal);

            Modifier2 basePadding = PaddingHelper.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            Action newEpgHandler;

            // Both branches open a replace group under different keys, which keeps the slot layout
            // apart for the null and non-null cases. With epgNow null, no extra handler is passed
            // to combinedClickable.
            if (epgNow != null) {
                composerImpl.startReplaceGroup(-1311784362);
                boolean epgChanged = composerImpl.changedInstance(localCachedSink)
                        | ((currentChanged & 0xe000000) == 67108864);
                Object epgCached = composerImpl.rememberedValue();
                if (epgChanged || epgCached == EmptyMarker.EMPTY) {
                    newEpgHandler = new ActionLambda(19, localCachedSink, epgNow);
                    composerImpl.updateRememberedValue(newEpgHandler);
                } else {
                    newEpgHandler = (Action) epgCached;
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1311601463);
                composerImpl.end(false);
                newEpgHandler = null;
            }

            Modifier2 clickable = CollectionUtils.combinedClickable(basePadding, newEpgHandler, onClick);

            RoundedShape cardShape = CornerSizes.rounded(12.0f);

            long backgroundColor;
            if (display) {
                backgroundColor = StringBuilders.colorWithAlpha(composerImpl, 650432135, composerImpl, 0.15f, false);
            } else {
                composerImpl.startReplaceGroup(650432923);
                backgroundColor = ColorScheme2.surface(composerImpl);
                composerImpl.end(false);
            }
            // Highlighted cards use a color at 0.15 alpha and others use the surface color. The
            // result goes through animateColor, so a change of display is animated rather than
            // immediate.
            long cardColor = FontRequestDispatcher.animateColor(backgroundColor, composerImpl, 24576);

            LayoutDefaults.card(clickable, cardShape, cardColor, null, LayoutDefaults.composableLambda(-1534861754, new ChannelCardContent(onLongClick, display, channelLabel, channelRow, spatial, spacing, epgEvent, selected), composerImpl), composerImpl, 196608, 24);

        } else {
            composerImpl.skipToGroupEnd();
        }

        // When a restart scope is returned, it gets a block that replays this call with the same
        // arguments and the caller's original masks, so the card can be redrawn on its own.
        ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ChannelCardUpdate(channelRow, epgEvent,
                    display, selected, spatial, spacing, onClick, onLongClick,
                    epgNow, channelLabel, changed, changed1);
        }
    }

/**
 * Unboxes a Boolean state; a null value throws NullPointerException.
 */
public static final boolean isOverlayVisible(ObservableState state) {
    return (Boolean) state.getValue();
}

public static final void ChannelTitle(String string, UiComposer composer, int n) {
    string.getClass();

    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(770417100);

    int dirty = n | (composerImpl.changed(string) ? 4 : 2);

    // The string holds slot 0, with 4 meaning changed and 2 unchanged. The body is offered for
    // skipping only when that slot reads 2 and bit 0 is clear.
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        FillModifier fillModifier = PaddingHelper.FILL_MAX_SIZE;
        BoxPolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.CENTER, false);

        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder colorHolder = composerImpl.currentCompositionLocalMap();
        Modifier2 boxModifier = SizeHelper.materialize(composerImpl, fillModifier);
        CompositionLocals.NODE.getClass();
        // A node is created on first insertion and reused afterwards. The setters then push the
        // measure policy, locals, key hash, init and modifier in that order.
        composerImpl.startReusableNode();
        boolean inserting = composerImpl.inserting;
        NodeFactory nodeFactory = ComposerLocal.NODE_FACTORY;
        if (inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        MathUtils.set(boxPolicy, composerImpl, setPolicy);
        NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
        MathUtils.set(colorHolder, composerImpl, setLocals);
        Integer boxedKeyHash = keyHash;
        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
        MathUtils.set(boxedKeyHash, composerImpl, setKeyHash);
        NodeInit initNode = UiNodeDefaults.INIT_NODE;
        MathUtils.init(composerImpl, initNode);
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        MathUtils.set(boxModifier, composerImpl, setModifier);

        HorizontalAlignment centerHorizontally = UiNodeDefaults.CENTER_HORIZONTALLY;
        ColumnPolicy measurePolicy = MeasurePolicies.column(LayoutDefaults.COLUMN_ARRANGEMENT, centerHorizontally, composerImpl, 48);
        int n3 = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder colorHolder2 = composerImpl.currentCompositionLocalMap();
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 modifier4 = SizeHelper.materialize(composerImpl, companion);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(measurePolicy, composerImpl, setPolicy);
        MathUtils.set(colorHolder2, composerImpl, setLocals);
        NodeUpdates.setKeyHashAndInit(n3, composerImpl, setKeyHash, composerImpl, initNode);
        MathUtils.set(modifier4, composerImpl, setModifier);

        VectorIcon tv = Dimens.emptyIcon();
        long contentColor = ColorScheme2.CONTENT;
        IconCompose.icon(tv, null, PaddingHelper.size(companion, 64.0f),
                contentColor, composerImpl, 432, 0);

        StackBase.spacer(composerImpl, PaddingHelper.height(companion, 12.0f));

        // dirty & 0xe forwards the string's own slot to text as its first slot.
        TextComposable.text(string, null, contentColor, 0L,
                null, null, 0L, null, 0L,
                0, false, 0, 0, null, ((TokenSet) composerImpl.consume(TypographyLocal.CURRENT)).bodyStyle, composerImpl,
                dirty & 0xe, 0, 131066);

        // These two ends close the column and then the outer box, matching the two
        // startReusableNode calls above. Dropping one leaves the groups unbalanced.
        composerImpl.end(true);
        composerImpl.end(true);

    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new ChannelTitleUpdate(string, n, 4);
    }
}

public static final boolean isControlsVisible(ObservableState state) {
    return (Boolean) state.getValue();
}

/* ───── Separator ───── */

public static final void Separator(float opacity, Modifier2 modifier, UiComposer composer, int changed, int changed1) {
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(1879837692);
    int dirty = (composerImpl.changed(opacity) ? 4 : 2) | changed;
    // Bit 2 of changed1 means modifier was omitted. Its slot is then set to 0x30 without
    // comparing, and the companion modifier replaces it in the body.
    int useDefaultModifier = changed1 & 2;
    int dirty1;
    if (useDefaultModifier != 0) {
        dirty1 = dirty | 0x30;
    } else {
        dirty1 = dirty | (composerImpl.changed(modifier) ? 32 : 16);
    }
    // 0x13 keeps bit 0 and the unchanged bits of opacity and modifier; 18 means both read
    // unchanged.
    if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (useDefaultModifier != 0) {
            modifier = companion;
        }

        // rounded track filling the width, 3 high
        Modifier2 track = DrawableUtils.clip(PaddingHelper.height(PaddingHelper.fillMaxWidth(modifier, 1.0f), 3.0f), CornerSizes.rounded(2.0f));
        long trackColor = ColorScheme2.track(composerImpl);
        ShapeSpec background = EventBase.RECTANGLE;
        Modifier2 composed3 = StreamUtils.background(track, trackColor, background);
        BoxPolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.TOP_START, false);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder local2 = composerImpl.currentCompositionLocalMap();
        Modifier2 composed2 = SizeHelper.materialize(composerImpl, composed3);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(boxPolicy, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        // filled part, as wide as the given fraction
        BoxLayout.box(StreamUtils.background(PaddingHelper.height(PaddingHelper.fillMaxWidth(companion, opacity), 3.0f), ColorScheme2.accent(composerImpl), background), composerImpl, 0);

        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new SeparatorUpdate(opacity, modifier, changed, changed1);
    }
}

/**
 * The value must be a non-null Number; it is widened to long.
 */
public static final long getTimestamp(ObservableState state) {
    return ((Number) state.getValue()).longValue();
}

    /* ===== Loading Indicator ===== */

public static final void LoadingIndicator(ConfigHolder spacing, UiComposer composer, int n) {
    spacing.getClass();
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(-2073582726);

    int dirty = (composerImpl.changedInstance(spacing) ? 4 : 2) | n;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Shifting left by 3 moves spacing's slot 0 into slot 1 of withState, where spacing is the
        // second argument.
        Modifier2 mod1 = TimestampChecks.withState(PaddingHelper.fillMaxWidth(companion, 1.0f), spacing, composerImpl, dirty << 3 & 0x70 | 0x46, 0);

        ColumnPolicy columnLayout = MeasurePolicies.column(LayoutDefaults.COLUMN_ARRANGEMENT, UiNodeDefaults.START, composerImpl, 0);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder local2 = composerImpl.currentCompositionLocalMap();
        Modifier2 composed2 = SizeHelper.materialize(composerImpl, mod1);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(columnLayout, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        // The placeholder is a 70%-wide, 14-high bar at 0.2 alpha, followed by a thinner 3-high
        // bar at 0.15 alpha.
        Modifier2 mod2 = DrawableUtils.clip(PaddingHelper.height(PaddingHelper.fillMaxWidth(companion, 0.7f), 14.0f), CornerSizes.rounded(4.0f));
        long baseColor = ColorScheme2.CONTENT;
        long barColor = Colors.withAlpha(0.2f, baseColor);
        ShapeSpec background = EventBase.RECTANGLE;
        BoxLayout.box(StreamUtils.background(mod2, barColor, background), composerImpl, 0);
        BoxLayout.box(StreamUtils.background(DrawableUtils.clip(PaddingHelper.height(StringBuilders.spacedFraction(companion, 6.0f, composerImpl, companion, 0.5f), 3.0f), CornerSizes.rounded(2.0f)), Colors.withAlpha(0.15f, baseColor), background), composerImpl, 0);

        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new LoadingIndicatorUpdate(spacing, n, 0);
    }
}

public static final boolean isLoading2(ObservableState state) {
    return (Boolean) state.getValue();
}

    /* ===== Filter Bar ===== */

public static final void FilterBar(final String query, final int hint, final String placeholder, final String icon, final boolean sortActive,
        final String filterLabel, final Callback onFilterChange, final Action sortToggle, final Action reverseToggle, boolean reverse, final Action cycleSort,
        Action sortField, String sortOrder, final Subscription sortSubscription, UiComposer composer, final int changed) {
    query.getClass();
    placeholder.getClass();
    icon.getClass();
    filterLabel.getClass();
    onFilterChange.getClass();
    sortToggle.getClass();
    reverseToggle.getClass();
    sortSubscription.getClass();

    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(2055813941);

    int changedQuery = changed | (composerImpl.changed(query) ? 4 : 2);
    int changedPlaceholder = changedQuery | (composerImpl.changed(placeholder) ? 256 : 128);
    int changedIcon = changedPlaceholder | (composerImpl.changed(icon) ? 2048 : 1024);
    int changedSortActive = changedIcon | (composerImpl.changed(sortActive) ? 16384 : 8192);
    int changedFilterLabel = changedSortActive | (composerImpl.changed(filterLabel) ? 131072 : 65536);
    int changedOnFilterChange = changedFilterLabel | (composerImpl.changedInstance(onFilterChange) ? 1048576 : 524288);
    int changedSortToggle = changedOnFilterChange | (composerImpl.changedInstance(sortToggle) ? 8388608 : 4194304);
    int dirty = changedSortToggle | 0x30000000;

    // sortField and sortOrder are compared into a second mask; 0xC06 presets its other slots
    // without comparing.
    int changedSortField = 0xC06 | (composerImpl.changedInstance(sortField) ? 32 : 16);
    int dirty1 = changedSortField | (composerImpl.changed(sortOrder) ? 256 : 128);

    // Both masks must read unchanged in every checked slot before the body is offered for
    // skipping. hint has no slot in either check.
    if (composerImpl.shouldExecute(dirty & 1, (0x12492483 & dirty) != 306783362 || (dirty1 & 0x493) != 1170)) {

        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 mod1 = SizeHelper.padding(PaddingHelper.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
        VerticalAlignment rowAlignment = UiNodeDefaults.CENTER_VERTICALLY;
        RowPolicy rowLayout = RowLayout.row(LayoutDefaults.ROW_ARRANGEMENT, rowAlignment, composerImpl, 48);

        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder local2 = composerImpl.currentCompositionLocalMap();
        Modifier2 composed2 = SizeHelper.materialize(composerImpl, mod1);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(rowLayout, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);

        // sortActive sits in slot 4, bits 12 to 14. Shifting right by 12 and masking with 0xE
        // moves it into slot 0, where animatedVisibility takes its visibility flag.
        ColorMath.animatedVisibility(
                sortActive,
                PaddingHelper.fillMaxWidth(companion, 1.0f),
                null,
                null,
                "filterBar",
                null,
                LayoutDefaults.composableLambda(1745410670, new FilterBarContent(icon, onFilterChange, sortSubscription, sortToggle, filterLabel, reverseToggle, cycleSort, sortField, query, placeholder, sortOrder), composerImpl),
                composerImpl,
                ((dirty >> 12) & 0xE) | 0x186030,
                44);

        composerImpl.end(true);
        reverse = true;
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new FilterBarUpdate(query, hint, placeholder, icon, sortActive, filterLabel, onFilterChange,
                sortToggle, reverseToggle, reverse, cycleSort, sortField, sortOrder, sortSubscription, changed);
    }
}

public static final List getChannelList(ObservableState state) {
    return (List) state.getValue();
}

    /* ===== Full Player Screen ===== */

public static final void PlayerScreen(
        final ExoPlayer player,
        final PlayerView playerView,
        final ChannelRow channel,
        final EpgEvent epgEvent,
        final String epgTitle,
        final String epgDescription,
        boolean overrideEpg,
        boolean showDetails,
        PlayerUiState uiState,
        String statusText,
        Action onBack,
        Action onInfo,
        Action onNext,
        Action onPrevious,
        Action onGuide,
        boolean favorite,
        boolean guideVisible,
        boolean audioOnly,
        Action onToggleAudio,
        Action onSettings,
        boolean subtitlesEnabled,
        int selectedTrack,
        boolean tracksVisible,
        Action onShowTracks,
        Action onHideTracks,
        ComposableBlock trackContent,
        Action onRetry,
        Action onDismissError,
        boolean errorVisible,
        boolean buffering,
        Action onOpenList,
        List channels,
        Callback onChannelSelected,
        ComposableBlock overlayContent,
        ComposableBlock dialogContent,
        Action onShowList,
        Action onHideList,
        boolean listVisible,
        boolean listFocused,
        Callback onKeyEvent,
        UiComposer composer,
        int changed,
        int changed1) {
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(-167924524);
    Integer slotChanged = 6;
    int dirtyPlayer = changed | (composerImpl.changedInstance(player) ? 4 : 2) | (composerImpl.changedInstance(playerView) ? 32 : 16);
    int dirtyChannel = dirtyPlayer | (composerImpl.changed(channel) ? 256 : 128);
    int dirtyEpgEvent = dirtyChannel | (composerImpl.changed(epgEvent) ? 2048 : 1024);
    int dirtyEpgTitle = dirtyEpgEvent | (composerImpl.changed(epgTitle) ? 16384 : 8192);
    int dirtyEpgDescription = dirtyEpgTitle | (composerImpl.changed(epgDescription) ? 131072 : 65536);
    int dirtyOverride = dirtyEpgDescription | (composerImpl.changed(overrideEpg) ? 1048576 : 524288);
    int dirtyDetails = dirtyOverride | (composerImpl.changed(showDetails) ? 8388608 : 4194304);
    int dirtyUiState = dirtyDetails | (composerImpl.changed(uiState) ? 67108864 : 33554432);
    int dirty = dirtyUiState | (composerImpl.changed(statusText) ? 536870912 : 268435456);
    // onInfo, onNext, onPrevious and onGuide are not compared; 0x6db0 presets their slots.
    int dirty1 = 0x6db0 | (composerImpl.changedInstance(onBack) ? 4 : 2) | (composerImpl.changed(favorite) ? 131072 : 65536)
            | (composerImpl.changed(guideVisible) ? 1048576 : 524288)
            | (composerImpl.changed(audioOnly) ? 8388608 : 4194304)
            | (composerImpl.changedInstance(onToggleAudio) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(onSettings) ? 536870912 : 268435456);
    int dirty2 = (composerImpl.changed(subtitlesEnabled) ? 4 : 2) | (composerImpl.changed(selectedTrack) ? 32 : 16)
            | (composerImpl.changed(tracksVisible) ? 256 : 128) | (composerImpl.changedInstance(onShowTracks) ? 2048 : 1024)
            | (composerImpl.changedInstance(onHideTracks) ? 16384 : 8192)
            | (composerImpl.changedInstance(trackContent) ? 131072 : 65536)
            | (composerImpl.changedInstance(onRetry) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onDismissError) ? 8388608 : 4194304)
            | (composerImpl.changed(errorVisible) ? 67108864 : 33554432)
            | (composerImpl.changed(buffering) ? 536870912 : 268435456);
    int dirty3 = 0x30c00 | (composerImpl.changedInstance(onOpenList) ? 4 : 2) | (composerImpl.changed(channels) ? 32 : 16)
            | (composerImpl.changedInstance(onChannelSelected) ? 256 : 128) | 0x6000
            | (composerImpl.changedInstance(onShowList) ? 1048576 : 524288)
            | (composerImpl.changedInstance(onHideList) ? 8388608 : 4194304)
            | (composerImpl.changed(listVisible) ? 67108864 : 33554432)
            | (composerImpl.changed(listFocused) ? 536870912 : 268435456);
    int dirty4;
    if ((changed1 & 6) == 0) {
        dirty4 = changed1 | (composerImpl.changedInstance(onKeyEvent) ? 4 : 2);
    } else {
        dirty4 = changed1;
    }
    // Five masks carry the parameters' slots. The body is offered for skipping only when every
    // checked slot in all of them reads unchanged.
    if (composerImpl.shouldExecute(dirty & 1,
            (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
            || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
            || (dirty4 & 3) != 2)) {
        PlayerEffects.register(composerImpl, 0);
        // Each rememberedValue call reads the next slot in turn, so these reads must keep their
        // order and count on every pass. Inserting or reordering one hands later reads another
        // slot's value and breaks the casts.
        Object scaleSlot = composerImpl.rememberedValue();
        EmptySlot empty = EmptyMarker.EMPTY;
        if (scaleSlot == empty) {
            scaleSlot = new FloatAnimatable(1.0F);
            composerImpl.updateRememberedValue(scaleSlot);
        }
        FloatAnimatable scale = (FloatAnimatable) scaleSlot;
        Object offsetXSlot = composerImpl.rememberedValue();
        if (offsetXSlot == empty) {
            offsetXSlot = new FloatAnimatable(0.0F);
            composerImpl.updateRememberedValue(offsetXSlot);
        }
        FloatAnimatable offsetX = (FloatAnimatable) offsetXSlot;
        Object offsetYSlot = composerImpl.rememberedValue();
        if (offsetYSlot == empty) {
            offsetYSlot = new FloatAnimatable(0.0F);
            composerImpl.updateRememberedValue(offsetYSlot);
        }
        FloatAnimatable offsetY = (FloatAnimatable) offsetYSlot;
        Object sizeSlot = composerImpl.rememberedValue();
        if (sizeSlot == empty) {
            sizeSlot = StateFactory.mutableStateOf(new PackedSize(0L));
            composerImpl.updateRememberedValue(sizeSlot);
        }
        ObservableState videoSize = (ObservableState) sizeSlot;
        // zoom that makes the measured size fill a 16:9 frame
        float fillZoom;
        // The size is packed with width in the high 32 bits and height in the low 32. A 1920x800
        // box gives aspect 2.4 and zoom 2.4 / 1.7778 = 1.35. A 1440x1080 box gives aspect 1.333
        // and zoom 1.7778 / 1.333 = 1.333. The zoom is never below 1, and until both sides are
        // positive it falls back to 1.25.
        if ((int) (((PackedSize) videoSize.getValue()).packed >> 32) > 0
                && (int) (((PackedSize) videoSize.getValue()).packed & 0xffffffffL) > 0) {
            float aspect = (float) (int) (((PackedSize) videoSize.getValue()).packed >> 32)
                    / (int) (((PackedSize) videoSize.getValue()).packed & 0xffffffffL);
            if (aspect > 1.7777778F) {
                fillZoom = aspect / 1.7777778F;
            } else {
                fillZoom = 1.7777778F / aspect;
            }
        } else {
            fillZoom = 1.25F;
        }
        Object zoomedSlot = composerImpl.rememberedValue();
        if (zoomedSlot == empty) {
            zoomedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(zoomedSlot);
        }
        ObservableState zoomed = (ObservableState) zoomedSlot;
        Object gestureScaleSlot = composerImpl.rememberedValue();
        if (gestureScaleSlot == empty) {
            gestureScaleSlot = new FloatAnimatable(1.0F);
            composerImpl.updateRememberedValue(gestureScaleSlot);
        }
        FloatAnimatable gestureScale = (FloatAnimatable) gestureScaleSlot;
        Object gestureOffsetSlot = composerImpl.rememberedValue();
        if (gestureOffsetSlot == empty) {
            gestureOffsetSlot = new FloatAnimatable(0.0F);
            composerImpl.updateRememberedValue(gestureOffsetSlot);
        }
        FloatAnimatable gestureOffset = (FloatAnimatable) gestureOffsetSlot;
        FillModifier fillMaxSize = PaddingHelper.FILL_MAX_SIZE;
        Modifier2 blackBackground = StreamUtils.background(fillMaxSize, Colors.BLACK, EventBase.RECTANGLE);
        Object sizeListener = composerImpl.rememberedValue();
        if (sizeListener == empty) {
            // The size callback is handed videoSize, the same state that fillZoom is computed from
            // on the next pass.
            sizeListener = new SizeRecorder(videoSize, 14);
            composerImpl.updateRememberedValue(sizeListener);
        }
        Modifier2 boxModifier = EventBase.onSizeChanged(blackBackground, (Callback) sizeListener);
        BoxPolicy boxPolicy = BoxLayout.policy(UiNodeDefaults.TOP_START, false);
        int hash = Long.hashCode(composerImpl.compoundKeyHash);
        ColorHolder local2 = composerImpl.currentCompositionLocalMap();
        Modifier2 composed2 = SizeHelper.materialize(composerImpl, boxModifier);
        CompositionLocals.NODE.getClass();
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposerLocal.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        MathUtils.set(boxPolicy, composerImpl, UiNodeDefaults.SET_MEASURE_POLICY);
        MathUtils.set(local2, composerImpl, UiNodeDefaults.SET_LOCALS);
        MathUtils.set(hash, composerImpl, UiNodeDefaults.SET_KEY_HASH);
        MathUtils.init(composerImpl, UiNodeDefaults.INIT_NODE);
        MathUtils.set(composed2, composerImpl, UiNodeDefaults.SET_MODIFIER);
        float currentScale = scale.floatValue();
        float currentOffsetX = offsetX.floatValue();
        float currentOffsetY = offsetY.floatValue();
        DisplayOptions displayOptions = uiState.displayOptions();
        // playerMask and dirty & 0x70 pass the player and playerView slots straight to render,
        // which takes those two first.
        int playerMask = dirty & 0xe;
        VideoSurface.render(player, playerView, currentScale, currentOffsetX, currentOffsetY, displayOptions, false,
                fillMaxSize, composerImpl, 0xc00000 | playerMask | dirty & 0x70, 64);
        // Radio channels get artwork after the video surface in the same box. channel must be
        // non-null here.
        if (channel.getType().equals("radio")) {
            composerImpl.startReplaceGroup(-1691318429);
            RadioArtwork.show(channel.getName(), channel.getLogo(), fillMaxSize, composerImpl, 384);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(-1691086828);
            composerImpl.end(false);
        }
        String title = ChannelLabels.title(channel, composerImpl);
        // With overrideEpg the passed title and description win, even when they are null.
        // Otherwise both come from epgEvent, or are null when there is none. A blank description
        // is turned into null.
        String programTitle = overrideEpg ? epgTitle : epgEvent != null ? epgEvent.getTitle() : null;
        String description;
        if (overrideEpg) {
            description = epgDescription;
        } else if (epgEvent != null) {
            description = epgEvent.getDescription();
        } else {
            description = null;
        }
        String programDescription = description != null && !TextChecks.isBlank(description) ? description : null;
        float overlayScale = scale.floatValue();
        // uiState reads changed when its slot equals 67108864. The gesture handler captures both
        // uiState and fillZoom, so it is rebuilt when either differs.
        boolean gestureChanged = (dirty & 0xe000000) == 67108864 | composerImpl.changed(fillZoom);
        Object gestureSlot = composerImpl.rememberedValue();
        if (gestureChanged || gestureSlot == empty) {
            gestureSlot = new ZoomPanGesture(uiState, fillZoom, videoSize, scale, zoomed, gestureScale, gestureOffset,
                    offsetX, offsetY, 0);
            composerImpl.updateRememberedValue(gestureSlot);
        }
        GestureCallback gestureHandler = (GestureCallback) gestureSlot;
        Object resetSlot = composerImpl.rememberedValue();
        // The reset action captures only the three animatables, which are remembered themselves,
        // so it is created once.
        if (resetSlot == empty) {
            resetSlot = new ZoomSnapper(scale, offsetX, offsetY, 0);
            composerImpl.updateRememberedValue(resetSlot);
        }
        Action resetZoom = (Action) resetSlot;
        int shifted3 = dirty3 << 3;
        int shifted1 = dirty1 >> 18;
        int shifted2Left = dirty2 << 9;
        int shifted2Right = dirty2 >> 9;
        // Each argument's slot is moved to its position in the callee's masks. For example, dirty3
        // << 9 & 0x7fc00 carries onOpenList, channels and onChannelSelected from slots 0 to 2 into
        // slots 3 to 5 of the third mask, which is where arguments 23 to 25 live. Editing the
        // argument list means redoing these shifts.
        PlayerControls.overlay(player, title, programTitle, programDescription, false, null, true, showDetails,
                statusText, onInfo, onBack, onNext, onPrevious, null, onGuide, favorite, guideVisible, null, null,
                null, false, false, null, onOpenList, channels, onChannelSelected, onShowList, onHideList,
                listVisible, listFocused, audioOnly, onToggleAudio, subtitlesEnabled, onSettings, tracksVisible,
                onShowTracks, onHideTracks, null, null, 0.0F, gestureHandler, resetZoom, overlayScale, fillZoom, 0L,
                false, 0L, null, null, null, selectedTrack, trackContent, onRetry, onDismissError, errorVisible,
                buffering, null, onKeyEvent, null, null, composerImpl,
                playerMask | 0x180000 | dirty & 0x1c00000 | dirty >> 3 & 0xe000000 | 0x30000000,
                dirty1 & 0xe | 0x61b0 | dirty1 & 0x70000 | dirty1 & 0x380000,
                dirty3 << 9 & 0x7fc00 | 0x180000 | shifted3 & 0x1c00000 | shifted3 & 0xe000000
                | shifted3 & 0x70000000,
                dirty3 >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted2Left & 0x1c00
                | dirty1 >> 15 & 0xe000 | shifted2Left & 0x70000 | shifted2Left & 0x380000
                | shifted2Left & 0x1c00000, 384,
                dirty2 & 0x70 | shifted2Right & 0x380 | shifted2Right & 0x1c00 | shifted2Right & 0xe000
                | shifted2Right & 0x70000 | shifted2Right & 0x380000 | dirty4 << 24 & 0xe000000,
                8265776, 873448320);
        overlayContent.invoke(composerImpl, slotChanged);
        dialogContent.invoke(composerImpl, slotChanged);
        PlayerOverlays.show(uiState, null, composerImpl, dirty >> 24 & 0xe);
        // Closes the outer box after the overlay, both content blocks and PlayerOverlays have been
        // placed inside it.
        composerImpl.end(true);
    } else {
        composerImpl.skipToGroupEnd();
    }

    ScopeUpdater scopeUpdater = composerImpl.endRestartGroup();
    if (scopeUpdater != null) {
        scopeUpdater.block = new PlayerScreenUpdate(player, playerView, channel, epgEvent, epgTitle, epgDescription,
                overrideEpg, showDetails, uiState, statusText, onBack, onInfo, onNext, onPrevious, onGuide, favorite,
                guideVisible, audioOnly, onToggleAudio, onSettings, subtitlesEnabled, selectedTrack, tracksVisible,
                onShowTracks, onHideTracks, trackContent, onRetry, onDismissError, errorVisible, buffering,
                onOpenList, channels, onChannelSelected, overlayContent, dialogContent, onShowList, onHideList,
                listVisible, listFocused, onKeyEvent, changed, changed1);
    }
}
}
