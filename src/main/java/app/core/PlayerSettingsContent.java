/*
 * Draws a media player's seek-and-settings overlay as a Compose content lambda over a constrained
 * box scope. The overlay has a floating time preview that follows the playhead, elapsed and
 * remaining time labels, a rounded progress bar with a gradient fill and a slider over it, and,
 * unless the vertical layout flag is set, a row of four settings entries. The two constructors
 * build the same tree for two player types, but they put the player and the four state suppliers
 * into different slots. The kind field each constructor sets picks the matching branch of invoke.
 * Each branch opens nested layout nodes and closes them in reverse order, and it reads remembered
 * callbacks in a fixed order so the composer's slots line up from one pass to the next.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Implements Function3 so an instance can be passed where a three-argument content lambda is
 * expected: the box scope, the composer and the change flags, returning Unit.
 */
public final class PlayerSettingsContent implements Function3 {

    /**
     * Branch selector for invoke. The first constructor stores 0 and the second stores 1. invoke
     * handles 0 in its own case and every other value in the default case.
     */
    public final int kind;

    /**
     * Subtracted once per side from the scope's maximum width to get the track width. Also applied
     * as symmetric horizontal padding on the header box and the controls column. For example,
     * maxWidth 400 with padding 16 leaves a 368 track.
     */
    public final float horizontalPadding;

    /**
     * Playhead fraction. It is coerced into 0..1 for the preview offset and for the fill width,
     * but it is handed to the slider unchanged.
     */
    public final float progress;

    /**
     * Read by isPanelVisible to show or hide the time preview. It is also captured by every slider
     * and settings callback and by the slider thumb content, so one state drives all of them.
     */
    public final MutableValue activePanel;

    /**
     * Only read to build the preview's timestamp content lambda; nothing else in invoke uses it.
     */
    public final long previewPosition;

    /**
     * When true, the settings row is left out and an empty replace group takes its place, so the
     * controls column ends after the bar box.
     */
    public final boolean useVerticalLayout;

    /**
     * Total length used to compute the remaining-time label. It is also captured by the
     * drag-finished callback and compared as one of that callback's remember keys.
     */
    public final long progressMax;

    // The four state slots are filled in a different order by each constructor, see invoke.
    public final ValueSupplier quaternaryState;

    /**
     * This flag and the three below are captured by every callback. They are also compared as
     * remember keys, so flipping any one of them rebuilds all six callbacks on the next pass.
     */
    public final boolean showVolumeControl;

    /**
     * Compared and captured together with the other three visibility flags.
     */
    public final boolean showBrightnessControl;

    /**
     * Compared and captured together with the other three visibility flags.
     */
    public final boolean showAspectRatio;

    /**
     * Compared and captured together with the other three visibility flags.
     */
    public final boolean showAudioTrack;

    /**
     * Compared by instance identity as a remember key and captured by every callback; a new scope
     * object rebuilds them all.
     */
    public final CoroutineScope coroutineScope;

    /**
     * Typed as Object because the first constructor passes a PlayerInterface and the second a
     * PlayerSession. Each branch of invoke casts it back to the type its own constructor stored.
     */
    public final Object player;

    /**
     * Holds the position supplier in kind 0, where it is read as a Number. Holds the bar height
     * supplier in kind 1, where it is read as a DpValue.
     */
    public final ValueSupplier primaryState;

    /**
     * Captured by both slider callbacks, the value-change one and the drag-finished one.
     */
    public final ProgressState onSeek;

    /**
     * Captured only by the value-change slider callback.
     */
    public final ProgressState onResume;

    /**
     * Captured by each slider and settings callback; it is not read directly in invoke.
     */
    public final MutableValue currentSettingsPanel;

    /**
     * Captured by each slider and settings callback; it is not read directly in invoke.
     */
    public final MutableValue volume;

    /**
     * Bar height supplier in kind 0, read as a DpValue for the track and fill heights. First thumb
     * state in kind 1.
     */
    public final ValueSupplier secondaryState;

    /**
     * First thumb state in kind 0. Second thumb state in kind 1.
     */
    public final ValueSupplier tertiaryState;

    /**
     * Each of these four panel states is handed to exactly one settings entry's callback, together
     * with that entry's own tag.
     */
    public final MutableValue aspectRatioPanel;

    /**
     * Goes only to the audio entry's callback.
     */
    public final MutableValue audioPanel;

    /**
     * Goes only to the subtitles entry's callback.
     */
    public final MutableValue subtitlesPanel;

    /**
     * Goes only to the subtitle style entry's callback, the one labelled with text instead of an
     * icon.
     */
    public final MutableValue subtitleStylePanel;

