/*
 * Emits one row of a Compose list inside the caller's ColumnScope by writing straight to the
 * composer. The constructor captures the row's data and callbacks. invoke receives the scope, a
 * boolean, the composer and the changed-flags int, decides whether the body can be skipped, and
 * otherwise builds an inline Row node whose children are emitted in order. Click and selection
 * lambdas are cached in composer slots keyed on the values they capture, so they are rebuilt only
 * when those values change. Each node and replaceable group opened here is closed on the same
 * path.
 */
package app.core;

import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;

/**
 * Row content for a channel entry: a handle icon, the channel logo or its
 * initial, the channel name, an optional trailing button and a checkbox.
 * The row's elevation animates while the boolean argument is set.
 */
public final class ElevatedChip implements Function4 {
    public final Function0 onDismiss;
    public final Marker4 onClick;
    public final Repository modifierScope;
    public final int index;
    public final boolean selected;
    public final CoroutineScope coroutineScope;
    /**
     * Passed to SelectionAction and one of its cache keys.
     */
    public final long duration;
    /**
     * Optional; when null, no trailing button is emitted, only an empty group.
     */
    public final Dispatcher4 trailing;
    /**
     * Passed to SelectionAction together with rightAction, startAction and endAction; none of
     * these four is among that lambda's cache keys.
     */
    public final MutableValue leftAction;
    public final MutableValue rightAction;
    public final MutableValue startAction;
    public final MutableValue endAction;

    /**
     * Channel shown by the row. Its name, logoUrl and highlighted fields drive most of the
     * content, and it keys three of the four cached lambdas.
     */
    public final ChannelInfo item;

