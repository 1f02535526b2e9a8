/*
 * Composable body that draws one of six clickable tiles, chosen by key. Each call reads a Composer
 * and an Integer of change flags from the second and third arguments; the first argument is not
 * read. When shouldExecute declines, the call skips to the group end and draws nothing. Otherwise
 * it builds a tile of the stored size with a 0.6666667 aspect ratio that runs the stored Function0
 * on click, inside a surface with corner radius 8 and colors based on the current color at half
 * alpha. The cases differ only in the icon placed inside the surface.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconLambda implements Function3 {
    /**
     * 0 to 4 select ICON_0 to ICON_4. Any other value selects ICON_5.
     */
    public final int key;
    /**
     * Tile size passed to BoxFactory.size in every case.
     */
    public final float size;
    /**
     * Passed as the click callback to CollectionUtils.clickable in every case. The corner shape
     * comes from RoundedShapes.rounded instead.
     */
    public final Function0 shape;

    public IconLambda(float f, int i, Function0 action) {
        this.key = i;
        this.size = f;
        this.shape = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int i = this.key;
        Unit unit = Unit.INSTANCE;
        Modifier companion = ModifierCompanion.INSTANCE;
        Function0 action = this.shape;
        float f = this.size;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // The low bit and the masked comparison of the change flags go to shouldExecute.
                // When it returns false, skipToGroupEnd is called and nothing is drawn on this
                // pass.
                if (!composerImpl.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    // The tile is sized, given the 0.6666667 ratio, and then made clickable with
                    // the stored action.
                    Modifier modifier = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    // The surface color is the color returned by Colors.getCurrent at 0.5 alpha.
                    SurfaceColors colors = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl)), composerImpl, 24576);
                    // ICON_0 from CoroutineScopes is the content. The integer arguments are the
                    // same in every case.
                    ComposableLambdas.surface(modifier, RoundedShapes.rounded(8.0f), colors, null, CoroutineScopes.ICON_0, composerImpl, 196608, 24);
                    break;
                }
            case 1:
                Composer composer3 = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (!composerImpl3.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier2 = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    SurfaceColors colors2 = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl3)), composerImpl3, 24576);
                    // Same tile as key 0, with ICON_1 as the content.
                    ComposableLambdas.surface(modifier2, RoundedShapes.rounded(8.0f), colors2, null, CoroutineScopes.ICON_1, composerImpl3, 196608, 24);
                    break;
                }
            case 2:
                Composer composer5 = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl5 = ComposerImpl.of(composer5);
                if (!composerImpl5.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl5.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier3 = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    SurfaceColors colors3 = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl5)), composerImpl5, 24576);
                    // Same tile, with ICON_2 as the content.
                    ComposableLambdas.surface(modifier3, RoundedShapes.rounded(8.0f), colors3, null, CoroutineScopes.ICON_2, composerImpl5, 196608, 24);
                    break;
                }
            case 3:
                Composer composer7 = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl7 = ComposerImpl.of(composer7);
                if (!composerImpl7.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl7.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier4 = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    SurfaceColors colors4 = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl7)), composerImpl7, 24576);
                    // Keys 3 and 4 take their icons from CoroutineBuilders rather than
                    // CoroutineScopes.
                    ComposableLambdas.surface(modifier4, RoundedShapes.rounded(8.0f), colors4, null, CoroutineBuilders.ICON_3, composerImpl7, 196608, 24);
                    break;
                }
            case 4:
                Composer composer9 = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl9 = ComposerImpl.of(composer9);
                if (!composerImpl9.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl9.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier5 = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    SurfaceColors colors5 = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl9)), composerImpl9, 24576);
                    ComposableLambdas.surface(modifier5, RoundedShapes.rounded(8.0f), colors5, null, CoroutineBuilders.ICON_4, composerImpl9, 196608, 24);
                    break;
                }
            // Any key other than 0 to 4, negative keys included, lands here and shows ICON_5.
            default:
                Composer composer11 = (Composer) obj2;
                intValue = (Integer) obj3;
                ComposerImpl composerImpl11 = ComposerImpl.of(composer11);
                if (!composerImpl11.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    composerImpl11.skipToGroupEnd();
                    break;
                } else {
                    Modifier modifier6 = CollectionUtils.clickable(LayoutModifiers.aspectRatio(BoxFactory.size(companion, f), 0.6666667f, false), false, null, action, 15);
                    SurfaceColors colors6 = CoroutineScopes.surfaceColors(ColorConstants.withAlpha(0.5f, Colors.getCurrent(composerImpl11)), composerImpl11, 24576);
                    ComposableLambdas.surface(modifier6, RoundedShapes.rounded(8.0f), colors6, null, CoroutineBuilders.ICON_5, composerImpl11, 196608, 24);
                    break;
                }
        }
        // Returns Unit whether the tile was drawn or skipped.
        return unit;
    }
}