    /**
     * Builds the kind 0 variant for a PlayerInterface. The position supplier goes to primaryState,
     * the bar height to secondaryState, and the two thumb states to tertiaryState and
     * quaternaryState, which is the layout case 0 of invoke reads back.
     */
    public PlayerSettingsContent(float horizontalPadding, float progress, MutableValue activePanel, long previewPosition,
            boolean useVerticalLayout, long progressMax, ValueSupplier positionState, boolean showVolumeControl,
            boolean showBrightnessControl, boolean showAspectRatio, boolean showAudioTrack,
            CoroutineScope coroutineScope, PlayerInterface player, ValueSupplier barHeightState, ProgressState onSeek,
            ProgressState onResume, MutableValue currentSettingsPanel, MutableValue volume,
            ValueSupplier thumbFirstState, ValueSupplier thumbSecondState, MutableValue aspectRatioPanel,
            MutableValue audioPanel, MutableValue subtitlesPanel, MutableValue subtitleStylePanel) {
        // Routes invoke into case 0, which casts player to PlayerInterface and unboxes the
        // position from primaryState.
        this.kind = 0;
        this.horizontalPadding = horizontalPadding;
        this.progress = progress;
        this.activePanel = activePanel;
        this.previewPosition = previewPosition;
        this.useVerticalLayout = useVerticalLayout;
        this.progressMax = progressMax;
        this.primaryState = positionState;
        this.showVolumeControl = showVolumeControl;
        this.showBrightnessControl = showBrightnessControl;
        this.showAspectRatio = showAspectRatio;
        this.showAudioTrack = showAudioTrack;
        this.coroutineScope = coroutineScope;
        this.player = player;
        this.secondaryState = barHeightState;
        this.onSeek = onSeek;
        this.onResume = onResume;
        this.currentSettingsPanel = currentSettingsPanel;
        this.volume = volume;
        this.tertiaryState = thumbFirstState;
        this.quaternaryState = thumbSecondState;
        this.aspectRatioPanel = aspectRatioPanel;
        this.audioPanel = audioPanel;
        this.subtitlesPanel = subtitlesPanel;
        this.subtitleStylePanel = subtitleStylePanel;
    }

    /**
     * Builds the kind 1 variant for a PlayerSession. The position must be a MutableLongValue
     * because the default branch casts quaternaryState to that type. Every other supplier moves
     * one slot earlier than in the first constructor.
     */
    public PlayerSettingsContent(float horizontalPadding, float progress, MutableValue activePanel, long previewPosition,
            boolean useVerticalLayout, long progressMax, MutableLongValue positionState, boolean showVolumeControl,
            boolean showBrightnessControl, boolean showAspectRatio, boolean showAudioTrack,
            CoroutineScope coroutineScope, PlayerSession player, ValueSupplier barHeightState, ProgressState onSeek,
            ProgressState onResume, MutableValue currentSettingsPanel, MutableValue volume,
            ValueSupplier thumbFirstState, ValueSupplier thumbSecondState, MutableValue aspectRatioPanel,
            MutableValue audioPanel, MutableValue subtitlesPanel, MutableValue subtitleStylePanel) {
        // Routes invoke into the default case, whose casts and slot reads match the assignments
        // below.
        this.kind = 1;
        this.horizontalPadding = horizontalPadding;
        this.progress = progress;
        this.activePanel = activePanel;
        this.previewPosition = previewPosition;
        this.useVerticalLayout = useVerticalLayout;
        this.progressMax = progressMax;
        // The default branch casts this slot to MutableLongValue, so in this variant it must hold
        // the position.
        this.quaternaryState = positionState;
        this.showVolumeControl = showVolumeControl;
        this.showBrightnessControl = showBrightnessControl;
        this.showAspectRatio = showAspectRatio;
        this.showAudioTrack = showAudioTrack;
        this.coroutineScope = coroutineScope;
        this.player = player;
        // Bar height supplier, read in the default branch as a DpValue for the track and fill
        // heights.
        this.primaryState = barHeightState;
        this.onSeek = onSeek;
        this.onResume = onResume;
        this.currentSettingsPanel = currentSettingsPanel;
        this.volume = volume;
        this.secondaryState = thumbFirstState;
        this.tertiaryState = thumbSecondState;
        this.aspectRatioPanel = aspectRatioPanel;
        this.audioPanel = audioPanel;
        this.subtitlesPanel = subtitlesPanel;
        this.subtitleStylePanel = subtitleStylePanel;
    }

