/*
 * Compose content for a BoxWithConstraintsScope that draws a playback progress bar and returns
 * Unit. Across the available width it lays out a 36 dp strip with a fading time label that follows
 * the progress, then a row with elapsed and remaining time, then a 28 dp stack of track layers
 * (background, buffered, played) under a transparent Material 3 slider that takes the drags. Nodes
 * are opened and closed by hand through ComposerImpl, so every start must meet its matching end in
 * the same nesting order. The slider callbacks are remembered across recompositions and rebuilt
 * only when the passed callbacks change.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SliderColors;

public final class PlaybackProgressContent implements Function3 {
    public final float horizontalPadding;
    public final float progress;
    public final boolean enabled;
    public final long tooltipTime;
    public final long position;
    public final long duration;
    public final float bufferedProgress;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    /**
     * Its Dp value sets the height of all three track layers.
     */
    public final ValueSupplier trackWidth;
    public final ProgressState trackInteraction;
    public final ValueSupplier remainingState;
    public final ValueSupplier bufferState;

    public PlaybackProgressContent(float horizontalPadding, float progress, boolean enabled, long tooltipTime, long position, long duration, float bufferedProgress, Function1 onValueChange, Function1 onValueChangeFinished, ValueSupplier trackWidth, ProgressState trackInteraction, ValueSupplier remainingState, ValueSupplier bufferState) {
        this.horizontalPadding = horizontalPadding;
        this.progress = progress;
        this.enabled = enabled;
        this.tooltipTime = tooltipTime;
        this.position = position;
        this.duration = duration;
        this.bufferedProgress = bufferedProgress;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.trackWidth = trackWidth;
        this.trackInteraction = trackInteraction;
        this.remainingState = remainingState;
        this.bufferState = bufferState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the two scope bits (mask 6) are clear, the scope's state is unknown, so the
        // composer is asked: 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= (ComposerImpl.of(composer)).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The body runs unless the flags masked by 19 equal 18 (value bits 2 and 16 set, bit 1
        // clear); in the skip case skipToGroupEnd leaves the old content in place.
        if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float usedDp = Dps.maxWidth(scope);
            float horizontalPadding = this.horizontalPadding;
            // Track width in dp is maxWidth less padding on both sides, so 360 dp with 16 dp
            // padding gives 328 dp.
            float minPx = usedDp - 2.0f * horizontalPadding;
            float usedTime = this.progress;
            // The label offset is the clamped progress times the track width, floored at 0 dp
            // below; progress 0.5 on 328 dp gives 164 dp.
            float usedDp2 = RangesKt.coerceIn(usedTime, 0.0f, 1.0f) * minPx;
            Dp progressPadding2 = Dps.of(usedDp2);
            Dp progressPadding = Dps.of(0.0f);
            if (Dps.compare(progressPadding2, progressPadding) < 0) {
                progressPadding2 = progressPadding;
            }

            // Caps the offset at track width minus 56 dp, which is 272 dp for a 328 dp track;
            // progress 0.95 would give 311.6 dp and is cut to 272 dp, so the label never starts in
            // the last 56 dp.
            float innerWidth = minPx - 56f;
            Dp innerWidth2 = Dps.of(innerWidth);

            if (Dps.compare(progressPadding2, innerWidth2) <= 0) {
                innerWidth2 = progressPadding2;
            }
            Modifier dimensionsKt = DimensionsKt.INSTANCE;
            Modifier modifier5 = BoxFactory.fillMaxWidth(dimensionsKt, 1.0f);
            MeasurePolicy rowMeasurePolicy = ColumnLayout.columnMeasurePolicy(ComposableLambdas.top, ComposeColors.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierKt.materialize(composerImpl, modifier5);
            ComposerLocals.Companion.getClass();
            // startReusableNode begins the node: a new one is created while inserting, otherwise
            // the existing one is reused. Only after that are the measure policy, locals, key hash
            // and modifier set on it. The same sequence opens each of the five layout nodes in
            // this method.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(rowMeasurePolicy, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap, composerImpl, ComposeColors.setLocalMap);
            LocalProvider function2 = ComposeColors.setCompositeKeyHash;
            MathUtils.set(Integer.valueOf(keyHash), composerImpl, function2);
            Function2 keyHashApplier = ComposeColors.applyCompositeKeyHash;
            MathUtils.apply(composerImpl, keyHashApplier);
            LocalProvider function22 = ComposeColors.setModifier;
            MathUtils.set(rowModifier, composerImpl, function22);

            // A 36 dp tall, full-width strip padded horizontally; the label is pinned to its
            // bottom start.
            Modifier outerBoxModifier = ModifierKt.padding(BoxFactory.height(BoxFactory.fillMaxWidth(dimensionsKt, 1.0f), 36.0f), horizontalPadding, 0.0f, 2);
            MeasurePolicy outerBoxAlignment = ArrangementKt.boxMeasurePolicy(ComposeColors.topStart, false);

            int keyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierKt.materialize(composerImpl, outerBoxModifier);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(outerBoxAlignment, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap2, composerImpl, ComposeColors.setLocalMap);
            MathUtils.s(keyHash2, composerImpl, function2, composerImpl, keyHashApplier);
            MathUtils.set(boxModifier, composerImpl, function22);
            // The label fades in over 100 ms and fades out over 150 ms.
            EnterTransition startShape = MediaRepositoryShapes.fadeIn(AnimationSpecs.tween(100, 0, null, 6), 2);
            ExitTransition exitTransition = MediaRepositoryShapes.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The capped offset becomes the label's start padding, so the label moves along with
            // the played part of the track.
            Modifier modifier22 = ModifierKt.paddingSides(boxScope.align(dimensionsKt, ComposeColors.bottomStart), innerWidth2.getValue(), 0.0f, 0.0f, 0.0f, 14);
            Object composableC = ComposableLambdas.rememberLambda(-860194856, new TimeLabelContent(0, this.tooltipTime), composerImpl);
            boolean enabled = this.enabled;
            // The label shows tooltipTime and is visible only while enabled is true.
            PreconditionsKt.animatedVisibility(enabled, modifier22, startShape, exitTransition, null, composableC, composerImpl, 200064, 16);
            // Closes the 36 dp strip, while the outer column stays open.
            composerImpl.end(true);
            // A second column, padded like the strip so the times and the track line up with the
            // label offsets.
            Modifier modifier4 = ModifierKt.padding(BoxFactory.fillMaxWidth(dimensionsKt, 1.0f), horizontalPadding, 0.0f, 2);

            MeasurePolicy rowMeasurePolicy2 = ColumnLayout.columnMeasurePolicy(ComposableLambdas.top, ComposeColors.start, composerImpl, 0);
            int keyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier2 = ModifierKt.materialize(composerImpl, modifier4);

            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(rowMeasurePolicy2, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap3, composerImpl, ComposeColors.setLocalMap);
            MathUtils.s(keyHash3, composerImpl, function2, composerImpl, keyHashApplier);
            MathUtils.set(boxModifier2, composerImpl, function22);

            Modifier modifier6 = BoxFactory.fillMaxWidth(dimensionsKt, 1.0f);
            // The row places elapsed time at the left and remaining time at the right, centered
            // vertically.
            MeasurePolicy rowPolicy2 = RowLayout.rowMeasurePolicy(ComposableLambdas.spaceBetween, ComposeColors.centerVertically, composerImpl, 6);
            int keyHash4 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier2 = ModifierKt.materialize(composerImpl, modifier6);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(rowPolicy2, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap4, composerImpl, ComposeColors.setLocalMap);
            MathUtils.s(keyHash4, composerImpl, function2, composerImpl, keyHashApplier);
            MathUtils.set(composedModifier2, composerImpl, function22);
            long playedMs = this.position;
            String str = TimeLabelContent.formatTime(playedMs);
            long white = ColorConstants.white;
            TextKt.text(str, null, white, TextUnits.sp(12), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
            // Remaining time is duration minus position, floored at 0, so a position past the end
            // shows "-" with a formatted zero; a duration of 90000 and a position of 30000 show
            // "-" with 60000 formatted.
            long remainingMs = this.duration - playedMs;
            if (remainingMs < 0L) {
                remainingMs = 0;
            }
            // Drawn at 12 sp in white at 70% alpha, against full white for the elapsed time.
            TextKt.text("-".concat(TimeLabelContent.formatTime(remainingMs)), null, ColorConstants.copyAlpha(0.7f, white), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            // Closes the time row before the spacer goes into the column.
            MapsKt.endNodeAndSpacer(composerImpl, true, dimensionsKt, 6.0f, composerImpl); // spacer
            Modifier modifier7 = BoxFactory.height(BoxFactory.fillMaxWidth(dimensionsKt, 1.0f), 28.0f);

            // A 28 dp box that stacks the track layers and the slider, with later children drawn
            // on top.
            MeasurePolicy horizontalAlignment2 = ArrangementKt.boxMeasurePolicy(ComposeColors.center, false);
            int keyHash5 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap5 = composerImpl.currentCompositionLocalMap();
            Modifier composedModifier3 = ModifierKt.materialize(composerImpl, modifier7);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            MathUtils.set(horizontalAlignment2, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.set(localMap5, composerImpl, ComposeColors.setLocalMap);
            MathUtils.s(keyHash5, composerImpl, function2, composerImpl, keyHashApplier);
            MathUtils.set(composedModifier3, composerImpl, function22);
            Modifier lambda7 = BoxFactory.fillMaxWidth(dimensionsKt, 1.0f);
            ValueSupplier scaleX2 = this.trackWidth;
            // Bottom layer: the full-width track in white at 15% alpha.
            Modifier trackBrush = AppUtils2.clip(BoxFactory.height(lambda7, ((Dp) scaleX2.getValue()).getValue()), CollectionUtils.fullyRounded());
            long trackBrush2 = ColorConstants.copyAlpha(0.15f, white);
            Shape trackBrush5 = MediaHelpers.factoryX;
            ArrangementKt.box(ComposeHelpers.background(trackBrush, trackBrush2, trackBrush5), composerImpl, 0);
            // Middle layer: the buffered part in white at 35% alpha, with its width set to the
            // clamped bufferedProgress fraction, aligned center start.
            Modifier trackModifier3 = ComposeHelpers.background(AppUtils2.clip(BoxFactory.height(BoxFactory.fillMaxWidth(dimensionsKt, RangesKt.coerceIn(this.bufferedProgress, 0.0f, 1.0f)), ((Dp) scaleX2.getValue()).getValue()), CollectionUtils.fullyRounded()), ColorConstants.copyAlpha(0.35f, white), trackBrush5);

            Alignment trackAlignment = ComposeColors.centerStart;
            ArrangementKt.box(boxScope.align(trackModifier3, trackAlignment), composerImpl, 0);
            // Top track layer: the played part at the clamped progress fraction, filled with a
            // horizontal gradient from the theme primary color to the same color at 90% alpha.
            Modifier trackFillModifier = AppUtils2.clip(BoxFactory.height(BoxFactory.fillMaxWidth(dimensionsKt, RangesKt.coerceIn(usedTime, 0.0f, 1.0f)), ((Dp) scaleX2.getValue()).getValue()), CollectionUtils.fullyRounded());
            Brush.Companion brushCompanion = Brush.Companion;
            ColorConstants[] gradientColors = new ColorConstants[2];
            gradientColors[0] = new ColorConstants(Colors.primary(composerImpl));
            gradientColors[1] = new ColorConstants(ColorConstants.copyAlpha(0.9f, Colors.primary(composerImpl)));
            ArrangementKt.box(boxScope.align(ComposeHelpers.backgroundBrush(trackFillModifier, BrushCompanion.horizontalGradient(brushCompanion, CollectionsKt.listOf(gradientColors)), null, 6), trackAlignment), composerImpl, 0);
            Modifier sliderModifier = BoxFactory.fillMaxWidth(dimensionsKt, 1.0f);
            SliderStyles sliderStyles = SliderStyles.INSTANCE;
            long trackTint = ColorConstants.transparent;
            // The three slider colors passed here are transparent, so the layers below stay
            // visible under the slider.
            SliderColors sliderColors = SliderStyles.colors(trackTint, trackTint, trackTint, composerImpl, 1012);
            boolean onValueChangeChanged = composerImpl.changed(this.onValueChange);
            Object rememberedOnValueChange = composerImpl.rememberedValue();
            ProgressState usedChanged = this.trackInteraction;
            Object composerDefault = ComposerEmpty.EMPTY;
            // The handler is rebuilt only when onValueChange differs from the last composition or
            // nothing is remembered yet; otherwise the same Function1 instance goes to the slider.
            // It also captures trackInteraction.
            if (onValueChangeChanged || rememberedOnValueChange == composerDefault) {
                rememberedOnValueChange = new ValueChangeHandler(this.onValueChange, usedChanged, 0);
                composerImpl.updateRememberedValue(rememberedOnValueChange);
            }
            Function1 sliderOnValueChange = (Function1) rememberedOnValueChange;


            boolean onValueChangeFinishedChanged = composerImpl.changed(this.onValueChangeFinished);
            Object onValueChangeFinishedChangedN = composerImpl.rememberedValue();
            // The finish handler follows the same rule and wraps onValueChangeFinished together
            // with trackInteraction.
            if (onValueChangeFinishedChanged || onValueChangeFinishedChangedN == composerDefault) {
                onValueChangeFinishedChangedN = new ValueChangeFinishedHandler(1, this.onValueChangeFinished, usedChanged);

                composerImpl.updateRememberedValue(onValueChangeFinishedChangedN);
            }
            Function0 sliderOnValueChangeFinished = (Function0) onValueChangeFinishedChangedN;
            // Thumb content is built from enabled, remainingState and bufferState.
            PersonComposables thumbContent = new PersonComposables(enabled, this.remainingState, this.bufferState, 2);
            // The slider gets the raw progress, not the clamped value used for the drawn layers.
            SliderComposables.slider(this.progress, sliderOnValueChange, sliderModifier, false, sliderOnValueChangeFinished, sliderColors, null, ComposableLambdas.rememberLambda(158106290, thumbContent, composerImpl), null, null, composerImpl, 100663680, 0, 1736);

            // Closes the three nodes still open: the 28 dp box, the inner column and the outer
            // column.
            NodeUtils.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
