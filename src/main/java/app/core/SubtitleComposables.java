/*
 * Builds subtitle-settings UI with Jetpack Compose. It holds static option lists for text colors,
 * background colors, reader-style colors and edge styles, plus the row composables and the
 * settings screen. Each composable packs the change state of its parameters into the changed bit
 * field and skips its body when no relevant slot changed. Each also sets a restart block that can
 * re-invoke it alone with the same arguments. SubtitleSettingsScreen resolves its view model from
 * the current ViewModelStoreOwner and fades its sheet content in only while isDolby is true.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Abstract holder of static lists and static composable functions; nothing in it needs an
 * instance.
 */
public abstract class SubtitleComposables {

    /**
     * Seven text colors in display order, white through red; each entry pairs a label resource, a
     * color value and a string key.
     */
    public static final List presetColors;
    /**
     * Background choices start with transparent and black; the white, yellow and blue entries
     * carry the same label, value and key as the text presets but are separate instances.
     */
    public static final List backgroundColors;
    /**
     * One entry per key from ReaderStyle.colorKeys(), in that order, filled in by the loop in the
     * static block.
     */
    public static final ArrayList colorOptions;
    /**
     * Five edge styles, each a string key paired with its label resource.
     */
    public static final List edgeOptions;

    static {
        ColorOption white = new ColorOption(R.string.color_white, ColorConstants.WHITE, "white");
        ColorOption yellow = new ColorOption(R.string.color_yellow, ColorConstants.YELLOW, "yellow");
        ColorOption green = new ColorOption(R.string.color_green, ColorConstants.GREEN, "green");
        ColorOption cyan = new ColorOption(R.string.color_cyan, ColorConstants.CYAN, "cyan");
        ColorOption blue = new ColorOption(R.string.color_blue, ColorConstants.BLUE, "blue");
        ColorOption magenta = new ColorOption(R.string.color_magenta, ColorConstants.MAGENTA, "magenta");
        ColorOption red = new ColorOption(R.string.color_red, ColorConstants.RED, "red");
        presetColors = CollectionsKt.listOf(new ColorOption[]{white, yellow, green, cyan, blue, magenta, red});
        ColorOption transparent = new ColorOption(R.string.color_transparent, ColorConstants.TRANSPARENT, "transparent");
        ColorOption black = new ColorOption(R.string.color_black, ColorConstants.BLACK, "black");
        ColorOption whiteBackground = new ColorOption(R.string.color_white, ColorConstants.WHITE, "white");
        ColorOption yellowBackground = new ColorOption(R.string.color_yellow, ColorConstants.YELLOW, "yellow");
        ColorOption blueBackground = new ColorOption(R.string.color_blue, ColorConstants.BLUE, "blue");
        backgroundColors = CollectionsKt.listOf(new ColorOption[]{transparent, black, whiteBackground, yellowBackground, blueBackground});
        // The list is presized from the key count; Kotlin's collectionSizeOrDefault falls back to
        // 10 when the iterable is not a collection.
        Iterable keys = ReaderStyle.colorKeys();
        ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            int colorResId;
            // Maps each key to a label resource; any key not listed here, including "magenta",
            // falls to the magenta label, so an unexpected key still gets a label rather than
            // failing.
            switch (key) {
                case "yellow":
                    colorResId = R.string.color_yellow;
                    break;
                case "red":
                    colorResId = R.string.color_red;
                    break;
                case "blue":
                    colorResId = R.string.color_blue;
                    break;
                case "cyan":
                    colorResId = R.string.color_cyan;
                    break;
                case "black":
                    colorResId = R.string.color_black;
                    break;
                case "green":
                    colorResId = R.string.color_green;
                    break;
                case "white":
                    colorResId = R.string.color_white;
                    break;
                default:
                    colorResId = R.string.color_magenta;
                    break;
            }
            // The color value comes from COLOR_RESOLVER for the key, with the fixed 4294967295L as
            // its first argument, and is then converted by ColorUtils.toColor.
            options.add(new ColorOption(colorResId, ColorUtils.toColor(ReaderStyle.COLOR_RESOLVER.colorFor(4294967295L, key)), key));
        }
        colorOptions = options;
        edgeOptions = CollectionsKt.listOf(new EdgeOption[]{new EdgeOption("none", R.string.edge_none), new EdgeOption("outline", R.string.edge_outline), new EdgeOption("drop_shadow", R.string.edge_drop_shadow), new EdgeOption("raised", R.string.edge_raised), new EdgeOption("depressed", R.string.edge_depressed)});
    }

    /**
     * Draws one selectable color row: a circular swatch, the name filling the remaining width and
     * a check icon when selected. Tapping anywhere on the full-width row calls onClick. Bit 8 of
     * defaultMask means isTransparent was omitted and defaults to false.
     */
    public static final void ColorOptionItem(String name, long color, boolean selected, boolean isTransparent, Function0 onClick, Composer composer, int changedFlags, int defaultMask) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(896136878);
        // changed packs three bits per parameter, starting at bit 1: the middle bit of a slot
        // means changed and the low bit means unchanged, so name gives 4 or 2, color 32 or 16 and
        // selected 256 or 128.
        int changed = changedFlags | (impl.changed(name) ? 4 : 2) | (impl.changed(color) ? 32 : 16) | (impl.changed(selected) ? 256 : 128);
        int transparentDefault = defaultMask & 8;
        // An omitted isTransparent sets both low bits of its slot (0xc00), which the skip test
        // reads the same as unchanged.
        if (transparentDefault != 0) {
            changed |= 0xc00;
        } else {
            changed |= impl.changed(isTransparent) ? 2048 : 1024;
        }
        changed |= impl.changedInstance(onClick) ? 16384 : 8192;
        // The second argument is false only when every masked slot reads unchanged. With all five
        // parameters unchanged, changed & 0x2493 is 2+16+128+1024+8192 = 9362 and the body is
        // skipped. A changed name clears bit 1, giving 9360, so the row is redrawn.
        if (impl.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // The omitted default is resolved only on the path that draws.
            if (transparentDefault != 0) {
                isTransparent = false;
            }
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier clickable = CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f), false, null, onClick, 15);
            long backgroundColor;
            // Selected rows get a tinted background from ThemeColors at 0.1 alpha. The unselected
            // branch opens and closes an empty group under its own key, so each branch leaves a
            // distinct group at this position.
            if (selected) {
                backgroundColor = ThemeColors.selectedBackground(impl, -2100875808, impl, 0.1f, false);
            } else {
                impl.startReplaceGroup(-2100874855);
                impl.end(false);
                backgroundColor = ColorConstants.TRANSPARENT;
            }
            androidx.compose.ui.graphics.Shape rectangle = MediaHelpers.RECTANGLE;
            Modifier padded = ModifierKt.padding(ComposeHelpers.background(clickable, backgroundColor, rectangle), 24.0f, 14.0f);
            Vertical alignment = ComposeColors.CENTER_VERTICALLY;
            // Row children start at the leading edge and are centered vertically.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.START, alignment, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(impl, padded);
            // Emits the row's layout node: a new node on first insertion, the existing one reused
            // afterwards. The measure policy, composition locals, key hash and modifier are then
            // written onto it in this order, and the node stays open until impl.end(true) after
            // the last child.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            MathUtils.set(measurePolicy, impl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(localMap, impl, ComposeColors.SET_LOCAL_MAP);
            MathUtils.set(keyHash, impl, ComposeColors.SET_KEY_HASH);
            MathUtils.update(impl, ComposeColors.UPDATE_NODE);
            MathUtils.set(materialized, impl, ComposeColors.SET_MODIFIER);
            // The swatch is 28 units square, clipped to a circle below.
            Modifier swatchSize = BoxFactory.size(base, 28.0f);
            androidx.compose.foundation.shape.RoundedCornerShape circle = CornerShapes.CIRCLE;
            Modifier swatch = AppUtils2.clip(swatchSize, circle);
            Modifier fill;
            if (isTransparent) {
                // The transparent swatch is drawn as a white/gray gradient.
                BrushCompanion brushCompanion = Brushes.Companion;
                ColorConstants[] pattern = new ColorConstants[4];
                pattern[0] = new ColorConstants(ColorConstants.WHITE);
                pattern[1] = new ColorConstants(ColorConstants.GRAY);
                pattern[2] = new ColorConstants(ColorConstants.WHITE);
                pattern[3] = new ColorConstants(ColorConstants.GRAY);
                fill = ComposeHelpers.backgroundBrush(base, BrushCompanion.linearGradient(brushCompanion, CollectionsKt.listOf(pattern), 0L, 14), null, 6);
            } else {
                fill = ComposeHelpers.background(base, color, rectangle);
            }
            // The swatch gets a 1-unit outline in the accent color at 30% alpha, then a 16-unit
            // gap before the label.
            ArrangementKt.box(ServiceLocator2.border(swatch.then(fill), 1.0f, ColorConstants.withAlpha(0.3f, Colors.ACCENT), circle), impl, 0);
            StackBase.spacer(impl, BoxFactory.width(base, 16.0f));
            TextStyle textStyle = ((Typography) impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getBodyMedium();
            long textColor;
            if (selected) {
                textColor = ThemeColors.selectedContent(impl, -375727714, impl, false);
            } else {
                impl.startReplaceGroup(-375727141);
                impl.end(false);
                textColor = Colors.TEXT;
            }
            // Selected rows use the emphasized weight and the themed selected content color;
            // others use the regular weight and Colors.TEXT.
            FontWeight fontWeight = selected ? FontWeight.EMPHASIS : FontWeight.REGULAR;
            // Weight 1 makes the label take the space left between the swatch and the icon.
            // changed & 14 forwards name's slot, so the text can skip when only other parameters
            // changed.
            TextKt.text(name, new WeightElement(1.0f, true), textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, changed & 14, 0, 131000);
            // The 24-unit check icon, tinted with the primary color, appears only for the selected
            // row; the else branch keeps an empty group under a separate key.
            if (selected) {
                impl.startReplaceGroup(1237550890);
                ImageVector checkIcon = ChangeReason.checkIcon();
                long tint = Colors.primary(impl);
                IconKt.icon(checkIcon, null, BoxFactory.size(base, 24.0f), tint, impl, 432, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1237751088);
                impl.end(false);
            }
            // Closes the row node opened by startReusableNode.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup yields a scope when this call can be recomposed on its own. Its block
        // re-invokes the row with the same arguments and the caller's original changedFlags and
        // defaultMask.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ColorItemRecompose(name, color, selected, isTransparent, onClick, changedFlags, defaultMask, 1);
        }
    }

    /**
     * Draws a slider over range beside a fixed-width label. When suffix is omitted (bit 16 of
     * defaultMask), the label joins value with " %", so value 75 shows "75 %". Slider moves go
     * through a remembered SliderChangeHandler built from step, range, value and onValueChange.
     */
    public static final void PercentLabel(int value, IntProgression range, int step, Function1 onValueChange, String suffix, Composer composer, int changedFlags, int defaultMask) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(96835785);
        // Only value, range and onValueChange are compared here; step gets no slot of its own, and
        // suffix is handled separately below.
        int changed = changedFlags | (impl.changed(value) ? 4 : 2) | (impl.changedInstance(range) ? 32 : 16) | (impl.changedInstance(onValueChange) ? 2048 : 1024);
        if ((defaultMask & 16) != 0) {
            changed |= 8192;
        } else {
            changed |= impl.changed(suffix) ? 16384 : 8192;
        }
        if (impl.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            impl.startDefaults();
            // Defaults are computed on a fresh call or when they were invalidated; otherwise
            // skipToGroupEnd keeps the earlier ones.
            if ((changedFlags & 1) == 0 || impl.getDefaultsInvalid()) {
                if ((defaultMask & 16) != 0) {
                    suffix = StringBuilders.concat(value, " %");
                    // -57345 clears bits 13-15, the suffix slot, so the computed label counts as
                    // of unknown state rather than as an unchanged caller value.
                    changed &= -57345;
                }
            } else {
                impl.skipToGroupEnd();
                if ((defaultMask & 16) != 0) {
                    changed &= -57345;
                }
            }
            impl.endDefaults();
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier padded = ModifierKt.paddingWithDefaults(BoxFactory.fillMaxWidth(base, 1.0f), 24.0f, 0.0f, 2);
            Vertical alignment = ComposeColors.CENTER_VERTICALLY;
            // Children are spaced 16 units apart and centered vertically.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new HorizontalAligner()), alignment, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            MathUtils.set(measurePolicy, impl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(localMap, impl, ComposeColors.SET_LOCAL_MAP);
            MathUtils.set(keyHash, impl, ComposeColors.SET_KEY_HASH);
            MathUtils.update(impl, ComposeColors.UPDATE_NODE);
            MathUtils.set(materialized, impl, ComposeColors.SET_MODIFIER);
            // The slider spans range.getFirst() to range.getLast(); the progression's own step is
            // not read here.
            SliderRange sliderRange = new SliderRange(range.getFirst(), range.getLast());
            WeightElement weight = new WeightElement(1.0f, true);
            SliderStyle sliderDefaults = SliderStyle.INSTANCE;
            long activeColor = Colors.primary(impl);
            long thumbColor = Colors.primary(impl);
            float sliderValue = value;
            SliderPalette colors = SliderStyle.colors(activeColor, thumbColor, 0L, impl, 1020);
            // The handler is rebuilt when range is a different instance, when value changed (its
            // slot reads 4) or when onValueChange changed (bits 10-12 read 2048). Otherwise the
            // remembered handler is reused. ComposerEmpty.EMPTY marks the first composition, when
            // nothing is remembered yet.
            boolean invalid = impl.changedInstance(range) | (changed & 14) == 4 | (changed & 0x1c00) == 2048;
            Object handler = impl.rememberedValue();
            if (invalid || handler == ComposerEmpty.EMPTY) {
                SliderChangeHandler changeHandler = new SliderChangeHandler(step, range, value, onValueChange, 1);
                impl.updateRememberedValue(changeHandler);
                handler = changeHandler;
            }
            // The slider shows value as a float and takes the weight, filling the row beside the
            // 64-unit label.
            SliderView.slider(sliderValue, (Function1) handler, weight, false, sliderRange, null, colors, null, impl, 0, 360);
            TextStyle textStyle = ((Typography) impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getBodyMedium();
            long textColor = Colors.TEXT;
            FontWeight fontWeight = FontWeight.EMPHASIS;
            // (changed >> 12) & 14 moves the suffix slot from bits 13-15 down to the text's first
            // slot, so a defaulted suffix reaches the text as unknown.
            TextKt.text(suffix, BoxFactory.width(base, 64.0f), textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, (changed >> 12) & 14 | 0x180030, 0, 131000);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRowRecompose(value, range, step, onValueChange, suffix, changedFlags, defaultMask, 1);
        }
    }

    /**
     * Draws title in the medium title style, emphasized and in the accent color, padded 24 by 8.
     * With a single parameter, the skip test only looks at bits 0-1.
     */
    public static final void SectionTitle(String title, Composer composer, int changedFlags) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(-1146506227);
        int changed = changedFlags | (impl.changed(title) ? 4 : 2);
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextStyle textStyle = ((Typography) impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getTitleMedium();
            long accentColor = Colors.ACCENT;
            FontWeight fontWeight = FontWeight.EMPHASIS;
            TextKt.text(title, ModifierKt.padding(ModifierCompanion.INSTANCE, 24.0f, 8.0f), accentColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, changed & 14 | 0x180030, 0, 131000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRecompose(title, changedFlags, 3);
        }
    }

    /**
     * A selectable text row: the label on the left and a check icon on the right when selected; a
     * click anywhere on the full-width row calls onClick.
     */
    public static final void CheckableItem(String name, boolean selected, Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(1159513039);
        int changed = changedFlags | (impl.changed(name) ? 4 : 2);
        // selected is compared only when the caller left its slot (bits 4-5) empty; otherwise the
        // caller's own verdict is kept.
        if ((changedFlags & 0x30) == 0) {
            changed |= impl.changed(selected) ? 32 : 16;
        }
        changed |= impl.changedInstance(onClick) ? 256 : 128;
        if (impl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier clickable = CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f), false, null, onClick, 15);
            long backgroundColor;
            // As in ColorOptionItem, the selected row is tinted at 0.1 alpha and the other branch
            // leaves an empty group under its own key.
            if (selected) {
                backgroundColor = ThemeColors.selectedBackground(impl, 1895509729, impl, 0.1f, false);
            } else {
                impl.startReplaceGroup(1895510682);
                impl.end(false);
                backgroundColor = ColorConstants.TRANSPARENT;
            }
            Modifier padded = ModifierKt.padding(ComposeHelpers.background(clickable, backgroundColor, MediaHelpers.RECTANGLE), 24.0f, 14.0f);
            Vertical alignment = ComposeColors.CENTER_VERTICALLY;
            // SPACE_BETWEEN pushes the check icon to the far end of the row.
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.SPACE_BETWEEN, alignment, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            MathUtils.set(measurePolicy, impl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(localMap, impl, ComposeColors.SET_LOCAL_MAP);
            MathUtils.set(keyHash, impl, ComposeColors.SET_KEY_HASH);
            MathUtils.update(impl, ComposeColors.UPDATE_NODE);
            MathUtils.set(materialized, impl, ComposeColors.SET_MODIFIER);
            TextStyle textStyle = ((Typography) impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getBodyMedium();
            long textColor;
            if (selected) {
                textColor = ThemeColors.selectedContent(impl, 686799423, impl, false);
            } else {
                impl.startReplaceGroup(686799996);
                impl.end(false);
                textColor = Colors.TEXT;
            }
            TextKt.text(name, null, textColor, 0L, null, selected ? FontWeight.EMPHASIS : FontWeight.REGULAR, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, changed & 14, 0, 131002);
            if (selected) {
                impl.startReplaceGroup(-183889879);
                ImageVector checkIcon = ChangeReason.checkIcon();
                long tint = Colors.primary(impl);
                IconKt.icon(checkIcon, null, BoxFactory.size(base, 24.0f), tint, impl, 432, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-183689681);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckableItemRecompose(name, selected, onClick, changedFlags, 1);
        }
    }

    /**
     * Shows the localized sample text, rendered with style, centered in a full-width box 100 units
     * high with 12-unit rounded corners on the surface color.
     */
    public static final void SubtitlePreview(ReaderStyle style, Modifier modifier, Composer composer, int changedFlags) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(-1977812464);
        int changed;
        // The style slot is filled only when the caller left it empty; bit 8 of changedFlags
        // selects changedInstance over changed for the comparison.
        if ((changedFlags & 6) == 0) {
            changed = (((changedFlags & 8) == 0 ? impl.changed(style) : impl.changedInstance(style)) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= impl.changed(modifier) ? 32 : 16;
        }
        if (impl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            String sampleText = ResourceKeys.stringResource(impl, R.string.subtitle_preview_text);
            Context context = (Context) impl.consume(ResourceKeys.LOCAL_CONTEXT);
            Object screenHeight = impl.rememberedValue();
            // The display height is read once and remembered, so changes to the display metrics
            // while this call stays in composition are not picked up.
            if (screenHeight == ComposerEmpty.EMPTY) {
                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                impl.updateRememberedValue(screenHeight);
            }
            // Preview text size follows the screen height and the style's scale.
            float scaled = ((Number) screenHeight).intValue() * 0.0533f * style.fontScale();
            Modifier box = ComposeHelpers.background(AppUtils2.clip(BoxFactory.height(BoxFactory.fillMaxWidth(modifier, 1.0f), 100.0f), CornerShapes.rounded(12.0f)), Colors.surface(impl), MediaHelpers.RECTANGLE);
            MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.CENTER, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(impl, box);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            MathUtils.set(boxPolicy, impl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(localMap, impl, ComposeColors.SET_LOCAL_MAP);
            MathUtils.set(keyHash, impl, ComposeColors.SET_KEY_HASH);
            MathUtils.update(impl, ComposeColors.UPDATE_NODE);
            MathUtils.set(materialized, impl, ComposeColors.SET_MODIFIER);
            // The text is padded 16 units horizontally; changed << 3 & 0x70 moves style's slot
            // from bits 1-3 into the second slot, matching style's position in render.
            TextFieldComposable.render(sampleText, style, scaled, ModifierKt.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 2), impl, ReaderStyle.$stable << 3 | 0xc00 | changed << 3 & 0x70, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PairRecompose(changedFlags, style, modifier, 16);
        }
    }

    /**
     * Fades the sheet content in over a 150 tween and out over a 100 tween while isDolby is true.
     * If omitted, isPremiumUnlocked defaults to false (mask bit 4), and onShowPremiumDialog and
     * onDismiss default to null (bits 8 and 16). On a fresh call, viewModel is always looked up
     * from the current ViewModelStoreOwner; the passed value is used only when defaults are
     * skipped.
     */
    public static final void SubtitleSettingsScreen(boolean isDolby, final Function0 onConfigureDolby, boolean isPremiumUnlocked, Function0 onShowPremiumDialog, Function1 onDismiss, SubtitleSettingsViewModel viewModel, Composer composer, int changedFlags, int defaultMask) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(1308384532);
        // isDolby and the defaultable parameters get slots here; onConfigureDolby's slot comes
        // only from changedFlags.
        int changed = (impl.changed(isDolby) ? 4 : 2) | changedFlags;
        int premiumDefault = defaultMask & 4;
        if (premiumDefault != 0) {
            changed |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            changed |= impl.changed(isPremiumUnlocked) ? 256 : 128;
        }
        int premiumDialogDefault = defaultMask & 8;
        if (premiumDialogDefault != 0) {
            changed |= 0xc00;
        } else {
            changed |= impl.changedInstance(onShowPremiumDialog) ? 2048 : 1024;
        }
        int dismissDefault = defaultMask & 16;
        if (dismissDefault != 0) {
            changed |= 0x6000;
        } else {
            changed |= impl.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // The viewModel slot (bits 16-18) is always marked unchanged, so it never forces the body
        // to run by itself.
        changed |= 0x10000;
        SubtitleSettingsViewModel resolvedViewModel;
        if (impl.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            impl.startDefaults();
            if ((changedFlags & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                changed &= ~0x70000;
                resolvedViewModel = viewModel;
            } else {
                if (premiumDefault != 0) {
                    isPremiumUnlocked = false;
                }
                if (premiumDialogDefault != 0) {
                    onShowPremiumDialog = null;
                }
                if (dismissDefault != 0) {
                    onDismiss = null;
                }
                ViewModelStoreOwner owner = ConverterHolder.current(impl);
                // Without a ViewModelStoreOwner, the screen logs an error and returns without
                // drawing.
                if (owner == null) {
                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and the default creation extras both come from the owner, and the
                // SubtitleSettingsViewModel instance is fetched through them.
                ViewModelProvider.Factory factory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(owner), impl);
                CreationExtras extras = OwnerExtras.defaultExtras(owner);
                resolvedViewModel = (SubtitleSettingsViewModel) PlayerAppHelpers.resolveViewModel(Reflection.getOrCreateKotlinClass(SubtitleSettingsViewModel.class), owner, null, factory, extras, impl);
                // The slot of the resolved view model is cleared to unknown.
                changed &= ~0x70000;
            }
            impl.endDefaults();
            // uiState follows resolvedViewModel.state.
            MutableState uiState = MediaScreenUtils.collectAsState(resolvedViewModel.state, impl);
            Object remembered = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The long state is created once at 0L, and the same object is handed to both
            // VisibilityEffect and SettingsSheetContent.
            if (remembered == empty) {
                remembered = StreamUtils.mutableStateOf(0L);
                impl.updateRememberedValue(remembered);
            }
            MutableState longState = (MutableState) remembered;
            Boolean effectKey = isDolby;
            int visibleBits = changed & 14;
            // The effect object is rebuilt when onShowPremiumDialog changed (bits 10-12 read 2048)
            // or isDolby changed (its slot reads 4).
            int invalid = ((changed & 0x1c00) == 2048 ? 1 : 0) | (visibleBits == 4 ? 1 : 0);
            Object effect = impl.rememberedValue();
            if (invalid != 0 || effect == empty) {
                effect = new VisibilityEffect(isDolby, onShowPremiumDialog, longState, null);
                impl.updateRememberedValue(effect);
            }
            // isDolby is the effect's key.
            Effects.launchedEffect(effectKey, impl, (Function2) effect);
            // The content lambda is stored under a fixed key; visibleBits forwards isDolby's slot
            // along with the visibility flag itself.
            ButtonKt.animatedVisibility(isDolby, null, Transitions.fadeIn(Dimens.tween(150, 0, null, 6), 2), Transitions.fadeOut(Dimens.tween(100, 0, null, 6), 2), null, ComposableLambdas.composableLambda(1969829692, new SettingsSheetContent(onConfigureDolby, onDismiss, longState, isPremiumUnlocked, uiState, resolvedViewModel), impl), impl, visibleBits | 0x30d80, 18);
        } else {
            impl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved view model along with the original
            // changedFlags and defaultMask.
            scope.block = new SubtitleSettingsScreenRestart(isDolby, onConfigureDolby, isPremiumUnlocked, onShowPremiumDialog, onDismiss, (SenderHolder) resolvedViewModel, changedFlags, defaultMask);
        }
    }

    /**
     * Label on the left and a switch on the right. Tapping the row runs a remembered
     * ToggleClickHandler built from onCheckedChange and checked, while the switch itself calls
     * onCheckedChange directly.
     */
    public static final void SwitchItem(String label, boolean checked, final Function1 onCheckedChange, Composer composer, int changedFlags) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.startRestartGroup(-835349637);
        int changed = changedFlags | (impl.changed(label) ? 4 : 2) | (impl.changed(checked) ? 32 : 16) | (impl.changedInstance(onCheckedChange) ? 256 : 128);
        if (impl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Modifier fullWidth = BoxFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The click handler is rebuilt when checked changed (bits 4-6 read 32) or
            // onCheckedChange changed (bits 7-9 read 256), so it holds the current checked value.
            int invalid = ((changed & 112) == 32 ? 1 : 0) | ((changed & 896) == 256 ? 1 : 0);
            Object clickHandler = impl.rememberedValue();
            if (invalid != 0 || clickHandler == ComposerEmpty.EMPTY) {
                clickHandler = new ToggleClickHandler(3, onCheckedChange, checked);
                impl.updateRememberedValue(clickHandler);
            }
            // The whole full-width row is clickable and padded 24 by 6.
            Modifier padded = ModifierKt.padding(CollectionUtils.clickable(fullWidth, false, null, (Function0) clickHandler, 15), 24.0f, 6.0f);
            Vertical alignment = ComposeColors.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.SPACE_BETWEEN, alignment, impl, 54);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            MathUtils.set(measurePolicy, impl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(localMap, impl, ComposeColors.SET_LOCAL_MAP);
            MathUtils.set(keyHash, impl, ComposeColors.SET_KEY_HASH);
            MathUtils.update(impl, ComposeColors.UPDATE_NODE);
            MathUtils.set(materialized, impl, ComposeColors.SET_MODIFIER);
            TextStyle textStyle = ((Typography) impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getBodyMedium();
            TextKt.text(label, null, Colors.TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, changed & 14, 0, 131066);
            // (changed >> 3) & 126 shifts the checked and onCheckedChange slots down into the
            // switch's first two slots.
            SwitchKt.toggle(checked, onCheckedChange, null, false, null, impl, (changed >> 3) & 126, 124);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchItemRecompose(label, checked, onCheckedChange, changedFlags, 7);
        }
    }
}