    /**
     * Emits the overlay for one composition pass and returns Unit. The scope argument must be a
     * BoxScopeResult that is also a ConstrainedBoxScope, and the flags argument must be an
     * Integer. The composer is wrapped with UiComposerImpl.of before use. Fields are copied into
     * locals first, and both branches then read those locals.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // Sentinel that rememberedValue returns for a slot that has never been written. Each
        // callback below is built whenever its slot still holds this value.
        Object empty = ComposerEmpty.EMPTY;
        ValueSupplier tertiary = tertiaryState;
        ValueSupplier secondary = secondaryState;
        ValueSupplier primary = primaryState;
        Object playerObject = player;
        ValueSupplier quaternary = quaternaryState;
        // The local name says what the flag does in this method: true skips the settings row.
        boolean hideSettingsRow = this.useVerticalLayout;
        long preview = this.previewPosition;
        float padding = this.horizontalPadding;
        // Case 0 and the default case draw the same tree. They differ in the player type, in which
        // supplier holds the position and the bar height, in the helper class used for formatting,
        // visibility and icon rows, and in the tags and group keys passed along.
        switch (kind) {
            case 0:
                {
                    // Safe to cast because kind 0 is only set by the constructor that takes a
                    // PlayerInterface.
                    PlayerInterface playerInterface = (PlayerInterface) playerObject;
                    BoxScopeResult scope = (BoxScopeResult) scopeArg;
                    Composer uiComposer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // If the caller left bits 2 and 4 of the flags both clear, set 4 when the
                    // composer reports the scope changed since the last pass and 2 otherwise, so
                    // the skip test below has a definite value to work with.
                    if ((flags & 6) == 0) {
                        flags |= (UiComposerImpl.of(uiComposer)).changed(scope) ? 4 : 2;
                    }
                    // Composition may be skipped only when the flags masked with 0x13 equal
                    // exactly 18. For example, 18 can skip, 20 masks to 16 and runs, and 19 masks
                    // to 19 and runs.
                    boolean shouldRun = (flags & 0x13) != 18;
                    UiComposerImpl composer = UiComposerImpl.of(uiComposer);
                    // When this returns false, the else branch calls skipToGroupEnd and nothing
                    // below is emitted on this pass.
                    if (composer.shouldExecute(flags & 1, shouldRun)) {
                        // Track width available to the preview: the scope's maximum width less the
                        // horizontal padding on both sides.
                        float trackWidth = ((ConstrainedBoxScope) scope).maxWidth() - padding * 2.0F;
                        float progress = this.progress;
                        // With a 368 track, progress 0.5 gives 184. Progress 0.95 gives 349.6,
                        // which the ceiling below cuts to 312.
                        float offset = RangesKt.coerceIn(progress, 0.0F, 1.0F) * trackWidth;
                        DpValue indicatorOffset = new DpValue(offset);
                        DpValue minOffset = new DpValue(0.0F);
                        // The floor of zero is applied first.
                        if (indicatorOffset.compareTo(minOffset) < 0) {
                            indicatorOffset = minOffset;
                        }
                        // The ceiling is the track width minus 56. Because it is applied after the
                        // floor, a track narrower than 56 ends up with a negative offset: a 40
                        // track gives a ceiling of -16, so the floor's 0 is lowered to -16.
                        DpValue maxOffset = new DpValue(trackWidth - 56.0F);
                        if (indicatorOffset.compareTo(maxOffset) > 0) {
                            indicatorOffset = maxOffset;
                        }
                        // Base modifier that every modifier chain below starts from.
                        Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Arrangement.Vertical columnArrangement = ComposeStatics.columnArrangement;
                        Horizontal columnAlignment = LayoutConstants.columnAlignment;
                        // Outer column. It fills the width and holds the header box followed by
                        // the controls column.
                        MeasurePolicy columnPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                        // Node setup sequence repeated for every layout below. Read the composite
                        // key hash and the local map, materialize the modifier, start a reusable
                        // node, create it or reuse it, then push the policy, locals, key hash and
                        // modifier into the node in that order.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierHelpers.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                        // Inserting is true when this position is being composed for the first
                        // time, so a fresh layout node is created. Later passes reuse the existing
                        // node through useNode.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters and the node factory are fetched once and reused by every
                        // nested node in this branch.
                        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        ComposeUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                        ComposeUtils.updateNode(localMap, composer, setLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                        ComposeUtils.updateNode(keyHashValue, composer, setKeyHash);
                        Function2 applyKeyHash = LayoutConstants.applyKeyHash;
                        ComposeUtils.applyCompositeKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ComposeUtils.updateNode(materialized, composer, setModifier);
                        // Header box: full width, 36 high, with the horizontal padding on both
                        // sides. It holds only the time preview.
                        Modifier headerModifier = ModifierHelpers.paddingSymmetric(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 36.0F), padding, 0.0F, 2);
                        MeasurePolicy headerPolicy = BoxLayout.measurePolicy(LayoutConstants.headerAlignment, false);
                        int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap headerLocalMap = composer.currentLocalMap();
                        Modifier headerMaterialized = ModifierHelpers.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(headerPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(headerLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(headerMaterialized, composer, setModifier);
                        // The same panel state gates the preview here and is passed to every
                        // callback and to the thumb content below.
                        MutableValue panelState = this.activePanel;
                        boolean panelVisible = PlayerSettingsKt.isPanelVisible(panelState);
                        // Enter and exit fades use tweens of 100 and 150 respectively. Both are
                        // built again on each pass rather than remembered.
                        androidx.compose.animation.EnterTransition enter = AnimationSpecs.fadeIn(TweenSpecs.tween(100, 0, null, 6), 2);
                        androidx.compose.animation.ExitTransition exit = AnimationSpecs.fadeOut(TweenSpecs.tween(150, 0, null, 6), 2);
                        Alignment previewAlignment = LayoutConstants.previewAlignment;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // The preview is aligned inside the header box and shifted along by the
                        // clamped offset, passed as its leading padding, so it tracks the
                        // playhead. Its content lambda holds previewPosition.
                        VisibilityAnimations.animatedVisibility(panelVisible,
                                ModifierHelpers.paddingSides(boxScope.align(modifier, previewAlignment), indicatorOffset.value,
                                        0.0F, 0.0F, 0.0F, 14),
                                enter, exit, null,
                                ComposeStatics.composableLambda(882268293, new TimestampLambda(1, preview), composer), composer,
                                200064, 16);
                        // Closes the header box node; the outer column stays open for the
                        // controls.
                        composer.end(true);
                        // Controls column: full width with the same horizontal padding. It holds
                        // the time row, the bar box and, optionally, the settings row.
                        Modifier controlsModifier = ModifierHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                padding, 0.0F, 2);
                        MeasurePolicy controlsPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                        int controlsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap controlsLocalMap = composer.currentLocalMap();
                        Modifier controlsMaterialized = ModifierHelpers.materialize(composer, controlsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(controlsPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(controlsLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(controlsMaterialized, composer, setModifier);
                        // Time row: the elapsed label followed by the remaining label.
                        Modifier timeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy timeRowPolicy = RowPolicies.create(ComposeStatics.timeRowArrangement,
                                LayoutConstants.timeRowAlignment, composer, 6);
                        int timeRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap timeRowLocalMap = composer.currentLocalMap();
                        Modifier timeRowMaterialized = ModifierHelpers.materialize(composer, timeRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(timeRowPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(timeRowLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(timeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(timeRowMaterialized, composer, setModifier);
                        // In kind 0 primary holds the position, so it is unboxed from a Number
                        // before formatting.
                        String elapsed = PlayerSettingsKt.formatDuration(((Number) primary.getValue()).longValue());
                        long textColor = ColorValue.TEXT_COLOR;
                        TextComposables.text(elapsed, null, textColor, TextUnits.sp(12), null, FontWeights.EMPHASIS, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        long position = ((Number) primary.getValue()).longValue();
                        long duration = progressMax;
                        // The remainder goes negative when the position is past the duration; the
                        // label below clamps it to zero.
                        long remaining = duration - position;
                        // Remaining time is prefixed with a minus sign and drawn in the text color
                        // at 0.7 alpha, so it looks dimmer than the elapsed label.
                        TextComposables.text("-".concat(PlayerSettingsKt.formatDuration(remaining < 0L ? 0L : remaining)),
                                null, ColorValue.withAlpha(0.7F, textColor), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24960, 0, 262122);
                        // The node openings and closings only balance if this helper ends the time
                        // row before the bar box opens. The value 6.0F is passed along with it.
                        LayoutShortcuts.endAndSpace(composer, true, modifier, 6.0F, composer);
                        // Bar box: full width, 28 high. It stacks the track, the gradient fill and
                        // the slider over each other.
                        Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 28.0F);
                        MeasurePolicy barPolicy = BoxLayout.measurePolicy(LayoutConstants.barAlignment, false);
                        int barKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap barLocalMap = composer.currentLocalMap();
                        Modifier barMaterialized = ModifierHelpers.materialize(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(barPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(barLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(barKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(barMaterialized, composer, setModifier);
                        // Track: full width, rounded clip, text color at 0.15 alpha. Its height is
                        // the DpValue held by secondary in kind 0.
                        BoxLayout.emptyBox(BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                        ((DpValue) secondary.getValue()).value), Shapes.rounded()),
                                ColorValue.withAlpha(0.15F, textColor), ShapeConstants.DEFAULT_SHAPE), composer, 0);
                        // The fill width is the clamped progress share of the bar width. Progress
                        // 0.25 fills a quarter, 1.3 fills the whole width and -0.2 fills nothing.
                        Modifier filledModifier = ClipModifiers.clip(SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(modifier, RangesKt.coerceIn(progress, 0.0F, 1.0F)),
                                ((DpValue) secondary.getValue()).value), Shapes.rounded());
                        // Two-stop horizontal gradient that runs from the theme primary color to
                        // the same color at 0.9 alpha.
                        GradientFactory gradientFactory = GradientBrush.Companion;
                        ColorValue[] gradientColors = new ColorValue[2];
                        long startColor = ThemeColors.primary(composer);
                        gradientColors[0] = new ColorValue(startColor);
                        long endColor = ColorValue.withAlpha(0.9F, ThemeColors.primary(composer));
                        gradientColors[1] = new ColorValue(endColor);
                        // The fill box is aligned with fillAlignment inside the bar box, so it
                        // sits over the track at the same height.
                        BoxLayout.emptyBox(boxScope.align(BackgroundModifiers.gradientBackground(filledModifier,
                                GradientFactory.horizontalGradient(gradientFactory, CollectionsKt.listOf(gradientColors)), null, 6),
                                LayoutConstants.fillAlignment), composer, 0);
                        Modifier sliderModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        SliderStyle sliderStyle = SliderStyle.INSTANCE;
                        long sliderColor = ColorValue.SLIDER_COLOR;
                        // All three colors passed to the slider palette are the same SLIDER_COLOR.
                        SliderPalette sliderPalette = SliderStyle.colors(sliderColor, sliderColor, sliderColor, composer, 1012);
                        // Remember keys for the value-change callback are the four flags and the
                        // coroutine scope. The other captured values, such as onSeek, onResume,
                        // the panels and the volume, are not compared, so a change in only those
                        // keeps the stored callback.
                        boolean showVolume = showVolumeControl;
                        boolean volumeChanged = composer.changedBoolean(showVolume);
                        boolean showBrightness = showBrightnessControl;
                        boolean brightnessChanged = volumeChanged | composer.changedBoolean(showBrightness);
                        boolean showAspect = showAspectRatio;
                        boolean aspectFlagChanged = brightnessChanged | composer.changedBoolean(showAspect);
                        boolean showAudio = showAudioTrack;
                        boolean audioFlagChanged = aspectFlagChanged | composer.changedBoolean(showAudio);
                        CoroutineScope scope2 = coroutineScope;
                        boolean sliderChanged = audioFlagChanged | composer.changedInstance(scope2);
                        // rememberedValue reads the next slot in sequence, so the order of these
                        // remember reads has to be the same on every pass.
                        Object sliderCallback = composer.rememberedValue();
                        ProgressState seek = onSeek;
                        MutableValue panel = currentSettingsPanel;
                        MutableValue volumeValue = volume;
                        // The callback is built on the first pass or whenever a key changed, then
                        // written back into the slot it was read from.
                        if (sliderChanged || sliderCallback == empty) {
                            // The last argument is 0 in this branch and 1 in the default branch;
                            // everything else passed is the same.
                            sliderCallback = new SliderValueLambda(seek, panelState, onResume, showVolume, showBrightness,
                                    showAspect, showAudio, scope2, panel, volumeValue, 0);
                            composer.updateRememberedValue(sliderCallback);
                        }
                        ValueChangeFn onValueChange = (ValueChangeFn) sliderCallback;
                        // Keys for the drag-finished callback add the duration and the player
                        // instance to the flag and scope keys, so a new player object rebuilds it.
                        boolean finishChanged = composer.changedLong(duration) | composer.changedInstance(playerInterface)
                                | composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                | composer.changedInstance(scope2);
                        Object finishCallback = composer.rememberedValue();
                        if (finishChanged || finishCallback == empty) {
                            finishCallback = new SliderValueChangeLambda(duration, playerInterface, seek, panelState,
                                    showVolume, showBrightness, showAspect, showAudio, scope2, panel, volumeValue, 0);
                            composer.updateRememberedValue(finishCallback);
                        }
                        // The slider spans the bar box with the raw progress as its value. The
                        // drag-finished callback is passed as its action, and its thumb is drawn
                        // by a lambda holding panelState and the two thumb states.
                        SliderComponents.slider(progress, onValueChange, sliderModifier, false, (ActionFn) finishCallback,
                                sliderPalette, null,
                                ComposeStatics.composableLambda(1450453227,
                                        new SliderThumbLambda(panelState, tertiary, quaternary, 0), composer),
                                null, null, composer, 100663680, 0, 1736);
                        // Closes the bar box node; the controls column stays open for the optional
                        // settings row.
                        composer.end(true);
                        // Both paths open and close their own group, so the remember slots read
                        // inside the row do not shift any slot read after it.
                        if (!hideSettingsRow) {
                            // Opens a group with this branch's key and passes 8.0F. The end(false)
                            // after the row closes this group.
                            LayoutShortcuts.startGroupWithSpacer(8.0F, 306088941, composer, composer, modifier);
                            Modifier settingsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            // Settings row: full width, with its own arrangement and alignment,
                            // holding four entries.
                            MeasurePolicy settingsPolicy = RowPolicies.create(ComposeStatics.settingsRowArrangement,
                                    LayoutConstants.settingsRowAlignment, composer, 54);
                            int settingsKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap settingsLocalMap = composer.currentLocalMap();
                            Modifier settingsMaterialized = ModifierHelpers.materialize(composer, settingsModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.updateNode(settingsPolicy, composer, setMeasurePolicy);
                            ComposeUtils.updateNode(settingsLocalMap, composer, setLocalMap);
                            CompositeKeyHashes.update(settingsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtils.updateNode(settingsMaterialized, composer, setModifier);
                            // Aspect ratio entry: a vector icon, a localized label, and a callback
                            // that captures aspectRatioPanel with tag 4.
                            ImageVector aspectIcon = AspectRatioIcon.create();
                            String aspectLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.aspect_ratio);
                            // Each entry compares the same five keys again, because every changed
                            // call consumes its own slot in sequence.
                            boolean aspectChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object aspectAction = composer.rememberedValue();
                            if (aspectChanged || aspectAction == empty) {
                                aspectAction = new SettingOptionLambda(aspectRatioPanel, showVolume, showBrightness, showAspect,
                                        showAudio, scope2, panel, panelState, volumeValue, 4);
                                composer.updateRememberedValue(aspectAction);
                            }
                            // The fourth argument is null for the icon entries; the style entry
                            // passes text there instead.
                            PlayerSettingsKt.iconRow(aspectIcon, aspectLabel, (ActionFn) aspectAction, null, composer, 0, 8);
                            // Audio entry: same pattern as the aspect entry, capturing audioPanel
                            // with tag 5.
                            ImageVector audioIcon = AudioIcon.create();
                            String audioLabel = StringResources.stringResource(composer, tv.iptvtitan.app.R.string.audio);
                            boolean audioChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object audioAction = composer.rememberedValue();
                            if (audioChanged || audioAction == empty) {
                                audioAction = new SettingOptionLambda(audioPanel, showVolume, showBrightness, showAspect,
                                        showAudio, scope2, panel, panelState, volumeValue, 5);
                                composer.updateRememberedValue(audioAction);
                            }
                            PlayerSettingsKt.iconRow(audioIcon, audioLabel, (ActionFn) audioAction, null, composer, 0, 8);
                            // Subtitles entry: same pattern, capturing subtitlesPanel with tag 6.
                            ImageVector subtitlesIcon = SubtitlesIcon.create();
                            String subtitlesLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.subtitles);
                            boolean subtitlesChanged = composer.changedBoolean(showVolume)
                                    | composer.changedBoolean(showBrightness) | composer.changedBoolean(showAspect)
                                    | composer.changedBoolean(showAudio) | composer.changedInstance(scope2);
                            Object subtitlesAction = composer.rememberedValue();
                            if (subtitlesChanged || subtitlesAction == empty) {
                                subtitlesAction = new SettingOptionLambda(subtitlesPanel, showVolume, showBrightness,
                                        showAspect, showAudio, scope2, panel, panelState, volumeValue, 6);
                                composer.updateRememberedValue(subtitlesAction);
                            }
                            PlayerSettingsKt.iconRow(subtitlesIcon, subtitlesLabel, (ActionFn) subtitlesAction, null, composer,
                                    0, 8);
                            // The subtitle style entry has no icon. It passes null for the icon
                            // and the text "Aa" in the fourth argument, and its callback captures
                            // subtitleStylePanel with tag 7.
                            String styleLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.subtitle_style);
                            boolean styleChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object styleAction = composer.rememberedValue();
                            if (styleChanged || styleAction == empty) {
                                styleAction = new SettingOptionLambda(subtitleStylePanel, showVolume, showBrightness,
                                        showAspect, showAudio, scope2, panel, panelState, volumeValue, 7);
                                composer.updateRememberedValue(styleAction);
                            }
                            PlayerSettingsKt.iconRow(null, styleLabel, (ActionFn) styleAction, "Aa", composer, 3078, 0);
                            // Closes the settings row node, then the group opened before it.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The hidden path opens and closes an empty replace group with its own
                            // key, so the group structure still changes in a controlled way when
                            // the flag flips.
                            composer.startReplaceGroup(308587541);
                            composer.end(false);
                        }
                        // Closes the controls column and then the outer column, matching the two
                        // nodes opened at the top.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Nothing relevant changed and skipping is allowed, so the output from the
                        // previous pass is kept.
                        composer.skipToGroupEnd();
                    }
                    // The return value carries nothing; Function3 just needs an object back.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The position comes from quaternaryState as a MutableLongValue and the player
                    // is a PlayerSession. These casts match what the second constructor stored.
                    MutableLongValue positionState = (MutableLongValue) quaternary;
                    PlayerSession playerSession = (PlayerSession) playerObject;
                    BoxScopeResult scope = (BoxScopeResult) scopeArg;
                    Composer uiComposer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Same flag completion as case 0: 4 if the scope changed, else 2, applied only
                    // when both bits are clear.
                    if ((flags & 6) == 0) {
                        flags |= (UiComposerImpl.of(uiComposer)).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (flags & 0x13) != 18;
                    // Bit 1 is kept in its own local and passed to shouldExecute together with the
                    // skip test.
                    int skipFlag = flags & 1;
                    UiComposerImpl composer = UiComposerImpl.of(uiComposer);
                    if (composer.shouldExecute(skipFlag, shouldRun)) {
                        // The preview offset is computed exactly as in case 0: the clamped
                        // progress times the track width, floored at zero, then capped at the
                        // track width minus 56.
                        float trackWidth = ((ConstrainedBoxScope) scope).maxWidth() - padding * 2.0F;
                        float progress = this.progress;
                        float offset = RangesKt.coerceIn(progress, 0.0F, 1.0F) * trackWidth;
                        DpValue indicatorOffset = new DpValue(offset);
                        DpValue minOffset = new DpValue(0.0F);
                        if (indicatorOffset.compareTo(minOffset) < 0) {
                            indicatorOffset = minOffset;
                        }
                        DpValue maxOffset = new DpValue(trackWidth - 56.0F);
                        if (indicatorOffset.compareTo(maxOffset) > 0) {
                            indicatorOffset = maxOffset;
                        }
                        Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        Arrangement.Vertical columnArrangement = ComposeStatics.columnArrangement;
                        Horizontal columnAlignment = LayoutConstants.columnAlignment;
                        // The outer column opens here, and each nested layout below follows the
                        // same node setup sequence as in case 0.
                        MeasurePolicy columnPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierHelpers.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        ComposeUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                        ComposeUtils.updateNode(localMap, composer, setLocalMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                        ComposeUtils.updateNode(keyHashValue, composer, setKeyHash);
                        Function2 applyKeyHash = LayoutConstants.applyKeyHash;
                        ComposeUtils.applyCompositeKeyHash(composer, applyKeyHash);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ComposeUtils.updateNode(materialized, composer, setModifier);
                        Modifier headerModifier = ModifierHelpers.paddingSymmetric(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 36.0F), padding, 0.0F, 2);
                        MeasurePolicy headerPolicy = BoxLayout.measurePolicy(LayoutConstants.headerAlignment, false);
                        int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap headerLocalMap = composer.currentLocalMap();
                        Modifier headerMaterialized = ModifierHelpers.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(headerPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(headerLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(headerMaterialized, composer, setModifier);
                        MutableValue panelState = this.activePanel;
                        // Visibility, formatting and the icon rows come from PlaybackSettings in
                        // this branch rather than from PlayerSettingsKt.
                        boolean panelVisible = PlaybackSettings.isPanelVisible(panelState);
                        androidx.compose.animation.EnterTransition enter = AnimationSpecs.fadeIn(TweenSpecs.tween(100, 0, null, 6), 2);
                        androidx.compose.animation.ExitTransition exit = AnimationSpecs.fadeOut(TweenSpecs.tween(150, 0, null, 6), 2);
                        Alignment previewAlignment = LayoutConstants.previewAlignment;
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        // The preview content uses tag 2 in its timestamp lambda, against 1 in
                        // case 0, and has its own composable key.
                        VisibilityAnimations.animatedVisibility(panelVisible,
                                ModifierHelpers.paddingSides(boxScope.align(modifier, previewAlignment), indicatorOffset.value,
                                        0.0F, 0.0F, 0.0F, 14),
                                enter, exit, null,
                                ComposeStatics.composableLambda(682264594, new TimestampLambda(2, preview), composer), composer,
                                200064, 16);
                        // Closes the header box; the outer column stays open.
                        composer.end(true);
                        Modifier controlsModifier = ModifierHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                padding, 0.0F, 2);
                        MeasurePolicy controlsPolicy = ColumnPolicies.create(columnArrangement, columnAlignment, composer, 0);
                        int controlsKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap controlsLocalMap = composer.currentLocalMap();
                        Modifier controlsMaterialized = ModifierHelpers.materialize(composer, controlsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(controlsPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(controlsLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(controlsMaterialized, composer, setModifier);
                        Modifier timeRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy timeRowPolicy = RowPolicies.create(ComposeStatics.timeRowArrangement,
                                LayoutConstants.timeRowAlignment, composer, 6);
                        int timeRowKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap timeRowLocalMap = composer.currentLocalMap();
                        Modifier timeRowMaterialized = ModifierHelpers.materialize(composer, timeRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(timeRowPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(timeRowLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(timeRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(timeRowMaterialized, composer, setModifier);
                        // The elapsed label reads the long straight from the MutableLongValue
                        // instead of unboxing a Number.
                        String elapsed = PlaybackSettings.formatDuration(positionState.getLongValue());
                        long textColor = ColorValue.TEXT_COLOR;
                        TextComposables.text(elapsed, null, textColor, TextUnits.sp(12), null, FontWeights.EMPHASIS, 0L, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        long position = positionState.getLongValue();
                        long duration = progressMax;
                        // Duration 90000 with position 30000 gives 60000. Position 95000 gives
                        // -5000, which the label shows as zero.
                        long remaining = duration - position;
                        TextComposables.text("-".concat(PlaybackSettings.formatDuration(remaining < 0L ? 0L : remaining)),
                                null, ColorValue.withAlpha(0.7F, textColor), TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24960, 0, 262122);
                        // As in case 0, this helper has to end the time row so that the bar box
                        // opens as its sibling.
                        LayoutShortcuts.endAndSpace(composer, true, modifier, 6.0F, composer);
                        Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 28.0F);
                        MeasurePolicy barPolicy = BoxLayout.measurePolicy(LayoutConstants.barAlignment, false);
                        int barKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap barLocalMap = composer.currentLocalMap();
                        Modifier barMaterialized = ModifierHelpers.materialize(composer, barModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.updateNode(barPolicy, composer, setMeasurePolicy);
                        ComposeUtils.updateNode(barLocalMap, composer, setLocalMap);
                        CompositeKeyHashes.update(barKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeUtils.updateNode(barMaterialized, composer, setModifier);
                        // The track height comes from primary here, because the second constructor
                        // put the bar height supplier in that slot.
                        BoxLayout.emptyBox(BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                        ((DpValue) primary.getValue()).value), Shapes.rounded()),
                                ColorValue.withAlpha(0.15F, textColor), ShapeConstants.DEFAULT_SHAPE), composer, 0);
                        // The fill also takes its height from primary and its width share from the
                        // clamped progress.
                        Modifier filledModifier = ClipModifiers.clip(SizeModifiers.height(
                                SizeModifiers.fillMaxWidth(modifier, RangesKt.coerceIn(progress, 0.0F, 1.0F)),
                                ((DpValue) primary.getValue()).value), Shapes.rounded());
                        GradientFactory gradientFactory = GradientBrush.Companion;
                        ColorValue[] gradientColors = new ColorValue[2];
                        long startColor = ThemeColors.primary(composer);
                        gradientColors[0] = new ColorValue(startColor);
                        long endColor = ColorValue.withAlpha(0.9F, ThemeColors.primary(composer));
                        gradientColors[1] = new ColorValue(endColor);
                        // Same two-stop gradient fill as in case 0, aligned over the track.
                        BoxLayout.emptyBox(boxScope.align(BackgroundModifiers.gradientBackground(filledModifier,
                                GradientFactory.horizontalGradient(gradientFactory, CollectionsKt.listOf(gradientColors)), null, 6),
                                LayoutConstants.fillAlignment), composer, 0);
                        Modifier sliderModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        SliderStyle sliderStyle = SliderStyle.INSTANCE;
                        long sliderColor = ColorValue.SLIDER_COLOR;
                        SliderPalette sliderPalette = SliderStyle.colors(sliderColor, sliderColor, sliderColor, composer, 1012);
                        // The remember keys are the same four flags and scope as in case 0, read
                        // in the same order.
                        boolean showVolume = showVolumeControl;
                        boolean volumeChanged = composer.changedBoolean(showVolume);
                        boolean showBrightness = showBrightnessControl;
                        boolean brightnessChanged = volumeChanged | composer.changedBoolean(showBrightness);
                        boolean showAspect = showAspectRatio;
                        boolean aspectFlagChanged = brightnessChanged | composer.changedBoolean(showAspect);
                        boolean showAudio = showAudioTrack;
                        boolean audioFlagChanged = aspectFlagChanged | composer.changedBoolean(showAudio);
                        CoroutineScope scope2 = coroutineScope;
                        boolean sliderChanged = audioFlagChanged | composer.changedInstance(scope2);
                        Object sliderCallback = composer.rememberedValue();
                        ProgressState seek = onSeek;
                        MutableValue panel = currentSettingsPanel;
                        MutableValue volumeValue = volume;
                        // The value-change callback is built with tag 1; its captured values match
                        // case 0.
                        if (sliderChanged || sliderCallback == empty) {
                            SliderValueLambda sliderLambda = new SliderValueLambda(seek, panelState, onResume, showVolume,
                                    showBrightness, showAspect, showAudio, scope2, panel, volumeValue, 1);
                            sliderCallback = sliderLambda;
                            composer.updateRememberedValue(sliderCallback);
                        }
                        ValueChangeFn onValueChange = (ValueChangeFn) sliderCallback;
                        // playerSession takes the place of the PlayerInterface as an instance key
                        // for the drag-finished callback.
                        boolean finishChanged = composer.changedLong(duration) | composer.changedInstance(playerSession)
                                | composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                | composer.changedInstance(scope2);
                        Object finishCallback = composer.rememberedValue();
                        if (finishChanged || finishCallback == empty) {
                            finishCallback = new SliderValueChangeLambda(duration, playerSession, seek, panelState,
                                    showVolume, showBrightness, showAspect, showAudio, scope2, panel, volumeValue, 1);
                            composer.updateRememberedValue(finishCallback);
                        }
                        // The thumb lambda receives secondary and tertiary, the two slots that
                        // hold the thumb states for kind 1, plus tag 1.
                        SliderComponents.slider(progress, onValueChange, sliderModifier, false, (ActionFn) finishCallback,
                                sliderPalette, null,
                                ComposeStatics.composableLambda(1893236728,
                                        new SliderThumbLambda(panelState, secondary, tertiary, 1), composer),
                                null, null, composer, 100663680, 0, 1736);
                        // Closes the bar box; the settings row, if shown, follows inside the
                        // controls column.
                        composer.end(true);
                        if (!hideSettingsRow) {
                            // Same group-and-spacer opening as case 0, with this branch's own
                            // group key.
                            LayoutShortcuts.startGroupWithSpacer(8.0F, 1137750848, composer, composer, modifier);
                            Modifier settingsModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            MeasurePolicy settingsPolicy = RowPolicies.create(ComposeStatics.settingsRowArrangement,
                                    LayoutConstants.settingsRowAlignment, composer, 54);
                            int settingsKeyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap settingsLocalMap = composer.currentLocalMap();
                            Modifier settingsMaterialized = ModifierHelpers.materialize(composer, settingsModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.updateNode(settingsPolicy, composer, setMeasurePolicy);
                            ComposeUtils.updateNode(settingsLocalMap, composer, setLocalMap);
                            CompositeKeyHashes.update(settingsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeUtils.updateNode(settingsMaterialized, composer, setModifier);
                            ImageVector aspectIcon = AspectRatioIcon.create();
                            String aspectLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.aspect_ratio);
                            boolean aspectChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object aspectAction = composer.rememberedValue();
                            if (aspectChanged || aspectAction == empty) {
                                // Entry tags in this branch run from 12 to 15, against 4 to 7 in
                                // case 0. The panel each entry captures is the same.
                                aspectAction = new SettingOptionLambda(aspectRatioPanel, showVolume, showBrightness, showAspect,
                                        showAudio, scope2, panel, panelState, volumeValue, 12);
                                composer.updateRememberedValue(aspectAction);
                            }
                            PlaybackSettings.iconRow(aspectIcon, aspectLabel, (ActionFn) aspectAction, null, composer, 0, 8);
                            ImageVector audioIcon = AudioIcon.create();
                            String audioLabel = StringResources.stringResource(composer, tv.iptvtitan.app.R.string.audio);
                            boolean audioChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object audioAction = composer.rememberedValue();
                            if (audioChanged || audioAction == empty) {
                                audioAction = new SettingOptionLambda(audioPanel, showVolume, showBrightness, showAspect,
                                        showAudio, scope2, panel, panelState, volumeValue, 13);
                                composer.updateRememberedValue(audioAction);
                            }
                            PlaybackSettings.iconRow(audioIcon, audioLabel, (ActionFn) audioAction, null, composer, 0, 8);
                            ImageVector subtitlesIcon = SubtitlesIcon.create();
                            String subtitlesLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.subtitles);
                            boolean subtitlesChanged = composer.changedBoolean(showVolume)
                                    | composer.changedBoolean(showBrightness) | composer.changedBoolean(showAspect)
                                    | composer.changedBoolean(showAudio) | composer.changedInstance(scope2);
                            Object subtitlesAction = composer.rememberedValue();
                            if (subtitlesChanged || subtitlesAction == empty) {
                                subtitlesAction = new SettingOptionLambda(subtitlesPanel, showVolume, showBrightness,
                                        showAspect, showAudio, scope2, panel, panelState, volumeValue, 14);
                                composer.updateRememberedValue(subtitlesAction);
                            }
                            PlaybackSettings.iconRow(subtitlesIcon, subtitlesLabel, (ActionFn) subtitlesAction, null, composer,
                                    0, 8);
                            String styleLabel = StringResources.stringResource(composer,
                                    tv.iptvtitan.app.R.string.subtitle_style);
                            boolean styleChanged = composer.changedBoolean(showVolume) | composer.changedBoolean(showBrightness)
                                    | composer.changedBoolean(showAspect) | composer.changedBoolean(showAudio)
                                    | composer.changedInstance(scope2);
                            Object styleAction = composer.rememberedValue();
                            if (styleChanged || styleAction == empty) {
                                styleAction = new SettingOptionLambda(subtitleStylePanel, showVolume, showBrightness,
                                        showAspect, showAudio, scope2, panel, panelState, volumeValue, 15);
                                composer.updateRememberedValue(styleAction);
                            }
                            // The style entry again passes no icon and "Aa" as its text, with the
                            // same argument values as in case 0.
                            PlaybackSettings.iconRow(null, styleLabel, (ActionFn) styleAction, "Aa", composer, 3078, 0);
                            // Closes the settings row node, then its surrounding group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Empty replace group with this branch's own key, used when the row is
                            // hidden.
                            composer.startReplaceGroup(1140249448);
                            composer.end(false);
                        }
                        // Closes the controls column and then the outer column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skips to the group end so the previously emitted nodes stay as they are.
                        composer.skipToGroupEnd();
                    }
                    // Returns Unit, as the default branch does for any kind other than 0.
                    return Unit.INSTANCE;
                }
        }
    }
}
