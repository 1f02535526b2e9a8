/*
 * Provides static helpers that fall into two groups. The first group is Compose-side. It has label
 * functions that turn a stored setting string or number into a localized string through vm5.m, and
 * two lazily cached ImageVector icons. It also has composables for the downloads screen, its item,
 * series and count rows, an account-themed wrapper, an update dialog and selectable segmented
 * items; most read their composer through jh3.of, use dirty bits to choose between running and
 * skipping, and register a restart object with the ScopeUpdateScope from u(). The second group is
 * plain utilities: snapshot observer swapping, batched map copying, bounded system-property reads,
 * 32-bit tick scaling, key-material and output-prefix code mapping, byte escaping, reduce and
 * filter over interpreter arrays, and span-aware text bounds. The only shared mutable state is the
 * two static icon caches, filled on first use.
 */
package app.core;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import android.content.Context;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.MetricAffectingSpan;
import android.view.View;

import java.io.File;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.core.*;
import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function5;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.media3.common.util.Util;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import com.google.crypto.tink.util.Bytes;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.reflect.KFunction;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and cannot be
 * instantiated directly.
 */
public abstract class PersonIcons {
    public static final int NO_FLAGS = 0;
    public static final int NO_OPTIONS = 0;
    /**
     * Null until getPersonIcon first runs; afterwards holds the Person vector so later calls
     * return the same instance.
     */
    public static ImageVector cachedGlyph;
    /**
     * Set by tvIcon to the vector it builds on its first call; a non-null value makes later tvIcon
     * calls return immediately.
     */
    public static ImageVector cachedTvIcon;
    public static final int NO_EXTRAS = 0;

