// Stands in for material3's ColorSchemeKt under its shrunk name: a = the colour scheme local (as q51), d = the
// dark colour scheme (36 colours and the default masks), e = ColorScheme.fromToken (internal in Kotlin).
package app.core;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class s51 {
    private s51() {}

    public static final hi2<q51> a =
            new hi2<>(scope -> q51.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    public static q51 d(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19,
            long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29,
            long c30, long c31, long c32, long c33, long c34, long c35, int mask1, int mask2) {
        return q51.dark(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17,
                c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35}, mask1, mask2);
    }

    public static long e(q51 scheme, r51 token) {
        return ColorSchemeKt.fromToken(scheme.scheme, ColorSchemeKeyTokens.valueOf(token.name()));
    }
}