    public ElevatedChip(Repository repository, int intValue, ChannelInfo channelInfo, Marker4 marker4, Dispatcher4 dispatcher4, boolean z, CoroutineScope coroutineScope2, long entryAnimation, Function0 action, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4) {
        this.modifierScope = repository;
        this.index = intValue;
        this.item = channelInfo;
        this.onClick = marker4;
        this.trailing = dispatcher4;
        this.selected = z;
        this.coroutineScope = coroutineScope2;
        this.duration = entryAnimation;
        this.onDismiss = action;
        this.leftAction = mutableValue;
        this.rightAction = mutableValue2;
        this.startAction = mutableValue3;
        this.endAction = mutableValue4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ChannelInfo channelInfo = this.item;
        String name = channelInfo.name;
        ColumnScope columnScope = (ColumnScope) obj;
        boolean booleanValue = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        int i;
        // Compose changed flags: bits 1-2 describe the ColumnScope argument and bits 4-5 the
        // boolean. When the caller left a field at 0, meaning unknown, the composer is asked: 4 or
        // 32 means changed, 2 or 16 unchanged. For intValue2 = 0 with the same scope and a new
        // boolean, i becomes 2 | 32 = 34.
        if ((intValue2 & 6) == 0) {
            i = ((ComposerImpl.of(composer)).changed(columnScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= (ComposerImpl.of(composer)).changed(booleanValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // When shouldExecute allows skipping, the else branch calls skipToGroupEnd and the
        // previously emitted row is kept.
        if (composerImpl.shouldExecute(i & 1, (i & 145) != 146)) {
            // Animates toward 6 while the boolean is true and back to 0 otherwise. The animated
            // value, read as a Dp, becomes the shadow elevation.
            ValueSupplier animateFloat = AnimationUtil.animateFloat(booleanValue ? 6.0f : 0.0f, null, "elevation", composerImpl, 384, 10);
            Modifier dimensionsKt = DimensionsKt.companion;
            // The shadow and the shape applied next both use 8-radius rounded corners, so they
            // outline the row alike.
            Modifier m = ShadowHelpers.shadow(PaddingHelper.withAlpha(dimensionsKt, 1.0f), ((Dp) animateFloat.getValue()).value, CornerSizes.rounded(8.0f), 0L, 0L, 28);
            Modifier m2 = AppUtils2.withShape(m, CornerSizes.rounded(8.0f));
            // The tint follows the same boolean: base color at 15% alpha while it is true, the
            // default color otherwise.
            long copyAlpha = booleanValue ? ColorConstants.copyAlpha(0.15f, ColorConstants.baseColor) : ColorConstants.defaultColor;
            Shape roundedShape = MediaHelpers.cardShape;
            Modifier withBackgroundShape = ComposeHelpers.withBackgroundShape(m2, copyAlpha, roundedShape);
            Repository repository = this.modifierScope;
            int index = this.index;
            // Remember pattern: the click action is rebuilt and stored only when repository, index
            // or item changed, or when the slot is still empty on first composition. Otherwise the
            // cached instance read from nextSlot is reused.
            boolean changed = composerImpl.changed(repository) | composerImpl.changed(index) | composerImpl.changedInstance(channelInfo);
            Object nextSlot = composerImpl.nextSlot();
            Object composerEmpty = ComposerEmpty.Empty;
            if (changed || nextSlot == composerEmpty) {
                nextSlot = new ChipClickAction(repository, index, channelInfo, 3);
                composerImpl.updateValue(nextSlot);
            }
            // The whole tinted surface is clickable, with inner padding of 8 and 6 around the row
            // content.
            Modifier m3 = ModifierKt.withPadding(CollectionUtils.clickable(withBackgroundShape, false, null, (Function0) nextSlot, 15), 8.0f, 6.0f);
            Vertical alignmentHolder = ComposeColors.centerAlignment;
            RowMeasurePolicy m4 = RowLayout.measureRow(ComposableLambdas.startArrangement, alignmentHolder, composerImpl, 48);
            int i3 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier m5 = ModifierKt.materialize(composerImpl, m3);
            ComposeUiNode.Companion.getClass();
            // Inline node emission: startNode must come first. A node is created only while the
            // composer is inserting and reused otherwise. The setters then push measure policy,
            // composition locals, key hash and modifier, and end(true) at the close of the body
            // closes the node.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeKey = ComposeDestinations.nodeKey;
            if (inserting) {
                composerImpl.createNode(nodeKey);
            } else {
                composerImpl.useNode();
            }
            LocalProvider localProvider = ComposeColors.setMeasurePolicy;
            NodeUpdater.set(m4, composerImpl, localProvider);
            LocalProvider localProvider2 = ComposeColors.setCompositionLocals;
            NodeUpdater.set(currentCompositionLocalMap, composerImpl, localProvider2);
            Integer hashValue = i3;
            LocalProvider localProvider3 = ComposeColors.setDensity;
            NodeUpdater.set(hashValue, composerImpl, localProvider3);
            CompositeKeySetter compositeKeySetter = ComposeColors.setCompositeKey;
            NodeUpdater.setCompositeKeyHash(composerImpl, compositeKeySetter);
            LocalProvider localProvider4 = ComposeColors.setModifier;
            NodeUpdater.set(m5, composerImpl, localProvider4);
            ImageVector create = ChangeReason.create();
            long baseColor = ColorConstants.baseColor;
            long m6 = ColorConstants.copyAlpha(0.4f, baseColor);
            Marker4 marker4 = this.onClick;
            boolean changed2 = composerImpl.changedInstance(marker4);
            Object nextSlot2 = composerImpl.nextSlot();
            if (changed2 || nextSlot2 == composerEmpty) {
                nextSlot2 = new MarkerLambda(marker4, 20);
                composerImpl.updateValue(nextSlot2);
            }
            // Leading icon, 22 units in size and tinted with the base color at 40% alpha; its
            // modifier goes through alignInScope with a lambda cached on onClick alone.
            IconKt.Icon(create, null, PaddingHelper.withSize(ParameterHandler.alignInScope(columnScope, (Function1) nextSlot2, null, 27), 22.0f), m6, composerImpl, 3120, 0);
            StackBase.Spacer(composerImpl, PaddingHelper.withSpacing(dimensionsKt, 8.0f));
            String str2 = channelInfo.logoUrl;
            boolean highlighted = channelInfo.highlighted;
            // A logo URL that is null, empty or only whitespace counts as missing and takes the
            // initial-box branch.
            if (str2 != null && !StringsKt.isBlank(str2)) {
                // Each branch has its own group key, so switching between logo and initial
                // replaces the group's content instead of reusing it.
                composerImpl.startReplaceableGroup(906896329);
                long m7 = ColorConstants.copyAlpha(0.1f, baseColor);
                Modifier m8 = ComposeHelpers.withBackgroundShape(AppUtils2.withShape(PaddingHelper.withSize(dimensionsKt, 36.0f), CornerSizes.rounded(6.0f)), m7, roundedShape);
                StackBase.AsyncImage(channelInfo.logoUrl, null, m8, Api29BoundsProvider.contentScaleCrop, composerImpl, 1572912, 1976);
                composerImpl.end(false);
            } else {
                // No logo: show the first letter of the name in a small box
                composerImpl.startReplaceableGroup(907644669);
                Modifier m9 = PaddingHelper.withSize(dimensionsKt, 36.0f);
                long c;
                // The highlighted branch opens and closes an empty group with its own key, and the
                // other branch passes a different key to resolveColor.
                if (highlighted) {
                    composerImpl.startReplaceableGroup(860572884);
                    composerImpl.end(false);
                    c = ColorConstants.copyAlpha(0.05f, baseColor);
                } else {
                    c = SharedOutlines.resolveColor(composerImpl, 860576020, composerImpl, 0.15f, false);
                }
                Modifier withBackgroundShape2 = ComposeHelpers.withBackgroundShape(m9, c, CornerSizes.rounded(6.0f));
                MeasurePolicy boxMeasurePolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.contentAlignment, false);
                int i7 = Long.hashCode(composerImpl.compositeKeyHash);
                PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                Modifier m10 = ModifierKt.materialize(composerImpl, withBackgroundShape2);
                // Nested Box node for the initial, emitted with the same start, create-or-use and
                // set sequence as the row.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeKey);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(boxMeasurePolicy, composerImpl, localProvider);
                NodeUpdater.set(currentCompositionLocalMap2, composerImpl, localProvider2);
                NodeUpdaterOutline.setHashAndKey(i7, composerImpl, localProvider3, composerImpl, compositeKeySetter);
                NodeUpdater.set(m10, composerImpl, localProvider4);
                // Takes the first character only and upper-cases it with Locale.ROOT, so the
                // result does not depend on the device locale: "news" gives "N". An empty name
                // gives an empty string, and the box shows no letter.
                String upperCase = StringsKt.take(name, 1).toUpperCase(Locale.ROOT);
                long m11;
                if (highlighted) {
                    composerImpl.startReplaceableGroup(1971884925);
                    composerImpl.end(false);
                    m11 = ColorConstants.copyAlpha(0.4f, baseColor);
                } else {
                    m11 = SharedOutlines.resolveTextColor(composerImpl, 1971885687, composerImpl, false);
                }
                TextStyle textStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getLabelMedium();
                FontWeight fontWeight = FontWeight.Weight700;
                TextKt.Text(upperCase, null, m11, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572864, 0, 131002);
                // end(true) closes the Box node and end(false) the replaceable group, in reverse
                // order of opening.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            StackBase.Spacer(composerImpl, PaddingHelper.withSpacing(dimensionsKt, 12.0f));
            TextStyle textStyle2 = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getBodyMedium();
            // A highlighted channel gets its name dimmed to 40% alpha. The weight of 1 lets the
            // name fill the width left between the leading and trailing elements.
            long copyAlpha2 = highlighted ? ColorConstants.copyAlpha(0.4f, baseColor) : baseColor;
            TextKt.Text(name, new WeightElement(1.0f, true), copyAlpha2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composerImpl, 0, 24960, 110584);
            Dispatcher4 dispatcher4 = this.trailing;
            if (dispatcher4 != null) {
                composerImpl.startReplaceableGroup(909897222);
                // The SelectionAction is rebuilt when selected, coroutineScope, duration,
                // trailing, item or onDismiss changes. The four MutableValue fields are captured
                // but not compared, so replacing only them keeps the cached action.
                boolean changed3 = composerImpl.changed(this.selected) | composerImpl.changedInstance(this.coroutineScope) | composerImpl.changed(this.duration) | composerImpl.changedInstance(dispatcher4) | composerImpl.changedInstance(channelInfo) | composerImpl.changed(this.onDismiss);
                Object nextSlot3 = composerImpl.nextSlot();
                if (changed3 || nextSlot3 == composerEmpty) {
                    nextSlot3 = new SelectionAction(this.selected, this.coroutineScope, this.onDismiss, this.duration, dispatcher4, channelInfo, this.leftAction, this.rightAction, this.startAction, this.endAction);
                    composerImpl.updateValue(nextSlot3);
                }
                ComposeHelpers.renderSurfaceBox((Function0) nextSlot3, PaddingHelper.withSize(dimensionsKt, 36.0f), false, null, null, AppUtilsKt.dividerLambda, composerImpl, 1572912, 60);
                composerImpl.end(false);
            } else {
                // Empty group, so that a row with no trailing button still has a group in this
                // position.
                composerImpl.startReplaceableGroup(911983553);
                composerImpl.end(false);
            }
            // The surface gets the inverse of highlighted as its first argument and a lambda
            // cached on the same keys as the click action.
            boolean z2 = !highlighted;
            boolean changed4 = composerImpl.changed(repository) | composerImpl.changed(index) | composerImpl.changedInstance(channelInfo);
            Object nextSlot4 = composerImpl.nextSlot();
            if (changed4 || nextSlot4 == composerEmpty) {
                nextSlot4 = new ContentAction(repository, index, channelInfo, 0);
                composerImpl.updateValue(nextSlot4);
            }
            SurfaceFactory.surface(z2, (Function1) nextSlot4, null, false, ModifiersKt.border(Colors.current(composerImpl), ColorConstants.copyAlpha(0.3f, Colors.current(composerImpl)), 0L, 0L, composerImpl, 65532), composerImpl, 0, 92);
            composerImpl.end(true);
        } else {
            // The composer skips over the group and keeps the row it emitted last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
