/*
 * Draws a switch-style row in Compose through four composables that call one another. b resolves
 * defaulted arguments, wraps the optional icon and calls a. a wraps its content into a
 * SwitchRowContent lambda and hands it to d. d animates between two colors as the enabled
 * transition changes and provides the animated color through ColorLocals.localColor to that
 * lambda, while c lays out a box node holding an inner padded box tagged "text". Each composable
 * packs three change bits per parameter into an int, runs its body only when impl.S returns true,
 * and stores a restarter with the same arguments on the scope from impl.u().
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

public abstract class SwitchComposables {
    public static final float iconSize;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float spacing;
    public static final long fontSize;

    static {
        // These values are fixed at class load. c's inner box reads horizontalPadding (16) as its
        // padding.
        ColorRole role = SwitchTokenValues.colorRole;
        iconSize = SwitchTokenValues.size;
        horizontalPadding = 16.0f;
        verticalPadding = 14.0f;
        spacing = 6.0f;
        fontSize = AppUtils3.toTextUnit(20);
    }

    /**
     * Each of the eight parameters owns a three-bit slot starting at bit 1. A true check result
     * records the slot's higher value (4 for slot 0, 32 for slot 1, and so on) and a false one the
     * lower value (2, 16, ...). A slot whose bits already arrive set in changed is not checked
     * again.
     */
    public static final void a(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, long trackColor, long thumbColor, ClientConfig content, Composer composer, int changed) {
        jh3 impl = jh3.of(composer);
        impl.d0(-1573136853);
        int i2 = changed;
        if ((changed & 6) == 0) {
            i2 |= impl.g(enabled) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            i2 |= impl.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= impl.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i2 |= impl.g(checked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i2 |= impl.e(trackColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i2 |= impl.e(thumbColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i2 |= impl.f(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i2 |= impl.h(content) ? 8388608 : 4194304;
        }

        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the lower value in every slot. The
        // second argument is therefore false only when no slot reports a change. With bit 0 also
        // clear, the else branch calls impl.V().
        if (impl.S(i2 & 1, (0x492493 & i2) != 4793490)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
            }

            impl.q();

            PressIndication thumbShape = wi8.a(0.0f, 2, trackColor, true);

            // The row content captures modifier, enabled, the press indication, checked, onClick
            // and content, so d receives them as one lambda instead of separate arguments.
            ClientConfig switchContent = ComposableLambdas.create(1128552423, new SwitchRowContent(modifier, enabled, thumbShape, checked, onClick, content),
                    impl
            );

            // This remaps a's slots onto d's. trackColor's bits 13-15 shifted right by 12 land in
            // d's slot 0 (0xe), and thumbColor's bits 16-18 land in slot 1 (0x70). enabled's bits
            // 1-3 shifted left by 6 fill slot 2 (0x380), and 0xc00 presets slot 3 so d does not
            // check the lambda. As a result, d gets trackColor as startColumn and thumbColor as
            // its trackColor.
            int trackColorMask = (i2 >> 12 & 0x70) | (i2 >> 12 & 0xe) | 0xc00;
            int thumbColorMask = (i2 << 6 & 0x380);

            d(trackColor,
                    thumbColor,
                    enabled,
                    switchContent,
                    impl,
                    thumbColorMask | trackColorMask
            );
        } else {
            impl.V();
        }

        ScopeUpdate scope = impl.u();
        if (scope != null) {
            // The restarter keeps the incoming changed rather than i2, so a restart checks the
            // unset slots afresh.
            scope.block = new SwitchRowRestarter(enabled, onClick, modifier, checked, trackColor, thumbColor, content, changed);
        }
    }

    public static final void b(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, Function2 icon, long trackColor, long thumbColor, Composer composer, int changed, int changed1) {
        jh3 impl = jh3.of(composer);
        impl.d0(1015017965);
        int i = changed | (impl.g(enabled) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            i |= impl.h(onClick) ? 32 : 16;
        }
        // 0x30d80 presets the bits at 7-8, 10-11 and 16-17, and 0x6000000 below presets bits
        // 25-26. The slots holding these bits are never checked in this method.
        i |= 0x30d80;

        long resolvedTrackColor = trackColor;
        // Bit 0x40 of changed1 marks trackColor as defaulted, and the slot then takes the lower
        // value 524288 without a check. thumbColor works the same way with 0x80 and 4194304.
        if ((changed1 & 0x40) == 0 && impl.e(resolvedTrackColor)) {
            i |= 1048576;
        } else {
            i |= 524288;
        }

        long resolvedThumbColor = thumbColor;
        if ((changed1 & 0x80) == 0 && impl.e(resolvedThumbColor)) {
            i |= 8388608;
        } else {
            i |= 4194304;
        }

        i |= 0x6000000;

        int i2 = i;
        Modifier resolvedModifier;
        // 38347922 is 0x2492492, the lower value in each of nine slots, used in the same test as
        // in a.
        if (impl.S(i2 & 1, (0x2492493 & i2) != 38347922)) {
            impl.X();
            if ((changed & 1) != 0 && !impl.B()) {
                impl.V();
                // -3670017 is ~0x380000 and clears trackColor's bits 19-21, while 0xFE3FFFFF
                // clears thumbColor's bits 22-24. A defaulted color therefore carries no change
                // bits onward.
                if ((changed1 & 0x40) != 0) i2 &= -3670017;
                if ((changed1 & 0x80) != 0) i2 &= 0xFE3FFFFF;
                resolvedModifier = modifier;
            } else {
                // Defaults: track color from the current local color, thumb color follows the track
                if ((changed1 & 0x40) != 0) {
                    ColorConstants lineColor = (ColorConstants) impl.j(ColorLocals.localColor);
                    resolvedTrackColor = lineColor.value;
                    i2 &= -3670017;
                }
                if ((changed1 & 0x80) != 0) {
                    i2 &= 0xFE3FFFFF;
                    // This runs after the track default, so when both colors are defaulted the
                    // thumb also takes the local color.
                    resolvedThumbColor = resolvedTrackColor;
                }

                // In changed1, bit 0x4 marks the modifier as defaulted and 0x8 marks checked.
                resolvedModifier = (changed1 & 0x4) != 0 ? DimensionsKt.EMPTY : modifier;
                if ((changed1 & 0x8) != 0) checked = true;
            }

            impl.q();

            ClientConfig innerContent;
            // The two branches pass neighbouring numbers 1830899669 and 1830899670 to impl.b0.
            // With no icon, innerContent stays null and OptionalContent receives null.
            if (icon == null) {
                impl.b0(1830899669);
                impl.p(false);
                innerContent = null;
            } else {
                impl.b0(1830899670);
                innerContent = ComposableLambdas.create(-1745256900, new ContentWrapper(icon, 6), impl);
                impl.p(false);
            }

            Modifier finalModifier = ComposeDrawer.applyBlock(resolvedModifier, new ModifierBlock(11));

            ClientConfig contentContainer = ComposableLambdas.create(-906085472, new OptionalContent(innerContent, 1), impl);

            int shifted = i2 >> 6;

            // The flags are repacked for a. enabled and onClick keep slots 0-1, trackColor's bits
            // 19-21 shifted by 6 become a's 0xe000 slot, and thumbColor's bits 22-24 become its
            // 0x70000 slot. checked, the null slot and content get the preset values 0xc00,
            // 0x180000 and 0xc00000. Modifier's slot stays clear, so a checks finalModifier
            // itself.
            a(enabled, onClick, finalModifier, checked, resolvedTrackColor, resolvedThumbColor, contentContainer,
                    impl, shifted & 0x70000 | (0xe000 & shifted | (i2 & 0xe | 0xc00000 | i2 & 0x70 | 0xc00)) | 0x180000
            );

        } else {
            impl.V();
            resolvedModifier = modifier;
        }

        ScopeUpdate scope = impl.u();
        if (scope != null) {
            // When the body was skipped, resolvedModifier and both colors are the incoming values,
            // so a restart replays the caller's arguments with changed and changed1.
            scope.block = new LabeledSwitchRestarter(enabled, onClick, resolvedModifier, checked, icon, resolvedTrackColor, resolvedThumbColor, changed, changed1);
        }
    }

    /**
     * Only content is a real parameter. Its check result (4 or 2) and the one for null (32 or 16)
     * are OR-ed into changed.
     */
    public static final void c(Function2 content, Composer composer, int changed) {
        AlignmentSpec alignment = ComposeColors.DEFAULT_ALIGNMENT;
        jh3 impl = jh3.of(composer);

        impl.d0(-1349901398);

        int totalFlags = (impl.h(content) ? 4 : 2) | changed | (impl.h(null) ? 32 : 16);

        // The expression is false only when bit 0 is clear and both slots hold their lower values
        // 2 and 16.
        if (impl.S(totalFlags & 1, (totalFlags & 0x13) != 18)) {
            int key = totalFlags & 0xe;
            // key holds content's slot bits and is later passed as content.invoke's changed
            // argument; for example, content reported as different gives key 4.
            boolean keySlotChanged = (totalFlags & 0xe) == 4;
            boolean contentChanged = (totalFlags & 0x70) == 32;
            Object resultSlot = impl.P();

            // The object read from impl.P() is replaced by a new LabelMeasurePolicy, and passed to
            // impl.l0, only when either slot holds its higher value or nothing is stored yet. For
            // example, totalFlags 4|16 rebuilds the policy, while 2|16 reuses the stored one.
            if (keySlotChanged | contentChanged || resultSlot == ComposerEmpty.VALUE) {
                resultSlot = new LabelMeasurePolicy(content, 2);
                impl.l0(resultSlot);
            }
            MeasurePolicy outerAlignment = (MeasurePolicy) resultSlot;

            int i = ComposeKeys.currentKey(impl);

            CompositionLocalMap localSnapshot = impl.l();

            Dimensions combinedModifier = Dimensions.EMPTY;

            Modifier currentModifier = ModifierKt.materialize(impl, combinedModifier);

            ComposerLocals.instance.getClass();

            impl.f0();

            NodeFactory factory = NodeConstructors.DEFAULT;
            // impl.S picks impl.k(factory) or impl.o0(). The updates after it run either way, in
            // the order policy, locals, key, modifier.
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.o0();
            }

            MathUtils.update(outerAlignment, impl, ComposeColors.SET_POLICY);
            MathUtils.update(localSnapshot, impl, ComposeColors.SET_LOCALS);

            // The key is applied only when impl.S is true or the value read by impl.P() differs
            // from i.
            if (impl.S || !Intrinsics.areEqual(impl.P(), i)) {
                ComposeStrings.applyKey(i, impl, i, ComposeColors.SET_KEY);
            }

            MathUtils.update(currentModifier, impl, ComposeColors.SET_MODIFIER);

            // When content is present, an inner node is built with the same call sequence. It uses
            // a modifier tagged "text" and padded by horizontalPadding, plus a box policy from
            // ComposeColors.DEFAULT_ALIGNMENT. With content null, only impl.b0(870466081) and
            // impl.p(false) run.
            if (content != null) {
                impl.b0(870361332);

                Modifier baseLayout = CollectionUtils.tagged(combinedModifier, "text");

                Modifier paddedLayout = ModifierKt.padding(baseLayout, horizontalPadding, 0.0F, 2);

                MeasurePolicy contentAlignment = ArrangementKt.boxPolicy(alignment, false);

                int i5 = ComposeKeys.currentKey(impl);

                CompositionLocalMap innerLocalState = impl.l();

                Modifier innerModifier = ModifierKt.materialize(impl, paddedLayout);

                impl.f0();

                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.o0();
                }

                MathUtils.update(contentAlignment, impl, ComposeColors.SET_POLICY);
                MathUtils.update(innerLocalState, impl, ComposeColors.SET_LOCALS);

                if (impl.S || !Intrinsics.areEqual(impl.P(), i5)) {
                    ComposeStrings.applyKey(i5, impl, i5, ComposeColors.SET_KEY);
                }

                MathUtils.update(innerModifier, impl, ComposeColors.SET_MODIFIER);

                content.invoke(impl, key);

                impl.p(true);
                impl.p(false);
            } else {
                impl.b0(870466081);
                impl.p(false);
            }

            impl.b0(870557345);
            impl.p(false);

            impl.p(true);

        } else {
            impl.V();
        }

        ScopeUpdate scope = impl.u();
        if (scope != null) {
            scope.block = new LabelBoxRestarter(content, changed);
        }
    }

    /**
     * Chooses between two colors. While the enabled transition's state is true the color is
     * startColumn, otherwise trackColor; when called from a these are a's trackColor and
     * thumbColor.
     */
    public static final void d(long startColumn, long trackColor, boolean enabled, ClientConfig modifier, Composer composer, int i) {
        jh3 impl = jh3.of(composer);

        impl.d0(-833145221);

        int flags = ((i & 6) == 0) ? (i | (impl.e(startColumn) ? 4 : 2)) : i;

        if ((i & 0x30) == 0) {
            flags |= impl.e(trackColor) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            flags |= impl.g(enabled) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            flags |= impl.h(modifier) ? 2048 : 1024;
        }

        // 1170 is 2+16+128+1024, the lower value in each of the four slots, so the body is skipped
        // only when nothing changed and bit 0 is clear.
        if (impl.S(flags & 1, (flags & 0x493) != 1170)) {

            // (flags >> 6 & 0xe) moves enabled's slot from bits 7-9 down to bits 1-3, the first
            // slot of transitionOf.
            AnimatableValue anim = ComposeResources.transitionOf(enabled, null, impl, (flags >> 6 & 0xe) | 0, 2);
            MutableState channelList = anim.targetState;

            boolean isChannel = (Boolean) channelList.getValue();
            impl.b0(-1069234984);

            long chosen;
            if (isChannel) {
                chosen = startColumn;
            } else {
                chosen = trackColor;
            }

            impl.p(false);

            ColorSpaceInfo colorProvider = ColorConstants.colorSpaceOf(chosen);
            boolean colorChanged = impl.f(colorProvider);
            Object action = impl.P();

            // The converter is rebuilt only when impl.f reports the target color's color space as
            // changed or nothing is stored yet. Moving between two colors in one space reuses it.
            if (colorChanged || action == ComposerEmpty.VALUE) {
                action = new ValueConverter(ColorConverters.CONVERTER, new ColorSpaceLambda(colorProvider, 3));
                impl.l0(action);
            }

            ValueConverter colorAnim = (ValueConverter) action;
            // The start value comes from the transition's current state and the end value from its
            // target state. The same rule, true meaning startColumn, picks each.
            boolean isLive = (Boolean) anim.current.read();
            impl.b0(-1069234984);

            long liveTrack;
            if (isLive) {
                liveTrack = startColumn;
            } else {
                liveTrack = trackColor;
            }

            impl.p(false);
            ColorConstants trackConstant = new ColorConstants(liveTrack);

            boolean filterCats = (Boolean) channelList.getValue();
            impl.b0(-1069234984);

            long catsSelect;
            if (filterCats) {
                catsSelect = startColumn;
            } else {
                catsSelect = trackColor;
            }

            impl.p(false);
            ColorConstants finalTrack = new ColorConstants(catsSelect);

            TransitionSegment channelType = anim.segment();
            impl.b0(1058649156);
            AnimationSpecRef specKey;

            // Going from false to true uses the DefaultEffects spec. Any other segment, including
            // true to false, uses FastEffects.
            if (channelType.isTransitioningTo(Boolean.FALSE, Boolean.TRUE)) {
                impl.b0(272207019);
                specKey = MotionSchemes.specFor(SpatialSpecKind.DefaultEffects, impl);
                impl.p(false);
            } else {
                impl.b0(272326989);
                specKey = MotionSchemes.specFor(SpatialSpecKind.FastEffects, impl);
                impl.p(false);
            }
            impl.p(false);

            yva result = ComposeResources.animateValue(
                    anim,
                    trackConstant,
                    finalTrack,
                    specKey,
                    colorAnim,
                    impl,
                    0
            );

            hi2 providing = ColorLocals.localColor;

            ColorConstants value = (ColorConstants) result.E.getValue();
            long val = value.value;

            // The animated color is provided as ColorLocals.localColor around modifier, which in a
            // is the SwitchRowContent lambda. b reads this same local for its default track color.
            // ((flags >> 6) & 0x70) moves modifier's bits 10-12 to bits 4-6.
            RangeChecks.withProvided(providing.a(value), modifier, impl, ((flags >> 6) & 0x70) | 8);

        } else {
            impl.V();
        }

        ScopeUpdate scope = impl.u();
        if (scope != null) {
            scope.block = new ColorProviderRestarter(startColumn, trackColor, enabled, modifier, i);
        }
    }
}
