/*
 * Static helpers and Compose screens for a video player app. Small helpers check or reshape input
 * before passing it to native code through B (language tags, a message and its keys), format and
 * parse strings leniently, and build vector icons once, keeping them in static fields.
 * MoviePlayerScreen collects PlayerViewModel flows into state and remembers values that are
 * rebuilt when the view model's player key changes. It starts effects that feed that state back to
 * the view model, then shows a loading box, an error text, or the video surface with a menu panel
 * or the playback controls over it. The one-line read and is helpers unwrap those states, and the
 * badge and banner composables draw label chips.
 */
package app.core;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.activity.compose.BackHandlerKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import android.text.TextUtils;
import android.util.Rational;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import tv.iptvtitan.app.R;

import app.lorrizo.B;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.IntSize;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.descriptors.SerialKind;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class PlayerUtils5 {
    public static ImageVector cachedIcon;
    public static final int $stable = 0;
    /**
     * Filled by getPauseIcon on its first call and returned from then on; null until that call.
     */
    public static ImageVector pauseIcon;
    /**
     * Filled by getReplayIcon on its first call and returned from then on; null until that call.
     */
    public static ImageVector replayIcon;
    public static ImageVector placeholderIcon;
    /**
     * Filled by getSortIcon on its first call and returned from then on; null until that call.
     */
    public static ImageVector sortIcon;

    /**
     * Narrows a long to a byte, first passing wt4.h the value and whether it fits in an unsigned
     * byte.
     */
    public static byte toByteChecked(long value) {
        // value >> 8 == 0 holds only for 0 through 255: the shift keeps the sign, so -1 >> 8 is
        // -1, and 256 >> 8 is 1. What a false condition leads to is decided by wt4.h.
        wt4.h(value, "out of range: %s", value >> 8 == 0L);
        // Values from 128 to 255 pass the check but wrap to negative bytes, e.g. 200 becomes -56.
        return (byte) (int) value;
    }

    /**
     * Rebuilds a parcelable from its marshalled bytes: the whole array is loaded into a pooled
     * Parcel, creator reads it from the start, and the parcel goes back to the pool before the
     * result is returned.
     */
    public static SafeParcelable unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
        kt4.r(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the data position at the end of the loaded bytes, so without rewinding
        // to 0 the creator would start reading past the data.
        parcel.setDataPosition(0);
        // The cast throws ClassCastException if creator builds an object that is not a
        // SafeParcelable.
        SafeParcelable result = (SafeParcelable) creator.createFromParcel(parcel);
        // After recycle the parcel may be handed out again by Parcel.obtain, so it must not be
        // touched past this point.
        parcel.recycle();
        return result;
    }

    /**
     * Maps a player type to an index: "exo" gives 1, "mpv" 2, "vlc" 3 and anything else 0. The
     * hash code picks a candidate and equals confirms it, so a different string sharing one of
     * those hashes still gets 0. Matching is case sensitive ("EXO" gives 0), and a null argument
     * fails at hashCode().
     */
    public static int playerTypeIndex(String playerType) {
        int hashCode = playerType.hashCode();
        if (hashCode != 100892) {
            if (hashCode != 108339) {
                if (hashCode == 116845 && playerType.equals("vlc")) {
                    return 3;
                }
            } else if (playerType.equals("mpv")) {
                return 2;
            }
        } else if (playerType.equals("exo")) {
            return 1;
        }
        return 0;
    }

    /**
     * Builds the pause icon from two filled path shapes on first use and caches it in pauseIcon,
     * so each later call returns the same ImageVector.
     */
    public static final ImageVector getPauseIcon() {
        ImageVector cached = PlayerUtils5.pauseIcon;
        if (cached != null) {
            return cached;
        }
        // The builder gets the icon name and four 24.0F sizes; the path coordinates below all lie
        // within 0 to 24.
        fy3 builder = new fy3("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = k7b.a;
        rz9 fill = new rz9(f51.b);
        mf7 path = new mf7();
        path.i(6.0F, 19.0F);
        path.f(4.0F);
        path.g(10.0F, 5.0F);
        ts7.y(path, 6.0F, 5.0F, 14.0F);
        path.i(14.0F, 5.0F);
        path.r(14.0F);
        path.f(4.0F);
        path.g(18.0F, 5.0F);
        path.f(-4.0F);
        path.b();
        // fy3.a adds the node list collected in path.a to the builder with the fill created above;
        // builder.b() then produces the finished vector.
        fy3.a(builder, path.a, 0, fill, 2);
        return PlayerUtils5.pauseIcon = builder.b();
    }

    /**
     * Builds the replay icon from one filled path of lines and curves on first use and caches it
     * in replayIcon.
     */
    public static final ImageVector getReplayIcon() {
        ImageVector cached = PlayerUtils5.replayIcon;
        if (cached != null) {
            return cached;
        }
        // Same name-and-size setup as the pause icon; only the path nodes that follow differ.
        fy3 builder = new fy3("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = k7b.a;
        rz9 fill = new rz9(f51.b);
        mf7 path = new mf7();
        path.i(12.0F, 5.0F);
        path.q(1.0F);
        path.g(7.0F, 6.0F);
        path.h(5.0F, 5.0F);
        path.q(7.0F);
        path.d(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.m(-2.69F, 6.0F, -6.0F, 6.0F);
        path.m(-6.0F, -2.69F, -6.0F, -6.0F);
        path.e(4.0F);
        path.d(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.m(8.0F, -3.58F, 8.0F, -8.0F);
        path.m(-3.58F, -8.0F, -8.0F, -8.0F);
        path.b();
        ArrayList nodes = path.a;
        int unusedMask = 1 ^ 2;
        fy3.a(builder, nodes, 0, fill, 2);
        return PlayerUtils5.replayIcon = builder.b();
    }

    /**
     * Builds the sort icon on first use and caches it in sortIcon; part of its path is added
     * through the ts7 and v24 helpers rather than directly on path.
     */
    public static final ImageVector getSortIcon() {
        ImageVector cached = PlayerUtils5.sortIcon;
        if (cached != null) {
            return cached;
        }
        fy3 builder = new fy3("Filled.Sort", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = k7b.a;
        rz9 fill = new rz9(f51.b);
        mf7 path = new mf7();
        path.i(3.0F, 18.0F);
        path.f(6.0F);
        path.r(-2.0F);
        ts7.y(path, 3.0F, 16.0F, 2.0F);
        path.i(3.0F, 6.0F);
        path.r(2.0F);
        path.f(18.0F);
        ts7.z(path, 21.0F, 6.0F, 3.0F, 6.0F);
        v24.u(path, 3.0F, 13.0F, 12.0F, -2.0F);
        ts7.y(path, 3.0F, 11.0F, 2.0F);
        fy3.a(builder, path.a, 0, fill, 2);
        // Caching here means a later change to the path code shows only after the process starts
        // fresh, since sortIcon is never cleared.
        return PlayerUtils5.sortIcon = builder.b();
    }

    /**
     * Looks up a string resource through the Context supplied by the composition rather than a
     * stored one.
     */
    public static final String resourceString(Composer composer, int resId) {
        hi2 configurationLocal = hh.a;
        jh3 comp = jh3.of(composer);
        // The configuration is read through comp.j and dropped; only the context read on the next
        // line supplies the string.
        comp.j(configurationLocal);
        // getString throws Resources.NotFoundException when resId is not a string resource of this
        // context.
        return ((Context) comp.j(hh.b)).getResources().getString(resId);
    }

    /**
     * Combines four parts with the usual 31 multiplier: descriptor.getSerialName()'s hash, the type
     * parameters, a hash over every descriptor.getElementDescriptor(k).getSerialName() and a hash over every descriptor.getElementDescriptor(k).getKind().
     * Order matters in both lists. Null entries count as 0, and a null typeParameters array hashes
     * to 0.
     */
    public static final int descriptorHashCode(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        // Starts the 31-multiplier chain with the serial name, then folds in the type-parameter
        // array hash; a null array contributes 0.
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            // remaining counts down from descriptor.getElementsCount(), so the index counts up from 0: with getElementsCount() =
            // 3 the loop visits 0, 1 and 2. getElementsCount() is re-read on every pass and must not change
            // during the loop.
            String name = descriptor.getElementDescriptor(descriptor.getElementsCount() - remaining).getSerialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
            remaining--;
        }
        // The kinds pass walks the same indexes as the names pass but keeps its own sub-hash, so
        // swapping two elements' names changes namesHash while kindsHash stays equal when their
        // kinds match.
        int kindsRemaining = descriptor.getElementsCount();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            SerialKind kind = descriptor.getElementDescriptor(descriptor.getElementsCount() - kindsRemaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
            kindsRemaining--;
        }
        // With no elements, namesHash and kindsHash both stay 1, so the result reduces to (result
        // * 31 + 1) * 31 + 1.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    // Three non-empty dot-separated parts made of letters, digits, '_', '-' or '='.
    public static boolean looksLikeJwt(String token) {
        // Null, empty and whitespace-only tokens fail at once.
        if (token != null && !StringsKt.isBlank(token)) {
            String lower = token.toLowerCase(Locale.ROOT);
            // The lowercase copy makes the check case-insensitive: "ERROR.x.y" and "a.Error.b"
            // both fail.
            if (!StringsKt.contains(lower, "error", false)) {
                // The split is on the literal ".": "a.b.c" gives three parts, "a.b.c.d" four and
                // "a.b" two, and only exactly three go on.
                List parts = StringsKt.split(token, new String[]{"."}, false, 0);
                if (parts.size() == 3) {
                    // An empty part, as in "a..c" or ".b.c", returns false before its characters
                    // are checked.
                    for (String part : (List<String>) parts) {
                        if (part.length() <= 0) {
                            return false;
                        }
                        for (int i = 0; i < part.length(); i++) {
                            char ch = part.charAt(i);
                            // Character.isLetterOrDigit accepts any Unicode letter or digit, not
                            // only ASCII, while '+', '/' and spaces are rejected.
                            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != '=') {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // Tag, language and ISO3 language separated by NUL characters, for the native matcher.
    public static byte[] languageTagBytes(String tag) {
        // A null result tells callers such as languagesMatch to skip the native call.
        if (tag == null) {
            return null;
        }
        String trimmed = StringsKt.trim(tag).toString();
        // Trimming first means "  " counts as empty and returns null.
        if (trimmed.length() <= 0) {
            return null;
        }
        // normalized, built by two StringUtils.p2 passes with '-' and '_', is the first field of
        // the result, while the Locale below is parsed from trimmed, not normalized.
        String normalized = StringUtils.p2(StringUtils.p2(trimmed, '-'), '_');
        // equalsIgnoreCase makes "UND" and "Und" return null as well.
        if (normalized.equalsIgnoreCase("und")) {
            return null;
        }
        Locale locale;
        try {
            // Underscores become hyphens so forms like "en_US" parse as BCP 47 tags; any Throwable
            // from parsing leaves locale null and both later fields empty.
            locale = Locale.forLanguageTag(trimmed.replace('_', '-'));
        } catch (Throwable e) {
            locale = null;
        }
        String language = locale != null ? locale.getLanguage() : null;
        if (language == null) {
            language = "";
        }
        String iso3 = "";
        String iso3Value;
        try {
            // getISO3Language throws MissingResourceException when the language has no
            // three-letter code; that case and a null locale both leave iso3 as "".
            iso3Value = locale != null ? locale.getISO3Language() : null;
        } catch (Throwable e) {
            iso3Value = null;
        }
        if (iso3Value != null) {
            iso3 = iso3Value;
        }
        // The extra 2 is room for the two '\0' separators, e.g. "en", "en" and "eng" give 2 + 2 +
        // 3 + 2 = 9 chars.
        int capacity = iso3.length() + normalized.length() + language.length() + 2;
        return new StringBuilder(capacity).append(normalized).append('\0').append(language).append('\0')
                .append(iso3).toString().getBytes(Charsets.UTF_8);
    }

    /**
     * Compares two language tags through B.n5; the result is false when either tag gives null
     * bytes, when the native library is not available, or when linking fails.
     */
    public static boolean languagesMatch(String first, String second) {
        byte[] firstBytes = languageTagBytes(first);
        if (firstBytes != null) {
            byte[] secondBytes = languageTagBytes(second);
            // second is only converted when first produced bytes, so a null first never reaches
            // languageTagBytes(second).
            if (secondBytes != null && NativeLib.loader.isAvailable()) {
                try {
                    return B.n5(firstBytes, secondBytes);
                } catch (LinkageError e) {
                    // A LinkageError marks NativeLib.status as -1 and answers false rather than
                    // propagating the error.
                    NativeLib.status = -1;
                    return false;
                }
            }
        }
        return false;
    }

    public static final Flow channelFlowOf(Function2 block) {
        st7 producer = new st7(block, null, 3);
        int unusedMask = 3 ^ 7;
        return gh.o(new vf1(producer, 7), -2);
    }

    /**
     * Asks B.n10 for a packed language code and unpacks it into a 2- or 3-letter lowercase string,
     * or null when the input, the library or the packed value does not qualify.
     */
    public static String nativeLanguageCode(String tag) {
        if (tag == null) {
            return null;
        }
        String trimmed = StringsKt.trim(tag).toString();
        if (trimmed.length() <= 0) {
            return null;
        }
        byte[] bytes = trimmed.toLowerCase(Locale.ROOT).getBytes(Charsets.UTF_8);
        // Input over 1024 UTF-8 bytes or an unavailable native library returns null without the
        // call; lowercasing with Locale.ROOT keeps the bytes independent of the device locale.
        if (bytes.length > 1024 || !NativeLib.loader.isAvailable()) {
            return null;
        }
        int packed;
        try {
            packed = B.n10(bytes);
        } catch (LinkageError e) {
            NativeLib.status = -1;
            return null;
        }
        // High byte holds the code length, lower bytes the lowercase letters.
        int length = packed >>> 24;
        // Only lengths 2 and 3 are accepted, so the letters use at most bytes 0 to 2 and never
        // overlap the length byte. For example packed 0x02006E65 has length 2, byte 0 = 0x65 'e'
        // and byte 1 = 0x6E 'n', giving "en".
        if (2 <= length && length < 4) {
            StringBuilder builder = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                int ch = packed >>> i * 8 & 0xff;
                // Any byte outside 97 to 122 ('a' to 'z') rejects the whole code, so uppercase
                // letters or digits give null.
                if (97 > ch || ch >= 123) {
                    return null;
                }
                builder.append((char) ch);
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Checks a message against up to 16 keys of 32 bytes each through B.n7, returning false at
     * every guard that fails and on a LinkageError.
     */
    public static boolean verifyWithKeys(String message, ArrayList keys) {
        if (message != null && !StringsKt.isBlank(message)) {
            byte[] bytes = message.getBytes(Charsets.UTF_8);
            // The message must be non-blank and at most 96 UTF-8 bytes; a 97-byte message returns
            // false before the keys are looked at.
            if (bytes.length != 0 && bytes.length <= 96 && keys != null) {
                List keyList;
                try {
                    // A RuntimeException while building the list from keys counts as a failed
                    // check.
                    keyList = ListUtils.W0(keys);
                } catch (RuntimeException e) {
                    return false;
                }
                // Between 1 and 16 keys are accepted; a single key of any other length than 32
                // rejects the whole set.
                if (!keyList.isEmpty() && keyList.size() <= 16) {
                    for (Object key : keyList) {
                        if (((byte[]) key).length != 32) {
                            return false;
                        }
                    }
                    // The keys are packed back to back, 32 bytes each, so 3 keys give a 96-byte
                    // array.
                    byte[] packed = new byte[keyList.size() * 32];
                    Iterator iterator = keyList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object key = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            CollectionUtils.T();
                            throw null;
                        }
                        // Each key goes into the slot starting at index * 32: the third key, index
                        // 2, starts at byte 64.
                        gu.Z((byte[]) key, packed, index * 32, 0, 0, 12);
                        index = next;
                    }
                    if (NativeLib.loader.isAvailable()) {
                        try {
                            // The key count is passed along with the packed array so the native
                            // side can split it into 32-byte keys.
                            return B.n7(bytes, packed, keyList.size());
                        } catch (LinkageError e) {
                            NativeLib.status = -1;
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns x and y scale factors for the video surface from an aspect mode and the container
     * size, relative to a fit pair derived from the container's own ratio.
     */
    public static final Pair computeContentScale(String aspectRatio, float videoW, float videoH, float containerW, float containerH) {
        Float one = 1.0F;
        // A container with zero or negative width or height returns (1, 1) without looking at
        // aspectRatio.
        if (!(containerW <= 0.0F) && !(containerH <= 0.0F)) {
            // For a 1920 by 1080 container fitX is min(1, 1.78) = 1 and fitY is min(1, 0.5625) =
            // 0.5625; the smaller side always gets the factor below 1.
            float fitX = Math.min(1.0F, containerW / containerH);
            float fitY = Math.min(1.0F, containerH / containerW);
            Pair scale;
            // aspectRatio must be non-null, since equals is called on it; the modes are matched
            // exactly and case sensitively.
            if (aspectRatio.equals("zoom")) {
                // zoom scales the fit pair up until its smaller value reaches 1: with fitY 0.5625
                // the factor is 1.78, giving (1.78, 1) and, after the division below, (1.78,
                // 1.78).
                float factor = 1.0F / Math.min(fitX, fitY);
                scale = new Pair(fitX * factor, factor * fitY);
            } else if (aspectRatio.equals("fill")) {
                // fill gives (1, 1), which the division below turns into (1, 1.78) for a 1920 by
                // 1080 container, stretching only the shorter side.
                scale = new Pair(one, one);
            } else if (aspectRatio.equals("manual")) {
                // manual multiplies in the fit values, which the final division removes again, so
                // the result is (videoW, videoH).
                scale = new Pair(videoW * fitX, videoH * fitY);
            } else {
                Number ratio = AspectRatios.toAspectRatio(aspectRatio);
                if (ratio != null) {
                    float ratioValue = ratio.floatValue();
                    float containerRatio = containerW / containerH;
                    // A numeric ratio is compared with the container ratio: 4:3 (1.33) in a 1.78
                    // container gives (0.75, 1) and, after division, (0.75, 1.78).
                    scale = new Pair(Math.min(1.0F, ratioValue / containerRatio), Math.min(1.0F, containerRatio / ratioValue));
                } else {
                    // An unknown mode, one toAspectRatio gives null for, keeps the fit pair, which
                    // divides down to (1, 1).
                    scale = new Pair(fitX, fitY);
                }
            }
            float scaleX = ((Number) scale.getFirst()).floatValue();
            float scaleY = ((Number) scale.getSecond()).floatValue();
            // Dividing by the fit pair makes every result relative to it, so modes can be compared
            // as multipliers of one base size.
            return new Pair(scaleX / fitX, scaleY / fitY);
        }
        return new Pair(one, one);
    }

    /**
     * Scrambles an int with a multiply, a rotate and a second multiply; both multipliers are odd,
     * so every int maps to a distinct int, and 0 maps to 0.
     */
    public static int mixHash(int hash) {
        // Multiplying as long and casting back keeps the low 32 bits, the same as an int
        // multiplication.
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    /**
     * Finds the package that owns the app's resources through a resource id known to exist, which
     * can differ from context.getPackageName().
     */
    public static String resourcePackageName(Context context) {
        try {
            // When that resource is missing, the fallback is the context's own package name.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    /**
     * Pulls the error message out of a JSON string with sa3, returning null for an empty string
     * and throwing hwb when parsing fails or gives no message; a null string fails at isEmpty.
     */
    public static String parseErrorMessage(String json) throws hwb {
        if (!json.isEmpty()) {
            try {
                sa3 parser = new sa3(11);
                parser.zza(json);
                // An empty or null parser.b means the JSON held no message, and the JSON itself is
                // put into the exception text.
                if (TextUtils.isEmpty(parser.b)) {
                    throw new hwb("No error message: ".concat(json));
                }
                return parser.b;
            } catch (Exception e) {
                // Any exception from parsing is wrapped into hwb with its message after the "Json
                // conversion failed! " prefix and kept as the cause.
                throw new hwb(ts7.o("Json conversion failed! ", e.getMessage()), e);
            }
        }
        return null;
    }

    /**
     * Replaces each "%s" in template with the next argument in order, without throwing on count
     * mismatches or failing toString calls.
     */
    public static String formatLenient(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // The capacity adds 16 chars per argument to the template length; this only sizes the
        // buffer and does not limit the output.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int unusedShift = 6 >> 0;
        int start = 0;
        int total;
        while (true) {
            total = args.length;
            if (argIndex >= total) {
                break;
            }
            // Only the exact "%s" pair is replaced; "%d" or a lone "%" are copied as they are.
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(toStringLenient(args[argIndex]));
            // Skipping the two placeholder chars moves the search past the one just filled.
            start = placeholder + 2;
            argIndex++;
        }
        // Whatever follows the last filled placeholder is copied, including any "%s" left over
        // when the arguments run out: "a %s b %s" with one argument 1 gives "a 1 b %s".
        builder.append(template, start, template.length());
        // Surplus arguments are appended in brackets: "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
        if (argIndex < total) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(toStringLenient(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Runs parser.zza on json and wraps any exception in hwb with the "Json conversion failed! "
     * prefix, keeping the cause.
     */
    public static tyb convertJsonWith(String json, tyb parser) throws hwb {
        try {
            return parser.zza(json);
        } catch (Exception e) {
            throw new hwb(ts7.o("Json conversion failed! ", e.getMessage()), e);
        }
    }

    /**
     * Turns any value into a string: null becomes "null", and a toString that throws yields an
     * identity text instead of propagating.
     */
    public static String toStringLenient(Object value) {
        if (value == null) {
            return "null";
        }
        // Only Exception is caught, so Errors thrown from toString still propagate.
        try {
            return value.toString();
        } catch (Exception e) {
            String className = value.getClass().getName();
            // The class name and identity hash identify the object without calling its toString a
            // second time.
            String hash = Integer.toHexString(System.identityHashCode(value));
            int classNameLength = className.length();
            int hashLength = String.valueOf(hash).length();
            String identity = vm5.k(new StringBuilder(classNameLength + 1 + hashLength), className, "@", hash);
            // The failure is logged at WARNING with the exception attached, then answered with a
            // placeholder string.
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(identity), e);
            String exceptionName = e.getClass().getName();
            // The capacity covers identity plus 8 chars for the "<" and " threw " pieces, then 1
            // more for the closing ">".
            int prefixLength = identity.length() + 8;
            int exceptionNameLength = exceptionName.length();
            StringBuilder builder = new StringBuilder(prefixLength + exceptionNameLength + 1);
            xb1.u(builder, "<", identity, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }

    /**
     * Shows the player screen for one movie. It resolves or reuses the view model and review
     * store, collects their state, remembers player-bound values keyed on the player key, and
     * starts effects that feed state changes back to the view model. It then shows a loading box,
     * an error text, or the video surface with a menu panel or controls, followed by a dialog and
     * a related list. Every exit that reaches comp.u() registers a MoviePlayerScreenRestart with
     * the same arguments.
     */
    public static final void MoviePlayerScreen(int movieId, String title, Function0 onBack, long resumePosition, PlayerViewModel viewModel,
            ReviewStore reviewStore, Function1 onPlayTrailer, Composer composer, int changed) {
        pb0 overlayAlignment = e48.f;
        Function2 setModifier = e48.P;
        bu0 hashApplier = e48.W;
        Function2 setHash = e48.V;
        Function2 setLocals = e48.R;
        Function2 setMeasurePolicy = e48.S;
        jh3 comp = jh3.of(composer);
        comp.d0(-1389063312);
        // dirty merges changed with comp comparisons of movieId, title, onBack, resumePosition and
        // onPlayTrailer against the last pass; viewModel and reviewStore are not compared here.
        int dirty = changed | (comp.d(movieId) ? 4 : 2) | (comp.f(title) ? 32 : 16) | (comp.h(onBack) ? 256 : 128)
                | (comp.e(resumePosition) ? 2048 : 1024) | 0x12000 | (comp.h(onPlayTrailer) ? 1048576 : 524288);
        ScopeUpdateScope scope;
        MoviePlayerScreenRestart restart;
        PlayerViewModel vm;
        ReviewStore store;
        // When comp.S says the body need not run, the final else branch skips it and keeps the
        // passed view model and store for the restart.
        if (comp.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            comp.X();
            int flags;
            // With bit 1 of changed set and comp.B() false, the passed viewModel and reviewStore
            // are used; otherwise both are looked up from the current ViewModelStoreOwner, so the
            // parameters act only as defaults.
            if ((changed & 1) != 0 && !comp.B()) {
                comp.V();
                store = reviewStore;
                flags = dirty & ~0x7e000;
                vm = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, 0);
                // Without an owner, vx.l receives the message and the function returns before any
                // restart scope is registered.
                if (owner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory ownerScope = oh0.S0(wt4.C(owner), comp);
                CreationExtras extras = wt4.B(owner);
                // The view model is created or fetched through kt4.U for the owner's Factory and
                // CreationExtras; the store is looked up the same way on the next lines.
                vm = (PlayerViewModel) kt4.U(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), owner, null, ownerScope, extras, comp);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, 0);
                if (storeOwner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory storeOwnerScope = oh0.S0(wt4.C(storeOwner), comp);
                CreationExtras storeExtras = wt4.B(storeOwner);
                store = (ReviewStore) kt4.U(Reflection.getOrCreateKotlinClass(ReviewStore.class), storeOwner, null, storeOwnerScope, storeExtras, comp);
                flags = dirty & ~0x7e000;
            }
            comp.q();
            MutableStateFlow sourceFlow = vm.v;
            StateFlow positionFlow = vm.o0;
            // Each l35.o call turns a view model flow into state read in this pass; l35.n also
            // receives a value of the flow's type, such as 10 for the step and "fit" for the
            // aspect mode.
            MutableState sourceState = l35.o(sourceFlow, comp);
            State stepState = l35.n(vm.d0, 10, comp, 48, 2);
            State nameState = l35.o(vm.x, comp);
            MutableState headerState = l35.o(vm.H, comp);
            MutableState indexState = l35.o(vm.z, comp);
            MutableState seekTargetState = l35.o(vm.B, comp);
            MutableState loadingState = l35.o(vm.D, comp);
            State errorState = l35.o(vm.F, comp);
            MutableState savedPositionState = l35.o(vm.L, comp);
            l35.n(vm.Y, "medium", comp, 48, 2);
            l35.n(vm.Z, "white", comp, 48, 2);
            l35.n(vm.a0, "transparent", comp, 48, 2);
            l35.n(vm.b0, "outline", comp, 48, 2);
            l35.n(vm.c0, "normal", comp, 48, 2);
            Context context = comp.j(hh.b);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Configuration configuration = comp.j(hh.a);
            // Slots are read from comp.P in a fixed order on every pass; a slot equal to
            // Composer.Companion.getEmpty() is new, so its value is built and stored with comp.l0.
            // Adding, removing or reordering slot reads shifts which stored value each later read
            // receives.
            Object mainScopeSlot = comp.P();
            Object empty = Composer.Companion.getEmpty();
            if (mainScopeSlot == empty) {
                mainScopeSlot = u6c.y(comp);
                comp.l0(mainScopeSlot);
            }
            CoroutineScope mainScope = (CoroutineScope) mainScopeSlot;
            // A second scope is kept apart from mainScope and is handed to the two LaunchOnSignal
            // gestures further down.
            Object gestureScopeSlot = comp.P();
            if (gestureScopeSlot == empty) {
                gestureScopeSlot = u6c.y(comp);
                comp.l0(gestureScopeSlot);
            }
            CoroutineScope gestureScope = (CoroutineScope) gestureScopeSlot;
            hn7 visibility = yd9.b0(false, comp, 1);
            State menuVisibleState = l35.o(vm.l0, comp);
            MutableState panelOpenState = l35.o(vm.m0, comp);
            MutableState panelTitleState = l35.o(vm.n0, comp);
            MutableState positionState = l35.o(positionFlow, comp);
            MutableState panelPositionState = l35.o(vm.p0, comp);
            MutableState panelFlagState = l35.o(vm.q0, comp);
            State panelErrorState = l35.o(vm.r0, comp);
            MutableState panelModeState = l35.o(vm.s0, comp);
            String aspectMode = readAspectMode(l35.n(vm.V, "fit", comp, 48, 2));
            int shiftedFlags = flags << 3;
            int positionFlags = flags & 0x1c00;
            // The transform for this movie is built from "MOVIE", movieId, the aspect mode and
            // resumePosition, with parts of flags passed along.
            ImageTransformState transform = h85.z("MOVIE", movieId, aspectMode, resumePosition, comp, shiftedFlags & 0x70 | 6 | positionFlags);
            MutableState keyState = l35.o(vm.X, comp);
            // Slots tested with comp.d(readKey(keyState)) are rebuilt when the player key read
            // from vm.X changes: the player from vm.C(), and the ready, primary, secondary,
            // applied and seek-applied flags, which start again at false.
            boolean playerChanged = comp.d(readKey(keyState));
            Object playerSlot = comp.P();
            if (playerChanged || playerSlot == empty) {
                playerSlot = vm.C();
                comp.l0(playerSlot);
            }
            MpvPlayer player = (MpvPlayer) playerSlot;
            boolean readyChanged = comp.d(readKey(keyState));
            Object readySlot = comp.P();
            if (readyChanged || readySlot == empty) {
                readySlot = f45.Z(Boolean.FALSE);
                comp.l0(readySlot);
            }
            MutableState readyState = (MutableState) readySlot;
            MutableState autoPipState = l35.o(vm.N, comp);
            MutableState loadFailedState = l35.o(vm.P, comp);
            MutableState closeRequestState = l35.o(vm.R, comp);
            // The pending selection, PiP, toggle, scale, offset and size slots are not keyed, so
            // they survive a player key change.
            Object pendingSelectionSlot = comp.P();
            if (pendingSelectionSlot == empty) {
                pendingSelectionSlot = f45.Z(null);
                comp.l0(pendingSelectionSlot);
            }
            MutableState pendingSelectionState = (MutableState) pendingSelectionSlot;
            boolean primaryChanged = comp.d(readKey(keyState));
            Object primaryFlagSlot = comp.P();
            if (primaryChanged || primaryFlagSlot == empty) {
                primaryFlagSlot = f45.Z(Boolean.FALSE);
                comp.l0(primaryFlagSlot);
            }
            MutableState primaryFlagState = (MutableState) primaryFlagSlot;
            boolean secondaryChanged = comp.d(readKey(keyState));
            Object secondaryFlagSlot = comp.P();
            if (secondaryChanged || secondaryFlagSlot == empty) {
                secondaryFlagSlot = f45.Z(Boolean.FALSE);
                comp.l0(secondaryFlagSlot);
            }
            MutableState secondaryFlagState = (MutableState) secondaryFlagSlot;
            Object pipSlot = comp.P();
            if (pipSlot == empty) {
                pipSlot = f45.Z(Boolean.FALSE);
                comp.l0(pipSlot);
            }
            MutableState pipState = (MutableState) pipSlot;
            Object toggledSlot = comp.P();
            if (toggledSlot == empty) {
                toggledSlot = f45.Z(Boolean.FALSE);
                comp.l0(toggledSlot);
            }
            MutableState toggledState = (MutableState) toggledSlot;
            Object scaleSlot = comp.P();
            if (scaleSlot == empty) {
                // scale starts at 1 and both offsets at 0, the values the transform callbacks
                // below start from.
                scaleSlot = uz4.s(1.0F);
                comp.l0(scaleSlot);
            }
            MutableFloatState scaleState = (MutableFloatState) scaleSlot;
            Object offsetXSlot = comp.P();
            if (offsetXSlot == empty) {
                offsetXSlot = uz4.s(0.0F);
                comp.l0(offsetXSlot);
            }
            MutableFloatState offsetXState = (MutableFloatState) offsetXSlot;
            Object offsetYSlot = comp.P();
            if (offsetYSlot == empty) {
                offsetYSlot = uz4.s(0.0F);
                comp.l0(offsetYSlot);
            }
            MutableFloatState offsetYState = (MutableFloatState) offsetYSlot;
            Object sizeSlot = comp.P();
            if (sizeSlot == empty) {
                // The size starts from packed value 0, width and height 0, so hasSize stays false
                // until the m95 callback on the surface updates sizeState.
                sizeSlot = f45.Z(u34.a(0L));
                comp.l0(sizeSlot);
            }
            MutableState sizeState = (MutableState) sizeSlot;
            // Slots holding callbacks built from vm are rebuilt when comp.h reports a different
            // view model, so they never call an old one.
            boolean widthSourceChanged = comp.h(vm);
            Object widthSourceSlot = comp.P();
            if (widthSourceChanged || widthSourceSlot == empty) {
                widthSourceSlot = new MoviePlayerActions(vm, 0);
                comp.l0(widthSourceSlot);
            }
            Function0 widthSource = (Function0) widthSourceSlot;
            boolean heightSourceChanged = comp.h(vm);
            Object heightSourceSlot = comp.P();
            if (heightSourceChanged || heightSourceSlot == empty) {
                heightSourceSlot = new MoviePlayerActions(vm, 9);
                comp.l0(heightSourceSlot);
            }
            float screenRatio = h85.A(widthSource, (Function0) heightSourceSlot, comp);
            // The packed size holds width in the upper 32 bits and height in the lower 32; both
            // must be above 0 before the video ratio is trusted.
            boolean hasSize = (int) (readPackedSize(sizeState) >> 32) > 0 && (int) (readPackedSize(sizeState) & 0xffffffffL) > 0;
            float videoRatio;
            if (hasSize) {
                videoRatio = (float) (int) (readPackedSize(sizeState) >> 32) / (int) (readPackedSize(sizeState) & 0xffffffffL);
            } else {
                videoRatio = screenRatio;
            }
            // zoomLimit is the larger ratio over the smaller, so it is at least 1: 2.4 video on a
            // 1.78 screen gives 1.35, 1.33 video gives 1.33, and with no size yet it is 1.25.
            float zoomLimit = hasSize ? videoRatio > screenRatio ? videoRatio / screenRatio : screenRatio / videoRatio : 1.25F;
            Object zoomingSlot = comp.P();
            if (zoomingSlot == empty) {
                zoomingSlot = f45.Z(Boolean.FALSE);
                comp.l0(zoomingSlot);
            }
            MutableState zoomingState = (MutableState) zoomingSlot;
            Object zoomScaleSlot = comp.P();
            if (zoomScaleSlot == empty) {
                zoomScaleSlot = uz4.s(1.0F);
                comp.l0(zoomScaleSlot);
            }
            MutableFloatState zoomScaleState = (MutableFloatState) zoomScaleSlot;
            Object zoomOffsetSlot = comp.P();
            if (zoomOffsetSlot == empty) {
                zoomOffsetSlot = uz4.s(0.0F);
                comp.l0(zoomOffsetSlot);
            }
            MutableFloatState zoomOffsetState = (MutableFloatState) zoomOffsetSlot;
            Object[] transformKeys = new Object[4];
            transformKeys[0] = transform.h();
            transformKeys[1] = screenRatio;
            transformKeys[2] = videoRatio;
            transformKeys[3] = readKey(keyState);
            // The effect block is rebuilt when transform, either ratio or vm changes, while
            // transformKeys also carries transform.h() and the player key.
            boolean transformChanged = comp.f(transform) | comp.c(screenRatio) | comp.c(videoRatio) | comp.h(vm);
            Object transformEffect = comp.P();
            if (transformChanged || transformEffect == empty) {
                transformEffect = new nv5(transform, screenRatio, videoRatio, vm, null, 1);
                comp.l0(transformEffect);
            }
            u6c.j(transformKeys, (Function2) transformEffect, comp);
            Integer movieIdKey = movieId;
            // The load block is rebuilt when vm changes or when the movieId, title or
            // resumePosition bits in flags mark a change.
            boolean loadChanged = comp.h(vm) | (flags & 0xe) == 4 | (flags & 0x70) == 32
                    | ((positionFlags ^ 0xc00) > 2048 && comp.e(resumePosition) || (flags & 0xc00) == 2048);
            Object loadEffect = comp.P();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new eg2(movieId, 4, resumePosition, title, null, vm);
                comp.l0(loadEffect);
            }
            // The load block is passed to u6c.h with movieId and title as keys, so a new title for
            // the same id also counts as a new key.
            u6c.h(movieIdKey, title, (Function2) loadEffect, comp);
            String source = (String) sourceState.getValue();
            Integer keyValue = readKey(keyState);
            Boolean panelOpen = isPanelOpen(panelOpenState);
            boolean sourceChanged = comp.f(sourceState) | comp.f(readyState) | comp.h(vm);
            Object sourceEffect = comp.P();
            if (sourceChanged || sourceEffect == empty) {
                sourceEffect = new TaskCoroutine(vm, sourceState, readyState, null, 7);
                comp.l0(sourceEffect);
            }
            // Source, player key and panel state are the three keys here; the block itself
            // captures sourceState and readyState rather than the values read above.
            u6c.g(source, keyValue, panelOpen, (Function2) sourceEffect, comp);
            Boolean menuVisible = (Boolean) menuVisibleState.getValue();
            boolean menuChanged = comp.f(menuVisibleState) | comp.h(vm);
            Object menuEffect = comp.P();
            if (menuChanged || menuEffect == empty) {
                menuEffect = new TaskSuspendLambda(13, vm, menuVisibleState, null);
                comp.l0(menuEffect);
            }
            u6c.i(menuVisible, comp, (Function2) menuEffect);
            Boolean panelOpenKey = isPanelOpen(panelOpenState);
            String sourceKey = (String) sourceState.getValue();
            String panelMode = readPanelMode(panelModeState);
            boolean panelChanged = comp.f(panelOpenState) | comp.f(sourceState) | comp.f(panelModeState) | comp.h(vm);
            Object panelEffect = comp.P();
            if (panelChanged || panelEffect == empty) {
                panelEffect = new MediaSuspendTask(vm, panelOpenState, sourceState, panelModeState, null, 12);
                comp.l0(panelEffect);
            }
            // panelOpen, source and panel mode are the keys, and the block gets the states
            // themselves so it can read newer values later.
            u6c.g(panelOpenKey, sourceKey, panelMode, (Function2) panelEffect, comp);
            Object lastPositionSlot = comp.P();
            if (lastPositionSlot == empty) {
                lastPositionSlot = f45.Z(0L);
                comp.l0(lastPositionSlot);
            }
            MutableState lastPositionState = (MutableState) lastPositionSlot;
            Boolean panelOpenForPosition = isPanelOpen(panelOpenState);
            Long position = ((Number) positionState.getValue()).longValue();
            boolean positionChanged = comp.f(panelOpenState) | comp.f(positionState);
            Object positionEffect = comp.P();
            if (positionChanged || positionEffect == empty) {
                positionEffect = new pr5(panelOpenState, positionState, lastPositionState, null, 2);
                comp.l0(positionEffect);
            }
            // lastPositionState is shared with the resume block below, which receives it together
            // with resumedState.
            u6c.h(panelOpenForPosition, position, (Function2) positionEffect, comp);
            Object resumedSlot = comp.P();
            if (resumedSlot == empty) {
                resumedSlot = f45.Z(Boolean.FALSE);
                comp.l0(resumedSlot);
            }
            MutableState resumedState = (MutableState) resumedSlot;
            Boolean panelOpenForResume = isPanelOpen(panelOpenState);
            boolean resumeChanged = comp.f(panelOpenState) | comp.h(vm) | comp.f(readyState);
            Object resumeEffect = comp.P();
            if (resumeChanged || resumeEffect == empty) {
                resumeEffect = new w9(vm, panelOpenState, resumedState, lastPositionState, readyState, null, 2);
                comp.l0(resumeEffect);
            }
            u6c.i(panelOpenForResume, comp, (Function2) resumeEffect);
            Boolean ready = isReady(readyState);
            Integer selectedIndex = (Integer) indexState.getValue();
            boolean indexChanged = comp.f(readyState) | comp.f(indexState) | comp.h(store) | comp.h(vm);
            Object indexEffect = comp.P();
            if (indexChanged || indexEffect == empty) {
                indexEffect = new jv0(store, vm, readyState, indexState, null, 2);
                comp.l0(indexEffect);
            }
            // The index block gets store as well as vm, so it is rebuilt when either one changes,
            // not only ready or index.
            u6c.h(ready, selectedIndex, (Function2) indexEffect, comp);
            o83 enabledSettingFlow = vm.m;
            Boolean falseValue = Boolean.FALSE;
            // The enabled setting uses false as its l35.n value; the other three settings come
            // from plain l35.o calls.
            MutableState enabledSettingState = l35.n(enabledSettingFlow, falseValue, comp, 48, 2);
            MutableState valueSettingState = l35.o(vm.o, comp);
            MutableState requestedSettingState = l35.o(vm.q, comp);
            MutableState extraSettingState = l35.o(vm.s, comp);
            boolean appliedChanged = comp.d(readKey(keyState));
            Object appliedSlot = comp.P();
            if (appliedChanged || appliedSlot == empty) {
                appliedSlot = f45.Z(falseValue);
                comp.l0(appliedSlot);
            }
            MutableState appliedState = (MutableState) appliedSlot;
            Object[] settingKeys = new Object[4];
            settingKeys[0] = isReady(readyState);
            settingKeys[1] = (Boolean) requestedSettingState.getValue();
            settingKeys[2] = (Boolean) enabledSettingState.getValue();
            settingKeys[3] = readKey(keyState);
            boolean settingsChanged = comp.f(readyState) | comp.f(requestedSettingState) | comp.f(appliedState) | comp.h(vm)
                    | comp.f(valueSettingState) | comp.f(enabledSettingState) | comp.f(extraSettingState);
            Object settingsEffect = comp.P();
            if (settingsChanged || settingsEffect == empty) {
                settingsEffect = new y9(readyState, requestedSettingState, appliedState, vm, valueSettingState,
                        enabledSettingState, extraSettingState, null, 21);
                comp.l0(settingsEffect);
            }
            // Four keys (ready, requested, enabled, player key) drive the settings block, which
            // also receives appliedState, reset to false on each new player key.
            u6c.j(settingKeys, (Function2) settingsEffect, comp);
            boolean seekAppliedChanged = comp.d(readKey(keyState));
            Object seekAppliedSlot = comp.P();
            if (seekAppliedChanged || seekAppliedSlot == empty) {
                seekAppliedSlot = f45.Z(falseValue);
                comp.l0(seekAppliedSlot);
            }
            MutableState seekAppliedState = (MutableState) seekAppliedSlot;
            Boolean readyForSeek = isReady(readyState);
            Long seekTarget = ((Number) seekTargetState.getValue()).longValue();
            boolean seekChanged = comp.f(readyState) | comp.f(seekTargetState) | comp.f(seekAppliedState) | comp.h(vm);
            Object seekEffect = comp.P();
            if (seekChanged || seekEffect == empty) {
                seekEffect = new x9(22, null, readyState, seekTargetState, seekAppliedState, vm);
                comp.l0(seekEffect);
            }
            // Ready and the seek target are the keys; seekAppliedState is rebuilt per player key
            // like appliedState.
            u6c.h(readyForSeek, seekTarget, (Function2) seekEffect, comp);
            Boolean readyForFlags = isReady(readyState);
            Integer flagKey = readKey(keyState);
            boolean flagsChanged = comp.f(readyState) | comp.f(primaryFlagState) | comp.h(vm) | comp.f(secondaryFlagState);
            Object flagsEffect = comp.P();
            if (flagsChanged || flagsEffect == empty) {
                flagsEffect = new qv5(1, null, readyState, primaryFlagState, secondaryFlagState, vm);
                comp.l0(flagsEffect);
            }
            u6c.h(readyForFlags, flagKey, (Function2) flagsEffect, comp);
            boolean readyEffectChanged = comp.h(vm) | comp.f(readyState);
            Object readyEffect = comp.P();
            if (readyEffectChanged || readyEffect == empty) {
                readyEffect = new di3(16, vm, readyState, null);
                comp.l0(readyEffect);
            }
            Function2 readyBlock = (Function2) readyEffect;
            Unit unit = Unit.INSTANCE;
            // u6c.i receives Unit as its key, which is equal on every pass, unlike the keys of the
            // other blocks.
            u6c.i(unit, comp, readyBlock);
            Boolean closeRequested = (Boolean) closeRequestState.getValue();
            boolean closeStateChanged = comp.f(closeRequestState);
            int backFlags = flags & 0x380;
            // backFlags is 256 when the onBack comparison at the top set its bit, so closeEffect
            // is rebuilt for a new onBack or a new close state.
            boolean closeChanged = closeStateChanged | backFlags == 256;
            Object closeEffect = comp.P();
            if (closeChanged || closeEffect == empty) {
                closeEffect = new iw5(onBack, closeRequestState, null, 0);
                comp.l0(closeEffect);
            }
            u6c.i(closeRequested, comp, (Function2) closeEffect);
            State pipAllowedState = l35.n(vm.W, Boolean.TRUE, comp, 48, 2);
            boolean autoPip = (Boolean) autoPipState.getValue();
            boolean firstPipChanged = comp.h(vm);
            Object firstPipSlot = comp.P();
            if (firstPipChanged || firstPipSlot == empty) {
                firstPipSlot = new MoviePlayerActions(vm, 1);
                comp.l0(firstPipSlot);
            }
            Function0 firstPipAction = (Function0) firstPipSlot;
            boolean secondPipChanged = comp.h(vm);
            Object secondPipSlot = comp.P();
            if (secondPipChanged || secondPipSlot == empty) {
                secondPipSlot = new MoviePlayerActions(vm, 2);
                comp.l0(secondPipSlot);
            }
            Function0 secondPipAction = (Function0) secondPipSlot;
            boolean thirdPipChanged = comp.h(vm);
            Object thirdPipSlot = comp.P();
            if (thirdPipChanged || thirdPipSlot == empty) {
                thirdPipSlot = new MoviePlayerActions(vm, 3);
                comp.l0(thirdPipSlot);
            }
            Function0 thirdPipAction = (Function0) thirdPipSlot;
            boolean fourthPipChanged = comp.h(vm);
            Object fourthPipSlot = comp.P();
            if (fourthPipChanged || fourthPipSlot == empty) {
                fourthPipSlot = new MoviePlayerActions(vm, 4);
                comp.l0(fourthPipSlot);
            }
            // PiP uses a 16:9 ratio and four actions built from vm kinds 1 to 4; it is allowed
            // only when vm.W allows it and no panel is open, and inPip is the result.
            boolean inPip = PipUtils.rememberPipModeEffect(autoPip, firstPipAction, secondPipAction, thirdPipAction, (Function0) fourthPipSlot, new Rational(16, 9),
                    (Boolean) pipAllowedState.getValue() && !isPanelOpen(panelOpenState), onBack, comp, flags << 18 & 0xe000000);
            boolean activityChanged = comp.h(activity) | comp.h(vm);
            Object activityEffect = comp.P();
            if (activityChanged || activityEffect == empty) {
                activityEffect = new InsertHiddenChannelsLambda(28, activity, vm);
                comp.l0(activityEffect);
            }
            u6c.c(unit, (Function1) activityEffect, comp);
            Boolean inPipKey = inPip;
            boolean pipChanged = comp.g(inPip);
            Object pipEffect = comp.P();
            if (pipChanged || pipEffect == empty) {
                pipEffect = new jw5(inPip, pipState, null, 0);
                comp.l0(pipEffect);
            }
            u6c.i(inPipKey, comp, (Function2) pipEffect);
            // Each side of the if opens its own comp.b0 group with a distinct key and closes it
            // with comp.t, even when empty; keep these pairs balanced when changing a branch.
            if (!inPip) {
                comp.b0(438928234);
                boolean backChanged = backFlags == 256;
                Object backHandler = comp.P();
                if (backChanged || backHandler == empty) {
                    backHandler = new CallbackAction(16, onBack);
                    comp.l0(backHandler);
                }
                // The back handler is set only outside PiP, and it gets a new CallbackAction when
                // onBack changes.
                BackHandlerKt.BackHandler(false, (Function0) backHandler, comp, 0, 1);
                comp.t();
            } else {
                comp.b0(438966674);
                comp.t();
            }
            if (!inPip) {
                comp.b0(438991629);
                // KeepScreenOn is likewise only called outside PiP.
                KeepScreenOnKt.KeepScreenOn(comp, 0);
                comp.t();
            } else {
                comp.b0(439027186);
                comp.t();
            }
            boolean loading = isLoading(loadingState);
            Modifier.Companion baseModifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While loading, only a full-size box with nz7.a is shown and the function returns
            // after registering restart kind 1, so no surface, controls or dialog exist in this
            // state.
            if (loading) {
                comp.b0(439082087);
                Modifier fillModifier = uu9.d(baseModifier);
                Modifier boxModifier = pdd.s0(f51.b, fillModifier);
                oz4 measurePolicy = ff0.c(overlayAlignment, false);
                int compositeHash = Long.hashCode(u6c.F(comp));
                CompositionLocalMap locals = comp.z();
                Modifier materialized = pzc.f0(comp, boxModifier);
                // v24.w decides between comp.k with the node factory and comp.o0 before the
                // measure policy, locals, hash and modifier are set on the node; the same sequence
                // repeats for each box below.
                if (v24.w(ib1.j, comp)) {
                    comp.k(nodeFactory);
                } else {
                    comp.o0();
                }
                ct4.N(measurePolicy, comp, setMeasurePolicy);
                ct4.N(locals, comp, setLocals);
                xb1.s(compositeHash, comp, setHash, comp, hashApplier);
                ct4.N(materialized, comp, setModifier);
                nz7.a(null, f51.f, 0.0F, 0L, 0, 0.0F, comp, 48, 61);
                comp.s();
                comp.t();
                scope = comp.u();
                if (scope != null) {
                    restart = new MoviePlayerScreenRestart(movieId, title, onBack, resumePosition, vm, store, onPlayTrailer, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            comp.b0(439307922);
            comp.t();
            // An error shows a full-size box with the message and returns after registering
            // restart kind 2, skipping the surface.
            if ((String) errorState.getValue() != null) {
                comp.b0(439368031);
                Modifier fillModifier = uu9.d(baseModifier);
                Modifier boxModifier = pdd.s0(f51.b, fillModifier);
                oz4 measurePolicy = ff0.c(overlayAlignment, false);
                int compositeHash = Long.hashCode(u6c.F(comp));
                CompositionLocalMap locals = comp.z();
                Modifier materialized = pzc.f0(comp, boxModifier);
                if (v24.w(ib1.j, comp)) {
                    comp.k(nodeFactory);
                } else {
                    comp.o0();
                }
                ct4.N(measurePolicy, comp, setMeasurePolicy);
                ct4.N(locals, comp, setLocals);
                xb1.s(compositeHash, comp, setHash, comp, hashApplier);
                ct4.N(materialized, comp, setModifier);
                // errorState is read again here; the "Error" text covers a null seen on this
                // second read.
                String error = (String) errorState.getValue();
                ela.d(error == null ? "Error" : error, null, f51.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, comp, 384, 0, 262138);
                comp.s();
                comp.t();
                scope = comp.u();
                if (scope != null) {
                    restart = new MoviePlayerScreenRestart(movieId, title, onBack, resumePosition, vm, store, onPlayTrailer, changed, 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            comp.b0(439601554);
            comp.t();
            // The main box gets the edge-swipe modifier from EdgeSwipe.state, and EdgeSwipe.label
            // is called inside the same box after the overlays.
            EdgeSwipe swipe = EdgeSwipe.state(activity, new ValueState(Boolean.TRUE), 1, comp);
            Modifier fillModifier = uu9.d(baseModifier);
            Modifier boxModifier = pdd.s0(f51.b, fillModifier);
            boxModifier = swipe.modifier(boxModifier);
            oz4 measurePolicy = ff0.c(e48.b, false);
            int compositeHash = Long.hashCode(u6c.F(comp));
            CompositionLocalMap locals = comp.z();
            Modifier materialized = pzc.f0(comp, boxModifier);
            if (v24.w(ib1.j, comp)) {
                comp.k(nodeFactory);
            } else {
                comp.o0();
            }
            ct4.N(measurePolicy, comp, setMeasurePolicy);
            ct4.N(locals, comp, setLocals);
            xb1.s(compositeHash, comp, setHash, comp, hashApplier);
            ct4.N(materialized, comp, setModifier);
            // The surface sits in a group keyed on the player key from comp.Z to comp.r, so a new
            // key starts it with fresh slots.
            comp.Z(59068730, readKey(keyState));
            Modifier surfaceFill = uu9.d(baseModifier);
            Object sizeCallback = comp.P();
            if (sizeCallback == empty) {
                sizeCallback = new m95(sizeState, 27);
                comp.l0(sizeCallback);
            }
            // The sizing callback writes into sizeState, which feeds hasSize, videoRatio and
            // zoomLimit on the next pass.
            Modifier sizedModifier = jpb.G(surfaceFill, (Function1) sizeCallback);
            Object transformCallback = comp.P();
            if (transformCallback == empty) {
                transformCallback = new jv5(scaleState, offsetXState, offsetYState, 1);
                comp.l0(transformCallback);
            }
            // The transform callback reads scale and both offsets, the same states the zoom and
            // transform actions below change.
            Modifier transformedModifier = xwb.r(sizedModifier, (Function1) transformCallback);
            boolean surfaceChanged = comp.h(vm);
            Object surfaceFactory = comp.P();
            if (surfaceChanged || surfaceFactory == empty) {
                surfaceFactory = new gw5(vm, 2);
                comp.l0(surfaceFactory);
            }
            d64.G((Function1) surfaceFactory, transformedModifier, null, comp, 48, 4);
            comp.r();
            ak3.N(player, null, null, comp, 8);
            // The menu panel branch runs when the menu is visible, a panel is open or a panel
            // error exists; otherwise an empty group is recorded.
            if (!(Boolean) menuVisibleState.getValue() && !isPanelOpen(panelOpenState) && (String) panelErrorState.getValue() == null) {
                comp.b0(1834190456);
                comp.t();
            } else {
                comp.b0(1832324194);
                Object callbacksSlot = comp.P();
                if (callbacksSlot == empty) {
                    // The five callbacks are built once, with the first vm seen; unlike other vm
                    // slots this one is not rebuilt when vm changes.
                    callbacksSlot = new jo0(new MoviePlayerActions(vm, 5), new MoviePlayerActions(vm, 6), new MoviePlayerActions(vm, 7), new MoviePlayerActions(vm, 8), new gw5(vm, 3));
                    comp.l0(callbacksSlot);
                }
                jo0 panelCallbacks = (jo0) callbacksSlot;
                Object controllerSlot = comp.P();
                if (controllerSlot == empty) {
                    controllerSlot = new tn0(panelCallbacks, positionFlow);
                    comp.l0(controllerSlot);
                }
                tn0 panelController = (tn0) controllerSlot;
                Object menuSelectionSlot = comp.P();
                if (menuSelectionSlot == empty) {
                    menuSelectionSlot = f45.Z(null);
                    comp.l0(menuSelectionSlot);
                }
                MutableState menuSelectionState = (MutableState) menuSelectionSlot;
                String panelTitle = readPanelTitle(panelTitleState);
                String panelError = (String) panelErrorState.getValue();
                boolean headerActionChanged = comp.h(activity) | comp.h(vm);
                Object headerAction = comp.P();
                if (headerActionChanged || headerAction == empty) {
                    headerAction = new ew5(activity, vm, 0);
                    comp.l0(headerAction);
                }
                CastUi.ConnectionBanner(panelTitle, panelError, (Function0) headerAction, null, comp, 0);
                String name = (String) nameState.getValue();
                boolean panelFlag = isPanelFlagSet(panelFlagState);
                // menuOnly is true when the menu is visible and there is no panel error.
                boolean menuOnly = (Boolean) menuVisibleState.getValue() && (String) panelErrorState.getValue() == null;
                long panelPosition = readPanelPosition(panelPositionState);
                int step = ((Number) stepState.getValue()).intValue();
                boolean closeActionChanged = comp.h(activity) | comp.h(vm);
                Object closeActionSlot = comp.P();
                if (closeActionChanged || closeActionSlot == empty) {
                    closeActionSlot = new ew5(activity, vm, 1);
                    comp.l0(closeActionSlot);
                }
                Function0 closeAction = (Function0) closeActionSlot;
                Object firstMenuSlot = comp.P();
                if (firstMenuSlot == empty) {
                    firstMenuSlot = new hv5(menuSelectionState, 16);
                    comp.l0(firstMenuSlot);
                }
                Function0 firstMenuAction = (Function0) firstMenuSlot;
                Object secondMenuSlot = comp.P();
                if (secondMenuSlot == empty) {
                    secondMenuSlot = new hv5(menuSelectionState, 17);
                    comp.l0(secondMenuSlot);
                }
                Function0 secondMenuAction = (Function0) secondMenuSlot;
                Object thirdMenuSlot = comp.P();
                if (thirdMenuSlot == empty) {
                    thirdMenuSlot = new hv5(menuSelectionState, 18);
                    comp.l0(thirdMenuSlot);
                }
                // The argument flags are passed as computed; the controller, name, panel position,
                // onBack, the close action and the three menu actions are the values supplied
                // here.
                al6.c(panelController, name, null, null, null, null, false, null, false, menuOnly, panelFlag, null, panelPosition,
                        onBack, null, true, true, null, null, false, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, false, true, closeAction, firstMenuAction, secondMenuAction,
                        (Function0) thirdMenuSlot, null, null, null, false, false, null, null, null, 0.0F, 0.0F, false, null, step,
                        false, null, null, null, null, comp, 8, shiftedFlags & 0x1c00 | 0x1b0000, 0, 918749184, 0, 0,
                        2147371516, 132120079);
                CastState panelItems = vm.B();
                fo0 menuSelection = readMenuSelection(menuSelectionState);
                Object dismissSlot = comp.P();
                if (dismissSlot == empty) {
                    dismissSlot = new hv5(menuSelectionState, 19);
                    comp.l0(dismissSlot);
                }
                // The sheet shows vm.B() items with the selection in menuSelectionState; hv5 kind
                // 19 is its dismiss action.
                CastUi.MenuSheet(panelItems, menuSelection, (Function0) dismissSlot, comp, 384);
                comp.t();
            }
            // The controls run only outside PiP and when the menu branch above did not, so the two
            // al6.c calls never both appear in one pass.
            if (!inPip && !(Boolean) menuVisibleState.getValue() && !isPanelOpen(panelOpenState)
                    && (String) panelErrorState.getValue() == null) {
                comp.b0(1834559635);
                String name = (String) nameState.getValue();
                String header = readHeader(headerState);
                // sourceMissing is true after a load failure or while there is no source.
                boolean sourceMissing = hasLoadFailed(loadFailedState) || (String) sourceState.getValue() == null;
                boolean autoPipEnabled = (Boolean) autoPipState.getValue();
                String pendingSelection = readPendingSelection(pendingSelectionState);
                long savedPosition = readSavedPosition(savedPositionState);
                boolean primaryFlag = isPrimaryFlagSet(primaryFlagState);
                boolean secondaryFlag = isSecondaryFlagSet(secondaryFlagState);
                boolean panelOpenNow = isPanelOpen(panelOpenState);
                String transformLabel = transform.f();
                boolean transformFlag = transform.c();
                boolean toggled = isToggled(toggledState);
                Function0 pipToggle;
                // pipToggle is left null when PiP is not allowed, and the ApplyBooleanToActivity
                // toggle is built only otherwise.
                if ((Boolean) pipAllowedState.getValue()) {
                    comp.b0(1837713203);
                    boolean pipToggleChanged = comp.h(activity) | comp.f(autoPipState);
                    Object pipToggleSlot = comp.P();
                    if (pipToggleChanged || pipToggleSlot == empty) {
                        pipToggleSlot = new ApplyBooleanToActivity(5, activity, autoPipState);
                        comp.l0(pipToggleSlot);
                    }
                    pipToggle = (Function0) pipToggleSlot;
                    comp.t();
                } else {
                    comp.b0(1837816339);
                    comp.t();
                    pipToggle = null;
                }
                float scale = readScale(scaleState);
                int step = ((Number) stepState.getValue()).intValue();
                boolean visible = visibility.a;
                Function0 showControls = visibility.b;
                Function0 hideControls = visibility.c;
                boolean firstGestureChanged = comp.h(gestureScope) | comp.h(vm);
                Object firstGestureSlot = comp.P();
                if (firstGestureChanged || firstGestureSlot == empty) {
                    firstGestureSlot = new LaunchOnSignal(gestureScope, vm, 0);
                    comp.l0(firstGestureSlot);
                }
                Function1 firstGesture = (Function1) firstGestureSlot;
                boolean secondGestureChanged = comp.h(gestureScope) | comp.h(vm);
                Object secondGestureSlot = comp.P();
                if (secondGestureChanged || secondGestureSlot == empty) {
                    secondGestureSlot = new LaunchOnSignal(gestureScope, vm, 1);
                    comp.l0(secondGestureSlot);
                }
                Function1 secondGesture = (Function1) secondGestureSlot;
                boolean selectionChanged = comp.f(sourceState) | comp.h(vm);
                Object selectionSlot = comp.P();
                if (selectionChanged || selectionSlot == empty) {
                    selectionSlot = new ActionTask2(vm, pendingSelectionState, sourceState, 5);
                    comp.l0(selectionSlot);
                }
                Function0 selectionAction = (Function0) selectionSlot;
                boolean transformUpdateChanged = comp.f(transform);
                Object transformUpdateSlot = comp.P();
                if (transformUpdateChanged || transformUpdateSlot == empty) {
                    transformUpdateSlot = new jr5(transform, scaleState, offsetXState, offsetYState, 2);
                    comp.l0(transformUpdateSlot);
                }
                Function1 transformUpdate = (Function1) transformUpdateSlot;
                boolean transformResetChanged = comp.f(transform);
                Object transformResetSlot = comp.P();
                if (transformResetChanged || transformResetSlot == empty) {
                    transformResetSlot = new kr5(transform, scaleState, offsetXState, offsetYState, 2);
                    comp.l0(transformResetSlot);
                }
                Function0 transformReset = (Function0) transformResetSlot;
                boolean commandChanged = comp.h(vm);
                Object commandSlot = comp.P();
                if (commandChanged || commandSlot == empty) {
                    commandSlot = new gw5(vm, 0);
                    comp.l0(commandSlot);
                }
                Function1 playerCommand = (Function1) commandSlot;
                boolean activityActionChanged = comp.h(activity) | comp.h(vm);
                Object activityActionSlot = comp.P();
                if (activityActionChanged || activityActionSlot == empty) {
                    activityActionSlot = new ew5(activity, vm, 2);
                    comp.l0(activityActionSlot);
                }
                Function0 activityAction = (Function0) activityActionSlot;
                Object pipDismissSlot = comp.P();
                if (pipDismissSlot == empty) {
                    pipDismissSlot = new hv5(pipState, 20);
                    comp.l0(pipDismissSlot);
                }
                Function0 pipDismiss = (Function0) pipDismissSlot;
                // The zoom gesture is rebuilt when the transform or zoomLimit changes, so it
                // always works with the current ratio limit.
                boolean zoomChanged = comp.f(transform) | comp.c(zoomLimit);
                Object zoomSlot = comp.P();
                if (zoomChanged || zoomSlot == empty) {
                    zoomSlot = new tf5(transform, zoomLimit, sizeState, scaleState, zoomingState, zoomScaleState, zoomOffsetState,
                            offsetXState, offsetYState, 3);
                    comp.l0(zoomSlot);
                }
                Function3 zoomGesture = (Function3) zoomSlot;
                Object zoomResetSlot = comp.P();
                if (zoomResetSlot == empty) {
                    zoomResetSlot = new uf5(scaleState, offsetXState, offsetYState, 3);
                    comp.l0(zoomResetSlot);
                }
                Function0 zoomReset = (Function0) zoomResetSlot;
                Object toggleSlot = comp.P();
                if (toggleSlot == empty) {
                    toggleSlot = new hv5(toggledState, 21);
                    comp.l0(toggleSlot);
                }
                // This call wires the gestures, transform callbacks, zoom limit, control
                // visibility and onPlayTrailer into the controls with the flags as computed.
                al6.c(vm, name, null, firstGesture, secondGesture, header, false, null, false, sourceMissing, autoPipEnabled,
                        pendingSelection, savedPosition, onBack, selectionAction, primaryFlag, secondaryFlag, transformLabel,
                        transformUpdate, transformFlag, transformReset, playerCommand, pipToggle, null, null, false, false, null,
                        null, null, null, null, null, false, false, panelOpenNow, activityAction, null, null, null, null, null,
                        null, false, false, pipDismiss, zoomGesture, zoomReset, scale, zoomLimit, toggled, (Function0) toggleSlot,
                        step, visible, showControls, hideControls, onPlayTrailer, null, comp, 100663304,
                        shiftedFlags & 0x1c00, 0, 0, 12779520, flags & 0x380000 | 0x30, 2139095236, 67125199);
                comp.t();
            } else {
                comp.b0(1840786264);
                comp.t();
            }
            // After the overlays, the main box is closed with comp.s.
            EdgeSwipe.label(swipe, comp);
            comp.s();
            boolean pip = isInPip(pipState);
            Integer selectedIndexValue = (Integer) indexState.getValue();
            String nameValue = (String) nameState.getValue();
            boolean dialogActionChanged = comp.h(vm);
            Object dialogActionSlot = comp.P();
            if (dialogActionChanged || dialogActionSlot == empty) {
                dialogActionSlot = new InsertHiddenChannelsLambda(27, vm, pipState);
                comp.l0(dialogActionSlot);
            }
            Function1 dialogAction = (Function1) dialogActionSlot;
            Object dialogDismissSlot = comp.P();
            if (dialogDismissSlot == empty) {
                dialogDismissSlot = new hv5(pipState, 22);
                comp.l0(dialogDismissSlot);
            }
            // The dialog follows pipState, the selected index and name, and gets store; its action
            // and dismiss both act on pipState.
            io7.o(pip, selectedIndexValue, nameValue, null, null, null, dialogAction, (Function0) dialogDismissSlot, store, comp,
                    146800640, 56);
            Object relatedSlot = comp.P();
            if (relatedSlot == empty) {
                // The related flow is built once from vm through auc.a0 and kept for the whole
                // screen.
                relatedSlot = auc.a0(new pt1(vm, null, 28));
                comp.l0(relatedSlot);
            }
            Flow relatedFlow = (Flow) relatedSlot;
            // Configuration orientation 2 is ORIENTATION_LANDSCAPE, which picks 110 and 20 instead
            // of 90 and 16 for the list below.
            boolean landscape = configuration.orientation == 2;
            Integer indexValue = (Integer) indexState.getValue();
            boolean itemClickChanged = comp.h(vm);
            Object itemClickSlot = comp.P();
            if (itemClickChanged || itemClickSlot == empty) {
                itemClickSlot = new gw5(vm, 1);
                comp.l0(itemClickSlot);
            }
            kt4.g("MOVIE", indexValue, 0, 0, relatedFlow, (Function1) itemClickSlot, false, false, null, null, null, null,
                    landscape ? 110.0F : 90.0F, landscape ? 20.0F : 16.0F, null, null, comp, 6, 212940);
            // d9b.c receives the transform after everything else in the screen.
            d9b.c(transform, null, comp, 0);
        } else {
            // Skip branch: nothing is drawn again, and the passed view model and store go into the
            // restart.
            comp.V();
            vm = viewModel;
            store = reviewStore;
        }
        scope = comp.u();
        if (scope == null) {
            return;
        }
        // Restart kind 0 is the normal path, shared by full runs and skipped passes.
        restart = new MoviePlayerScreenRestart(movieId, title, onBack, resumePosition, vm, store, onPlayTrailer, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * The value is null until a menu action stores a selection.
     */
    public static final fo0 readMenuSelection(MutableState state) {
        return (fo0) state.getValue();
    }

    /**
     * The Boolean readers unbox, so a null value in the state throws NullPointerException.
     */
    public static final boolean isPanelOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readPanelTitle(MutableState state) {
        return (String) state.getValue();
    }

    public static final long readPanelPosition(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    public static final boolean isPanelFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readPanelMode(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readAspectMode(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The player key from vm.X; a change of this value rebuilds the keyed slots and the keyed
     * surface group.
     */
    public static final int readKey(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean isReady(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean hasLoadFailed(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String readHeader(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readPendingSelection(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isPrimaryFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSecondaryFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isInPip(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isToggled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final float readScale(MutableFloatState state) {
        return state.getFloatValue();
    }

    /**
     * IntSize packs width into the upper 32 bits and height into the lower 32, which callers split
     * with >> 32 and & 0xffffffffL.
     */
    public static final long readPackedSize(MutableState state) {
        return ((IntSize) state.getValue()).getPackedValue();
    }

    public static final boolean isLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final long readSavedPosition(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Passes enabled and content to iy4.e unless the comparisons show neither changed and comp.E()
     * allows skipping.
     */
    public static final void ToggleContent(boolean enabled, Function2 content, Composer composer, int changed) {
        jh3 comp = jh3.of(composer);
        comp.d0(1818896922);
        int dirty = (comp.g(enabled) ? 4 : 2) | changed | (comp.h(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && comp.E()) {
            comp.V();
        } else {
            iy4.e(enabled, content, comp, dirty & 0x7e);
        }
        ScopeUpdateScope scope = comp.u();
        if (scope != null) {
            scope.updateScope(new ToggleContentRestart(enabled, content, changed));
        }
    }

    /**
     * Provides a color and a merged text style to content, comparing each argument only when
     * changed does not already carry its bits.
     */
    public static final void ProvideTintedContent(long color, TextStyle style, Function2 content, Composer composer, int changed) {
        jh3 comp = jh3.of(composer);
        comp.d0(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(content) ? 256 : 128;
        }
        if (comp.S(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal styleLocal = ela.a;
            // merge keeps the current style and overrides it with the values set in style, so a
            // partial style changes only those fields.
            TextStyle merged = ((TextStyle) comp.j(styleLocal)).merge(style);
            values[0] = bh1.a.a(new f51(color));
            values[1] = styleLocal.provides(merged);
            // The content is run with both values provided, the color through bh1.a.a and the
            // merged style through styleLocal.
            gh.i(values, content, comp, dirty >> 3 & 0x70 | 8);
        } else {
            comp.V();
        }
        ScopeUpdateScope scope = comp.u();
        if (scope != null) {
            scope.updateScope(new TintedContentRestart(color, style, content, changed, 0));
        }
    }

    /**
     * Draws a quality label chip, or nothing for UNKNOWN; in both cases a qha restart is
     * registered.
     */
    public static final void QualityBadge(Quality quality, Modifier modifier, Composer composer, int changed) {
        jh3 comp = jh3.of(composer);
        comp.d0(-1204637177);
        int dirty = (comp.d(quality.ordinal()) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (comp.S(dirty & 1, (dirty & 0x13) != 18)) {
            Quality unknown = Quality.UNKNOWN;
            Modifier.Companion baseModifier = Modifier.Companion;
            // UNKNOWN returns before any drawing, registering restart kind 0 with the base
            // modifier.
            if (quality == unknown) {
                ScopeUpdateScope scope = comp.u();
                if (scope != null) {
                    scope.updateScope(new qha(quality, baseModifier, changed, 0));
                    return;
                }
                return;
            }
            Pair colors;
            // Each known quality gets its own background from d64.L and a text color of f51.b or
            // f51.f.
            switch (quality) {
                case UHD_4K:
                    colors = new Pair(new f51(d64.L(4294956800L)), new f51(f51.b));
                    break;
                case FHD:
                    colors = new Pair(new f51(d64.L(4283215696L)), new f51(f51.f));
                    break;
                case HD:
                    colors = new Pair(new f51(d64.L(4280391411L)), new f51(f51.f));
                    break;
                case SD:
                    colors = new Pair(new f51(d64.L(4285887861L)), new f51(f51.f));
                    break;
                case UNKNOWN:
                    {
                        ScopeUpdateScope scope = comp.u();
                        if (scope != null) {
                            scope.updateScope(new qha(quality, baseModifier, changed, 1));
                            return;
                        }
                        return;
                    }
                default:
                    // The default case calls hh2.g() and returns without registering a restart.
                    hh2.g();
                    return;
            }
            long background = ((f51) colors.getFirst()).a;
            long foreground = ((f51) colors.getSecond()).a;
            String label = quality.getLabel();
            TextStyle textStyle = comp.j(m0b.a).o;
            ac3 fontWeight = ac3.F;
            // The label is drawn on the chosen background with 4-dp rounded corners, padded
            // through pzc.l0 with 8 and 4, in weight ac3.F.
            ela.d(label, pzc.l0(pdd.r0(baseModifier, background, yj8.b(4.0F)), 8.0F, 4.0F), foreground, 0L, null, fontWeight,
                    0L, null, 0L, 0, false, 0, 0, null, textStyle, comp, 1572864, 0, 131000);
            usedModifier = baseModifier;
        } else {
            comp.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = comp.u();
        if (scope != null) {
            scope.updateScope(new qha(quality, usedModifier, changed, 2));
        }
    }

    /**
     * Draws text on a fixed translucent chip; the background and foreground arguments are replaced
     * below.
     */
    public static final void LabelText(String text, Modifier modifier, long background, long foreground, Composer composer, int changed) {
        jh3 comp = jh3.of(composer);
        comp.d0(-884547431);
        int dirty = changed | (comp.f(text) ? 4 : 2) | 0xdb0;
        Modifier usedModifier;
        if (comp.S(dirty & 1, (dirty & 0x493) != 1170)) {
            long white = f51.f;
            // Background and foreground are derived from f51.f with 0.15F and 0.9F, and these
            // replaced values also go into the restart.
            background = f51.c(0.15F, white);
            foreground = f51.c(0.9F, white);
            TextStyle textStyle = comp.j(m0b.a).o;
            ac3 fontWeight = ac3.D;
            RoundedCornerShape shape = yj8.b(4.0F);
            Modifier.Companion baseModifier = Modifier.Companion;
            ela.d(text, pzc.l0(pdd.r0(baseModifier, background, shape), 8.0F, 4.0F), foreground, 0L, null, fontWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, textStyle, comp, dirty & 0xe | 0x180180, 0, 131000);
            usedModifier = baseModifier;
        } else {
            comp.V();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = comp.u();
        if (scope != null) {
            scope.updateScope(new rha(text, usedModifier, background, foreground, changed));
        }
    }

    /**
     * Shows a row with the quality and up to three labels, or nothing when there is nothing to
     * show.
     */
    public static final void StatusBanner(Quality quality, String primaryLabel, String secondaryLabel, String tertiaryLabel,
            Modifier modifier, Composer composer, int changed) {
        jh3 comp = jh3.of(composer);
        comp.d0(610752740);
        // A null quality is compared as -1 so it can still take part in the change check.
        int dirty = changed | (comp.d(quality == null ? -1 : quality.ordinal()) ? 4 : 2) | (comp.f(primaryLabel) ? 32 : 16)
                | (comp.f(secondaryLabel) ? 256 : 128) | (comp.f(tertiaryLabel) ? 2048 : 1024);
        ScopeUpdateScope scope;
        pha restart;
        if (comp.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The banner is skipped only when quality is null or UNKNOWN and all three labels are
            // null or blank.
            if ((quality == null || quality == Quality.UNKNOWN) && (primaryLabel == null || StringsKt.isBlank(primaryLabel))
                    && (secondaryLabel == null || StringsKt.isBlank(secondaryLabel))
                    && (tertiaryLabel == null || StringsKt.isBlank(tertiaryLabel))) {
                scope = comp.u();
                if (scope != null) {
                    restart = new pha(quality, primaryLabel, secondaryLabel, tertiaryLabel, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The row gets spacing of 6 and 4 through the two xs values, and StatusBannerRow kind
            // 7 receives all four values.
            lw1.f(modifier, new xs(6.0F, true, new rf()), new xs(4.0F, true, new rf()), null, 0, 0,
                    xwb.F(1831012105, new StatusBannerRow(quality, primaryLabel, secondaryLabel, tertiaryLabel, 7), comp), comp, 1573302, 56);
        } else {
            comp.V();
        }
        scope = comp.u();
        if (scope == null) {
            return;
        }
        restart = new pha(quality, primaryLabel, secondaryLabel, tertiaryLabel, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /** A language named in a track label (SettingsScreenLambda2 kind 1, built by no file). */
    public static String extractLanguage(String label) {
        throw new UnsupportedOperationException();
    }

    /** CategoryOrderContent's sort icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector buildSortIcon() {
        return SortIcon.get();
    }
}
