/*
 * Resolves Material typography styles from the Typography available in composition. tokenFor reads
 * the current Typography through tokenKey, wraps it in a new k0b and returns the TextStyle that
 * matches the slot's ordinal. The static block creates tokenKey with Typography::new as its
 * default factory. The class also exposes that key, the color-scheme local and the typography
 * local under several alias names.
 */
package app.core;

import app.core.hh2;
import app.core.hi2;
import app.core.jh3;
import app.core.k0b;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;

/**
 * Holds a composition key and maps each l0b slot to one field of the k0b token set of the Typography the
 * composer provides under that key.
 */
public abstract class ThemeTokens {

    public static final hi2 tokenKey;
    public static final androidx.compose.runtime.ProvidableCompositionLocal colors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();

    static {
        // The factory builds a fresh Typography with the library's defaults, and it is handed to
        // hi2 together with the value 1.
        Function0 defaultTokens = Typography::new;
        tokenKey = new hi2(1, defaultTokens);
    }

    /** The same typography local under the other names its callers read it by. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LOCAL_TYPOGRAPHY = TypographyLocal.LOCAL;
    /**
     * All six names refer to the same hi2 as tokenKey. Because tokenKey is a blank final assigned
     * only in the static block, that block must stay above this declaration or the code will not
     * compile.
     */
    public static final hi2 LOCAL = tokenKey, a = tokenKey, typography = tokenKey, localTypography = tokenKey, localTokens = tokenKey, LOCAL_TOKENS = tokenKey;

    public static final TextStyle tokenFor(TypographyKeyTokens slot, Composer composer) {
        hi2 key = tokenKey;
        // A new k0b is built on every call from the Typography the composer returns for tokenKey;
        // the cast throws ClassCastException if that key yields another type.
        k0b tokens = new k0b((Typography) (jh3.of(composer)).j(key));
        // The mapping relies on the ordinal positions of TypographyKeyTokens, with each of
        // ordinals 0 to 29 mapped to one k0b field; for example, ordinal 0 yields k0b.j and
        // ordinal 3 yields k0b.a.
        switch (slot.ordinal()) {
            case 0:
                return tokens.j;
            case 1:
                return tokens.k;
            case 2:
                return tokens.l;
            case 3:
                return tokens.a;
            case 4:
                return tokens.b;
            case 5:
                return tokens.c;
            case 6:
                return tokens.d;
            case 7:
                return tokens.e;
            case 8:
                return tokens.f;
            case 9:
                return tokens.m;
            case 10:
                return tokens.n;
            case 11:
                return tokens.o;
            case 12:
                return tokens.g;
            case 13:
                return tokens.h;
            case 14:
                return tokens.i;
            case 15:
                return tokens.y;
            case 16:
                return tokens.z;
            case 17:
                return tokens.A;
            case 18:
                return tokens.p;
            case 19:
                return tokens.q;
            case 20:
                return tokens.r;
            case 21:
                return tokens.s;
            case 22:
                return tokens.t;
            case 23:
                return tokens.u;
            case 24:
                return tokens.B;
            case 25:
                return tokens.C;
            case 26:
                return tokens.D;
            case 27:
                return tokens.v;
            case 28:
                return tokens.w;
            case 29:
                return tokens.x;
            default:
                // Any ordinal above 29 calls hh2.g(), and null is returned if that call returns.
                hh2.g();
                return null;
        }
    }

    /**
     * Passes the scheme field of the given ColorScheme to the token's a method and returns its
     * long result.
     */
    public static long e(ColorScheme scheme, HybridColor1 token) {
        return token.a(scheme.scheme);
    }
}