    /**
     * Maps a skip step in seconds to its label. Only 5, 15 and 30 have their own resources; any
     * other value, including 10, 0 and negatives, falls through to skip_duration_10, so 45 also
     * shows that text. Each branch pairs its resource with a different groupKey, and both go to
     * vm5.m with the composer.
     */
    public static final String skipDurationLabel(int seconds, jh3 composer) {
        int groupKey;
        int resId;
        if (seconds != 5) {
            if (seconds != 15) {
                if (seconds != 30) {
                    groupKey = 313355944;
                    resId = R.string.skip_duration_10;
                } else {
                    groupKey = 313354088;
                    resId = R.string.skip_duration_30;
                }
            } else {
                groupKey = 313352296;
                resId = R.string.skip_duration_15;
            }
        } else {
            groupKey = 313350535;
            resId = R.string.skip_duration_5;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * 0 selects the "always" resource and 5 and 15 their own; every other value, for example 20 or
     * 10, falls back to skip_intro_hide_after_10.
     */
    public static final String skipIntroHideLabel(int seconds, jh3 composer) {
        int groupKey;
        int resId;
        if (seconds != 0) {
            if (seconds != 5) {
                if (seconds != 15) {
                    groupKey = -1483551702;
                    resId = R.string.skip_intro_hide_after_10;
                } else {
                    groupKey = -1483553814;
                    resId = R.string.skip_intro_hide_after_15;
                }
            } else {
                groupKey = -1483555831;
                resId = R.string.skip_intro_hide_after_5;
            }
        } else {
            groupKey = -1483557970;
            resId = R.string.skip_intro_hide_after_always;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * Lower-cases with Locale.ROOT so matching does not depend on the device language, then
     * switches on the String hash with equals confirming each match. "TS", "Ts" and "ts" therefore
     * all pick stream_format_ts, and "M3U8" picks stream_format_m3u8.
     */
    public static final String streamFormatLabel(String format, jh3 composer) {
        // getClass() on the argument throws NullPointerException for null before any lookup; the
        // same idiom guards the string parameters of the other label functions.
        format.getClass();
        Locale locale = Locale.ROOT;
        String lowerCase = format.toLowerCase(locale);
        lowerCase.getClass();
        int hashCode = lowerCase.hashCode();
        // 3711 is "ts".hashCode(), that is 116 * 31 + 115; every hash branch is followed by an
        // equals check, so a different string with a colliding hash still reaches the fallback.
        if (hashCode != 3711) {
            if (hashCode != 103407) {
                if (hashCode != 3299913) {
                    if (hashCode == 3511141 && lowerCase.equals("rtmp")) {
                        return vm5.m(composer, -608699962, R.string.stream_format_rtmp, composer, false);
                    }
                } else if (lowerCase.equals("m3u8")) {
                    return vm5.m(composer, -608703866, R.string.stream_format_m3u8, composer, false);
                }
            } else if (lowerCase.equals("hls")) {
                return vm5.m(composer, -608701915, R.string.stream_format_hls, composer, false);
            }
        } else if (lowerCase.equals("ts")) {
            return vm5.m(composer, -608705788, R.string.stream_format_ts, composer, false);
        }
        // Unknown formats are shown in upper case.
        composer.b0(-608697882);
        composer.p(false);
        String upperCase = format.toUpperCase(locale);
        upperCase.getClass();
        return upperCase;
    }

    /**
     * Seven theme background keys have their own resources and any other key falls back to
     * theme_bg_dark. The String switch compares with equals, so keys are case-sensitive:
     * "Midnight" also gets the dark label.
     */
    public static final String themeBackgroundLabel(String key, jh3 composer) {
        key.getClass();
        int groupKey;
        int resId;
        switch (key) {
            case "soft_gray":
                groupKey = 1239187734;
                resId = R.string.theme_bg_soft_gray;
                break;
            case "midnight":
                groupKey = 1239185621;
                resId = R.string.theme_bg_midnight;
                break;
            case "amoled":
                groupKey = 1239183603;
                resId = R.string.theme_bg_amoled;
                break;
            case "coffee":
                groupKey = 1239193811;
                resId = R.string.theme_bg_coffee;
                break;
            case "forest":
                groupKey = 1239191859;
                resId = R.string.theme_bg_forest;
                break;
            case "charcoal":
                groupKey = 1239189845;
                resId = R.string.theme_bg_charcoal;
                break;
            case "bordeaux":
                groupKey = 1239195829;
                resId = R.string.theme_bg_bordeaux;
                break;
            default:
                groupKey = 1239197713;
                resId = R.string.theme_bg_dark;
                break;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * Fills cachedGlyph from Icons.Filled.Person on the first call and returns the cached vector
     * afterwards, so callers share one instance.
     */
    public static final ImageVector getPersonIcon() {
        return cachedGlyph != null ? cachedGlyph : (cachedGlyph = androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /**
     * Builds a 24 by 24 vector named "Filled.Tv" through the fy3 builder on first use, stores it
     * in cachedTvIcon and returns that instance afterwards. seriesHeaderRow uses it when there is
     * no poster, and downloadItemRow uses it for content types without a dedicated icon.
     */
    public static final ImageVector tvIcon() {
        ImageVector cached = cachedTvIcon;
        if (cached != null) {
            return cached;
        }
        fy3 builder = new fy3("Filled.Tv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int unusedInit = k7b.a;
        rz9 brush = new rz9(f51.b);
        // The path is written as two runs of coordinate commands on the mf7 from v24.o, each
        // ending with b(); fy3.a then adds path.a together with brush to the builder.
        mf7 path = v24.o(21.0F, 3.0F, 3.0F, 3.0F);
        path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.r(12.0F);
        int unused = 2 ^ 0;
        path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.f(5.0F);
        path.r(2.0F);
        path.f(8.0F);
        path.r(-2.0F);
        path.f(5.0F);
        path.d(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
        path.g(23.0F, 5.0F);
        path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.b();
        path.i(21.0F, 17.0F);
        path.g(3.0F, 17.0F);
        path.g(3.0F, 5.0F);
        path.f(18.0F);
        path.r(12.0F);
        path.b();
        fy3.a(builder, path.a, 0, brush, 2);
        // Assigning the field before returning means later calls stop at the cache check above
        // instead of walking the path commands again.
        return cachedTvIcon = builder.b();
    }

    /**
     * "decoder" and "disabled" have their own resources; any other string, not only "auto", yields
     * vlc_hw_acceleration_auto.
     */
    public static final String hwAccelerationLabel(String mode, jh3 composer) {
        mode.getClass();
        int groupKey;
        int resId;
        if (mode.equals("decoder")) {
            groupKey = 1647506650;
            resId = R.string.vlc_hw_acceleration_decoder;
        } else if (mode.equals("disabled")) {
            groupKey = 1647509051;
            resId = R.string.vlc_hw_acceleration_disabled;
        } else {
            groupKey = 1647511287;
            resId = R.string.vlc_hw_acceleration_auto;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * Returns the 5-bit field that starts at bit shift. The arithmetic shift can pull in sign
     * bits, but the 0x1f mask drops them, so the result is always between 0 and 31. For example,
     * value 864 (binary 1101100000) with shift 5 gives 27 (binary 11011). Java uses only the low
     * five bits of an int shift count, so a shift of 32 behaves like 0.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Treats the first 16 floats as a 4x4 matrix and tests for the identity with exact float
     * equality: 1 at indices 0, 5, 10 and 15 and 0 everywhere else. Arrays shorter than 16 return
     * false, and entries past index 15 are ignored. Because -0.0F == 0.0F in Java, negative zeros
     * pass, while a value such as 0.9999999F or NaN fails.
     */
    public static final boolean isIdentityMatrix(float[] matrix) {
        if (matrix.length < 16) {
            return false;
        }
        if (matrix[0] == 1.0F) {
            int unused = 6 << 1;
            if (matrix[1] == 0.0F && matrix[2] == 0.0F && matrix[3] == 0.0F && matrix[4] == 0.0F && matrix[5] == 1.0F
                    && matrix[6] == 0.0F && matrix[7] == 0.0F && matrix[8] == 0.0F && matrix[9] == 0.0F
                    && matrix[10] == 1.0F && matrix[11] == 0.0F && matrix[12] == 0.0F && matrix[13] == 0.0F
                    && matrix[14] == 0.0F && matrix[15] == 1.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the read observer of a snapshot. A gwa whose t_3 equals l05.j() has r set to null,
     * and an hwa whose i equals l05.j() has h set to null; in both cases the same object is
     * returned. Any other snapshot is passed to sy9.e(snapshot, null, false), j() is called on the
     * new snapshot, and that new snapshot is returned. The cleared observer is not returned, so a
     * caller that wants to restore it must read it beforehand.
     */
    public static my9 detachObserver(my9 snapshot) {
        if (snapshot instanceof gwa) {
            gwa nestedSnapshot = (gwa) snapshot;
            if (nestedSnapshot.t_3 == l05.j()) {
                nestedSnapshot.r = null;
                return snapshot;
            }
        }
        if (snapshot instanceof hwa) {
            hwa readonlySnapshot = (hwa) snapshot;
            if (readonlySnapshot.i == l05.j()) {
                readonlySnapshot.h = null;
                return snapshot;
            }
        }
        // When setObserverOrRelease gets this method's input as snapshot and this result as
        // notification, it passes the input to my9.q and calls c() on this new snapshot.
        my9 detached = sy9.e(snapshot, null, false);
        detached.j();
        return detached;
    }

    /**
     * Runs block with readObserver added for the snapshot that is current in sy9.b and returns
     * block's result. A gwa whose t_3 matches l05.j() is reused in place by swapping its r field
     * for the duration of block. Otherwise a child snapshot is made: current.u(readObserver) for a
     * non-null snapshot that is not a pp6, or a new gwa whose parent is the pp6 or null.
     * Exceptions from block propagate only after the finally blocks have run.
     */
    public static Object runWithSnapshot(Function1 readObserver, Function0 block) {
        my9 current = (my9) sy9.b.g();
        if (current instanceof gwa) {
            gwa nestedSnapshot = (gwa) current;
            if (nestedSnapshot.t_3 == l05.j()) {
                Function1 previousRead = nestedSnapshot.r;
                Function1 previousWrite = nestedSnapshot.s;
                // sy9.i receives readObserver together with previousRead and its result becomes r;
                // s is assigned its own earlier value.
                try {
                    ((gwa) current).r = sy9.i(true, readObserver, previousRead);
                    ((gwa) current).s = previousWrite;
                    return block.invoke();
                } finally {
                    nestedSnapshot.r = previousRead;
                    nestedSnapshot.s = previousWrite;
                }
            }
        }
        my9 snapshot;
        // A pp6 or a null current is not asked for a child through u; the new gwa takes current as
        // parent only when it is a pp6.
        if (current != null && !(current instanceof pp6)) {
            snapshot = current.u(readObserver);
        } else {
            snapshot = new gwa(current instanceof pp6 ? (pp6) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            // j() makes the child current and returns the snapshot it replaced. The inner finally
            // hands that snapshot back to my9.q before the outer finally calls c(), so the child
            // is no longer current when it is disposed.
            my9 previous = snapshot.j();
            try {
                result = block.invoke();
            } finally {
                my9.q(previous);
            }
        } finally {
            snapshot.c();
        }
        return result;
    }

    /**
     * Copies every entry of source into one reusable batch and hands the batch to consumer each
     * time 999 entries have been added, then once more for a non-empty remainder. With 2000
     * entries, consumer sees batches of 999, 999 and 2. With exactly 999 it is called once, and
     * with an empty source it is never called. The same batch object is cleared after each full
     * call, so consumer must finish with its contents, or copy them, before returning.
     */
    public static final void putAllInBatches(st source, Function1 consumer) {
        it9 batch = new st(999);
        // The entry count is read once from source.c before the loop; at each index, source.f and
        // source.i supply the key and value given to batch.put.
        int size = source.c;
        int index = 0;
        int count = 0;
        while (index < size) {
            batch.put(source.f(index), source.i(index));
            index++;
            if (++count == 999) {
                consumer.invoke(batch);
                batch.clear();
                count = 0;
            }
        }
        if (count > 0) {
            consumer.invoke(batch);
        }
    }

    /**
     * Reverses detachObserver when given that method's input as snapshot and its result as
     * notification. If the two are the same object, observer goes back into r of a gwa or h of an
     * hwa, and any other type is passed to ox1.d with a message about a reused snapshot. If they
     * differ, snapshot is handed to my9.q and notification is disposed with c().
     */
    public static void setObserverOrRelease(my9 snapshot, my9 notification, Function1 observer) {
        if (snapshot == notification) {
            if (snapshot instanceof gwa) {
                ((gwa) snapshot).r = observer;
                return;
            }
            if (snapshot instanceof hwa) {
                ((hwa) snapshot).h = observer;
                return;
            }
            ox1.d(snapshot, "Non-transparent snapshot was reused: ");
            return;
        }
        // getClass() throws NullPointerException for a null notification before my9.q runs, so
        // nothing is restored in that case.
        notification.getClass();
        my9.q(snapshot);
        notification.c();
    }

    /**
     * Reads a system property as a long within [minValue, maxValue], both ends inclusive. A
     * SecurityException from System.getProperty is swallowed and treated like an absent property,
     * so defaultValue is returned without a range check. Text that toLongOrNull cannot parse, such
     * as "12ms" or " 5", throws IllegalStateException naming the property, and so does a number
     * outside the range. With min 1 and max 10, "0" and "11" both throw while "10" is returned.
     */
    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int unusedInit = ffa.a;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {}
        if (property == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(property);
        if (parsed == null) {
            String message = ("System property '" + name + "' has unrecognized value '" + property + "'").toString();
            throw new IllegalStateException(message);
        }
        long longValue = parsed;
        if (minValue <= longValue && longValue <= maxValue) {
            return longValue;
        }
        StringBuilder builder = new StringBuilder("System property '");
        builder.append(name);
        builder.append("' should be in range ");
        builder.append(minValue);
        // ts7.v receives builder, "..", maxValue and ", but is '", which continues the range
        // message before the rejected value and closing quote are appended.
        ts7.v(builder, "..", maxValue, ", but is '");
        String message = builder.append(longValue).append('\'').toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Bounds an int property to at least 1 and at most Integer.MAX_VALUE when the 8 bit of mask is
     * set, otherwise at most 2097150. A property of "3000000" is accepted with mask 8 and throws
     * with mask 0. An absent property returns defaultValue unchecked. The narrowing cast loses
     * nothing because every accepted value, and the int default, fits in an int.
     */
    public static int getIntProperty(int defaultValue, int mask, String name) {
        return (int) getLongProperty(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Adds to base the tick span from start to end. The span goes to Util.scaleLargeValue together with 1000000,
     * timescale and RoundingMode.DOWN.
     */
    public static long scaleUnsignedMicros(int timescale, long base, long end, long start) {
        String unusedInit = Util.DEVICE_DEBUG_INFO;
        // Subtraction binds tighter than &, so the difference is masked to its low 32 bits and a
        // wrapped tick counter still gives a small positive span. For example, start 0xFFFFFFF0
        // and end 0x10 give 0x20 = 32 ticks. At timescale 90000 that is 32 * 1000000 / 90000 =
        // 355.5, rounded down to 355 and added to base.
        return base + Util.scaleLargeValue(end - start & 0xffffffffL, 1000000L, timescale, RoundingMode.DOWN);
    }

    /**
     * Maps the lp3 constants e, f, B, C and D, compared by identity, to 1 through 5 in that order.
     * Any other value, null included, throws GeneralSecurityException whose message ends with
     * String.valueOf(type).
     */
    public static int keyMaterialTypeToInt(lp3 type) throws GeneralSecurityException {
        if (type != lp3.e) {
            if (type != lp3.f) {
                if (type != lp3.B) {
                    if (type != lp3.C) {
                        if (type != lp3.D) {
                            throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(String.valueOf(type)));
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps scc.b, c, d, e, f and g to 1 through 6. Only b is compared with equals, so a null
     * argument throws NullPointerException there; the others are identity checks, and an unmatched
     * value throws GeneralSecurityException. The catch passes either exception through rethrow
     * unchanged, even though no throws clause is declared.
     */
    public static int outputPrefixTypeToInt(scc prefixType) {
        try {
            if (prefixType.equals(scc.b)) {
                return 1;
            }
            if (prefixType != scc.c) {
                if (prefixType != scc.d) {
                    if (prefixType != scc.e) {
                        if (prefixType != scc.f) {
                            if (prefixType != scc.g) {
                                throw new GeneralSecurityException("Unknown OutputPrefixType: "
                                        .concat(String.valueOf(prefixType)));
                            }
                            return 6;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Renders bytes as escaped text, reading the length from e() and each byte from b(i). Double
     * quote (34), single quote (39) and backslash (92) get a backslash prefix. Bytes 7 through 13
     * use the C escapes \a, \b, \t, \n, \v, \f and \r. Printable ASCII from 32 to 126 is copied as
     * is. The builder is presized to the byte count, which is the exact length when no byte needs
     * escaping.
     */
    public static String escapeBytes(idd bytes) {
        StringBuilder builder = new StringBuilder(bytes.e());
        for (int i = 0; i < bytes.e(); i++) {
            byte value = bytes.b(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    builder.append((char) value);
                                    break;
                                }
                                // Non-printable bytes become three-digit octal escapes.
                                builder.append('\\');
                                // Bytes are signed, but each digit masks the shifted int, so a
                                // negative byte prints as its unsigned octal form. For -1 (0xFF),
                                // (>>> 6 & 3) = 3, (>>> 3 & 7) = 7 and (& 7) = 7 give \377, and
                                // 127 gives \177; adding 48 turns each digit 0 to 7 into the
                                // characters '0' to '7'.
                                builder.append((char) ((value >>> 6 & 3) + 48));
                                builder.append((char) ((value >>> 3 & 7) + 48));
                                builder.append((char) ((value & 7) + 48));
                                break;
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Looks the code up through bl1.E(value) in the a2d.a table and turns table entries 1 to 5
     * into lp3.e, f, B, C and D. Entry 6 and any other entry throw GeneralSecurityException with
     * d5b.F(value) in the message. Anything thrown inside, including from the table lookup, leaves
     * through rethrow unchanged.
     */
    public static lp3 keyMaterialTypeFromInt(int value) {
        try {
            switch (a2d.a[bl1.E(value)]) {
                case 1:
                    return lp3.e;
                case 2:
                    return lp3.f;
                case 3:
                    return lp3.B;
                case 4:
                    return lp3.C;
                case 5:
                    return lp3.D;
                case 6:
                    throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(d5b.F(value)));
                default:
                    throw new GeneralSecurityException("Unknown KeyMaterialType: ".concat(d5b.F(value)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * scc.e, the type the error text calls RAW, takes no id and returns OutputPrefixUtil.EMPTY_PREFIX. Every other type
     * needs a non-null idRequirement: c goes to getTinkOutputPrefix, d and f go to getLegacyOutputPrefix, and b
     * and g throw.
     */
    public static Bytes createPrefixForId(scc prefixType, Integer idRequirement) {
        try {
            if (prefixType == scc.e) {
                if (idRequirement == null) {
                    return OutputPrefixUtil.EMPTY_PREFIX;
                }
                // A non-null id with the RAW type is reported through kj2.n with this message; the
                // method returns null only if kj2.n returns normally.
                kj2.n("RAW output prefix type cannot have an id requirement");
                return null;
            }
            // The null-id check comes before the type checks, so b or g with a null id fail with
            // the idRequirement message rather than the unknown-type one.
            if (idRequirement == null) {
                throw new GeneralSecurityException(v24.h("idRequirement must be non-null for ", String.valueOf(prefixType),
                        " type"));
            }
            if (prefixType == scc.c) {
                return OutputPrefixUtil.getTinkOutputPrefix(idRequirement);
            }
            if (prefixType != scc.d && prefixType != scc.f) {
                throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(String.valueOf(prefixType)));
            }
            return OutputPrefixUtil.getLegacyOutputPrefix(idRequirement);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks the code up through bl1.E(value) in the a2d.b table. Entries 1 to 6 give scc.b through
     * scc.g, while entry 7 and anything else throw GeneralSecurityException with d5b.G(value) in
     * the message. All throwables pass through rethrow unchanged.
     */
    public static scc outputPrefixTypeFromInt(int value) {
        try {
            switch (a2d.b[bl1.E(value)]) {
                case 1:
                    return scc.b;
                case 2:
                    return scc.c;
                case 3:
                    return scc.d;
                case 4:
                    return scc.e;
                case 5:
                    return scc.f;
                case 6:
                    return scc.g;
                case 7:
                    throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(d5b.G(value)));
                default:
                    throw new GeneralSecurityException("Unknown OutputPrefixType: ".concat(d5b.G(value)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the arrays in argument order with a single allocation: the first loop sums the
     * lengths, and the second copies each part at the running offset, so [1, 2] and [3] give [1,
     * 2, 3]. No arguments give an empty array. A null element throws NullPointerException while
     * the lengths are summed, before anything is allocated. A total above Integer.MAX_VALUE can
     * wrap to a negative int and make the allocation throw NegativeArraySizeException.
     */
    public static byte[] concatBytes(byte[]... arrays) {
        int index = 0;
        int totalLength = 0;
        int count;
        while (true) {
            count = arrays.length;
            if (index >= count) {
                break;
            }
            totalLength += arrays[index].length;
            index++;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            byte[] part = arrays[i];
            int partLength = part.length;
            System.arraycopy(part, 0, result, offset, partLength);
            offset += partLength;
        }
        return result;
    }

    /**
     * Reduces the hxb array for the interpreter. With ascending set the walk runs from index 0
     * upward; otherwise it runs from the last index down. The first argument must evaluate,
     * through the x method of interpreter.c, to an h1c callable. An optional second argument is
     * the starting accumulator and must not evaluate to an izb. Each failure is reported through
     * vx.i or vx.l, after which null is returned: a callable of the wrong type, a bad start value,
     * an empty array with no start value, or an izb result from the callback.
     */
    public static x4c reduceArray(hxb array, xca interpreter, ArrayList args, boolean ascending) {
        // rz4.R and rz4.S receive "reduce", the counts 1 and 2, and args before any argument is
        // read.
        rz4.R("reduce", 1, args);
        rz4.S(2, "reduce", args);
        x4c callbackArg = (x4c) args.get(0);
        x4c callback = ((h6c) interpreter.c).x(interpreter, callbackArg);
        if (callback instanceof h1c) {
            x4c accumulator;
            if (args.size() == 2) {
                x4c initialArg = (x4c) args.get(1);
                accumulator = ((h6c) interpreter.c).x(interpreter, initialArg);
                if (accumulator instanceof izb) {
                    vx.i("Failed to parse initial value");
                    return null;
                }
            } else {
                if (array.o() == 0) {
                    vx.l("Empty array with no initial value error");
                    return null;
                }
                accumulator = null;
            }
            h1c function = (h1c) callback;
            int length = array.o();
            int index;
            if (ascending) {
                index = 0;
            } else {
                index = length - 1;
            }
            int step = -1;
            int end = ascending ? length - 1 : 0;
            if (true == ascending) {
                step = 1;
            }
            // Without a start value, the element at the first visited index becomes the
            // accumulator and the walk moves one step on, so that element is never passed to the
            // callback; array.r is not consulted for it.
            if (accumulator == null) {
                accumulator = array.p(index);
                index += step;
            }
            // The condition holds while index has not passed end in the walk direction. For length
            // 3 ascending with no start value, element 0 is the accumulator and the loop visits 1
            // and 2, stopping at 3 because (2 - 3) * 1 < 0. Descending takes element 2 and visits
            // 1 and 0, stopping at -1 because (0 - (-1)) * -1 < 0.
            for (; (end - index) * step >= 0; index += step) {
                // Indices for which array.r is false are skipped, and the accumulator carries over
                // unchanged. The callback receives the accumulator, the element, the index wrapped
                // in g0c as a double, and the array itself.
                if (array.r(index)) {
                    x4c element = array.p(index);
                    Double position = (double) index;
                    accumulator = function.a(interpreter, Arrays.asList(new x4c[]{accumulator, element, new g0c(position), array}));
                    if (accumulator instanceof izb) {
                        vx.l("Reduce operation failed");
                        return null;
                    }
                }
            }
            return accumulator;
        }
        vx.i("Callback should be a method");
        return null;
    }

    /**
     * Walks the indices from array.n() and, for each index where array.r is true, calls callback
     * with the element, the index as a g0c double, and array. A result whose zze() equals
     * stopValue ends the walk without being stored. When keepValue is non-null, results whose
     * zze() differs from it are dropped; every other result is stored.
     */
    public static hxb filterArray(hxb array, xca interpreter, j4c callback, Boolean stopValue, Boolean keepValue) {
        hxb result = new hxb();
        Iterator iterator = array.n();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (!array.r(index)) {
                continue;
            }
            x4c element = array.p(index);
            Double position = (double) index;
            x4c value = callback.a(interpreter, Arrays.asList(new x4c[]{element, new g0c(position), array}));
            // A null stopValue never matches, because equals(null) is false under the equals
            // contract, so the walk then covers every index.
            if (value.zze().equals(stopValue)) {
                break;
            }
            if (keepValue != null && !value.zze().equals(keepValue)) {
                continue;
            }
            // The callback's result, not the element, is stored, and at the element's own index.
            // Keeping only indices 0 and 2 of a three-element array therefore leaves result with
            // entries at 0 and 2 and nothing at 1.
            result.q(index, value);
        }
        return result;
    }

    /**
     * Draws one download as a full-width row. The row holds a poster or type icon, a text column
     * with title, optional subtitle and detail and a status line, and status-dependent action
     * buttons. Delete and cancel confirmation dialogs are driven by two remembered boolean states
     * per row. titleOverride, when passed and non-null, replaces the entity's title. onStop is
     * used only for a DOWNLOADING recording. onPlay, when non-null, is attached to the row
     * modifier through a51.p and adds a play button to completed items.
     */
    public static final void downloadItemRow(DownloadEntity download, String titleOverride, String detail, Function0 onPause,
            Function0 onResume, Function0 onDelete, Function0 onCancel, Function0 onStop, Function0 onPlay, Composer composer, int changed, int defaults) {
        Function2 setModifier = e48.P;
        bu0 applyKeyHash = e48.W;
        Function2 setKeyHash = e48.V;
        Function2 setLocalMap = e48.R;
        Function2 setMeasurePolicy = e48.S;
        ob0 topAlignment = e48.F;
        us startArrangement = xwb.a;
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-196993815);
        int dirty;
        // Parameter i owns the three bits of changed starting at bit 3i + 1. When the caller left
        // a slot at zero, the composer checks the argument and ORs in 4 << 3i if the check reports
        // a difference, or 2 << 3i if not. For onPause, parameter 3, that is 2048 or 1024. For
        // download, the 8 bit of changed selects the identity check h over the equality check f.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(download) : composerImpl.h(download)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks titleOverride as not passed and bit 0x80 marks onStop. A
        // defaulted slot gets both of its low bits set (0x30 or 0xc00000) instead of a check, and
        // its parameter is treated as null in the body.
        int titleDefaulted = defaults & 2;
        if (titleDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(titleOverride) ? 32 : 16;
        }
        int dirtyDetail = (changed & 0x180) == 0 ? dirty | (composerImpl.f(detail) ? 256 : 128) : dirty;
        int dirtyPause = (changed & 0xc00) == 0 ? dirtyDetail | (composerImpl.h(onPause) ? 2048 : 1024) : dirtyDetail;
        if ((changed & 0x6000) == 0) {
            dirtyPause |= composerImpl.h(onResume) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyPause |= composerImpl.h(onDelete) ? 131072 : 65536;
        }
        int dirtyCancel = (changed & 0x180000) == 0 ? dirtyPause | (composerImpl.h(onCancel) ? 1048576 : 524288)
                : dirtyPause;
        int stopDefaulted = defaults & 0x80;
        if (stopDefaulted != 0) {
            dirtyCancel |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyCancel |= composerImpl.h(onStop) ? 8388608 : 4194304;
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirtyCancel | (composerImpl.h(onPlay) ? 67108864 : 33554432)
                : dirtyCancel;
        Function0 stopAction;
        String title;
        // The mask keeps bit 0 and the lowest bit of each of the nine slots, and the body is
        // wanted unless the result equals 0x2492492, which means every slot reads 2 and bit 0 is
        // clear. S receives that test with bit 0, and its answer picks the body or the V() branch,
        // which keeps the passed title and onStop for the restart.
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            if (titleDefaulted != 0) {
                title = null;
            } else {
                title = titleOverride;
            }
            if (stopDefaulted != 0) {
                stopAction = null;
            } else {
                stopAction = onStop;
            }
            // context is used only by Formatter.formatFileSize in the PAUSED and COMPLETED texts.
            Context context = composerImpl.j(hh.b);
            Object deleteDialogSlot = composerImpl.P();
            // Composer.Companion.getEmpty() marks a slot that has not been filled yet. Each remembered value in this row
            // is built only in that case and read back from the slot on later passes.
            Object empty = Composer.Companion.getEmpty();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = f45.Z(Boolean.FALSE);
                composerImpl.l0(deleteDialogSlot);
            }
            MutableState deleteDialogState = (MutableState) deleteDialogSlot;
            Object cancelDialogSlot = composerImpl.P();
            if (cancelDialogSlot == empty) {
                cancelDialogSlot = f45.Z(Boolean.FALSE);
                composerImpl.l0(cancelDialogSlot);
            }
            MutableState cancelDialogState = (MutableState) cancelDialogSlot;
            boolean unavailable = download.isUnavailable();
            int isRecording;
            // A RECORDING gets a status text instead of a progress bar, and stop or direct-cancel
            // buttons instead of pause and cancel-dialog buttons, in both status switches below.
            if (download.getContentType() == DownloadContentType.RECORDING) {
                isRecording = 1;
            } else {
                isRecording = 0;
            }
            // displayTitle feeds only the two dialog texts; the row's own title text is derived
            // again in the same way further down.
            String displayTitle;
            if (title == null) {
                displayTitle = download.getTitle();
            } else {
                displayTitle = title;
            }
            // The delete dialog is composed only while its flag is true. Its confirm button wraps
            // onDelete with the flag, and the dismiss lambda built from the flag is remembered
            // once per row.
            if ((Boolean) deleteDialogState.getValue()) {
                composerImpl.b0(-1716569159);
                long dialogColor = l51.c(composerImpl);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    dismiss = new DownloadDialogSwitch(deleteDialogState, 21);
                    composerImpl.l0(dismiss);
                }
                pdd.b((Function0) dismiss, xwb.F(-1115497034, new DialogConfirmButton(onDelete, deleteDialogState, 1), composerImpl), null,
                        xwb.F(-1117331400, new DialogCancelButton(deleteDialogState, 16), composerImpl), null, d64.s,
                        xwb.F(1027400699, new OneArgumentContent(displayTitle, 6), composerImpl), null, dialogColor, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1715825159);
                composerImpl.p(false);
            }
            // The cancel dialog works the same way, with onCancel behind its confirm button and
            // its own remembered dismiss lambda.
            if ((Boolean) cancelDialogState.getValue()) {
                composerImpl.b0(-1715587265);
                long dialogColor = l51.c(composerImpl);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    dismiss = new DownloadDialogSwitch(cancelDialogState, 25);
                    composerImpl.l0(dismiss);
                }
                pdd.b((Function0) dismiss, xwb.F(-1267550049, new DialogConfirmButton(onCancel, cancelDialogState, 2), composerImpl), null,
                        xwb.F(1264591521, new DialogCancelButton(cancelDialogState, 17), composerImpl), null, d64.v,
                        xwb.F(767836580, new OneArgumentContent(displayTitle, 7), composerImpl), null, dialogColor, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1714849031);
                composerImpl.p(false);
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = uu9.e(modifier, 1.0F);
            long rowBackground = l51.c(composerImpl);
            Shape rectangleShape = jpb.X;
            // The row modifier is built from full width, an l51.c background in the jpb.X shape,
            // a51.p with onPlay when onPlay is non-null, pzc.x with 0.5 for unavailable items and
            // 1.0 otherwise, and finally pzc.l0 with 16 and 12.
            Modifier rowModifier = pzc.l0(pzc.x(pdd.r0(fillWidth, rowBackground, rectangleShape)
                    .then(onPlay != null ? a51.p(modifier, false, null, onPlay, 15) : modifier),
                    unavailable ? 0.5F : 1.0F), 16.0F, 12.0F);
            ob0 centerVertically = e48.G;
            ek8 rowPolicy = dk8.a(startArrangement, centerVertically, composerImpl, 48);
            // Each layout node here is emitted in the same order. The key hash, local map and
            // materialized modifier are computed first, then f0 is called. The node is created
            // with k(nodeFactory) while inserting or reused with o0 otherwise. Measure policy,
            // local map, key hash and modifier are then written through the e48 setters. The
            // node's children follow before its matching close call.
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, rowModifier);
            ib1.j.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
            ct4.N(localMap, composerImpl, setLocalMap);
            xb1.s(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(materialized, composerImpl, setModifier);
            Object measuredSize;
            Long measuredLength;
            // A poster URL is loaded by ws4.a into an area sized with uu9.o(56) and shaped by
            // yj8.b(8). Without one, a same-size box with the l51.d background shows an icon
            // chosen by content type, using tvIcon for any type other than MOVIE, REPLAY and
            // RECORDING.
            if (download.getPosterUrl() != null) {
                composerImpl.b0(1187174246);
                String posterUrl = download.getPosterUrl();
                Modifier posterModifier = jtc.n(uu9.o(modifier, 56.0F), yj8.b(8.0F));
                // measuredLength and measuredSize start null on both branches; only the COMPLETED
                // status below fills them, from the file on disk.
                measuredLength = null;
                measuredSize = null;
                ws4.a(posterUrl, null, posterModifier, null, composerImpl, 48, 2040);
                composerImpl.p(false);
            } else {
                measuredLength = null;
                measuredSize = null;
                composerImpl.b0(1187412760);
                Modifier boxModifier = pdd.r0(jtc.n(uu9.o(modifier, 56.0F), yj8.b(8.0F)), l51.d(composerImpl),
                        rectangleShape);
                oz4 boxPolicy = ff0.c(e48.f, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap boxLocalMap = composerImpl.l();
                Modifier boxMaterialized = pzc.f0(composerImpl, boxModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                ct4.N(boxLocalMap, composerImpl, setLocalMap);
                xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ct4.N(boxMaterialized, composerImpl, setModifier);
                DownloadContentType contentType = download.getContentType();
                ImageVector icon;
                switch (contentType) {
                    case MOVIE:
                        icon = h85.q();
                        break;
                    case REPLAY:
                        icon = ReplayKt.getReplay(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        break;
                    case RECORDING:
                        icon = e64.z();
                        break;
                    default:
                        icon = tvIcon();
                        break;
                }
                long iconTint = l51.f;
                ow3.a(icon, null, uu9.o(modifier, 24.0F), iconTint, composerImpl, 432, 0);
                composerImpl.p(true);
                composerImpl.t();
            }
            ws4.g(composerImpl, uu9.s(modifier, 12.0F));
            gk8 rowScope = gk8.a;
            Modifier columnModifier = fk8.c(rowScope, modifier, 1.0F);
            c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
            int columnKeyHash = Long.hashCode(u6c.F(composerImpl));
            CompositionLocalMap columnLocalMap = composerImpl.l();
            Modifier columnMaterialized = pzc.f0(composerImpl, columnModifier);
            composerImpl.f0();
            if (composerImpl.D()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
            ct4.N(columnLocalMap, composerImpl, setLocalMap);
            xb1.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(columnMaterialized, composerImpl, setModifier);
            // The row title uses titleOverride when present and the entity's title otherwise, the
            // same choice as displayTitle above.
            String titleText = title == null ? download.getTitle() : title;
            long titleColor = l51.e;
            TextStyle titleStyle = vy4.l(composerImpl).j;
            ela.d(titleText, null, titleColor, 0L, null, ac3.D, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composerImpl, 1572864, 24960, 110522);
            // Both branches draw the subtitle identically, in l51.f with the l text style, when
            // getSubtitle() is non-null; they differ only in the keys given to b0.
            if (title == null) {
                composerImpl.b0(-463921532);
                String subtitle = download.getSubtitle();
                if (subtitle == null) {
                    composerImpl.b0(-463921533);
                    composerImpl.t();
                } else {
                    composerImpl.b0(-463921532);
                    ela.d(subtitle, null, l51.f, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            vy4.l(composerImpl).l, composerImpl, 0, 24960, 110586);
                    composerImpl.t();
                }
                composerImpl.t();
            } else {
                composerImpl.b0(-463528700);
                String subtitle = download.getSubtitle();
                if (subtitle == null) {
                    composerImpl.b0(-463528701);
                    composerImpl.t();
                } else {
                    composerImpl.b0(-463528700);
                    ela.d(subtitle, null, l51.f, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                            vy4.l(composerImpl).l, composerImpl, 0, 24960, 110586);
                    composerImpl.t();
                }
                composerImpl.t();
            }
            if (detail == null) {
                composerImpl.b0(-463076814);
                composerImpl.t();
            } else {
                composerImpl.b0(-463076813);
                ela.d(detail, null, l51.f, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, vy4.l(composerImpl).o,
                        composerImpl, 0, 24960, 110586);
                composerImpl.t();
            }
            ws4.g(composerImpl, uu9.g(modifier, 4.0F));
            // fileSize starts at 0 and is reassigned only in the COMPLETED case, although the
            // pending-recording text below also reads it. The status line covers five cases: a
            // scheduled or recording text for recordings, a progress row for other active
            // downloads, the paused size or a storage notice, an error text, and the final size.
            DownloadStatus status = download.getStatus();
            long fileSize = 0L;
            switch (status) {
                case DOWNLOADING:
                case PENDING:
                    composerImpl.b0(-462552200);
                    if (isRecording != 0) {
                        composerImpl.b0(-462566646);
                        String statusText;
                        if (download.getStatus() == DownloadStatus.PENDING) {
                            // For a pending recording, scheduledAt is multiplied by 1000 and
                            // printed with DateFormat.SHORT date and time; 1700000000 becomes
                            // 1700000000000 ms. A missing scheduledAt falls back to fileSize,
                            // still 0 here, so time 0 is printed.
                            composerImpl.b0(-462339819);
                            Long scheduledAt;
                            // The scheduled time is stored in seconds.
                            statusText = p15.H(composerImpl, R.string.recording_status_scheduled) + " \u00b7 "
                                    + DateFormat.getDateTimeInstance(3, 3).format(new Date(
                                    ((scheduledAt = download.getScheduledAt()) != null ? scheduledAt.longValue()
                                    : fileSize) * 1000L));
                            composerImpl.t();
                        } else {
                            statusText = v24.m(composerImpl, -461963448, R.string.recording_status_recording,
                                    composerImpl);
                        }
                        long statusColor;
                        if (download.getStatus() == DownloadStatus.DOWNLOADING) {
                            composerImpl.b0(816390555);
                            statusColor = l51.b(composerImpl);
                            composerImpl.t();
                        } else {
                            composerImpl.b0(816391135);
                            composerImpl.t();
                            statusColor = l51.f;
                        }
                        ela.d(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                vy4.l(composerImpl).o, composerImpl, 0, 0, 131066);
                        composerImpl.t();
                    } else {
                        composerImpl.b0(-461486048);
                        // Other active downloads show a progress row. The bar and the text both
                        // use the fixed d64.L color when stalled and l51.b otherwise. The text is
                        // download_stalled when stalled; otherwise, for positive progress, the
                        // integer part of progress goes to bl1.g with "%" (42.7 gives 42). Zero or
                        // negative progress shows "...".
                        float progress = download.getProgress();
                        boolean stalled = download.isStalled();
                        ek8 progressRowPolicy = dk8.a(startArrangement, centerVertically, composerImpl, 48);
                        int progressKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap progressLocalMap = composerImpl.z();
                        Modifier progressMaterialized = pzc.f0(composerImpl, modifier);
                        composerImpl.f0();
                        if (composerImpl.D()) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(progressRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(progressLocalMap, composerImpl, setLocalMap);
                        xb1.s(progressKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(progressMaterialized, composerImpl, setModifier);
                        // The provider lambda is remembered and rebuilt only when c reports that
                        // progress differs from the stored value, so a steady progress reuses the
                        // same lambda.
                        boolean progressChanged = composerImpl.c(progress);
                        Object progressSlot = composerImpl.P();
                        if (progressChanged || progressSlot == empty) {
                            progressSlot = new DownloadProgressFraction(progress, 0);
                            composerImpl.l0(progressSlot);
                        }
                        Function0 progressProvider = (Function0) progressSlot;
                        Modifier barModifier = uu9.g(fk8.c(rowScope, modifier, 1.0F), 4.0F);
                        long barColor;
                        if (stalled) {
                            composerImpl.b0(1271941737);
                            composerImpl.t();
                            barColor = d64.L(4294948685L);
                        } else {
                            composerImpl.b0(1271942468);
                            barColor = l51.b(composerImpl);
                            composerImpl.t();
                        }
                        nz7.d(progressProvider, barModifier, barColor, l51.d(composerImpl), 0, 0.0F, null,
                                composerImpl, 0);
                        ws4.g(composerImpl, uu9.s(modifier, 8.0F));
                        String progressText;
                        if (stalled) {
                            progressText = v24.m(composerImpl, 1271951713, R.string.download_stalled, composerImpl);
                        } else if (progress > 0.0F) {
                            composerImpl.b0(1271954669);
                            composerImpl.t();
                            progressText = bl1.g((int) progress, "%");
                        } else {
                            composerImpl.b0(775999729);
                            composerImpl.t();
                            progressText = "...";
                        }
                        long textColor;
                        if (stalled) {
                            composerImpl.b0(1271959785);
                            composerImpl.t();
                            textColor = d64.L(4294948685L);
                        } else {
                            composerImpl.b0(1271960516);
                            textColor = l51.b(composerImpl);
                            composerImpl.t();
                        }
                        ela.d(progressText, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                vy4.l(composerImpl).o, composerImpl, 0, 24960, 110586);
                        composerImpl.s();
                        composerImpl.t();
                    }
                    composerImpl.t();
                    break;
                case PAUSED:
                    {
                        composerImpl.b0(-459806623);
                        String pausedText;
                        // A paused item that is unavailable, or whose error message is exactly
                        // "storage_unavailable", shows the storage notice instead of sizes.
                        // Otherwise the text is the paused label, " - ", and either "downloaded /
                        // total" when totalBytes is positive or only the downloaded size. Each
                        // size is formatted by Formatter.formatFileSize for the context.
                        if (!unavailable && !Intrinsics.areEqual(download.getErrorMessage(), "storage_unavailable")) {
                            composerImpl.b0(-459524616);
                            String sizeText = download.getTotalBytes() > 0L
                                    ? v24.x(Formatter.formatFileSize(context, download.getDownloadedBytes()), " / ",
                                    Formatter.formatFileSize(context, download.getTotalBytes()))
                                    : Formatter.formatFileSize(context, download.getDownloadedBytes());
                            pausedText = p15.H(composerImpl, R.string.download_paused) + " - " + sizeText;
                            composerImpl.t();
                        } else {
                            pausedText = v24.m(composerImpl, -459653886,
                                    R.string.download_storage_temporarily_unavailable, composerImpl);
                        }
                        ela.d(pausedText, null, l51.f, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null,
                                vy4.l(composerImpl).o, composerImpl, 0, 24576, 114682);
                        composerImpl.t();
                        break;
                    }
                case FAILED:
                    {
                        composerImpl.b0(-457983947);
                        String failedText;
                        // "file_missing" maps to its own resource; any other non-null message is
                        // shown verbatim, and a null message falls back to download_failed, all in
                        // a fixed d64.L color.
                        if (Intrinsics.areEqual(download.getErrorMessage(), "file_missing")) {
                            failedText = v24.m(composerImpl, -457896403, R.string.download_file_missing, composerImpl);
                        } else {
                            composerImpl.b0(-457760654);
                            failedText = download.getErrorMessage();
                            if (failedText == null) {
                                failedText = v24.m(composerImpl, 816518295, R.string.download_failed, composerImpl);
                            } else {
                                composerImpl.b0(816517520);
                                composerImpl.t();
                            }
                            composerImpl.t();
                        }
                        ela.d(failedText, null, d64.L(4294922834L), 0L, null, null, 0L, null, 0L, 0, false, 2, 0,
                                null, vy4.l(composerImpl).o, composerImpl, 384, 24576, 114682);
                        composerImpl.t();
                        break;
                    }
                case COMPLETED:
                    {
                        composerImpl.b0(-458737898);
                        long totalBytes = download.getTotalBytes();
                        Long knownSize = totalBytes;
                        // knownSize stays non-null only for a positive totalBytes; a total of 0 or
                        // less goes to the file-size path.
                        if (totalBytes <= 0L) {
                            knownSize = null;
                        }
                        if (knownSize != null) {
                            fileSize = knownSize;
                        } else {
                            // Without a known total, fall back to the size of the file on disk.
                            String filePath = download.getFilePath();
                            if (filePath != null) {
                                Object lengthResult;
                                // File.length returns 0 for a file that does not exist. Any
                                // Throwable is turned into a Result failure and ignored, which
                                // leaves fileSize at 0, as a null path also does.
                                try {
                                    lengthResult = new File(filePath).length();
                                } catch (Throwable error) {
                                    lengthResult = ResultKt.createFailure(error);
                                }
                                if (!(lengthResult instanceof Failure)) {
                                    measuredSize = lengthResult;
                                }
                                measuredLength = (Long) measuredSize;
                                measuredSize = measuredLength;
                            }
                            if (measuredSize != null) {
                                fileSize = measuredLength;
                            }
                        }
                        String sizeText = Formatter.formatFileSize(context, fileSize);
                        sizeText.getClass();
                        ela.d(sizeText, null, d64.L(4283215696L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl.j(m0b.a).o, composerImpl, 384, 0, 131066);
                        composerImpl.t();
                        break;
                    }
                // A status outside the five handled ones calls hh2.g() and returns, so neither the
                // action buttons nor the restart scope are set up.
                default:
                    composerImpl.b0(816362448);
                    composerImpl.t();
                    hh2.g();
                    return;
            }
            composerImpl.s();
            ws4.g(composerImpl, uu9.s(modifier, 8.0F));
            DownloadStatus actionStatus = download.getStatus();
            // Each status gets its action buttons in a small row of their own. For active
            // recordings, a DOWNLOADING one with stopAction gets a stop button, and the others get
            // a button that calls onCancel directly. Other active downloads get pause plus a
            // button wired to cancelDialogState. PAUSED gets resume, whose icon reflects
            // unavailable, plus cancel. FAILED gets onResume plus cancel. COMPLETED gets play when
            // onPlay is non-null, plus a button wired to deleteDialogState.
            switch (actionStatus) {
                case DOWNLOADING:
                case PENDING:
                    composerImpl.b0(1195439435);
                    if (isRecording != 0) {
                        composerImpl.b0(1195458066);
                        ek8 actionsPolicy = dk8.a(startArrangement, topAlignment, composerImpl, 0);
                        int actionsKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap actionsLocalMap = composerImpl.z();
                        Modifier actionsMaterialized = pzc.f0(composerImpl, modifier);
                        if (v24.w(ib1.j, composerImpl)) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(actionsPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(actionsLocalMap, composerImpl, setLocalMap);
                        xb1.s(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(actionsMaterialized, composerImpl, setModifier);
                        // stopAction is null when onStop was defaulted, so the direct onCancel
                        // button is shown instead even for a DOWNLOADING recording.
                        if (download.getStatus() == DownloadStatus.DOWNLOADING && stopAction != null) {
                            composerImpl.b0(957261888);
                            // dirtyAll >> 21 & 0xe moves onStop's slot, bits 22 to 24, into the
                            // first slot of pdd.p's flags, reusing the check made above. The same
                            // shift forwards onCancel (>> 18), onPause (>> 9), onResume (>> 12)
                            // and onPlay (>> 24) in the buttons below.
                            pdd.p(stopAction, null, false, null, null, d64.w, composerImpl,
                                    dirtyAll >> 21 & 0xe | 0x180000, 62);
                            composerImpl.t();
                        } else {
                            composerImpl.b0(957668422);
                            pdd.p(onCancel, null, false, null, null, d64.x, composerImpl,
                                    dirtyAll >> 18 & 0xe | 0x180000, 62);
                            composerImpl.t();
                        }
                        composerImpl.s();
                        composerImpl.t();
                    } else {
                        composerImpl.b0(1196565293);
                        ek8 actionsPolicy = dk8.a(startArrangement, topAlignment, composerImpl, 0);
                        int actionsKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap actionsLocalMap = composerImpl.z();
                        Modifier actionsMaterialized = pzc.f0(composerImpl, modifier);
                        if (v24.w(ib1.j, composerImpl)) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(actionsPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(actionsLocalMap, composerImpl, setLocalMap);
                        xb1.s(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(actionsMaterialized, composerImpl, setModifier);
                        pdd.p(onPause, null, false, null, null, d64.y, composerImpl, dirtyAll >> 9 & 0xe | 0x180000,
                                62);
                        Object showCancel = composerImpl.P();
                        if (showCancel == empty) {
                            showCancel = new DownloadDialogSwitch(cancelDialogState, 26);
                            composerImpl.l0(showCancel);
                        }
                        pdd.p((Function0) showCancel, null, false, null, null, d64.z, composerImpl, 1572870, 62);
                        composerImpl.s();
                        composerImpl.t();
                    }
                    composerImpl.t();
                    break;
                case PAUSED:
                    {
                        composerImpl.b0(1197083892);
                        ek8 actionsPolicy = dk8.a(startArrangement, topAlignment, composerImpl, 0);
                        int actionsKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap actionsLocalMap = composerImpl.z();
                        Modifier actionsMaterialized = pzc.f0(composerImpl, modifier);
                        if (v24.w(ib1.j, composerImpl)) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(actionsPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(actionsLocalMap, composerImpl, setLocalMap);
                        xb1.s(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(actionsMaterialized, composerImpl, setModifier);
                        // The resume icon content is built from unavailable, so the paused row's
                        // button can reflect that the storage is missing.
                        pdd.p(onResume, null, false, null, null, xwb.F(193816642, new ResumeButtonIcon(unavailable, 6), composerImpl),
                                composerImpl, dirtyAll >> 12 & 0xe | 0x180000, 62);
                        Object showCancel = composerImpl.P();
                        if (showCancel == empty) {
                            showCancel = new DownloadDialogSwitch(cancelDialogState, 22);
                            composerImpl.l0(showCancel);
                        }
                        pdd.p((Function0) showCancel, null, false, null, null, d64.A, composerImpl, 1572870, 62);
                        composerImpl.s();
                        composerImpl.t();
                        break;
                    }
                case FAILED:
                    {
                        composerImpl.b0(1198307338);
                        ek8 actionsPolicy = dk8.a(startArrangement, topAlignment, composerImpl, 0);
                        int actionsKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap actionsLocalMap = composerImpl.z();
                        Modifier actionsMaterialized = pzc.f0(composerImpl, modifier);
                        if (v24.w(ib1.j, composerImpl)) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(actionsPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(actionsLocalMap, composerImpl, setLocalMap);
                        xb1.s(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(actionsMaterialized, composerImpl, setModifier);
                        pdd.p(onResume, null, false, null, null, d64.D, composerImpl, dirtyAll >> 12 & 0xe | 0x180000,
                                62);
                        Object showCancel = composerImpl.P();
                        if (showCancel == empty) {
                            showCancel = new DownloadDialogSwitch(cancelDialogState, 24);
                            composerImpl.l0(showCancel);
                        }
                        pdd.p((Function0) showCancel, null, false, null, null, d64.E, composerImpl, 1572870, 62);
                        composerImpl.s();
                        composerImpl.t();
                        break;
                    }
                case COMPLETED:
                    {
                        composerImpl.b0(1197765055);
                        ek8 actionsPolicy = dk8.a(startArrangement, topAlignment, composerImpl, 0);
                        int actionsKeyHash = Long.hashCode(u6c.F(composerImpl));
                        CompositionLocalMap actionsLocalMap = composerImpl.z();
                        Modifier actionsMaterialized = pzc.f0(composerImpl, modifier);
                        if (v24.w(ib1.j, composerImpl)) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(actionsPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(actionsLocalMap, composerImpl, setLocalMap);
                        xb1.s(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(actionsMaterialized, composerImpl, setModifier);
                        // The play button is emitted only for a non-null onPlay; the delete button
                        // that follows is emitted in every COMPLETED row.
                        if (onPlay != null) {
                            composerImpl.b0(996228973);
                            pdd.p(onPlay, null, false, null, null, d64.B, composerImpl,
                                    dirtyAll >> 24 & 0xe | 0x180000, 62);
                            composerImpl.t();
                        } else {
                            composerImpl.b0(996432705);
                            composerImpl.t();
                        }
                        Object showDelete = composerImpl.P();
                        if (showDelete == empty) {
                            showDelete = new DownloadDialogSwitch(deleteDialogState, 23);
                            composerImpl.l0(showDelete);
                        }
                        pdd.p((Function0) showDelete, null, false, null, null, d64.C, composerImpl, 1572870, 62);
                        composerImpl.s();
                        composerImpl.t();
                        break;
                    }
                default:
                    composerImpl.b0(731298126);
                    composerImpl.t();
                    hh2.g();
                    return;
            }
            composerImpl.s();
        } else {
            composerImpl.V();
            title = titleOverride;
            stopAction = onStop;
        }
        // The restart object gets the resolved title and stopAction, null when defaulted, together
        // with the unchanged changed and defaults values, so a restart repeats the call with the
        // same inputs.
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new DownloadItemRowRestart(download, title, detail, onPause, onResume, onDelete, onCancel, stopAction, onPlay, changed,
                    defaults));
        }
    }

    /**
     * Draws a clickable series entry. It shows a poster or the tvIcon placeholder, a column with
     * the title, the downloads_episode_count text and an optional subtitle, and a trailing z61.F()
     * icon. Unlike downloadItemRow, every argument is checked on every call whatever the caller's
     * bits in changed.
     */
    public static final void seriesHeaderRow(String title, int episodeCount, String posterUrl, String subtitle,
            Function0 onClick, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-1635245094);
        // episodeCount is checked with d, an int comparison, and occupies slot 1: 32 when it
        // differs and 16 when not.
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.d(episodeCount) ? 32 : 16)
                | (composerImpl.f(posterUrl) ? 256 : 128) | (composerImpl.f(subtitle) ? 2048 : 1024)
                | (composerImpl.h(onClick) ? 16384 : 8192);
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = uu9.e(modifier, 1.0F);
            long rowBackground = l51.c(composerImpl);
            Shape rectangleShape = jpb.X;
            Modifier rowModifier = pzc.l0(a51.p(pdd.r0(fillWidth, rowBackground, rectangleShape), false, null, onClick, 15),
                    16.0F, 12.0F);
            ob0 centerVertically = e48.G;
            ek8 rowPolicy = dk8.a(xwb.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, rowModifier);
            ib1.j.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = e48.S;
            ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = e48.R;
            ct4.N(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = e48.V;
            ct4.N(keyHashValue, composerImpl, setKeyHash);
            bu0 applyKeyHash = e48.W;
            ct4.I(composerImpl, applyKeyHash);
            Function2 setModifier = e48.P;
            ct4.N(materialized, composerImpl, setModifier);
            // A non-null posterUrl is loaded through ws4.a; otherwise a box with the l51.d
            // background holds tvIcon tinted l51.f.
            if (posterUrl != null) {
                composerImpl.b0(1963504158);
                ws4.a(posterUrl, null, jtc.n(uu9.o(modifier, 56.0F), yj8.b(8.0F)), null, composerImpl,
                        dirty >> 6 & 0xe | 0x30, 2040);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1963724072);
                Modifier boxModifier = pdd.r0(jtc.n(uu9.o(modifier, 56.0F), yj8.b(8.0F)), l51.d(composerImpl),
                        rectangleShape);
                oz4 boxPolicy = ff0.c(e48.f, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap boxLocalMap = composerImpl.l();
                Modifier boxMaterialized = pzc.f0(composerImpl, boxModifier);
                composerImpl.f0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                ct4.N(boxLocalMap, composerImpl, setLocalMap);
                xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ct4.N(boxMaterialized, composerImpl, setModifier);
                ImageVector icon = tvIcon();
                long iconTint = l51.f;
                ow3.a(icon, null, uu9.o(modifier, 24.0F), iconTint, composerImpl, 432, 0);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            ws4.g(composerImpl, uu9.s(modifier, 12.0F));
            mf4 weight = new mf4(1.0F, true);
            c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocalMap = composerImpl.l();
            Modifier columnMaterialized = pzc.f0(composerImpl, weight);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
            ct4.N(columnLocalMap, composerImpl, setLocalMap);
            xb1.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(columnMaterialized, composerImpl, setModifier);
            long titleColor = l51.e;
            hi2 typographyLocal = m0b.a;
            TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).j;
            ela.d(title, null, titleColor, 0L, null, ac3.D, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl,
                    dirty & 0xe | 0x180000, 24960, 110522);
            // p15.G fills the downloads_episode_count template with episodeCount, so wording and
            // plural forms come from the resource.
            String countText = p15.G(R.string.downloads_episode_count, new Object[]{episodeCount}, composerImpl);
            long secondaryColor = l51.f;
            ela.d(countText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    ((k0b) composerImpl.j(typographyLocal)).l, composerImpl, 0, 24576, 114682);
            if (subtitle == null) {
                composerImpl.b0(-641832607);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-641832606);
                ela.d(subtitle, null, secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        ((k0b) composerImpl.j(typographyLocal)).o, composerImpl, 0, 24960, 110586);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // The trailing z61.F() icon is drawn in the same secondary color as the count text.
            ow3.a(z61.F(), null, null, secondaryColor, composerImpl, 48, 4);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new nd(title, episodeCount, posterUrl, subtitle, onClick, changed));
        }
    }

    /**
     * Draws a navigation row with an icon in a 56-sized box, then the label over the count, then a
     * trailing z61.F() icon. onClick goes to a51.p with count > 0, so the row reacts only while at
     * least one item exists; a negative count is treated like zero for both clicking and dimming.
     */
    public static final void iconCountLabel(ImageVector icon, String label, int count, Function0 onClick, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(572446074);
        int dirty = changed | (composerImpl.f(icon) ? 4 : 2) | (composerImpl.f(label) ? 32 : 16)
                | (composerImpl.d(count) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = uu9.e(modifier, 1.0F);
            long rowBackground = l51.c(composerImpl);
            Shape rectangleShape = jpb.X;
            // Rows without items are dimmed and not clickable.
            Modifier rowModifier = pzc.x(pzc.l0(a51.p(pdd.r0(fillWidth, rowBackground, rectangleShape), count > 0, null,
                    onClick, 14), 16.0F, 12.0F), count > 0 ? 1.0F : 0.5F);
            ob0 centerVertically = e48.G;
            ek8 rowPolicy = dk8.a(xwb.a, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, rowModifier);
            ib1.j.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = e48.S;
            ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = e48.R;
            ct4.N(localMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = e48.V;
            ct4.N(keyHashValue, composerImpl, setKeyHash);
            bu0 applyKeyHash = e48.W;
            ct4.I(composerImpl, applyKeyHash);
            Function2 setModifier = e48.P;
            ct4.N(materialized, composerImpl, setModifier);
            Modifier boxModifier = pdd.r0(jtc.n(uu9.o(modifier, 56.0F), yj8.b(8.0F)), l51.d(composerImpl), rectangleShape);
            oz4 boxPolicy = ff0.c(e48.f, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap boxLocalMap = composerImpl.l();
            Modifier boxMaterialized = pzc.f0(composerImpl, boxModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
            ct4.N(boxLocalMap, composerImpl, setLocalMap);
            xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(boxMaterialized, composerImpl, setModifier);
            long secondaryColor = l51.f;
            // dirty & 0xe forwards icon's slot as is, since icon is also ow3.a's first argument.
            // Below, label's slot is shifted down by 3 for ela.d.
            ow3.a(icon, null, uu9.o(modifier, 24.0F), secondaryColor, composerImpl, dirty & 0xe | 0x1b0, 0);
            composerImpl.p(true);
            ws4.g(composerImpl, uu9.s(modifier, 12.0F));
            mf4 weight = new mf4(1.0F, true);
            c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocalMap = composerImpl.l();
            Modifier columnMaterialized = pzc.f0(composerImpl, weight);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
            ct4.N(columnLocalMap, composerImpl, setLocalMap);
            xb1.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(columnMaterialized, composerImpl, setModifier);
            long titleColor = l51.e;
            hi2 typographyLocal = m0b.a;
            TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).j;
            ela.d(label, null, titleColor, 0L, null, ac3.D, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 24960, 110522);
            // The count is printed with String.valueOf, so 12 appears as "12" with no resource
            // formatting.
            ela.d(String.valueOf(count), null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((k0b) composerImpl.j(typographyLocal)).l, composerImpl, 0, 0, 131066);
            composerImpl.p(true);
            ow3.a(z61.F(), null, null, secondaryColor, composerImpl, 48, 4);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new jk(icon, label, count, onClick, changed, 13));
        }
    }

    /**
     * Resolves an AppThemeConfig palette and a color scheme, runs DarkStatusBarEffect through
     * u6c.o outside edit mode, and renders AccountThemeContent with ThemeColors.LocalColors bound
     * to the palette.
     */
    public static final void applyAccountTheme(String globalTheme, String accountName, Long accentColor, Composer composer,
            int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-439546828);
        int dirty = changed | 6 | (composerImpl.f(accountName) ? 32 : 16) | (composerImpl.f(accentColor) ? 256 : 128);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            AppThemeConfig palette;
            // With both accountName and accentColor present, the first ThemeVariant whose key
            // equals accountName is used, or DARK_DEFAULT if none matches, together with the
            // accent color. Otherwise the "violet_night" pair from ThemeColors.forTheme supplies
            // both variant and color.
            if (accountName != null && accentColor != null) {
                ThemeVariant.Companion.getClass();
                Iterator iterator = ThemeVariant.ENTRIES.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((ThemeVariant) match).key.equals(accountName));
                ThemeVariant variant = (ThemeVariant) match;
                // The (int) cast keeps the Long's low 32 bits, so 4281558681L reaches d64.J as
                // -13408615.
                palette = ThemeColors.resolve(variant == null ? ThemeVariant.DARK_DEFAULT : variant,
                        d64.J((int) accentColor.longValue()));
            } else {
                hi2 unusedLocal = ThemeColors.LocalColors;
                Pair fallback = ThemeColors.forTheme("violet_night");
                palette = ThemeColors.resolve((ThemeVariant) fallback.getFirst(), ((f51) fallback.getSecond()).a);
            }
            long primary = palette.primary;
            long onPrimary = palette.onPrimary;
            long primaryContainer = palette.primaryContainer;
            long onContainer = l51.e;
            long secondary = palette.secondary;
            long onSecondary = l51.c;
            globalTheme = "violet_night";
            long secondaryContainer = palette.secondaryContainer;
            long tertiary = l51.l;
            long onTertiary = l51.b;
            long background = palette.background;
            long onBackground = l51.d;
            long surface = palette.surface;
            long onSurfaceVariant = l51.f;
            long error = l51.i;
            // errorContainer is the error color passed to f51.c with 0.2.
            long errorContainer = f51.c(0.2F, error);
            long outline = palette.outline;
            long scrim = l51.m;
            long inverseOnSurface = palette.surface;
            // s51.d takes its colors by position, so reordering these arguments changes which role
            // gets which color. primaryContainer and onContainer fill several roles each, and the
            // palette only supplies primary, onPrimary, primaryContainer, secondary,
            // secondaryContainer, background, surface and outline.
            q51 colorScheme = s51.d(primary, onPrimary, primaryContainer, onContainer, l51.a, secondary, onSecondary,
                    secondaryContainer, onContainer, tertiary, onTertiary, primaryContainer, onContainer, background,
                    onBackground, surface, onContainer, primaryContainer, onSurfaceVariant, palette.primary,
                    onContainer, inverseOnSurface, error, onTertiary, errorContainer, error, outline, outline, scrim,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 65535);
            View view = composerImpl.j(hh.f);
            // isInEditMode is true in layout tooling previews, where the status-bar effect is
            // skipped. Elsewhere the effect object is remembered and rebuilt only when h reports a
            // different View.
            if (!view.isInEditMode()) {
                composerImpl.b0(816304725);
                boolean viewChanged = composerImpl.h(view);
                Object effect = composerImpl.P();
                if (viewChanged || effect == Composer.Companion.getEmpty()) {
                    effect = new DarkStatusBarEffect(view, 27);
                    composerImpl.l0(effect);
                }
                u6c.o((Function0) effect, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.b0(816605518);
                composerImpl.p(false);
            }
            // ThemeColors.LocalColors is bound to palette through a(...) for everything composed
            // inside, and AccountThemeContent receives the color scheme built above.
            gh.h(ThemeColors.LocalColors.a(palette), xwb.F(-371269772, new AccountThemeContent(colorScheme, 8), composerImpl),
                    composerImpl, 56);
        } else {
            composerImpl.V();
        }
        String restartTheme = globalTheme;
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new h56(restartTheme, accountName, accentColor, changed, 12));
        }
    }

    /**
     * Composes the downloads screen with three navigation levels kept in remembered state: the
     * root, a category, and one selected series. Each pass derives per-type lists, series groups,
     * the list visible at the current level and per-account size groups from the view model's
     * downloads. It then wires back handling, an EmptyLevelExitEffect and a scroll effect, the
     * delete, storage-error and storage dialogs, and a ws4.e scaffold whose content lambda
     * receives every derived value.
     */
    public static final void downloadsScreen(Function0 onBack, Function3 onDownloadClick, Function4 onDownloadAction, Function5 onDownloadMenu,
            DownloadsViewModel viewModelParam, Composer composer, int changed) {
        onBack.getClass();
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-1989492579);
        // The viewModelParam slot is set to 0x2000 instead of being checked, and dirtyMasked later
        // clears that slot with ~0xe000.
        int dirty = changed | (composerImpl.h(onBack) ? 4 : 2) | (composerImpl.h(onDownloadClick) ? 32 : 16)
                | (composerImpl.h(onDownloadAction) ? 256 : 128) | (composerImpl.h(onDownloadMenu) ? 2048 : 1024)
                | 0x2000;
        DownloadsViewModel resolvedViewModel;
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.X();
            int dirtyMasked;
            DownloadsViewModel viewModel;
            // With bit 0 of changed set and B() false, the passed viewModelParam is kept.
            // Otherwise the view model comes from the current ViewModelStoreOwner via kt4.U, keyed
            // by the DownloadsViewModel class and using the factory from oh0.S0 and the owner's
            // creation extras. X() and q() bracket this resolution.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                dirtyMasked = dirty & ~0xe000;
                viewModel = viewModelParam;
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
                if (storeOwner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // If vx.l returns, the method returns here, so q() and the restart scope are
                    // not reached.
                    return;
                }
                Factory viewModelFactory = oh0.S0(wt4.C(storeOwner), composerImpl);
                CreationExtras creationExtras = wt4.B(storeOwner);
                viewModel = (DownloadsViewModel) kt4.U(Reflection.getOrCreateKotlinClass(DownloadsViewModel.class), storeOwner, null,
                        viewModelFactory, creationExtras, composerImpl);
                dirtyMasked = dirty & ~0xe000;
            }
            composerImpl.q();
            // Each view-model field is read through l35.o on every pass; all the derived lists
            // below start from downloadsState's current value.
            MutableState downloadsState = l35.o(viewModel.downloads, composerImpl);
            MutableState summaryState = l35.o(viewModel.summary, composerImpl);
            MutableState detailsState = l35.o(viewModel.details, composerImpl);
            MutableState storageLocationState = l35.o(viewModel.storageLocation, composerImpl);
            MutableState storageChoicesState = l35.o(viewModel.storageChoices, composerImpl);
            State storageErrorState = l35.o(viewModel.storageError, composerImpl);
            MutableState accountNamesState = l35.o(viewModel.accountNames, composerImpl);
            State activeAccountState = l35.o(viewModel.activeAccountId, composerImpl);
            Context context = composerImpl.j(hh.b);
            Object storageDialogSlot = composerImpl.P();
            Object empty = Composer.Companion.getEmpty();
            if (storageDialogSlot == empty) {
                storageDialogSlot = f45.Z(Boolean.FALSE);
                composerImpl.l0(storageDialogSlot);
            }
            MutableState storageDialogState = (MutableState) storageDialogSlot;
            // hasMultipleAccounts is recomputed only when f reports a different downloads list.
            // Account ids 5, 5 and 7 collapse to {5, 7}, so it is true; a single account or an
            // empty list gives false.
            boolean downloadsChanged = composerImpl.f((List) downloadsState.getValue());
            Object multiAccountSlot = composerImpl.P();
            if (downloadsChanged || multiAccountSlot == empty) {
                Iterable allDownloads = (List) downloadsState.getValue();
                ArrayList accountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allDownloads, 10));
                for (DownloadEntity download : (Iterable<DownloadEntity>) allDownloads) {
                    accountIds.add(Long.valueOf(download.getAccountId()));
                }
                multiAccountSlot = CollectionsKt.toList(CollectionsKt.toSet(accountIds)).size() > 1;
                composerImpl.l0(multiAccountSlot);
            }
            boolean hasMultipleAccounts = (Boolean) multiAccountSlot;
            Object[] categoryInputs = new Object[0];
            Object categoryInit = composerImpl.P();
            if (categoryInit == empty) {
                categoryInit = new pq4(23);
                composerImpl.l0(categoryInit);
            }
            // A null category means the root list. A non-null series Pair of (accountId, seriesId)
            // selects one series. Both states come from rz4.E with no input keys and a pq4
            // initializer.
            MutableState categoryState = (MutableState) rz4.E(categoryInputs, (Function0) categoryInit, composerImpl, 48);
            Object[] seriesInputs = new Object[0];
            Object seriesInit = composerImpl.P();
            if (seriesInit == empty) {
                seriesInit = new pq4(24);
                composerImpl.l0(seriesInit);
            }
            MutableState seriesState = (MutableState) rz4.E(seriesInputs, (Function0) seriesInit, composerImpl, 48);
            // (dirtyMasked & 0xe) == 4 is true when onBack's slot reports a change, so the back
            // action is rebuilt when onBack or either navigation state object changes.
            boolean backChanged = (dirtyMasked & 0xe) == 4 | (composerImpl.f(seriesState) | composerImpl.f(categoryState));
            Object backSlot = composerImpl.P();
            if (backChanged || backSlot == empty) {
                backSlot = new LevelUpOrCloseAction(onBack, seriesState, categoryState, 4);
                composerImpl.l0(backSlot);
            }
            Function0 onBackPressed = (Function0) backSlot;
            // The system back handler is enabled only while a category is open, so a back press at
            // the root is not intercepted here. The top bar uses onBackPressed, which also
            // receives onBack.
            boolean inCategory = (ViewModelLocal) categoryState.getValue() != null;
            boolean backHandlerChanged = composerImpl.f(seriesState) | composerImpl.f(categoryState);
            Object backHandlerSlot = composerImpl.P();
            if (backHandlerChanged || backHandlerSlot == empty) {
                backHandlerSlot = new LevelUpAction(24, seriesState, categoryState);
                composerImpl.l0(backHandlerSlot);
            }
            BackHandlerKt.BackHandler(inCategory, (Function0) backHandlerSlot, composerImpl, 0, 0);
            // The map of list states is remembered for this composition; LazyListState objects are
            // added per key below and are not removed here.
            Object listStatesSlot = composerImpl.P();
            if (listStatesSlot == empty) {
                listStatesSlot = new LinkedHashMap<>();
                composerImpl.l0(listStatesSlot);
            }
            Map listStates = (Map) listStatesSlot;
            // Each screen level keeps its own list scroll state.
            String stateKey;
            // Keys are "root", "eps_3_42" for account 3 and series 42, or a category enum name
            // such as "FILMS". A series key is used only while a category is also set.
            if ((ViewModelLocal) categoryState.getValue() == null) {
                stateKey = "root";
            } else if ((Pair) seriesState.getValue() != null) {
                Pair series = (Pair) seriesState.getValue();
                Long accountId = series != null ? (Long) series.getFirst() : null;
                Pair seriesAgain = (Pair) seriesState.getValue();
                Integer seriesId = seriesAgain != null ? (Integer) seriesAgain.getSecond() : null;
                stateKey = "eps_" + accountId + "_" + seriesId;
            } else {
                ViewModelLocal category = (ViewModelLocal) categoryState.getValue();
                if (category != null) {
                    stateKey = category.name();
                } else {
                    stateKey = null;
                }
                if (stateKey == null) {
                    stateKey = "";
                }
            }
            Object[] scrollInputs = new Object[0];
            Object scrollInit = composerImpl.P();
            if (scrollInit == empty) {
                scrollInit = new pq4(25);
                composerImpl.l0(scrollInit);
            }
            MutableState scrollTargetState = (MutableState) rz4.E(scrollInputs, (Function0) scrollInit, composerImpl, 48);
            // initialTarget captures scrollTargetState's value only on the first pass and seeds
            // scrollIndex; later target values reach DownloadScrollEffect through
            // scrollTargetState itself.
            Object initialTargetSlot = composerImpl.P();
            if (initialTargetSlot == empty) {
                initialTargetSlot = (Long) scrollTargetState.getValue();
                composerImpl.l0(initialTargetSlot);
            }
            Number initialTarget = (Long) initialTargetSlot;
            Object sortKeySlot = composerImpl.P();
            if (sortKeySlot == empty) {
                sortKeySlot = new DownloadSortKey(11);
                composerImpl.l0(sortKeySlot);
            }
            Function1 sortKey = (Function1) sortKeySlot;
            // The per-type lists are rebuilt every pass by filtering the whole downloads list.
            // Recordings, movies, replays and active items are sorted with comparators built on
            // the remembered DownloadSortKey(11), while episodes keep the list's own order.
            Iterable recordingSource = (List) downloadsState.getValue();
            ArrayList recordings = new ArrayList<>();
            for (Object item : recordingSource) {
                if (((DownloadEntity) item).getContentType() == DownloadContentType.RECORDING) {
                    recordings.add(item);
                }
            }
            // Recordings are sorted through NewestFirstOrder(0) wrapped twice in TieBreakOrder (7,
            // then 8).
            NewestFirstOrder recordingComparator = new NewestFirstOrder(0, sortKey);
            TieBreakOrder recordingOrder = new TieBreakOrder(recordingComparator, 7);
            List sortedRecordings = CollectionsKt.sortedWith(recordings, new TieBreakOrder(recordingOrder, 8));
            Iterable movieSource = (List) downloadsState.getValue();
            ArrayList movies = new ArrayList<>();
            for (Object item : movieSource) {
                if (((DownloadEntity) item).getContentType() == DownloadContentType.MOVIE) {
                    movies.add(item);
                }
            }
            List sortedMovies = CollectionsKt.sortedWith(movies, new NewestFirstOrder(1, sortKey));
            Iterable episodeSource = (List) downloadsState.getValue();
            ArrayList episodes = new ArrayList<>();
            for (Object item : episodeSource) {
                if (((DownloadEntity) item).getContentType() == DownloadContentType.EPISODE) {
                    episodes.add(item);
                }
            }
            Iterable replaySource = (List) downloadsState.getValue();
            ArrayList replays = new ArrayList<>();
            for (Object item : replaySource) {
                if (((DownloadEntity) item).getContentType() == DownloadContentType.REPLAY) {
                    replays.add(item);
                }
            }
            List sortedReplays = CollectionsKt.sortedWith(replays, new NewestFirstOrder(2, sortKey));
            Iterable activeSource = (List) downloadsState.getValue();
            ArrayList activeDownloads = new ArrayList<>();
            // An item is active when it is not COMPLETED and not unavailable; a recording must
            // also be DOWNLOADING. A PENDING or PAUSED recording is therefore left out, while a
            // PAUSED movie is kept.
            for (Object item : activeSource) {
                DownloadEntity download = (DownloadEntity) item;
                if (download.getStatus() != DownloadStatus.COMPLETED && !download.isUnavailable()
                        && (download.getContentType() != DownloadContentType.RECORDING
                        || download.getStatus() == DownloadStatus.DOWNLOADING)) {
                    activeDownloads.add(item);
                }
            }
            List sortedActive = CollectionsKt.sortedWith(activeDownloads, new NewestFirstOrder(3, sortKey));
            // Episodes are grouped by the pair (accountId, seriesId) in first-seen order, so one
            // seriesId under two accounts gives two groups. The map then becomes a list of
            // Pair(key, episodes) sorted with GroupNameOrder(8).
            LinkedHashMap episodesBySeries = new LinkedHashMap<>();
            int episodeTotal = episodes.size();
            int episodeIndex = 0;
            while (episodeIndex < episodeTotal) {
                Object item = episodes.get(episodeIndex);
                episodeIndex++;
                DownloadEntity download = (DownloadEntity) item;
                Long accountId = download.getAccountId();
                Integer seriesId = download.getSeriesId();
                Pair seriesKey = new Pair(accountId, seriesId);
                Object bucket = episodesBySeries.get(seriesKey);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    episodesBySeries.put(seriesKey, bucket);
                }
                ((List) bucket).add(item);
            }
            int seriesCount = episodesBySeries.size();
            // bm2.a is used wherever one of these derived lists is empty.
            bm2 emptyList = bm2.a;
            List seriesGroups;
            if (seriesCount != 0) {
                Iterator entries = episodesBySeries.entrySet().iterator();
                if (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    if (!entries.hasNext()) {
                        seriesGroups = CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList<>(episodesBySeries.size());
                        pairs.add(new Pair(entry.getKey(), entry.getValue()));
                        do {
                            Map.Entry next = (Map.Entry) entries.next();
                            pairs.add(new Pair(next.getKey(), next.getValue()));
                        } while (entries.hasNext());
                        seriesGroups = pairs;
                    }
                } else {
                    seriesGroups = emptyList;
                }
            } else {
                seriesGroups = emptyList;
            }
            List sortedSeries = CollectionsKt.sortedWith(seriesGroups, new GroupNameOrder(8));
            // For a selected series, episodes with the same accountId and seriesId are kept and
            // sorted by imb.j, which combines the remembered DownloadSortKey(12) and
            // DownloadSortKey(13). With no series selected the list is empty.
            Pair selectedSeries = (Pair) seriesState.getValue();
            List seriesEpisodes;
            if (selectedSeries == null) {
                composerImpl.b0(1581330233);
                composerImpl.p(false);
                seriesEpisodes = null;
            } else {
                composerImpl.b0(1581330234);
                ArrayList matching = new ArrayList<>();
                int total = episodes.size();
                int index = 0;
                while (index < total) {
                    Object item = episodes.get(index);
                    index++;
                    DownloadEntity download = (DownloadEntity) item;
                    if (download.getAccountId() == ((Number) selectedSeries.getFirst()).longValue()
                            && download.getSeriesId() == ((Number) selectedSeries.getSecond()).intValue()) {
                        matching.add(item);
                    }
                }
                Object primarySortSlot = composerImpl.P();
                if (primarySortSlot == empty) {
                    primarySortSlot = new DownloadSortKey(12);
                    composerImpl.l0(primarySortSlot);
                }
                Function1 primarySort = (Function1) primarySortSlot;
                Object secondarySortSlot = composerImpl.P();
                if (secondarySortSlot == empty) {
                    secondarySortSlot = new DownloadSortKey(13);
                    composerImpl.l0(secondarySortSlot);
                }
                seriesEpisodes = CollectionsKt.sortedWith(matching, imb.j(primarySort, (Function1) secondarySortSlot));
                composerImpl.p(false);
            }
            if (seriesEpisodes == null) {
                seriesEpisodes = emptyList;
            }
            // hasDownloadsState is seeded once from the first list. HasDownloadsEffect receives it
            // together with downloadsState and is launched through u6c.i keyed on whether the
            // current list is non-empty.
            Object hasDownloadsSlot = composerImpl.P();
            if (hasDownloadsSlot == empty) {
                hasDownloadsSlot = f45.Z(!((List) downloadsState.getValue()).isEmpty());
                composerImpl.l0(hasDownloadsSlot);
            }
            MutableState hasDownloadsState = (MutableState) hasDownloadsSlot;
            Boolean hasDownloads = !((List) downloadsState.getValue()).isEmpty();
            boolean downloadsStateChanged = composerImpl.f(downloadsState);
            Object hasDownloadsEffect = composerImpl.P();
            if (downloadsStateChanged || hasDownloadsEffect == empty) {
                hasDownloadsEffect = new HasDownloadsEffect(downloadsState, hasDownloadsState, null, 1);
                composerImpl.l0(hasDownloadsEffect);
            }
            u6c.i(hasDownloads, composerImpl, (Function2) hasDownloadsEffect);
            // EmptyLevelExitEffect is keyed on eight values: the category, the series, the
            // recordings, movies, replays and series-group sizes, the selected series' episode
            // count, and the hasDownloads flag.
            Object[] effectKeys = new Object[8];
            effectKeys[0] = (ViewModelLocal) categoryState.getValue();
            effectKeys[1] = (Pair) seriesState.getValue();
            effectKeys[2] = sortedRecordings.size();
            effectKeys[3] = sortedMovies.size();
            effectKeys[4] = sortedReplays.size();
            effectKeys[5] = sortedSeries.size();
            effectKeys[6] = seriesEpisodes.size();
            (effectKeys[7] = (Boolean) hasDownloadsState.getValue()).getClass();
            boolean keysChanged = composerImpl.f(categoryState) | composerImpl.f(seriesState) | composerImpl.h(seriesEpisodes)
                    | composerImpl.h(sortedSeries) | composerImpl.h(sortedRecordings) | composerImpl.h(sortedMovies)
                    | composerImpl.h(sortedReplays);
            Object navigationEffect = composerImpl.P();
            if (keysChanged || navigationEffect == empty) {
                navigationEffect = new EmptyLevelExitEffect(seriesEpisodes, sortedSeries, sortedRecordings, sortedMovies, sortedReplays,
                        hasDownloadsState, categoryState, seriesState, null);
                composerImpl.l0(navigationEffect);
            }
            u6c.j(effectKeys, (Function2) navigationEffect, composerImpl);
            ViewModelLocal currentCategory = (ViewModelLocal) categoryState.getValue();
            ViewModelLocal replayCategory = ViewModelLocal.REPLAY;
            ViewModelLocal filmsCategory = ViewModelLocal.FILMS;
            ViewModelLocal recordingsCategory = ViewModelLocal.RECORDINGS;
            List visibleDownloads;
            // The visible list follows the level. The root shows all downloads unsorted; the
            // recordings, films and replay categories show their sorted lists. Any other category
            // shows the selected series' episodes or, with none selected, all episodes in list
            // order.
            if (currentCategory == null) {
                visibleDownloads = (List) downloadsState.getValue();
            } else if ((ViewModelLocal) categoryState.getValue() == recordingsCategory) {
                visibleDownloads = sortedRecordings;
            } else if ((ViewModelLocal) categoryState.getValue() == filmsCategory) {
                visibleDownloads = sortedMovies;
            } else if ((ViewModelLocal) categoryState.getValue() == replayCategory) {
                visibleDownloads = sortedReplays;
            } else if ((Pair) seriesState.getValue() != null) {
                visibleDownloads = seriesEpisodes;
            } else {
                visibleDownloads = episodes;
            }
            Map accountNamesKey = (Map) accountNamesState.getValue();
            Long activeAccountKey = (Long) activeAccountState.getValue();
            ViewModelLocal categoryKey = (ViewModelLocal) categoryState.getValue();
            boolean visibleChanged = composerImpl.f(visibleDownloads);
            // The group list is recomputed only when the account names, the visible list, the
            // active account or the category ordinal changes; the ordinal is -1 at the root.
            boolean groupsChanged = composerImpl.f(accountNamesKey) | visibleChanged | composerImpl.f(activeAccountKey)
                    | composerImpl.d(categoryKey == null ? -1 : categoryKey.ordinal());
            Object groupsSlot = composerImpl.P();
            if (groupsChanged || groupsSlot == empty) {
                Map accountNames = (Map) accountNamesState.getValue();
                Long activeAccountId = (Long) activeAccountState.getValue();
                boolean collectIds;
                if ((ViewModelLocal) categoryState.getValue() != null) {
                    collectIds = true;
                } else {
                    collectIds = false;
                }
                visibleDownloads.getClass();
                accountNames.getClass();
                List groups;
                if (visibleDownloads.isEmpty()) {
                    groups = emptyList;
                } else {
                    // One group per account, plus "others" and "all" totals when several accounts are present.
                    LinkedHashMap byAccount = new LinkedHashMap<>();
                    Iterator iterator = visibleDownloads.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        Long accountId = ((DownloadEntity) item).getAccountId();
                        Object bucket = byAccount.get(accountId);
                        if (bucket == null) {
                            ArrayList newBucket = new ArrayList<>();
                            byAccount.put(accountId, newBucket);
                            bucket = newBucket;
                        }
                        ((List) bucket).add(item);
                    }
                    Iterable accountEntries = (Iterable) byAccount.entrySet();
                    ArrayList accountGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accountEntries, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) accountEntries) {
                        long accountId = ((Number) entry.getKey()).longValue();
                        List accountDownloads = (List) entry.getValue();
                        // Each account group carries the key from vm5.i with "acc_", a one-id set,
                        // and the name from accountNames, or vm5.i with "#" when no name is known.
                        // It also carries the item count and the sum of downloadedBytes, not of
                        // totalBytes.
                        String groupKey = vm5.i(accountId, "acc_");
                        Set accountIdSet = SetsKt.setOf(accountId);
                        String groupName = (String) accountNames.get(accountId);
                        if (groupName == null) {
                            groupName = vm5.i(accountId, "#");
                        }
                        int groupCount = accountDownloads.size();
                        Iterator downloadIterator = accountDownloads.iterator();
                        long groupBytes = 0L;
                        while (downloadIterator.hasNext()) {
                            groupBytes = ((DownloadEntity) downloadIterator.next()).getDownloadedBytes() + groupBytes;
                        }
                        // Id sets are collected only inside a category, since collectIds follows
                        // categoryState, so groups at the root carry null ids.
                        LinkedHashSet groupIds = toIdSet(accountDownloads, collectIds);
                        accountGroups.add(new DownloadGroup(groupKey, accountIdSet, groupName, groupCount, groupBytes,
                                groupIds));
                    }
                    // Suppose accounts 1 (3 items) and 2 (1 item) are visible and account 1 is
                    // active. The result is then the two account groups in GroupNameOrder(9)
                    // order, then "others" for account 2 with count 1, then "all" with count 4. A
                    // single account yields just its own group.
                    groups = CollectionsKt.sortedWith(accountGroups, new GroupNameOrder(9));
                    if (groups.size() >= 2) {
                        Iterable accountKeys = (Iterable) byAccount.keySet();
                        ArrayList otherAccountIds = new ArrayList<>();
                        for (Object key : accountKeys) {
                            long keyId = ((Number) key).longValue();
                            if (activeAccountId == null || keyId != activeAccountId.longValue()) {
                                otherAccountIds.add(key);
                            }
                        }
                        Set otherIds = CollectionsKt.toSet(otherAccountIds);
                        ArrayList withTotals = new ArrayList<>(groups);
                        // "others" also needs a known active account that has items here; with a
                        // null active account only "all" is appended.
                        if (activeAccountId != null && byAccount.containsKey(activeAccountId)
                                && !((Collection) otherIds).isEmpty()) {
                            ArrayList otherDownloads = new ArrayList<>();
                            Iterator allIterator = visibleDownloads.iterator();
                            while (allIterator.hasNext()) {
                                Object item = allIterator.next();
                                if (otherIds.contains(((DownloadEntity) item).getAccountId())) {
                                    otherDownloads.add(item);
                                }
                            }
                            int otherCount = otherDownloads.size();
                            int otherSize = otherDownloads.size();
                            long otherBytes = 0L;
                            int otherIndex = 0;
                            while (otherIndex < otherSize) {
                                Object item = otherDownloads.get(otherIndex);
                                otherIndex++;
                                otherBytes = ((DownloadEntity) item).getDownloadedBytes() + otherBytes;
                            }
                            LinkedHashSet otherIdSet = toIdSet(otherDownloads, collectIds);
                            withTotals.add(new DownloadGroup("others", otherIds, null, otherCount, otherBytes,
                                    otherIdSet));
                        }
                        int allCount = visibleDownloads.size();
                        Iterator allIterator = visibleDownloads.iterator();
                        long allBytes = 0L;
                        while (allIterator.hasNext()) {
                            allBytes = ((DownloadEntity) allIterator.next()).getDownloadedBytes() + allBytes;
                        }
                        LinkedHashSet allIdSet = toIdSet(visibleDownloads, collectIds);
                        withTotals.add(new DownloadGroup("all", null, null, allCount, allBytes, allIdSet));
                        groups = withTotals;
                    }
                }
                composerImpl.l0(groups);
                groupsSlot = groups;
            }
            List groupList = (List) groupsSlot;
            // headerGroup is the last group: "all" when totals were added, otherwise the only
            // account group. headerCount, 1 plus 1 when such a group exists, is added to a found
            // position to give scrollIndex.
            DownloadGroup headerGroup = (DownloadGroup) CollectionsKt.lastOrNull(groupList);
            int headerCount = (headerGroup != null ? 1 : 0) + 1;
            int scrollIndex;
            // A scroll position is looked up only inside a category, inside SERIES only once a
            // series is selected, and only with a remembered target id. With a header group and
            // the target at position 3, scrollIndex is 2 + 3 = 5; an id not in the list gives -1.
            if ((ViewModelLocal) categoryState.getValue() != null
                    && ((ViewModelLocal) categoryState.getValue() != ViewModelLocal.SERIES
                    || (Pair) seriesState.getValue() != null)
                    && initialTarget != null) {
                long targetId = initialTarget.longValue();
                Iterator iterator = visibleDownloads.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (((DownloadEntity) iterator.next()).getId() == targetId) {
                        break;
                    }
                    position++;
                }
                Number foundPosition = position;
                if (position < 0) {
                    foundPosition = null;
                }
                if (foundPosition != null) {
                    scrollIndex = headerCount + foundPosition.intValue();
                } else {
                    scrollIndex = -1;
                }
            } else {
                scrollIndex = -1;
            }
            // A new LazyListState starts at scrollIndex, or 0 for -1. An existing state for the
            // key keeps its own position, so returning to a level restores its scroll.
            Object listStateSlot = listStates.get(stateKey);
            if (listStateSlot == null) {
                listStateSlot = new LazyListState(scrollIndex < 0 ? 0 : scrollIndex, 0);
                listStates.put(stateKey, listStateSlot);
            }
            LazyListState listState = (LazyListState) listStateSlot;
            // DownloadScrollEffect is relaunched when the target, the visible count or the level
            // changes, and its block is rebuilt when scrollIndex or the list state object changes.
            Object[] scrollKeys = {(Long) scrollTargetState.getValue(), visibleDownloads.size(),
                    (ViewModelLocal) categoryState.getValue(), (Pair) seriesState.getValue()};
            boolean scrollChanged = composerImpl.f(scrollTargetState) | composerImpl.d(scrollIndex)
                    | composerImpl.f(listState);
            Object scrollEffect = composerImpl.P();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new DownloadScrollEffect(scrollIndex, scrollTargetState, listState, null);
                composerImpl.l0(scrollEffect);
            }
            u6c.j(scrollKeys, (Function2) scrollEffect, composerImpl);
            Object deleteAllSlot = composerImpl.P();
            if (deleteAllSlot == empty) {
                deleteAllSlot = f45.Z(Boolean.FALSE);
                composerImpl.l0(deleteAllSlot);
            }
            MutableState deleteAllDialogState = (MutableState) deleteAllSlot;
            Object groupToDeleteSlot = composerImpl.P();
            if (groupToDeleteSlot == empty) {
                groupToDeleteSlot = f45.Z(null);
                composerImpl.l0(groupToDeleteSlot);
            }
            MutableState groupToDeleteState = (MutableState) groupToDeleteSlot;
            String allAccountsLabel = p15.H(composerImpl, R.string.delete_downloads_all_accounts);
            String otherAccountsLabel = p15.H(composerImpl, R.string.delete_downloads_other_accounts);
            int titleGroupKey;
            int titleResId;
            // The delete title names what the current level holds. A category without a selected
            // series that is not recordings, films or replay gets delete_all_series.
            if ((ViewModelLocal) categoryState.getValue() == null) {
                titleGroupKey = -641543354;
                titleResId = R.string.delete_downloads;
            } else if ((ViewModelLocal) categoryState.getValue() == recordingsCategory) {
                titleGroupKey = -641540213;
                titleResId = R.string.delete_all_recordings;
            } else if ((ViewModelLocal) categoryState.getValue() == filmsCategory) {
                titleGroupKey = -641537081;
                titleResId = R.string.delete_all_movies;
            } else if ((ViewModelLocal) categoryState.getValue() == replayCategory) {
                titleGroupKey = -641534040;
                titleResId = R.string.delete_all_replays;
            } else if ((Pair) seriesState.getValue() != null) {
                titleGroupKey = -641531447;
                titleResId = R.string.delete_all_episodes;
            } else {
                titleGroupKey = -641529497;
                titleResId = R.string.delete_all_series;
            }
            String deleteTitle = vm5.m(composerImpl, titleGroupKey, titleResId, composerImpl, false);
            // The delete-all dialog lists groupList through DownloadDialogContent, which also gets
            // groupToDeleteState, the context and the two account labels.
            if ((Boolean) deleteAllDialogState.getValue()) {
                composerImpl.b0(1587751636);
                long dialogColor = l51.c(composerImpl);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    dismiss = new DownloadDialogClose(deleteAllDialogState, 1);
                    composerImpl.l0(dismiss);
                }
                pdd.b((Function0) dismiss, d64.c, null, xwb.F(2133961198, new DialogCancelButton(deleteAllDialogState, 20), composerImpl),
                        null, xwb.F(2060376620, new OneArgumentContent(deleteTitle, 8), composerImpl),
                        xwb.F(-123899317, new DownloadDialogContent(groupList, deleteAllDialogState, groupToDeleteState, context,
                        allAccountsLabel, otherAccountsLabel, 6), composerImpl), null, dialogColor, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1589557541);
                composerImpl.p(false);
            }
            // A non-null groupToDeleteState composes the per-group confirmation. Its confirm
            // content receives both navigation states, the view model, the group and the state,
            // and its text comes from yb5 with the group and context.
            DownloadGroup groupToDelete = (DownloadGroup) groupToDeleteState.getValue();
            if (groupToDelete == null) {
                composerImpl.b0(1589629522);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1589629523);
                long dialogColor = l51.c(composerImpl);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    dismiss = new DownloadDialogSwitch(groupToDeleteState, 29);
                    composerImpl.l0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                e91 confirmButton = xwb.F(2016345841, new DownloadsScreenLambdas((Object) categoryState, (Object) seriesState,
                        (ViewModel) viewModel, (Object) groupToDelete, (Object) groupToDeleteState, 11), composerImpl);
                e91 dismissButton = xwb.F(-732537553, new DialogCancelButton(groupToDeleteState, 18), composerImpl);
                e91 titleContent = xwb.F(813546349, new OneArgumentContent(deleteTitle, 9), composerImpl);
                e91 textContent = xwb.F(1586588300, new yb5(2, groupToDelete, context), composerImpl);
                pdd.b(onDismiss, confirmButton, null, dismissButton, null, titleContent, textContent, null, dialogColor,
                        0L, 0L, 0L, null, composerImpl, 1772598, 16020);
                composerImpl.p(false);
            }
            boolean viewModelChanged = composerImpl.h(viewModel);
            Object loadEffect = composerImpl.P();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new StorageReloadEffect(viewModel, null, 7);
                composerImpl.l0(loadEffect);
            }
            Function2 loadBlock = (Function2) loadEffect;
            // The reload effect is keyed on Unit.INSTANCE, a constant key, and its block object is
            // rebuilt only when h reports a different view model.
            u6c.i(Unit.INSTANCE, composerImpl, loadBlock);
            nb pickerContract = new nb(2);
            boolean pickerChanged = composerImpl.h(viewModel);
            Object pickerResult = composerImpl.P();
            if (pickerChanged || pickerResult == empty) {
                pickerResult = new DownloadSettingCallback(viewModel, 2);
                composerImpl.l0(pickerResult);
            }
            // The folder picker launcher comes from jtc.H with the nb(2) contract and a
            // DownloadSettingCallback bound to the view model; it is handed to the storage dialog
            // content.
            ManagedActivityResultLauncher folderPicker = jtc.H(pickerContract, (Function1) pickerResult, composerImpl);
            // A non-null storageError composes an error dialog. Its dismiss is the mg reference to
            // the view model's clearStorageError, remembered per view-model instance.
            if ((String) storageErrorState.getValue() != null) {
                composerImpl.b0(1591597124);
                boolean errorChanged = composerImpl.h(viewModel);
                Object clearErrorSlot = composerImpl.P();
                if (errorChanged || clearErrorSlot == empty) {
                    clearErrorSlot = new mg(0, viewModel, DownloadsViewModel.class, "clearStorageError",
                            "clearStorageError()V", 0, 9);
                    composerImpl.l0(clearErrorSlot);
                }
                KFunction clearError = (KFunction) clearErrorSlot;
                long dialogColor = l51.c(composerImpl);
                pdd.b((Function0) clearError, xwb.F(2127789863, new k0(viewModel, 20), composerImpl), null, null, null, d64.h,
                        d64.i, null, dialogColor, 0L, 0L, 0L, null, composerImpl, 1769520, 16028);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1592096069);
                composerImpl.p(false);
            }
            // The storage dialog content receives the picker launcher, the storage choices and
            // location states, the view model, its own open flag and the context.
            if ((Boolean) storageDialogState.getValue()) {
                composerImpl.b0(1592285448);
                long dialogColor = l51.c(composerImpl);
                Object dismiss = composerImpl.P();
                if (dismiss == empty) {
                    dismiss = new DownloadDialogClose(storageDialogState, 0);
                    composerImpl.l0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                e91 confirmButton = d64.j;
                e91 dismissButton = xwb.F(-571375834, new DialogCancelButton(storageDialogState, 19), composerImpl);
                e91 titleContent = d64.l;
                DownloadDialogContent storageContent = new DownloadDialogContent(folderPicker, storageChoicesState, viewModel, storageLocationState,
                        storageDialogState, context);
                pdd.b(onDismiss, confirmButton, null, dismissButton, null, titleContent,
                        xwb.F(-1416846269, storageContent, composerImpl), null, dialogColor, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 16020);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1596132517);
                composerImpl.p(false);
            }
            resolvedViewModel = viewModel;
            // The scaffold gets a top bar built from onBackPressed and a content lambda that
            // captures every derived value from this pass.
            ws4.e(null, xwb.F(-646380703, new OneActionContent(8, onBackPressed), composerImpl), null, null, null, 0,
                    l51.a(composerImpl), 0L, null,
                    xwb.F(8493228,
                    new DownloadsScreenContent(resolvedViewModel, listState, categoryState, context, summaryState, detailsState,
                    headerGroup, groupList, deleteTitle, sortedActive, downloadsState, sortedRecordings, sortedMovies,
                    sortedSeries, sortedReplays, seriesState, seriesEpisodes, hasMultipleAccounts, accountNamesState,
                    storageLocationState, storageChoicesState, storageDialogState, onDownloadAction, scrollTargetState,
                    onDownloadClick, onDownloadMenu, groupToDeleteState, deleteAllDialogState), composerImpl),
                    composerImpl, 805306416, 445);
        } else {
            composerImpl.V();
            resolvedViewModel = viewModelParam;
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            // On the composed path the restart object receives resolvedViewModel, so a restart
            // passes the resolved instance as viewModelParam.
            scope.updateScope(new DownloadsScreenLambdas(onBack, onDownloadClick, onDownloadAction, onDownloadMenu, resolvedViewModel, changed, 12));
        }
    }

    /**
     * Returns the stored name for episodeId only when names are enabled. The id is boxed to Long
     * for Map.get, so a map keyed by Integer or String values returns null.
     */
    public static final String lookupEpisodeName(boolean episodeNamesEnabled, MutableState episodeNamesMap, long episodeId) {
        if (episodeNamesEnabled) {
            return (String) ((Map) episodeNamesMap.getValue()).get(episodeId);
        }
        return null;
    }

    /**
     * Shows an update dialog with latestVersion and changelog in UpdateBannerContent. The confirm
     * content receives a download address, the context and onDismiss. onDismiss is also the
     * dialog's dismiss handler and the action of its second button.
     */
    public static final void downloadAppBanner(String latestVersion, String changelog, Function0 onDismiss, Composer composer,
            int changed) {
        onDismiss.getClass();
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(705107805);
        // dirty >> 9 & 0xe moves onDismiss's slot, bits 10 to 12, into the first slot of pdd.b,
        // where onDismiss is the first argument.
        int dirty = changed | (composerImpl.f(latestVersion) ? 4 : 2) | (composerImpl.f(changelog) ? 256 : 128)
                | (composerImpl.h(onDismiss) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = composerImpl.j(hh.b);
            // The address is chosen by whether the language of the configuration's first locale is
            // "fr"; every other language gets the second address.
            String downloadUrl = Intrinsics.areEqual(composerImpl.j(hh.a).getLocales().get(0).getLanguage(), "fr")
                    ? "https://downloads.example/fr/download" : "https://downloads.example/en/download";
            long dialogColor = l51.c(composerImpl);
            pdd.b(onDismiss, xwb.F(-371441243, new h56(downloadUrl, context, onDismiss, 0), composerImpl), null,
                    xwb.F(2000275623, new OneActionContent(21, onDismiss), composerImpl), lw1.u, lw1.v,
                    xwb.F(-884600022, new UpdateBannerContent(latestVersion, changelog, 1), composerImpl), null, dialogColor, 0L, 0L, 0L,
                    null, composerImpl, dirty >> 9 & 0xe | 0x1b6c30, 16004);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new DownloadAppBannerRestart(latestVersion, changelog, onDismiss, changed, 0));
        }
    }

    /**
     * Draws one selectable segmented item inside a qt9 row scope. rda.b receives selected and
     * onClick. It also gets a modifier carrying the row-scope weight, an hk built from an int
     * state and selected, and SegmentedButtonSemantics. Container and content colors are picked
     * from the enabled and selected combination, and the border color depends on selection.
     */
    public static final void backgroundScaffold(qt9 rowScope, boolean selected, Function0 onClick, Shape shape, Modifier modifier,
            boolean enabled, lt8 colors, BorderStroke border, PaddingValues contentPadding, e91 icon, e91 label, Composer composer,
            int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(1532041126);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(shape) ? 2048 : 1024;
        }
        // The slots after shape are not checked; fixed bit patterns are ORed in for them instead.
        int dirtyDefaults = 0x36000 | dirty;
        if ((0x180000 & changed) == 0) {
            dirtyDefaults = 0xb6000 | dirty;
        }
        int dirtyAll = 0x36000000 | ((0xc00000 & changed) == 0 ? dirtyDefaults | 0x400000 : dirtyDefaults);
        lt8 resolvedColors;
        BorderStroke resolvedBorder;
        PaddingValues resolvedPadding;
        Modifier resolvedModifier;
        if (composerImpl.S(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composerImpl.X();
            int dirtyMasked;
            // With bit 0 of changed set and B() false, the passed modifier, enabled, colors,
            // border and padding are kept. Otherwise colors come from colorScheme.i0 and the
            // border from y70.a with nt8.a and a selection-dependent color. The padding becomes
            // nt8.c, the modifier becomes Modifier and enabled becomes true.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                resolvedColors = colors;
                resolvedBorder = border;
                resolvedPadding = contentPadding;
                dirtyMasked = dirtyAll & 0xfe07ffff;
                resolvedModifier = modifier;
            } else {
                float unusedWidth = nt8.a;
                q51 colorScheme = composerImpl.j(s51.a);
                resolvedColors = colorScheme.i0;
                if (resolvedColors == null) {
                    // Build the default colors once and cache them on the color scheme.
                    r51 selectedContainerToken = jtc.t_3;
                    long selectedContainer = s51.e(colorScheme, selectedContainerToken);
                    long selectedContent = s51.e(colorScheme, jtc.u);
                    r51 outlineToken = jtc.r;
                    long selectedBorder = s51.e(colorScheme, outlineToken);
                    long transparent = f51.m;
                    long unselectedContent = s51.e(colorScheme, jtc.w);
                    long unselectedBorder = s51.e(colorScheme, outlineToken);
                    long disabledSelectedContainer = s51.e(colorScheme, selectedContainerToken);
                    r51 disabledContentToken = jtc.n;
                    long disabledContentBase = s51.e(colorScheme, disabledContentToken);
                    float disabledContentAlpha = jtc.o;
                    // Disabled colors are token colors passed to f51.c with an alpha token, jtc.o
                    // for content and jtc.p for borders. Both unselected container colors use
                    // f51.m.
                    long disabledSelectedContent = f51.c(disabledContentAlpha, disabledContentBase);
                    long disabledBorderBase = s51.e(colorScheme, outlineToken);
                    float disabledBorderAlpha = jtc.p;
                    long disabledSelectedBorder = f51.c(disabledBorderAlpha, disabledBorderBase);
                    long disabledUnselectedContent = f51.c(disabledContentAlpha,
                            s51.e(colorScheme, disabledContentToken));
                    long disabledUnselectedBorder = f51.c(disabledBorderAlpha, s51.e(colorScheme, outlineToken));
                    resolvedColors = new lt8(selectedContainer, selectedContent, selectedBorder, transparent,
                            unselectedContent, unselectedBorder, disabledSelectedContainer, disabledSelectedContent,
                            disabledSelectedBorder, transparent, disabledUnselectedContent, disabledUnselectedBorder);
                    colorScheme.i0 = resolvedColors;
                }
                long borderColor = selected ? resolvedColors.c : !selected ? resolvedColors.f : resolvedColors.l;
                resolvedBorder = y70.a(nt8.a, borderColor);
                resolvedPadding = nt8.c;
                Modifier.Companion defaultModifier = Modifier.Companion;
                dirtyMasked = dirtyAll & 0xfe07ffff;
                resolvedModifier = defaultModifier;
                enabled = true;
            }
            composerImpl.q();
            composerImpl.b0(-1579561419);
            Object interactionSlot = composerImpl.P();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source is read from the slot, or created by bl1.o when the slot is
            // empty; the same object feeds InteractionCountEffect and rda.b.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionSlot == empty ? bl1.o(composerImpl) : interactionSlot);
            composerImpl.p(false);
            resolvedColors.getClass();
            long containerColor;
            // Container and content colors follow a two-by-two table: enabled and selected use a
            // and b, enabled and unselected use d and e, disabled and selected use g and h, and
            // disabled and unselected use j and k.
            if (enabled && selected) {
                containerColor = resolvedColors.a;
            } else if (enabled && !selected) {
                containerColor = resolvedColors.d;
            } else if (!enabled && selected) {
                containerColor = resolvedColors.g;
            } else {
                containerColor = resolvedColors.j;
            }
            long contentColor;
            if (enabled && selected) {
                contentColor = resolvedColors.b;
            } else {
                contentColor = enabled && !selected ? resolvedColors.e : !enabled && selected ? resolvedColors.h
                        : resolvedColors.k;
            }
            Object zIndexSlot = composerImpl.P();
            // The int state comes from vm5.r(0, ...) when its slot is empty.
            // InteractionCountEffect receives it with the interaction source, and it is then
            // passed to hk for the modifier.
            MutableIntState zIndexState = (MutableIntState) (zIndexSlot == empty ? vm5.r(0, composerImpl) : zIndexSlot);
            boolean sourceChanged = composerImpl.f(interactionSource);
            Object interactionEffect = composerImpl.P();
            if (sourceChanged || interactionEffect == empty) {
                interactionEffect = new InteractionCountEffect(8, interactionSource, zIndexState, null);
                composerImpl.l0(interactionEffect);
            }
            u6c.i(interactionSource, composerImpl, (Function2) interactionEffect);
            Modifier itemModifier = uu9.a(d64.h0(rowScope.a(resolvedModifier, 1.0F, true), new hk(zIndexState, selected, 1)),
                    yh0.c, yh0.d);
            Object semanticsSlot = composerImpl.P();
            if (semanticsSlot == empty) {
                semanticsSlot = new SegmentedButtonSemantics(19);
                composerImpl.l0(semanticsSlot);
            }
            // The flags forward this call's slots in rda.b's argument order. >> 3 & 0x7e moves
            // selected and onClick (slots 1 and 2, bits 4 to 9) into rda.b's slots 0 and 1. >> 6 &
            // 0x1c00 moves enabled (slot 5, bits 16 to 18) to slot 3. << 3 & 0xe000 moves shape
            // (slot 3, bits 10 to 12) to slot 4.
            rda.b(selected, onClick, SemanticsModifierKt.semantics(itemModifier, false, (Function1) semanticsSlot), enabled, shape, containerColor,
                    contentColor, 0.0F, resolvedBorder, interactionSource,
                    xwb.F(-1208080836, new SegmentedButtonContent(icon, label, resolvedPadding, 0), composerImpl), composerImpl,
                    dirtyMasked >> 6 & 0x1c00 | dirtyMasked >> 3 & 0x7e | 0xe000 & dirtyMasked << 3, 384);
        } else {
            composerImpl.V();
            resolvedModifier = modifier;
            resolvedColors = colors;
            resolvedBorder = border;
            resolvedPadding = contentPadding;
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new BackgroundScaffoldRestart(rowScope, selected, onClick, shape, resolvedModifier, enabled, resolvedColors,
                    resolvedBorder, resolvedPadding, icon, label, changed));
        }
    }

    /**
     * Places a box padded by the given PaddingValues through pzc.j0. ela.a receives the jtc.q text
     * style from m0b.a and a SegmentedButtonContent built from header, content and the FastSpatial
     * spec from l35.D.
     */
    public static final void labelledSection(e91 header, e91 content, PaddingValues modifier, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-1069265073);
        int dirty = (composerImpl.h(header) ? 4 : 2) | changed | (composerImpl.h(content) ? 32 : 16)
                | (composerImpl.f(modifier) ? 256 : 128);
        int unused = 2 | 1;
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            pb0 topStart = e48.f;
            Modifier paddedModifier = pzc.j0(Modifier.Companion, modifier);
            oz4 boxPolicy = ff0.c(topStart, false);
            int keyHash = u6c.E(composerImpl);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, paddedModifier);
            ib1.j.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.o0();
            }
            ct4.N(boxPolicy, composerImpl, e48.S);
            ct4.N(localMap, composerImpl, e48.R);
            Function2 setKeyHash = e48.V;
            // The key hash is written only while inserting or when the slot's stored value
            // differs, so a reused node with an unchanged hash is left alone.
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
                bl1.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ct4.N(materialized, composerImpl, e48.P);
            TextStyle textStyle = m0b.a(jtc.q, composerImpl);
            FiniteAnimationSpec spatialSpec = l35.D(z96.FastSpatial, composerImpl);
            ela.a(textStyle, xwb.F(-1372614088, new SegmentedButtonContent(header, content, spatialSpec, 1), composerImpl), composerImpl, 48);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new h56(header, content, modifier, changed, 9));
        }
    }

    /**
     * Lays out a row of items that share one remembered qt9 scope. xs receives the negated
     * spacing, uu9.a receives NaN and 40, and oh0.X0 applies IntrinsicSize.Min; semantics come
     * from SegmentedButtonSemantics(20). The qt9 handed to content is the type backgroundScaffold
     * takes as its rowScope.
     */
    public static final void paddedContainer(Modifier modifier, float spacing, e91 content, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(2041406825);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | 0x30;
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            spacing = nt8.a;
            Modifier rowModifier = oh0.X0(uu9.a(SemanticsModifierKt.semantics(modifier, false, new SegmentedButtonSemantics(20)), Float.NaN, 40.0F), IntrinsicSize.Min);
            ek8 rowPolicy = dk8.a(new xs(-spacing, true, new rf()), e48.G, composerImpl, 48);
            int keyHash = u6c.E(composerImpl);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, rowModifier);
            ib1.j.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.o0();
            }
            ct4.N(rowPolicy, composerImpl, e48.S);
            ct4.N(localMap, composerImpl, e48.R);
            Function2 setKeyHash = e48.V;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
                bl1.v(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ct4.N(materialized, composerImpl, e48.P);
            // The qt9 is created once, when its slot is empty, so content receives the same scope
            // object on every pass.
            Object scopeSlot = composerImpl.P();
            if (scopeSlot == Composer.Companion.getEmpty()) {
                scopeSlot = new qt9();
                composerImpl.l0(scopeSlot);
            }
            content.invoke((qt9) scopeSlot, composerImpl, Integer.valueOf(54));
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new PaddedContainerRestart(modifier, spacing, content, changed));
        }
    }

    /**
     * With collect true, returns the download ids in list order with duplicates dropped, and an
     * empty list gives an empty set. With collect false it returns null; downloadsScreen relies on
     * this for groups at the root.
     */
    public static final LinkedHashSet toIdSet(List list, boolean collect) {
        if (collect) {
            LinkedHashSet ids = new LinkedHashSet<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ids.add(((DownloadEntity) iterator.next()).getId());
            }
            return ids;
        }
        return null;
    }

    /**
     * The flag starts false. Its effect object is built again whenever interactionSource changes,
     * and u6c.i receives interactionSource as its key.
     */
    public static final MutableState rememberFlagState(MutableInteractionSource interactionSource, Composer composer) {
        jh3 composerImpl = jh3.of(composer);
        Object stateSlot = composerImpl.P();
        Object empty = Composer.Companion.getEmpty();
        if (stateSlot == empty) {
            stateSlot = f45.Z(Boolean.FALSE);
            composerImpl.l0(stateSlot);
        }
        MutableState state = (MutableState) stateSlot;
        boolean sourceChanged = composerImpl.f(interactionSource);
        Object effect = composerImpl.P();
        if (sourceChanged || effect == empty) {
            // PressedStateEffect receives the source and the state. The state itself survives
            // source changes because its slot is filled only once.
            effect = new PressedStateEffect(interactionSource, state, null, 1);
            composerImpl.l0(effect);
        }
        u6c.i(interactionSource, composerImpl, (Function2) effect);
        return state;
    }

    /**
     * Null-aware equality: identical references, two nulls included, are equal, and a null first
     * against a non-null second is unequal. Otherwise first.equals(second) decides, so an
     * asymmetric equals follows the rules of first.
     */
    public static boolean equalsSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Five theme keys have their own labels; any other key shows theme_violet_night, the same text
     * as "violet_night", under a separate group key.
     */
    public static final String themeDisplayName(String key, jh3 composer) {
        key.getClass();
        switch (key) {
            case "cinema_red":
                return vm5.m(composer, -1284098029, R.string.theme_cinema_red, composer, false);
            case "violet_night":
                return vm5.m(composer, -1284102315, R.string.theme_violet_night, composer, false);
            case "ocean_blue":
                return vm5.m(composer, -1284100141, R.string.theme_ocean_blue, composer, false);
            case "amoled_pure":
                return vm5.m(composer, -1284093580, R.string.theme_amoled_pure, composer, false);
            case "emerald_green":
                return vm5.m(composer, -1284095818, R.string.theme_emerald_green, composer, false);
            default:
                break;
        }
        return vm5.m(composer, -1284091691, R.string.theme_violet_night, composer, false);
    }

    /**
     * Only "software" gets a label other than the hardware one. Every other string, "hardware"
     * included, yields audio_decoder_hardware, with different group keys for the matched and the
     * fallback case.
     */
    public static final String audioDecoderLabel(String decoder, jh3 composer) {
        decoder.getClass();
        if (decoder.equals("hardware")) {
            return vm5.m(composer, 2009061811, R.string.audio_decoder_hardware, composer, false);
        }
        if (decoder.equals("software")) {
            return vm5.m(composer, 2009064051, R.string.audio_decoder_software, composer, false);
        }
        return vm5.m(composer, 2009066099, R.string.audio_decoder_hardware, composer, false);
    }

    /**
     * "ask" and "off" have their own labels, and everything else, not only "auto", shows
     * auto_next_episode_auto.
     */
    public static final String autoNextLabel(String mode, jh3 composer) {
        mode.getClass();
        int groupKey;
        int resId;
        if (mode.equals("ask")) {
            groupKey = 713018839;
            resId = R.string.auto_next_episode_ask;
        } else if (mode.equals("off")) {
            groupKey = 713020887;
            resId = R.string.auto_next_episode_off;
        } else {
            groupKey = 713022904;
            resId = R.string.auto_next_episode_auto;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * Measures the bounds of text between start and end. When a Spanned text has metric-affecting
     * spans inside the range, each run between span transitions is measured with its own paint,
     * and the runs are laid side by side. nextSpanTransition reports transitions after its first
     * argument, so starting at start - 1 lets a span that begins exactly at start count.
     */
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                // Measure each run with its own metric-affecting spans applied.
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                // Run widths add up in right, while top and bottom take the extremes. bounds
                // starts as an empty Rect, so left stays 0, top never rises above 0 and bottom
                // never drops below 0. Two runs 30 and 20 wide give right = 50.
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // runPaint is reset from paint before each run, so one run's span styling does
                    // not carry into the next.
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        // Zero-length spans are skipped and do not change the run's measuring
                        // paint.
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // From API 29 sf.u receives the CharSequence itself; older releases measure
                    // the String form with the same start and end.
                    if (Build.VERSION.SDK_INT >= 29) {
                        sf.u(runPaint, text, start, nextSpanTransition, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, nextSpanTransition, runBounds);
                    }
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            sf.u(paint, text, start, end, bounds);
            return bounds;
        }
        paint.getTextBounds(text.toString(), start, end, bounds);
        return bounds;
    }

    /**
     * Reads the same sy9.b holder that runWithSnapshot starts from.
     */
    public static my9 currentSnapshot() {
        return (my9) sy9.b.g();
    }

    /**
     * Eight server keys have their own resources; any other key reuses the resource of the sixth
     * listed case under a separate group key.
     */
    public static final String dnsServerLabel(String server, jh3 composer) {
        server.getClass();
        switch (server) {
            case "custom":
                return vm5.m(composer, -1950172501, R.string.dns_custom, composer, false);
            case "dns_sb":
                return vm5.m(composer, -1950179481, R.string.dns_sb, composer, false);
            case "google":
                return vm5.m(composer, -1950177813, R.string.dns_google, composer, false);
            case "system":
                return vm5.m(composer, -1950174293, R.string.dns_system, composer, false);
            case "digitale_gesellschaft":
                return vm5.m(composer, -1950181734, R.string.dns_digitale_gesellschaft, composer, false);
            case "cloudflare":
                return vm5.m(composer, -1950186001, R.string.dns_cloudflare, composer, false);
            case "quad9":
                return vm5.m(composer, -1950176054, R.string.dns_quad9, composer, false);
            case "mullvad":
                return vm5.m(composer, -1950184052, R.string.dns_mullvad, composer, false);
            default:
                break;
        }
        return vm5.m(composer, -1950170833, R.string.dns_cloudflare, composer, false);
    }

    /**
     * Formats a sync time in milliseconds. 0 means never synced. Today and yesterday use their own
     * templates with the short time. Every other day, past or future, shows the short date and
     * time. Both formats use the configuration's first locale.
     */
    public static final String lastSyncLabel(long timestamp, jh3 composer) {
        // The outer b0 is closed by the final p(false), or for 0 by the p(false) before the early
        // return; each inner branch opens and closes its own group.
        composer.b0(-978279954);
        if (timestamp == 0L) {
            String never = vm5.m(composer, 1710042853, R.string.last_sync_never, composer, false);
            composer.p(false);
            return never;
        }
        composer.b0(1710088020);
        composer.p(false);
        // LocaleList.get returns null when the list has no entry at that index, and
        // Locale.getDefault() is used then.
        Locale locale = composer.j(hh.a).getLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Date date = new Date(timestamp);
        DateFormat timeInstance = DateFormat.getTimeInstance(3, locale);
        DateFormat dateInstance = DateFormat.getDateInstance(3, locale);
        String time = timeInstance.format(date);
        String day = dateInstance.format(date);
        String label;
        // DateUtils.isToday compares against the current day in the device time zone, so a sync a
        // few minutes before midnight counts as yesterday once the day changes.
        if (DateUtils.isToday(timestamp)) {
            composer.b0(470820290);
            time.getClass();
            label = p15.G(R.string.last_sync_today_at, new Object[]{time}, composer);
            composer.p(false);
        } else {
            Calendar yesterday = Calendar.getInstance();
            Calendar synced = Calendar.getInstance();
            synced.setTimeInMillis(timestamp);
            // Yesterday is found by moving a Calendar back one day in field 6 (DAY_OF_YEAR) and
            // comparing field 1 (YEAR) and DAY_OF_YEAR. Across a year boundary this still matches
            // the last day of the previous year.
            yesterday.add(6, -1);
            int unused = 1 & 1;
            if (yesterday.get(1) == synced.get(1) && yesterday.get(6) == synced.get(6)) {
                composer.b0(470823078);
                time.getClass();
                label = p15.G(R.string.last_sync_yesterday_at, new Object[]{time}, composer);
                composer.p(false);
            } else {
                composer.b0(470825426);
                day.getClass();
                time.getClass();
                label = p15.G(R.string.last_sync_on_date_at_time, new Object[]{day, time}, composer);
                composer.p(false);
            }
        }
        composer.p(false);
        return label;
    }

    /**
     * "mediacodec" and "no" (shown with the software label) are matched; any other value shows
     * mpv_hwdec_mediacodec_copy.
     */
    public static final String hwDecodeLabel(String mode, jh3 composer) {
        mode.getClass();
        int groupKey;
        int resId;
        if (mode.equals("mediacodec")) {
            groupKey = 1269516575;
            resId = R.string.mpv_hwdec_mediacodec;
        } else if (mode.equals("no")) {
            groupKey = 1269518557;
            resId = R.string.mpv_hwdec_software;
        } else {
            groupKey = 1269520484;
            resId = R.string.mpv_hwdec_mediacodec_copy;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * Only "mediacodec_embed" selects mpv_vo_embed; every other value is labelled mpv_vo_gpu.
     */
    public static final String videoOutputLabel(String output, jh3 composer) {
        output.getClass();
        int groupKey;
        int resId;
        if (output.equals("mediacodec_embed")) {
            groupKey = -631387621;
            resId = R.string.mpv_vo_embed;
        } else {
            groupKey = -631385895;
            resId = R.string.mpv_vo_gpu;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * 100892, 108339 and 116845 are the hashCode values of "exo", "mpv" and "vlc"; for "exo" that
     * is 101 * 961 + 120 * 31 + 111. Each is confirmed with equals, and unmatched engines show the
     * exo label under a separate group key.
     */
    public static final String playerEngineLabel(String engine, jh3 composer) {
        engine.getClass();
        int hashCode = engine.hashCode();
        if (hashCode != 100892) {
            if (hashCode != 108339) {
                if (hashCode == 116845 && engine.equals("vlc")) {
                    return vm5.m(composer, 484310969, R.string.player_engine_vlc, composer, false);
                }
            } else if (engine.equals("mpv")) {
                return vm5.m(composer, 484312889, R.string.player_engine_mpv, composer, false);
            }
        } else if (engine.equals("exo")) {
            return vm5.m(composer, 484309049, R.string.player_engine_exo, composer, false);
        }
        return vm5.m(composer, 484314777, R.string.player_engine_exo, composer, false);
    }

    /**
     * "elapsed_total", "bar_only" and "remaining" have labels. Any other mode, including one whose
     * hash collides but fails equals, falls back to progress_display_percentage with the same
     * group key in every fallback branch.
     */
    public static final String progressDisplayLabel(String mode, jh3 composer) {
        mode.getClass();
        int hashCode = mode.hashCode();
        int groupKey;
        int resId;
        if (hashCode != -1935441215) {
            if (hashCode != -1754861480) {
                if (hashCode == 869838326 && mode.equals("remaining")) {
                    groupKey = 301302208;
                    resId = R.string.progress_display_remaining;
                } else {
                    groupKey = 301307041;
                    resId = R.string.progress_display_percentage;
                }
            } else if (mode.equals("bar_only")) {
                groupKey = 301299839;
                resId = R.string.progress_display_bar_only;
            } else {
                groupKey = 301307041;
                resId = R.string.progress_display_percentage;
            }
        } else if (mode.equals("elapsed_total")) {
            groupKey = 301304740;
            resId = R.string.progress_display_elapsed_total;
        } else {
            groupKey = 301307041;
            resId = R.string.progress_display_percentage;
        }
        return vm5.m(composer, groupKey, resId, composer, false);
    }

    /**
     * 0 means manual sync only, and 12, 24, 48 and 168 have fixed texts. Any other value fills
     * every_x_hours with the hour count cast to int, so 6 shows that template with 6.
     */
    public static final String syncIntervalLabel(long hours, jh3 composer) {
        if (hours == 0L) {
            return vm5.m(composer, 1944534561, R.string.manual_only_short, composer, false);
        }
        if (hours == 12L) {
            return vm5.m(composer, 1944536414, R.string.every_12_hours, composer, false);
        }
        if (hours == 24L) {
            return vm5.m(composer, 1944538174, R.string.every_24_hours, composer, false);
        }
        if (hours == 48L) {
            return vm5.m(composer, 1944539934, R.string.every_48_hours, composer, false);
        }
        if (hours == 168L) {
            return vm5.m(composer, 1944541723, R.string.weekly_once, composer, false);
        }
        composer.b0(1944543436);
        String label = p15.G(R.string.every_x_hours, new Object[]{(int) hours}, composer);
        composer.p(false);
        return label;
    }

    /**
     * "fit", "fill" and "zoom" are matched by hash and then equals; unknown modes show the fit
     * label under a separate group key.
     */
    public static final String resizeModeLabel(String mode, jh3 composer) {
        mode.getClass();
        int hashCode = mode.hashCode();
        if (hashCode != 101393) {
            if (hashCode != 3143043) {
                if (hashCode == 3744723 && mode.equals("zoom")) {
                    return vm5.m(composer, -1736954363, R.string.resize_label_zoom, composer, false);
                }
            } else if (mode.equals("fill")) {
                return vm5.m(composer, -1736952411, R.string.resize_label_fill, composer, false);
            }
        } else if (mode.equals("fit")) {
            return vm5.m(composer, -1736956284, R.string.resize_label_fit, composer, false);
        }
        return vm5.m(composer, -1736950524, R.string.resize_label_fit, composer, false);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so Java asks for no throws clause
        // there. The cast is unchecked and does nothing at run time, so the caught Throwable, for
        // example a GeneralSecurityException, propagates as it is. The RuntimeException return
        // type lets callers write throw rethrow(thrown), which ends the path for Java's flow
        // analysis.
        throw (T) thrown;
    }
}
