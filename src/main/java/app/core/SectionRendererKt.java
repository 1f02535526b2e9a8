/*
 * Composable theme wrappers. renderSection provides six composition locals around content: colors,
 * typography, an indication, shapes, text selection colors taken from the primary color, and
 * tokens. renderSectionWithDefaults fills in any omitted color scheme, shapes or tokens from the
 * current locals, reads typography from defaultProvider, and forwards to renderSection. Both
 * follow the Compose compiler's $changed/$dirty bit scheme, and both store a restart block holding
 * their arguments.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

public abstract class SectionRendererKt {
    public static final hi2 defaultProvider;

    static {
        // Static setup registers ThemeDefaults(11) and builds defaultProvider from
        // ThemeDefaults(12). defaultProvider is the local that renderSection provides and
        // renderSectionWithDefaults reads.
        ViewModelScopes.registerFactory(new ThemeDefaults(11));
        defaultProvider = new hi2(1, new ThemeDefaults(12));
    }

    public static final void renderSection(ColorScheme colorsProvider, SpringSpecs2 typography, Shapes shapes, Typography tokens, Function2 content, Composer composer, int $changed) {
        int $dirty;
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(904511636);
        // Each parameter owns a 3-bit slot. When the caller's slot is 0 (unknown), the method
        // fills in 0b100 for changed or 0b010 for same, shifted per slot: 4/2, 32/16, 256/128,
        // 2048/1024 and 16384/8192.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.f(colorsProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.f(typography) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.f(shapes) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.f(tokens) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerImpl.h(content) ? 16384 : 8192;
        }
        // 9362 is 0b010 in all five slots. The second argument to S is false only when each
        // parameter reads as same and bit 0 is clear. If any slot reads changed, its 0b010 bit is
        // missing and the test is true.
        if (composerImpl.S($dirty & 1, ($dirty & 9363) != 9362)) {
            composerImpl.X();
            if (($changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            }
            composerImpl.q();
            IndicationNodeFactory indication = IndicationFactory.create(0.0F, 7, 0L, false);
            long colorValue$iv = ThemeSections.primary(colorsProvider);
            // The selection colors are rebuilt only when e reports a changed primary color or P
            // yields ComposerEmpty.EMPTY. They pair the primary color with a copy at 0.4 alpha,
            // and l0 stores the result.
            boolean changed = composerImpl.e(colorValue$iv);
            Object lastRead = composerImpl.P();
            if (changed || lastRead == ComposerEmpty.EMPTY) {
                lastRead = ThemeSections.selectionColors(colorValue$iv, ColorConstants.withAlpha(0.4F, colorValue$iv));
                composerImpl.l0(lastRead);
            }
            // The six locals are provided together. Entries 1 and 5 come from defaultProvider.a
            // and TokenSetKeys.tokenKey.a, not from provides.
            ProvidedValue[] entries = new ProvidedValue[6];
            TextSelectionColors selectionColors = (TextSelectionColors) lastRead;
            entries[0] = ThemeTokens.colors.provides(colorsProvider);
            entries[1] = defaultProvider.a(typography);
            entries[2] = ShapeKeys.localKey.provides(indication);
            entries[3] = ShapesKt.getLocalShapes().provides(shapes);
            entries[4] = TextSelectionColorsKt.getLocalTextSelectionColors().provides(selectionColors);
            entries[5] = TokenSetKeys.tokenKey.a(tokens);
            LocalProviders.CompositionLocalProvider(entries, LayoutDefaults.composableLambda(-1750539308, new ThemeContentSlot(3, tokens, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.V();
        }
        // When u returns a scope, a RenderSectionBlock holding the original arguments and $changed
        // becomes its block.
        ScopeUpdate endRestartGroup$iv = composerImpl.u();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new RenderSectionBlock(colorsProvider, typography, shapes, tokens, content, $changed, 1);
            return;
        }
    }

    public static final void renderSectionWithDefaults(ColorScheme colorsProvider, Shapes shapes, Typography tokens, Function2 content, Composer composer, int $changed, int $default) {
        Typography tokenSet;
        int $dirty;
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-449719819);
        // $default bits 1, 2 and 4 mark colorsProvider, shapes and tokens as omitted. An omitted
        // parameter gets "same" in its slot without f being consulted.
        if (($changed & 6) == 0) {
            $dirty = (($default & 1) == 0 && composerImpl.f(colorsProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($default & 2) == 0 && composerImpl.f(shapes) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= ($default & 4) == 0 && composerImpl.f(tokens) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        // 1170 is 0b010 in all four slots, so the test is false only when every argument reads as
        // same and bit 0 is clear.
        if (composerImpl.S($dirty & 1, ($dirty & 1171) != 1170)) {
            composerImpl.X();
            // On this path the caller's values are kept. Masks -15, -113 and -897 clear bits 1–3,
            // 4–6 and 7–9, the slot of each defaulted parameter.
            if (($changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if (($default & 1) != 0)
                    $dirty &= -15;
                if (($default & 2) != 0)
                    $dirty &= -113;
                if (($default & 4) != 0)
                    $dirty &= -897;
                tokenSet = tokens;
            } else {
                // Otherwise each omitted parameter is read from its composition local through j,
                // and its dirty slot is cleared.
                if (($default & 1) != 0) {
                    colorsProvider = (ColorScheme) composerImpl.j(ThemeTokens.colors);
                    $dirty &= -15;
                }
                if (($default & 2) != 0) {
                    shapes = (Shapes) composerImpl.j(ThemeTokens2.localKey);
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    tokens = (Typography) composerImpl.j(TokenSetKeys.tokenKey);
                    $dirty &= -897;
                }
                tokenSet = tokens;
            }
            composerImpl.q();
            // In this variant, typography always comes from defaultProvider.
            SpringSpecs2 typography = (SpringSpecs2) composerImpl.j(defaultProvider);
            // renderSection takes typography as its second parameter, so the later slots move up 3
            // bits. colors stays at bits 1–3 (mask 14), shapes moves to 7–9 (896), tokens to 10–12
            // (7168) and content to 13–15 (57344). Bit 0 and the typography slot stay 0.
            int shifted = $dirty << 3;
            renderSection(colorsProvider, typography, shapes, tokenSet, content, composerImpl,
                    $dirty & 14 | shifted & 896 | shifted & 7168 | shifted & 57344);
        } else {
            composerImpl.V();
        }
        // The restart block gets colorsProvider, shapes and tokens as they stand now, possibly the
        // locals read above, along with the original $changed and $default.
        ScopeUpdate endRestartGroup$iv = composerImpl.u();
        if (endRestartGroup$iv != null) {
            endRestartGroup$iv.block = new ComposableLambdaInvoker(colorsProvider,
                    shapes, tokens, content, $changed, $default, 2);
            return;
        }
    }

}
