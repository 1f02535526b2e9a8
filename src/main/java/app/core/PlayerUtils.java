/*
 * Provides static helpers for a Jetpack Compose video player: the live-stream player screen and
 * the state and effects it composes, an async image container, unsigned number conversions,
 * size-limited binary writers for id maps, a DRM init box builder, a resume payload reader,
 * pointer-change tests, a permission plus app-op check and a font metadata locator.
 * LivePlayerScreen is the hub. It resolves MpvPlayerViewModel, turns its flows into state, keys
 * effects on the stream inputs, and takes picture geometry from rememberVideoAspect and
 * rememberTransformState. Each Compose helper follows the same sequence: start a group, compare
 * its inputs, then emit or skip, end the group, and hand a restart block the captured arguments.
 * The two icon getters share static cache fields that start null and are filled on first use.
 */
package app.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Trace;
import android.util.Rational;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.layout.ContentScale;

/**
 * Abstract only because of getKind and getCode near the end; every other member is static, so
 * callers use the helpers through the class name without an instance.
 */
public abstract class PlayerUtils {

    /**
     * Cache for getMovieIcon: null until the first call builds the vector, then returned unchanged
     * by every later call.
     */
    public static ImageVector movieIcon;
    public static final int DEFAULT_VALUE = 0;
    public static ImageVector cachedIcon;
    /**
     * Cache for getSortIcon, filled the same way as movieIcon.
     */
    public static ImageVector sortIcon;

    /**
     * Remembers a float state that starts at 16 / 9 = 1.7777778 and a RatioEffect holding both
     * callbacks and that state, launches the effect with Unit as its only key, and returns the
     * state's current value. The state is created once per call site. The effect object is rebuilt
     * only when requestAspect or readAspect is a different instance from the previous pass.
     */
    public static final float rememberVideoAspect(Function0 requestAspect, Function0 readAspect, Composer composerParam) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        Object cachedAspect = composer.rememberedValue();
        Object empty = ComposerDefaults.empty;
        if (cachedAspect == empty) {
            cachedAspect = new ProgressState(1.7777778F);
            composer.updateRememberedValue(cachedAspect);
        }
        ProgressState aspectState = (ProgressState) cachedAspect;
        // Bitwise | rather than || makes both changed calls run on every pass, so the composer
        // reads the same number of remembered slots each time; short-circuiting would skip one
        // comparison and shift every later slot.
        boolean callbacksChanged = composer.changed(requestAspect) | composer.changed(readAspect);
        Object cachedEffect = composer.rememberedValue();
        if (callbacksChanged || cachedEffect == empty) {
            cachedEffect = new RatioEffect(6, requestAspect, readAspect, aspectState, null);
            composer.updateRememberedValue(cachedEffect);
        }
        SuspendBlock effect = (SuspendBlock) cachedEffect;
        Effects.launchedEffect(Unit.INSTANCE, composer, effect);
        return aspectState.getFloatValue();
    }

    /**
     * Returns the formatted position text, or null when StateUtils.formatTime yields null. Only
     * the "remaining" mode is wrapped by the progress_remaining_format resource; every other mode
     * returns the text as formatted. Each branch opens and closes its own replace group, even the
     * empty else branch, so the group tree has the same shape whichever mode is active on a given
     * pass.
     */
    public static final String formatTimeDisplay(String displayMode, long position, long duration, UiComposerImpl composer) {
        composer.startReplaceGroup(-98114825);
        String formatted = StateUtils.formatTime(position, duration, displayMode);
        if (formatted == null) {
            // The early return still closes the outer replace group opened above, keeping the
            // composer's group stack balanced.
            composer.endGroup(false);
            return null;
        }
        if (displayMode.equals("remaining")) {
            composer.startReplaceGroup(1934223236);
            formatted = ResourceStrings.format(R.string.progress_remaining_format, new Object[]{formatted}, composer);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(200944026);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return formatted;
    }

    // Reads the int as unsigned.
    public static final double unsignedIntToDouble(int value) {
        // The sign bit cannot be moved to bit 31 and stay positive in an int, so it goes to bit 30
        // and is doubled in floating point. For value -1 (all bits set): -1 >>> 31 = 1, 1 << 30 =
        // 1073741824, times 2.0 = 2147483648.0, plus the low 31 bits 2147483647 gives
        // 4294967295.0.
        return (value >>> 31 << 30) * 2.0 + (0x7fffffff & value);
    }

    // Reads the long as unsigned.
    public static final double unsignedLongToDouble(long value) {
        // The top 53 bits fit a double exactly. They are scaled back by 2048 (2^11), and then the
        // low 11 bits are added. For -1: -1 >>> 11 = 9007199254740991, times 2048 gives
        // 18446744073709549568, plus 2047 gives 18446744073709551615, which the double rounds to
        // 2^64.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Non-negative values print directly. A negative long stands for a value of 2^63 or more,
     * which Long.toString would print with a minus sign. The value is therefore split into all
     * digits but the last (the quotient by radix) and one final digit (the remainder), each of
     * which fits a signed long.
     */
    public static final String unsignedLongToString(int radix, long value) {
        if (value >= 0L) {
            // checkRadix throws IllegalArgumentException for a radix outside 2..36 before any
            // conversion.
            CharsKt.checkRadix(radix);
            String text = Long.toString(value, radix);
            return text;
        }
        long divisor = radix;
        // Halving with >>> before dividing keeps the dividend positive, and doubling restores the
        // scale; the estimate can be one too small. Example, radix 10 and value -1
        // (18446744073709551615): 9223372036854775807 / 10 = 922337203685477580, doubled
        // 1844674407370955160, and the remainder with wrapping arithmetic is 15.
        long quotient = (value >>> 1) / divisor << 1;
        long remainder = value - quotient * divisor;
        // The estimate is off by at most one, so one subtraction brings the remainder below the
        // radix; in the example 15 becomes 5 and the quotient 1844674407370955161.
        if (remainder >= divisor) {
            remainder -= divisor;
            quotient += 1L;
        }
        CharsKt.checkRadix(radix);
        // The remainder is below the radix, so the tail is always a single digit;
        // "1844674407370955161" joined with "5" gives "18446744073709551615".
        String head = Long.toString(quotient, radix);
        CharsKt.checkRadix(radix);
        String tail = Long.toString(remainder, radix);
        return head.concat(tail);
    }

    /**
     * Maps a resize mode to a width:height ratio string. Fixed ratios pass through, and "2.35:1"
     * is rewritten as the integer pair 235:100. "fill" uses the given dimensions, so width 1920
     * and height 1080 give "1920:1080", and a zero or negative dimension gives null. Any other
     * mode, such as "fit", also gives null.
     */
    public static final String aspectRatioForMpv(int width, int height, String mode) {
        switch (mode) {
            case "4:3":
                return "4:3";
            case "16:9":
                return "16:9";
            case "fill":
                if (width > 0 && height > 0) {
                    return width + ":" + height;
                }
                return null;
            case "2.35:1":
                return "235:100";
            default:
                break;
        }
        return null;
    }

    /**
     * Modes other than "zoom" and "manual" get the identity pair (1, 1); those two defer to
     * AspectMath.manualScale with the same arguments.
     */
    public static final ValuePair zoomFactors(String mode, float ratioX, float ratioY, float width, float height) {
        Float one = 1.0F;
        if (!mode.equals("zoom") && !mode.equals("manual")) {
            return new ValuePair(one, one);
        }
        return AspectMath.manualScale(mode, ratioX, ratioY, width, height);
    }

    /** The pinch-zoom bounds (min, max) of the series player's picture for its resize mode. */
    public static final kotlin.Pair computeScaleBounds(String mode, float widthScale, float heightScale, float aspect, float container) {
        // cover divides the larger of aspect and container by the smaller, so it is at least 1 for
        // positive inputs. Example: aspect 16/9 = 1.778 and container 4/3 = 1.333 give cover
        // 1.333. "zoom" then pins both bounds to 1.333, and modes other than "zoom" and "manual"
        // allow 1 to max(4, 1.333) = 4. A single zero input makes the float division give
        // Infinity, and two zeros give NaN.
        float cover = Math.max(aspect, container) / Math.min(aspect, container);
        if (mode.equals("zoom")) return new kotlin.Pair(cover, cover);
        // "manual" takes the smaller and larger of the two axis scales, with the upper bound
        // raised to at least 4.
        if (mode.equals("manual")) return new kotlin.Pair(Math.min(widthScale, heightScale), Math.max(4.0F, Math.max(widthScale, heightScale)));
        return new kotlin.Pair(1.0F, Math.max(4.0F, cover));
    }

    public static final ValueSupplier computeEngine(Object key, String engine, String override, kotlin.jvm.functions.Function2 producer, Composer composer) {
        return RoutePlayers.computeEngine(key, engine, override, producer, composer);
    }

    /**
     * Forwards to rememberTransformState, so the changed mask follows that method's slot layout:
     * kind in 0xe, streamId in 0x70, aspectRatio in 0x380 and startPosition in 0x1c00.
     */
    public static final ImageTransformState rememberVideoState(String kind, int streamId, String aspectRatio, long startPosition, Composer composer, int changed) {
        return rememberTransformState(kind, streamId, aspectRatio, startPosition, composer, changed);
    }

    /**
     * Writes an int entry count, then one key int and one value int per entry, in the order given
     * by EntryComparator(18). DataOutputStream writes big-endian, so n entries take 4 + 8n bytes,
     * for example 20 bytes for two entries. A map of more than 512 entries goes to Errors.fail
     * before anything is written. An IOException from the stream propagates after whatever was
     * already written.
     */
    public static void writeIntMap(DataOutputStream stream, Map map) throws IOException {
        if (map.size() <= 512) {
            stream.writeInt(map.size());
            for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new EntryComparator(18))) {
                // Keys and values must be Number instances; anything else fails the cast with
                // ClassCastException.
                int key = ((Number) entry.getKey()).intValue();
                int value = ((Number) entry.getValue()).intValue();
                stream.writeInt(key);
                // Negative values are stored as 0, so -5 reads back as 0; zero and positive values
                // pass through.
                if (value < 0) {
                    value = 0;
                }
                stream.writeInt(value);
            }
            return;
        }
        Errors.fail("Failed requirement.");
    }

    /**
     * Two limits are checked before the first byte is written: at most 512 keys and at most 50000
     * list elements in total. After the leading entry count, each entry is written as its key, its
     * list length, then each element's id. A map {7: [a, b]} takes 4 + 4 + 4 + 2 * 4 = 20 bytes.
     * List elements must be OrderedItem.
     */
    public static void writeListMap(DataOutputStream stream, Map map) throws IOException {
        if (map.size() <= 512) {
            int total = 0;
            for (List list : (Collection<List>) map.values()) {
                total += list.size();
            }
            if (total <= 50000) {
                stream.writeInt(map.size());
                for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new EntryComparator(19))) {
                    int key = ((Number) entry.getKey()).intValue();
                    List value = (List) entry.getValue();
                    stream.writeInt(key);
                    stream.writeInt(value.size());
                    Iterator iterator = value.iterator();
                    while (iterator.hasNext()) {
                        stream.writeInt(((OrderedItem) iterator.next()).getId());
                    }
                }
                return;
            }
            Errors.fail("Failed requirement.");
            return;
        }
        Errors.fail("Failed requirement.");
    }

    /**
     * Same layout and limits as writeListMap, but values are ItemGroup. A group whose items are
     * null counts as zero elements toward the 50000 limit.
     */
    public static void writeGroupMap(DataOutputStream stream, Map map) throws IOException {
        if (map.size() <= 512) {
            int total = 0;
            for (ItemGroup group : (Collection<ItemGroup>) map.values()) {
                List list = group.getItems();
                total += list != null ? list.size() : 0;
            }
            if (total <= 50000) {
                stream.writeInt(map.size());
                for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new EntryComparator(20))) {
                    int key = ((Number) entry.getKey()).intValue();
                    List list = ((ItemGroup) entry.getValue()).getItems();
                    // The null item list becomes an empty list, so such a group still takes 8
                    // bytes: its key and a zero length, with no ids after them.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    stream.writeInt(key);
                    stream.writeInt(list.size());
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        stream.writeInt(((GroupItem) iterator.next()).getId());
                    }
                }
                return;
            }
            Errors.fail("Failed requirement.");
            return;
        }
        Errors.fail("Failed requirement.");
    }

    /**
     * Builds a comma-separated language list. It starts with the default locale as
     * language-country, with the country dropped when empty, and adds "en-US" unless the default
     * locale equals Locale.US. A German-Germany default gives "de-DE, en-US", a French default
     * with no country gives "fr, en-US", and a US default gives just "en-US".
     */
    public static String acceptLanguage() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null && !country.isEmpty()) {
                builder.append("-");
                builder.append(country);
            }
        }
        Locale usLocale = Locale.US;
        if (!locale.equals(usLocale)) {
            // When the default locale has an empty language and country, the builder is still
            // empty here, so no separator is added and the result is "en-US" alone.
            if (builder.length() > 0) {
                builder.append(", ");
            }
            String usLanguage = usLocale.getLanguage();
            if (usLanguage != null) {
                builder.append(usLanguage);
                String country = usLocale.getCountry();
                if (country != null) {
                    builder.append("-");
                    builder.append(country);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Produces prefix + first + middle + second; note that the parameter order puts second before
     * first. capacity is only a size hint, the digit counts of both numbers plus extraLength. For
     * second 5, first 12, extraLength 3, prefix "a" and middle "--": capacity is 2 + 3 + 1 = 6,
     * and the result "a12--5" is exactly 6 characters.
     */
    public static String concatNumbers(int second, int first, byte extraLength, String prefix, String middle) {
        int capacity = String.valueOf(first).length() + extraLength + String.valueOf(second).length();
        return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
    }

    /**
     * Escapes each byte C-style: double quote, single quote and backslash get a backslash, and
     * bytes 7 to 13 use their letter escapes. Printable ASCII 32 to 126 is copied, and every other
     * byte becomes a backslash plus three octal digits. The builder starts sized to one character
     * per byte and grows when escapes add more.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            // 34, 39 and 92 are the ASCII codes of the double quote, single quote and backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    // Bytes above 127 are negative as Java bytes, so they fail the
                                    // 32 to 126 test and take the octal path.
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    // Octal escape for non-printable bytes.
                                    builder.append('\\');
                                    // The int promotion sign-extends negative bytes, but the masks
                                    // keep only the original 8 bits. Byte 0x80 (-128) gives (-128
                                    // >>> 6) & 3 = 2, (-128 >>> 3) & 7 = 0 and -128 & 7 = 0, so
                                    // the output is "\200". Byte -1 gives "\377" and byte 0 gives
                                    // "\000". Adding 48 turns each digit into its ASCII character.
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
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
     * Composes the live-stream player. It resolves MpvPlayerViewModel unless defaults are still
     * valid, turns its flows into state, and launches keyed effects for loading, aspect, overlay,
     * menu, seeking, hints and finishing. It then wires picture-in-picture and disposal and emits
     * a black full-size box. The box holds the video surface, plus either an overlay and menu
     * layer when one is showing or the controls layer otherwise.
     */
    public static final void LivePlayerScreen(int streamId, String streamUrl, String streamName, String title, String subtitle,
            long startPosition, Function0 onBack, Function0 onClose, MpvPlayerViewModel viewModel, Function1 onEvent,
            Composer composerParam, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        composer.startRestartGroup(-1206316312);
        // Each parameter owns a group of bits in dirty: the lower value of each pair (2, 16, 128,
        // ...) marks the argument as unchanged and the higher (4, 32, 256, ...) as changed. The
        // viewModel slot gets a fixed 0x2000000 instead of a comparison. The defaults code below
        // clears that slot's bits with the 0xf1ffffff mask.
        int dirty = changed | (composer.changedInt(streamId) ? 4 : 2) | (composer.changed(streamUrl) ? 32 : 16)
                | (composer.changed(streamName) ? 256 : 128) | (composer.changed(title) ? 2048 : 1024)
                | (composer.changed(subtitle) ? 16384 : 8192) | (composer.changedLong(startPosition) ? 131072 : 65536)
                | (composer.changedInstance(onBack) ? 1048576 : 524288)
                | (composer.changedInstance(onClose) ? 8388608 : 4194304) | 0x2000000
                | (composer.changedInstance(onEvent) ? 536870912 : 268435456);
        MpvPlayerViewModel currentViewModel;
        // The body runs unless the masked bits equal 0x12492492, the pattern in which every
        // compared slot reports unchanged; with that pattern the composer may skip the whole
        // screen.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.startDefaults();
            MpvPlayerViewModel playerViewModel;
            int flags;
            // When bit 0 of changed is set and the composer's defaults are still valid, default
            // evaluation is skipped and the passed viewModel is used. On the other path the
            // viewModel argument is not read, and the instance comes from the current
            // ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & 0xf1ffffff;
                playerViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = OwnerLocals.current(composer);
                // With no owner in scope the error is logged and nothing is emitted for the
                // screen.
                if (owner == null) {
                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory ownerScope = ScopeUtils.rememberScope(OwnerExtras.extrasKey(owner), composer);
                CreationExtras extras = OwnerExtras.defaultExtras(owner);
                playerViewModel = (MpvPlayerViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MpvPlayerViewModel.class), owner, null, ownerScope, extras, composer);
                flags = dirty & 0xf1ffffff;
            }
            composer.endDefaults();
            StateFlow urlFlow = playerViewModel.loadedUrlState;
            StateFlow positionFlow = playerViewModel.positionState;
            MutableValue urlState = StateUtils.collectState(urlFlow, composer);
            // The second argument supplies the initial value for these flows: 10 for the seek
            // step, and the strings that follow for the subtitle styling flows.
            ValueSupplier seekStepState = StateUtils.collectStateWithDefault(playerViewModel.seekStep, 10, composer, 48, 2);
            ValueSupplier streamTitleState = StateUtils.collectState(playerViewModel.streamTitle, composer);
            ValueSupplier positionState = StateUtils.collectState(playerViewModel.playbackPosition, composer);
            ValueSupplier bufferingState = StateUtils.collectState(playerViewModel.buffering, composer);
            ValueSupplier reloadCounterState = StateUtils.collectState(playerViewModel.reloadCounter, composer);
            StateUtils.collectStateWithDefault(playerViewModel.subtitleSize, "medium", composer, 48, 2);
            StateUtils.collectStateWithDefault(playerViewModel.subtitleColor, "white", composer, 48, 2);
            StateUtils.collectStateWithDefault(playerViewModel.subtitleBackground, "transparent", composer, 48, 2);
            StateUtils.collectStateWithDefault(playerViewModel.subtitleEdge, "outline", composer, 48, 2);
            StateUtils.collectStateWithDefault(playerViewModel.subtitleWeight, "normal", composer, 48, 2);
            Context context = composer.consume(AndroidLocals.context);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Configuration configuration = composer.consume(AndroidLocals.configuration);
            WindowState windowState = WindowStates.rememberWindowState(false, composer, 1);
            ValueSupplier overlayVisibleState = StateUtils.collectState(playerViewModel.overlayVisible, composer);
            MutableValue menuOpenState = StateUtils.collectState(playerViewModel.menuOpen, composer);
            ValueSupplier dialogMessageState = StateUtils.collectState(playerViewModel.dialogMessage, composer);
            MutableValue positionValueState = StateUtils.collectState(positionFlow, composer);
            ValueSupplier overlayPositionState = StateUtils.collectState(playerViewModel.overlayPosition, composer);
            ValueSupplier overlayLoadingState = StateUtils.collectState(playerViewModel.overlayLoading, composer);
            ValueSupplier errorMessageState = StateUtils.collectState(playerViewModel.errorMessage, composer);
            StateUtils.collectState(playerViewModel.statusFlow, composer);
            // The mask passed on is rebuilt for rememberTransformState's slot layout. flags << 3 &
            // 0x70 moves the streamId bits (0xe here) into its streamId slot, and flags >> 6 &
            // 0x1c00 moves the startPosition bits (0x70000 here) into its startPosition slot. The
            // 6 tells it kind needs no comparison, since "LIVE" never changes. The aspectRatio
            // slot is left at zero, so that method compares it itself.
            ImageTransformState surfaceState = rememberTransformState("LIVE", streamId,
                    (String) StateUtils.collectStateWithDefault(playerViewModel.aspectRatio, "fit", composer, 48, 2).getValue(),
                    startPosition, composer, flags << 3 & 0x70 | 6 | flags >> 6 & 0x1c00);
            MutableValue playerKeyState = StateUtils.collectState(playerViewModel.playerKey, composer);
            // The MpvPlayer comes from ensureMpv only on the first pass or when playerKey differs
            // from the previous pass; otherwise the remembered player is reused.
            boolean keyChanged = composer.changedInt(intValue(playerKeyState));
            Object cachedPlayer = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (keyChanged || cachedPlayer == empty) {
                cachedPlayer = playerViewModel.ensureMpv();
                composer.updateRememberedValue(cachedPlayer);
            }
            MpvPlayer player = (MpvPlayer) cachedPlayer;
            int playerKey = intValue(playerKeyState);
            String currentUrl = (String) urlState.getValue();
            int reloadCounter = ((Number) reloadCounterState.getValue()).intValue();
            // Bitwise | keeps all three comparisons running; a new playerKey, URL or reload
            // counter each replace resetState with a fresh false state.
            boolean urlChanged = composer.changedInt(playerKey) | composer.changed(currentUrl);
            boolean resetChanged = composer.changedInt(reloadCounter) | urlChanged;
            Object cachedReset = composer.rememberedValue();
            if (resetChanged || cachedReset == empty) {
                cachedReset = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedReset);
            }
            MutableValue resetState = (MutableValue) cachedReset;
            MutableValue pipActiveState = StateUtils.collectState(playerViewModel.pipActive, composer);
            ValueSupplier loadingState = StateUtils.collectState(playerViewModel.loading, composer);
            ValueSupplier finishRequestedState = StateUtils.collectState(playerViewModel.finishRequested, composer);
            // Remembered without keys, so a selected URL survives player-key and URL changes while
            // the screen stays in composition.
            Object cachedSelectedUrl = composer.rememberedValue();
            if (cachedSelectedUrl == empty) {
                cachedSelectedUrl = StateFactory.mutableValueOf(null);
                composer.updateRememberedValue(cachedSelectedUrl);
            }
            MutableValue selectedUrlState = (MutableValue) cachedSelectedUrl;
            // Each hint flag has its own changedInt comparison of the same key because each
            // comparison uses its own remembered slot; both flags go back to false when playerKey
            // changes.
            boolean primaryKeyChanged = composer.changedInt(intValue(playerKeyState));
            Object cachedPrimaryHint = composer.rememberedValue();
            if (primaryKeyChanged || cachedPrimaryHint == empty) {
                cachedPrimaryHint = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedPrimaryHint);
            }
            MutableValue primaryHintState = (MutableValue) cachedPrimaryHint;
            boolean secondaryKeyChanged = composer.changedInt(intValue(playerKeyState));
            Object cachedSecondaryHint = composer.rememberedValue();
            if (secondaryKeyChanged || cachedSecondaryHint == empty) {
                cachedSecondaryHint = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSecondaryHint);
            }
            MutableValue secondaryHintState = (MutableValue) cachedSecondaryHint;
            // Scale and pan offsets start at 1 and 0 and are remembered without keys, so they
            // persist across stream changes.
            Object cachedScale = composer.rememberedValue();
            if (cachedScale == empty) {
                cachedScale = FloatStates.of(1.0F);
                composer.updateRememberedValue(cachedScale);
            }
            ProgressState scaleState = (ProgressState) cachedScale;
            Object cachedOffsetX = composer.rememberedValue();
            if (cachedOffsetX == empty) {
                cachedOffsetX = FloatStates.of(0.0F);
                composer.updateRememberedValue(cachedOffsetX);
            }
            ProgressState offsetXState = (ProgressState) cachedOffsetX;
            Object cachedOffsetY = composer.rememberedValue();
            if (cachedOffsetY == empty) {
                cachedOffsetY = FloatStates.of(0.0F);
                composer.updateRememberedValue(cachedOffsetY);
            }
            ProgressState offsetYState = (ProgressState) cachedOffsetY;
            // The size is packed into one long, with the two dimensions in its high and low 32
            // bits, and 0 means no size yet.
            Object cachedVideoSize = composer.rememberedValue();
            if (cachedVideoSize == empty) {
                cachedVideoSize = StateFactory.mutableValueOf(PackedSize.of(0L));
                composer.updateRememberedValue(cachedVideoSize);
            }
            MutableValue videoSizeState = (MutableValue) cachedVideoSize;
            boolean requestChanged = composer.changedInstance(playerViewModel);
            Object cachedRequest = composer.rememberedValue();
            if (requestChanged || cachedRequest == empty) {
                cachedRequest = new ViewModelCallback(playerViewModel, 9);
                composer.updateRememberedValue(cachedRequest);
            }
            Function0 requestAspect = (Function0) cachedRequest;
            boolean readChanged = composer.changedInstance(playerViewModel);
            Object cachedRead = composer.rememberedValue();
            if (readChanged || cachedRead == empty) {
                cachedRead = new ViewModelCallback(playerViewModel, 0);
                composer.updateRememberedValue(cachedRead);
            }
            float videoAspect = rememberVideoAspect(requestAspect, (Function0) cachedRead, composer);
            int hasVideoSize;
            // hasVideoSize is 1 only when both packed halves are positive; until then
            // displayAspect falls back to the video aspect and zoomLimit to 1.25.
            if ((int) (sizeValue(videoSizeState) >> 32) > 0 && (int) (sizeValue(videoSizeState) & 0xffffffffL) > 0) {
                hasVideoSize = 1;
            } else {
                hasVideoSize = 0;
            }
            float displayAspect;
            if (hasVideoSize != 0) {
                // For halves 1920 and 1080 the display aspect is 1920 / 1080 = 1.778.
                displayAspect = (float) (int) (sizeValue(videoSizeState) >> 32) / (int) (sizeValue(videoSizeState) & 0xffffffffL);
            } else {
                displayAspect = videoAspect;
            }
            // zoomLimit is the larger aspect over the smaller, so it is never below 1 once a size
            // is known. Example: display 1.778 with video 1.333 gives 1.333, and equal aspects
            // give 1.0.
            float zoomLimit = hasVideoSize != 0 ? displayAspect > videoAspect ? displayAspect / videoAspect : videoAspect / displayAspect : 1.25F;
            Object cachedGestureActive = composer.rememberedValue();
            if (cachedGestureActive == empty) {
                cachedGestureActive = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedGestureActive);
            }
            MutableValue gestureActiveState = (MutableValue) cachedGestureActive;
            Object cachedGestureScale = composer.rememberedValue();
            if (cachedGestureScale == empty) {
                cachedGestureScale = FloatStates.of(1.0F);
                composer.updateRememberedValue(cachedGestureScale);
            }
            ProgressState gestureScaleState = (ProgressState) cachedGestureScale;
            Object cachedGestureOffset = composer.rememberedValue();
            if (cachedGestureOffset == empty) {
                cachedGestureOffset = FloatStates.of(0.0F);
                composer.updateRememberedValue(cachedGestureOffset);
            }
            ProgressState gestureOffsetState = (ProgressState) cachedGestureOffset;
            // This key array and the comparison below are separate lists. The effect's keys are
            // the transform key, both aspects and playerKey, while the block is rebuilt when the
            // surface state, either aspect or the view model instance changes. A new input has to
            // be added to whichever list it should affect.
            Object[] aspectKeys = {surfaceState.getTransformKey(), videoAspect, displayAspect, intValue(playerKeyState)};
            boolean aspectChanged = composer.changed(surfaceState) | composer.changedFloat(videoAspect) | composer.changedFloat(displayAspect)
                    | composer.changedInstance(playerViewModel);
            Object cachedAspectEffect = composer.rememberedValue();
            if (aspectChanged || cachedAspectEffect == empty) {
                cachedAspectEffect = new AspectEffect(surfaceState, videoAspect, displayAspect, playerViewModel, null, 2);
                composer.updateRememberedValue(cachedAspectEffect);
            }
            Effects.launchedEffectKeys(aspectKeys, (SuspendBlock) cachedAspectEffect, composer);
            Object[] loadKeys = {streamId, streamUrl, streamName, startPosition};
            // No new comparison is made where the caller's mask already records a change: slot
            // value 32 for streamUrl, 256 for streamName and 4 for streamId. startPosition is
            // compared with changedLong only when its slot is unsettled, and is taken as changed
            // when the slot reads 131072. Any true term rebuilds the load block.
            boolean loadChanged = (flags & 0x70) == 32 | (flags & 0x380) == 256 | composer.changedInstance(playerViewModel) | (flags & 0xe) == 4
                    | ((0x70000 & flags ^ 0x30000) > 131072 && composer.changedLong(startPosition) || (flags & 0x30000) == 131072);
            Object cachedLoadEffect = composer.rememberedValue();
            currentViewModel = playerViewModel;
            if (loadChanged || cachedLoadEffect == empty) {
                // The load effect is keyed on streamId, streamUrl, streamName and startPosition,
                // and the block captures those same values.
                PlaybackEffect loadEffect = new PlaybackEffect(streamUrl, streamName, currentViewModel, streamId, startPosition, null, 7);
                composer.updateRememberedValue(loadEffect);
                cachedLoadEffect = loadEffect;
            }
            Effects.launchedEffectKeys(loadKeys, (SuspendBlock) cachedLoadEffect, composer);
            String urlKey = (String) urlState.getValue();
            Integer playerKeyValue = intValue(playerKeyState);
            Integer reloadKeyValue = ((Number) reloadCounterState.getValue()).intValue();
            boolean urlEffectChanged = composer.changed(urlState) | composer.changed(resetState) | composer.changedInstance(currentViewModel);
            Object cachedUrlEffect = composer.rememberedValue();
            if (urlEffectChanged || cachedUrlEffect == empty) {
                cachedUrlEffect = new PlaybackEffect(currentViewModel, urlState, resetState, null, 8);
                composer.updateRememberedValue(cachedUrlEffect);
            }
            // Keyed on the current URL, playerKey and reload counter; the block holds urlState and
            // resetState themselves rather than snapshot values.
            Effects.launchedEffect3(urlKey, playerKeyValue, reloadKeyValue, (SuspendBlock) cachedUrlEffect, composer);
            Boolean overlayVisible = (Boolean) overlayVisibleState.getValue();
            boolean overlayChanged = composer.changed(overlayVisibleState) | composer.changedInstance(currentViewModel);
            Object cachedOverlayEffect = composer.rememberedValue();
            if (overlayChanged || cachedOverlayEffect == empty) {
                cachedOverlayEffect = new OverlayEffect(14, currentViewModel, overlayVisibleState, null);
                composer.updateRememberedValue(cachedOverlayEffect);
            }
            Effects.launchedEffect(overlayVisible, composer, (SuspendBlock) cachedOverlayEffect);
            Boolean menuOpen = boolValue(menuOpenState);
            String menuUrl = (String) urlState.getValue();
            boolean menuChanged = composer.changed(menuOpenState) | composer.changed(urlState) | composer.changedInstance(currentViewModel);
            Object cachedMenuEffect = composer.rememberedValue();
            if (menuChanged || cachedMenuEffect == empty) {
                cachedMenuEffect = new StateEffect(currentViewModel, menuOpenState, urlState, null, 9);
                composer.updateRememberedValue(cachedMenuEffect);
            }
            Effects.launchedEffect2(menuOpen, menuUrl, (SuspendBlock) cachedMenuEffect, composer);
            Object cachedSeekStart = composer.rememberedValue();
            if (cachedSeekStart == empty) {
                cachedSeekStart = StateFactory.mutableValueOf(0L);
                composer.updateRememberedValue(cachedSeekStart);
            }
            // seekStartState starts at 0 and is handed to both the position effect and the seek
            // effect below, which is how those two effects share it.
            MutableValue seekStartState = (MutableValue) cachedSeekStart;
            Boolean menuOpenForPosition = boolValue(menuOpenState);
            Long positionValue = ((Number) positionValueState.getValue()).longValue();
            boolean positionChanged = composer.changed(menuOpenState) | composer.changed(positionValueState);
            Object cachedPositionEffect = composer.rememberedValue();
            if (positionChanged || cachedPositionEffect == empty) {
                cachedPositionEffect = new PositionEffect(menuOpenState, positionValueState, seekStartState, null, 3);
                composer.updateRememberedValue(cachedPositionEffect);
            }
            Effects.launchedEffect2(menuOpenForPosition, positionValue, (SuspendBlock) cachedPositionEffect, composer);
            Object cachedSeekFlag = composer.rememberedValue();
            if (cachedSeekFlag == empty) {
                cachedSeekFlag = StateFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedSeekFlag);
            }
            MutableValue seekFlagState = (MutableValue) cachedSeekFlag;
            Boolean menuOpenForSeek = boolValue(menuOpenState);
            boolean seekChanged = composer.changed(menuOpenState) | composer.changedInstance(currentViewModel) | composer.changed(resetState);
            Object cachedSeekEffect = composer.rememberedValue();
            if (seekChanged || cachedSeekEffect == empty) {
                cachedSeekEffect = new SeekEffect(currentViewModel, menuOpenState, seekFlagState, seekStartState, resetState, null, 3);
                composer.updateRememberedValue(cachedSeekEffect);
            }
            Effects.launchedEffect(menuOpenForSeek, composer, (SuspendBlock) cachedSeekEffect);
            Boolean resetValue = (Boolean) resetState.getValue();
            Integer playerKeyForHints = intValue(playerKeyState);
            boolean hintChanged = composer.changed(resetState) | composer.changed(primaryHintState) | composer.changedInstance(currentViewModel)
                    | composer.changed(secondaryHintState);
            Object cachedHintEffect = composer.rememberedValue();
            if (hintChanged || cachedHintEffect == empty) {
                // ResetEffect receives resetState and both hint states, and is keyed on the reset
                // value and playerKey.
                cachedHintEffect = new ResetEffect(2, null, resetState, primaryHintState, secondaryHintState, currentViewModel);
                composer.updateRememberedValue(cachedHintEffect);
            }
            Effects.launchedEffect2(resetValue, playerKeyForHints, (SuspendBlock) cachedHintEffect, composer);
            Boolean finishRequested = (Boolean) finishRequestedState.getValue();
            boolean finishChanged = composer.changed(finishRequestedState);
            // backFlags and closeFlags isolate the onBack and onClose slots of the mask; 1048576
            // and 8388608 are their changed values. Every callback below that captures onBack or
            // onClose is rebuilt only when the caller passed a different instance.
            int backFlags = flags & 0x380000;
            int closeFlags = flags & 0x1c00000;
            boolean finishEffectChanged = finishChanged | backFlags == 1048576 | closeFlags == 8388608;
            Object cachedFinishEffect = composer.rememberedValue();
            if (finishEffectChanged || cachedFinishEffect == empty) {
                cachedFinishEffect = new StateEffect(8, onBack, onClose, finishRequestedState, null);
                composer.updateRememberedValue(cachedFinishEffect);
            }
            Effects.launchedEffect(finishRequested, composer, (SuspendBlock) cachedFinishEffect);
            ValueSupplier pipEnabledState = StateUtils.collectStateWithDefault(currentViewModel.pipEnabled, Boolean.TRUE, composer, 48, 2);
            boolean pipActive = (Boolean) pipActiveState.getValue();
            boolean playChanged = composer.changedInstance(currentViewModel);
            Object cachedPlayAction = composer.rememberedValue();
            if (playChanged || cachedPlayAction == empty) {
                cachedPlayAction = new ViewModelCallback(currentViewModel, 1);
                composer.updateRememberedValue(cachedPlayAction);
            }
            Function0 playAction = (Function0) cachedPlayAction;
            boolean pauseChanged = composer.changedInstance(currentViewModel);
            Object cachedPauseAction = composer.rememberedValue();
            if (pauseChanged || cachedPauseAction == empty) {
                cachedPauseAction = new ViewModelCallback(currentViewModel, 2);
                composer.updateRememberedValue(cachedPauseAction);
            }
            Function0 pauseAction = (Function0) cachedPauseAction;
            boolean nextChanged = composer.changedInstance(currentViewModel);
            Object cachedNextAction = composer.rememberedValue();
            if (nextChanged || cachedNextAction == empty) {
                cachedNextAction = new ViewModelCallback(currentViewModel, 3);
                composer.updateRememberedValue(cachedNextAction);
            }
            Function0 nextAction = (Function0) cachedNextAction;
            boolean previousChanged = composer.changedInstance(currentViewModel);
            Object cachedPreviousAction = composer.rememberedValue();
            if (previousChanged || cachedPreviousAction == empty) {
                cachedPreviousAction = new ViewModelCallback(currentViewModel, 4);
                composer.updateRememberedValue(cachedPreviousAction);
            }
            Function0 previousAction = (Function0) cachedPreviousAction;
            // Picture-in-picture uses a fixed 16:9 ratio and is allowed only while it is enabled
            // and the menu is closed.
            Rational rational = new Rational(16, 9);
            boolean pipAllowed = (Boolean) pipEnabledState.getValue() && !boolValue(menuOpenState);
            int pipExitChanged = (closeFlags == 8388608 ? 1 : 0) | (backFlags == 1048576 ? 1 : 0);
            Object cachedPipExit = composer.rememberedValue();
            if (pipExitChanged != 0 || cachedPipExit == empty) {
                cachedPipExit = new BackCloseCallback(onBack, onClose, 4);
                composer.updateRememberedValue(cachedPipExit);
            }
            // The returned flag decides below whether the back handler, keep-screen-on and the
            // controls layer are composed.
            boolean inPip = PipUtils.rememberPipModeEffect(pipActive, playAction, pauseAction, nextAction, previousAction, rational, pipAllowed,
                    (Function0) cachedPipExit, composer, 0);
            boolean disposeChanged = composer.changedInstance(activity) | composer.changedInstance(currentViewModel);
            Object cachedDispose = composer.rememberedValue();
            if (disposeChanged || cachedDispose == empty) {
                cachedDispose = new DisposeHandler(29, activity, currentViewModel);
                composer.updateRememberedValue(cachedDispose);
            }
            Function1 disposeHandler = (Function1) cachedDispose;
            // Registered with Unit as its only key; the handler captures the activity and the view
            // model.
            Effects.disposableEffect(Unit.INSTANCE, disposeHandler, composer);
            // Both branches open a replace group with its own key, even the empty one, so the
            // composer can tell the two layouts apart when PiP mode flips.
            if (!inPip) {
                composer.startReplaceGroup(-1367249399);
                int backChanged = (backFlags == 1048576 ? 1 : 0) | (closeFlags == 8388608 ? 1 : 0);
                Object cachedBack = composer.rememberedValue();
                if (backChanged != 0 || cachedBack == empty) {
                    cachedBack = new BackCloseCallback(onBack, onClose, 5);
                    composer.updateRememberedValue(cachedBack);
                }
                BackHandlers.backHandler(false, (Function0) cachedBack, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1367171558);
                composer.endReplaceGroup();
            }
            if (!inPip) {
                composer.startReplaceGroup(-1367097995);
                KeepScreenOn.apply(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1367062438);
                composer.endReplaceGroup();
            }
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier filled = SizeModifiers.fillMaxSize(emptyModifier);
            Modifier withBackground = BackgroundModifiers.background(ColorPalette.black, filled);
            // The root box aligns children to the top start and fills the screen over black. Its
            // node is created on first insertion and reused afterwards. Measure policy, locals,
            // key hash and modifier are then set on it.
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
            int hashCode = Long.hashCode(Effects.currentCompositeKeyHash(composer));
            CompositionLocalMap localMap = composer.localMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(boxPolicy, composer, LayoutConstants.setMeasurePolicy);
            ComposeUtils.setNodeProperty(localMap, composer, LayoutConstants.setLocalMap);
            ComposeUtils.setNodeProperty(hashCode, composer, LayoutConstants.setCompositeKeyHash);
            ComposeUtils.applyNodeUpdate(composer, LayoutConstants.compositeKeyUpdate);
            ComposeUtils.setNodeProperty(materialized, composer, LayoutConstants.setModifier);
            // The video surface sits in a movable group keyed by playerKey; a new key gives a new
            // group, so the AndroidView and the handlers remembered inside it are created again.
            composer.startMovableGroup(-2051198414, intValue(playerKeyState));
            Modifier surfaceModifier = SizeModifiers.fillMaxSize(emptyModifier);
            Object cachedSizeHandler = composer.rememberedValue();
            if (cachedSizeHandler == empty) {
                // Remembered once; the callback receives videoSizeState and is attached through
                // onSizeChanged, which is where the packed size used for displayAspect comes from.
                cachedSizeHandler = new SizeCallback(videoSizeState, 28);
                composer.updateRememberedValue(cachedSizeHandler);
            }
            Modifier sizedModifier = LayoutModifiers.onSizeChanged(surfaceModifier, (Function1) cachedSizeHandler);
            Object cachedGesture = composer.rememberedValue();
            if (cachedGesture == empty) {
                // The pointer handler receives the scale and both offset states, the same states
                // the controls layer reads below.
                cachedGesture = new GestureCallback(scaleState, offsetXState, offsetYState, 2);
                composer.updateRememberedValue(cachedGesture);
            }
            Modifier gestureModifier = ComposeLambdas.pointerInput(sizedModifier, (PointerInputEventHandler) cachedGesture);
            boolean factoryChanged = composer.changedInstance(currentViewModel);
            Object cachedFactory = composer.rememberedValue();
            if (factoryChanged || cachedFactory == empty) {
                cachedFactory = new ViewModelHandler(currentViewModel, 1);
                composer.updateRememberedValue(cachedFactory);
            }
            ViewInterop.androidView((Function1) cachedFactory, gestureModifier, null, composer, 48, 4);
            composer.endMovableGroup();
            MpvLifecycleBindingKt.MpvLifecycleBinding(player, null, null, composer, 8);
            // The overlay layer is composed when the overlay is visible, the menu is open or an
            // error message is present; otherwise an empty group with a different key stands in.
            if (!(Boolean) overlayVisibleState.getValue() && !boolValue(menuOpenState) && (String) errorMessageState.getValue() == null) {
                composer.startReplaceGroup(840615840);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(838558339);
                Object cachedMenuActions = composer.rememberedValue();
                if (cachedMenuActions == empty) {
                    // The five menu callbacks and the menu state built from them and positionFlow
                    // are remembered without keys, so they are created once per entry of this
                    // group.
                    cachedMenuActions = new jo0(new ViewModelCallback(currentViewModel, 5), new ViewModelCallback(currentViewModel, 6),
                            new ViewModelCallback(currentViewModel, 7), new ViewModelCallback(currentViewModel, 8),
                            new ViewModelHandler(currentViewModel, 2));
                    composer.updateRememberedValue(cachedMenuActions);
                }
                jo0 menuActions = (jo0) cachedMenuActions;
                Object cachedMenuState = composer.rememberedValue();
                if (cachedMenuState == empty) {
                    cachedMenuState = new tn0(menuActions, positionFlow);
                    composer.updateRememberedValue(cachedMenuState);
                }
                tn0 menuState = (tn0) cachedMenuState;
                Object cachedTrackDialog = composer.rememberedValue();
                if (cachedTrackDialog == empty) {
                    cachedTrackDialog = StateFactory.mutableValueOf(null);
                    composer.updateRememberedValue(cachedTrackDialog);
                }
                MutableValue trackDialogState = (MutableValue) cachedTrackDialog;
                String dialogMessage = (String) dialogMessageState.getValue();
                String errorMessage = (String) errorMessageState.getValue();
                boolean dialogChanged = composer.changedInstance(activity) | composer.changedInstance(currentViewModel);
                Object cachedDialogDismiss = composer.rememberedValue();
                if (dialogChanged || cachedDialogDismiss == empty) {
                    cachedDialogDismiss = new ActivityCallback(activity, currentViewModel, 2);
                    composer.updateRememberedValue(cachedDialogDismiss);
                }
                Dialogs.messageDialog(dialogMessage, errorMessage, (Function0) cachedDialogDismiss, null, composer, 0);
                String shownTitle;
                // A non-blank title is shown with the stream title beneath it; a blank title shows
                // the stream title alone with no subtitle. For title "Evening" and stream title
                // "Stream A" the lines are "Evening" and "Stream A".
                if (!StringsKt.isBlank(title)) {
                    shownTitle = title;
                } else {
                    shownTitle = (String) streamTitleState.getValue();
                }
                String shownSubtitle = !StringsKt.isBlank(title) ? (String) streamTitleState.getValue() : null;
                boolean overlayLoading = (Boolean) overlayLoadingState.getValue();
                // True when the overlay is visible and no error message is set, whatever the menu
                // state.
                boolean overlayOnly = (Boolean) overlayVisibleState.getValue() && (String) errorMessageState.getValue() == null;
                long overlayPosition = ((Number) overlayPositionState.getValue()).longValue();
                int seekStep = ((Number) seekStepState.getValue()).intValue();
                int overlayBackChanged = (backFlags == 1048576 ? 1 : 0) | (closeFlags == 8388608 ? 1 : 0);
                Object cachedOverlayBack = composer.rememberedValue();
                if (overlayBackChanged != 0 || cachedOverlayBack == empty) {
                    cachedOverlayBack = new BackCloseCallback(onBack, onClose, 2);
                    composer.updateRememberedValue(cachedOverlayBack);
                }
                Function0 overlayBack = (Function0) cachedOverlayBack;
                boolean overlayRetryChanged = composer.changedInstance(activity) | composer.changedInstance(currentViewModel);
                Object cachedOverlayRetry = composer.rememberedValue();
                if (overlayRetryChanged || cachedOverlayRetry == empty) {
                    cachedOverlayRetry = new ActivityCallback(activity, currentViewModel, 0);
                    composer.updateRememberedValue(cachedOverlayRetry);
                }
                Function0 overlayRetry = (Function0) cachedOverlayRetry;
                Object cachedShowAudio = composer.rememberedValue();
                if (cachedShowAudio == empty) {
                    // These three setters and the close setter below all receive trackDialogState,
                    // which the track dialog reads as its dialog type.
                    cachedShowAudio = new StateSetter(trackDialogState, 23);
                    composer.updateRememberedValue(cachedShowAudio);
                }
                Function0 showAudio = (Function0) cachedShowAudio;
                Object cachedShowSubtitles = composer.rememberedValue();
                if (cachedShowSubtitles == empty) {
                    cachedShowSubtitles = new StateSetter(trackDialogState, 24);
                    composer.updateRememberedValue(cachedShowSubtitles);
                }
                Function0 showSubtitles = (Function0) cachedShowSubtitles;
                Object cachedShowVideo = composer.rememberedValue();
                if (cachedShowVideo == empty) {
                    cachedShowVideo = new StateSetter(trackDialogState, 25);
                    composer.updateRememberedValue(cachedShowVideo);
                }
                al6.c(menuState, shownTitle, shownSubtitle, null, null, null, false, null, false, overlayOnly, overlayLoading, null,
                        overlayPosition, overlayBack, null, true, true, null, null, false, null, null, null, null, null, false, false, null,
                        null, null, null, null, null, false, false, true, overlayRetry, showAudio, showSubtitles,
                        (Function0) cachedShowVideo, null, null, null, false, false, null, null, null, 0.0F, 0.0F, false, null,
                        seekStep, false, null, null, null, null, composer, 8, 1769472, 0, 918749184, 0, 0, 2147371512, 132120079);
                MpvTrackList trackInfo = currentViewModel.tracks.trackInfo;
                TrackDialogType dialogType = (TrackDialogType) trackDialogState.getValue();
                Object cachedDialogClose = composer.rememberedValue();
                if (cachedDialogClose == empty) {
                    cachedDialogClose = new StateSetter(trackDialogState, 26);
                    composer.updateRememberedValue(cachedDialogClose);
                }
                Dialogs.trackDialog(trackInfo, dialogType, (Function0) cachedDialogClose, composer, 384);
                composer.endReplaceGroup();
            }
            // The controls layer is composed only outside PiP and only when the overlay layer is
            // not; in PiP with nothing open, neither layer is composed.
            if (!inPip && !(Boolean) overlayVisibleState.getValue() && !boolValue(menuOpenState) && (String) errorMessageState.getValue() == null) {
                composer.startReplaceGroup(840954205);
                String shownTitle = !StringsKt.isBlank(title) ? title : (String) streamTitleState.getValue();
                String shownSubtitle = !StringsKt.isBlank(title) ? (String) streamTitleState.getValue() : null;
                String shownDescription;
                if (!StringsKt.isBlank(subtitle)) {
                    shownDescription = subtitle;
                } else {
                    shownDescription = null;
                }
                // showLoading is true while the view model reports loading, while no URL is set,
                // or while buffering.
                boolean showLoading = (Boolean) loadingState.getValue() || (String) urlState.getValue() == null || (Boolean) bufferingState.getValue();
                boolean pipActiveValue = (Boolean) pipActiveState.getValue();
                String selectedUrl = (String) selectedUrlState.getValue();
                long position = ((Number) positionState.getValue()).longValue();
                boolean primaryHint = (Boolean) primaryHintState.getValue();
                boolean secondaryHint = (Boolean) secondaryHintState.getValue();
                boolean menuOpenValue = boolValue(menuOpenState);
                String aspectLabel = surfaceState.getAspectLabel();
                boolean zoomed = surfaceState.isZoomed();
                Function0 enterPip;
                // enterPip is null when PiP is disabled; when enabled, the callback is rebuilt if
                // the activity or pipActiveState changes.
                if ((Boolean) pipEnabledState.getValue()) {
                    composer.startReplaceGroup(843152539);
                    boolean pipChanged = composer.changedInstance(activity) | composer.changed(pipActiveState);
                    Object cachedEnterPip = composer.rememberedValue();
                    if (pipChanged || cachedEnterPip == empty) {
                        cachedEnterPip = new PipCallback(6, activity, pipActiveState);
                        composer.updateRememberedValue(cachedEnterPip);
                    }
                    enterPip = (Function0) cachedEnterPip;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(843255675);
                    composer.endReplaceGroup();
                    enterPip = null;
                }
                float scale = scaleState.getFloatValue();
                int seekStep = ((Number) seekStepState.getValue()).intValue();
                boolean windowVisible = windowState.visible;
                Function0 showWindow = windowState.show;
                Function0 hideWindow = windowState.hide;
                int controlsBackChanged = (backFlags == 1048576 ? 1 : 0) | (closeFlags == 8388608 ? 1 : 0);
                Object cachedControlsBack = composer.rememberedValue();
                if (controlsBackChanged != 0 || cachedControlsBack == empty) {
                    cachedControlsBack = new BackCloseCallback(onBack, onClose, 3);
                    composer.updateRememberedValue(cachedControlsBack);
                }
                Function0 controlsBack = (Function0) cachedControlsBack;
                boolean selectUrlChanged = composer.changed(urlState) | composer.changedInstance(currentViewModel);
                Object cachedSelectUrl = composer.rememberedValue();
                if (selectUrlChanged || cachedSelectUrl == empty) {
                    cachedSelectUrl = new UrlCallback(currentViewModel, selectedUrlState, urlState, 6);
                    composer.updateRememberedValue(cachedSelectUrl);
                }
                Function0 onSelectUrl = (Function0) cachedSelectUrl;
                boolean transformChanged = composer.changed(surfaceState);
                Object cachedTransform = composer.rememberedValue();
                if (transformChanged || cachedTransform == empty) {
                    cachedTransform = new jr5(surfaceState, scaleState, offsetXState, offsetYState, 3);
                    composer.updateRememberedValue(cachedTransform);
                }
                Function1 transformHandler = (Function1) cachedTransform;
                boolean resetTransformChanged = composer.changed(surfaceState);
                Object cachedResetTransform = composer.rememberedValue();
                if (resetTransformChanged || cachedResetTransform == empty) {
                    cachedResetTransform = new kr5(surfaceState, scaleState, offsetXState, offsetYState, 3);
                    composer.updateRememberedValue(cachedResetTransform);
                }
                Function0 resetTransform = (Function0) cachedResetTransform;
                boolean controlsHandlerChanged = composer.changedInstance(currentViewModel);
                Object cachedControlsHandler = composer.rememberedValue();
                if (controlsHandlerChanged || cachedControlsHandler == empty) {
                    cachedControlsHandler = new ViewModelHandler(currentViewModel, 0);
                    composer.updateRememberedValue(cachedControlsHandler);
                }
                Function1 controlsHandler = (Function1) cachedControlsHandler;
                boolean controlsRetryChanged = composer.changedInstance(activity) | composer.changedInstance(currentViewModel);
                Object cachedControlsRetry = composer.rememberedValue();
                if (controlsRetryChanged || cachedControlsRetry == empty) {
                    cachedControlsRetry = new ActivityCallback(activity, currentViewModel, 1);
                    composer.updateRememberedValue(cachedControlsRetry);
                }
                Function0 controlsRetry = (Function0) cachedControlsRetry;
                // The zoom gesture captures zoomLimit, so it is rebuilt when the limit changes as
                // well as when the surface state does.
                boolean zoomChanged = composer.changed(surfaceState) | composer.changedFloat(zoomLimit);
                Object cachedZoomGesture = composer.rememberedValue();
                if (zoomChanged || cachedZoomGesture == empty) {
                    cachedZoomGesture = new ZoomPanGesture(surfaceState, zoomLimit, videoSizeState, scaleState, gestureActiveState,
                            gestureScaleState, gestureOffsetState, offsetXState, offsetYState, 4);
                    composer.updateRememberedValue(cachedZoomGesture);
                }
                Function3 zoomGesture = (Function3) cachedZoomGesture;
                Object cachedTransformReset = composer.rememberedValue();
                if (cachedTransformReset == empty) {
                    cachedTransformReset = new TransformReset(scaleState, offsetXState, offsetYState, 4);
                    composer.updateRememberedValue(cachedTransformReset);
                }
                // The controls receive the current scale and zoomLimit along with zoomGesture and
                // the transform reset, all working on the same scale and offset states.
                al6.c(currentViewModel, shownTitle, shownSubtitle, null, null, shownDescription, false, null, false, showLoading,
                        pipActiveValue, selectedUrl, position, controlsBack, onSelectUrl, primaryHint, secondaryHint, aspectLabel,
                        transformHandler, zoomed, resetTransform, controlsHandler, enterPip, null, null, false, false, null, null, null,
                        null, null, null, false, false, menuOpenValue, controlsRetry, null, null, null, null, null, null, false, false,
                        null, zoomGesture, (Function0) cachedTransformReset, scale, zoomLimit, false, null, seekStep, windowVisible,
                        showWindow, hideWindow, onEvent, null, composer, 100663304, 0, 0, 0, 12582912, flags >> 9 & 0x380000,
                        2139095256, 68714447);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(846225600);
                composer.endReplaceGroup();
            }
            composer.endNodeGroup();
            // The transform tracker runs after the root box's node group is closed, so it sits
            // outside the box.
            VideoStateEffects.Track(surfaceState, null, composer, 0);
        } else {
            // When the body is skipped, the passed viewModel is the one captured for the restart
            // below.
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // The restart block re-invokes the screen with the same arguments, the view model in use
        // and the original changed mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PlayerScreenRestart(streamId, streamUrl, streamName, title, subtitle, startPosition, onBack, onClose,
                    currentViewModel, onEvent, changed, 0));
        }
    }

    /**
     * Unboxes a Boolean state; a null or non-Boolean value throws NullPointerException or
     * ClassCastException.
     */
    public static final boolean boolValue(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes a Number state to int, with the same failures on null or a wrong type.
     */
    public static final int intValue(MutableValue state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns the raw packed long of a PackedSize state, 0 meaning both halves are 0.
     */
    public static final long sizeValue(MutableValue state) {
        return ((PackedSize) state.getValue()).packed;
    }

    /**
     * Emits one layout node with the given modifier and runs content inside it. Only the modifier
     * is compared here; content's slot bits come from the caller's changed mask alone.
     */
    public static final void ContentBox(Modifier modifier, ContentBlock content, Composer composerParam, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The default measure policy is remembered once without keys.
            Object cachedPolicy = composer.rememberedValue();
            if (cachedPolicy == ComposerDefaults.empty) {
                cachedPolicy = LayoutConstants.defaultPolicy;
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy policy = (MeasurePolicy) cachedPolicy;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(policy, composer, LayoutConstants.setMeasurePolicy);
            ComposeUtils.setNodeProperty(localMap, composer, LayoutConstants.setLocalMap);
            ComposeUtils.setNodeProperty(hashCode, composer, LayoutConstants.setCompositeKeyHash);
            ComposeUtils.applyNodeUpdate(composer, LayoutConstants.compositeKeyUpdate);
            ComposeUtils.setNodeProperty(materialized, composer, LayoutConstants.setModifier);
            ContentBlocks.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BoxRestart(modifier, content, changed, 1);
        }
    }

    /**
     * Loads model.data into an AsyncPainter and lays out the content lambda over it. The painter
     * is remembered once per call site. Every pass overwrites its scope, transform, state
     * callback, content scale and filter quality before updateInput, so new arguments take effect
     * without a new painter. A ConstraintSizeResolver routes content through ConstraintBox; any
     * other resolver uses a plain box aligned by alignment.
     */
    public static final void AsyncImageContainer(ImageModel model, String description, Modifier modifier, Function1 transform,
            Function1 onState, Alignment alignment, ContentScale scale, Function3 content, Composer composerParam, int changed,
            int changed1) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        composer.startRestartGroup(-205779950);
        boolean modelChanged = composer.changed(model);
        int unchangedBit = 2;
        int modelDirty = (modelChanged ? 4 : 2) | changed;
        boolean descriptionChanged = composer.changed(description);
        int changedBit = 32;
        int descriptionDirty = modelDirty | (descriptionChanged ? 32 : 16);
        if ((changed & 0x180) == 0) {
            descriptionDirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The fixed values 1.0F, null, 1 and true are still run through changed checks, so each of
        // their slots in the mask gets defined bits.
        int dirty = ((changed & 0xc00) == 0 ? descriptionDirty | (composer.changedInstance(transform) ? 2048 : 1024) : descriptionDirty)
                | (composer.changedInstance(onState) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(alignment) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(scale) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedFloat(1.0F) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInt(1) ? 536870912 : 268435456;
        }
        int extraDirty;
        if ((changed1 & 6) == 0) {
            extraDirty = changed1 | (composer.changedBoolean(true) ? 4 : unchangedBit);
        } else {
            extraDirty = changed1;
        }
        int contentDirty = (changed1 & 0x30) == 0 ? extraDirty | (!composer.changedInstance(content) ? 16 : changedBit) : extraDirty;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (contentDirty & 0x13) != 18)) {
            ImageRequestSpec request = AsyncImages.requestFor(model.data, scale, composer, dirty >> 15 & 0x70);
            ImageRequestConfig config = model.config;
            int modifierFlags = dirty >> 6;
            int alignmentFlags = dirty >> 12;
            ImageLoaderRef loader = (ImageLoaderRef) composer.consume(ImageLocals.loader);
            composer.startReplaceGroup(-1242991349);
            // The trace section brackets painter setup; the finally block ends it even if setup
            // throws, keeping begin and end paired on the thread.
            Trace.beginSection("rememberAsyncImagePainter");
            AsyncPainter painter;
            try {
                ImageRequestSpec rememberedRequest = AsyncImages.rememberRequest(request, composer);
                AsyncImages.validate(rememberedRequest);
                PainterInput input = new PainterInput(config, rememberedRequest, loader);
                Object cachedPainter = composer.rememberedValue();
                Object empty = ComposerDefaults.empty;
                if (cachedPainter == empty) {
                    cachedPainter = new AsyncPainter(input);
                    composer.updateRememberedValue(cachedPainter);
                }
                painter = (AsyncPainter) cachedPainter;
                Object cachedScope = composer.rememberedValue();
                if (cachedScope == empty) {
                    cachedScope = Effects.createCompositionScope(composer);
                    composer.updateRememberedValue(cachedScope);
                }
                // Set on every pass because the painter lives across passes; the scope itself is
                // remembered once.
                painter.scope = (CoroutineScope) cachedScope;
                painter.transform = transform;
                painter.onState = onState;
                painter.contentScale = scale;
                painter.filterQuality = AsyncImages.filterQuality(composer);
                painter.updateInput(input);
                composer.endGroup(false);
            } finally {
                Trace.endSection();
            }
            ImageSizeResolver sizeResolver = request.sizeResolver;
            if (!(sizeResolver instanceof ConstraintSizeResolver)) {
                composer.startReplaceGroup(-1471259157);
                MeasurePolicy policy = BoxLayout.measurePolicy(alignment, true);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeUtils.setNodeProperty(policy, composer, LayoutConstants.setMeasurePolicy);
                ComposeUtils.setNodeProperty(localMap, composer, LayoutConstants.setLocalMap);
                ComposeUtils.setNodeProperty(hashCode, composer, LayoutConstants.setCompositeKeyHash);
                ComposeUtils.applyNodeUpdate(composer, LayoutConstants.compositeKeyUpdate);
                ComposeUtils.setNodeProperty(materialized, composer, LayoutConstants.setModifier);
                // The scope handed to content bundles the painter with description, alignment and
                // scale, so content can place the image without other inputs.
                content.invoke(new RealSubcomposeAsyncImageScope(BoxScopes.instance, painter, description, alignment, scale), composer,
                        Integer.valueOf(contentDirty & 0x70));
                // Two groups are closed here: the box's node group, then the replace group opened
                // for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1470570430);
                ConstraintBox.render(modifier, alignment, true, ComposeLambdas.rememberLambda(-374957172,
                        new ConstrainedImageContent(sizeResolver, content, painter, description, alignment, scale, 4), composer), composer,
                        modifierFlags & 0xe | 0xd80 | alignmentFlags & 0x70, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AsyncImageRestart(model, description, modifier, transform, onState, alignment, scale, content, changed,
                    changed1);
        }
    }

    /**
     * Emits the scope's painter as a leaf layout node. On the defaults path the painter,
     * description, alignment and scale come from imageScope. The modifier, alpha and clip are
     * reset to empty, 1 and true, ignoring those arguments. The restart block then captures the
     * resolved values rather than the originals.
     */
    public static final void ImageContent(RealSubcomposeAsyncImageScope imageScope, Modifier modifier, Painter painter, String description,
            Alignment alignment, ContentScale scale, float alpha, boolean clip, Composer composerParam, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        composer.startRestartGroup(-1375825518);
        int scopeDirty;
        if ((changed & 6) == 0) {
            scopeDirty = (composer.changed(imageScope) ? 4 : 2) | changed;
        } else {
            scopeDirty = changed;
        }
        // Every slot except imageScope is filled with fixed bits instead of comparisons, so
        // whether the body runs turns on the imageScope comparison and the caller's mask.
        int dirty = scopeDirty | 0x30;
        if ((changed & 0x180) == 0) {
            dirty = scopeDirty | 0xb0;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= 0x2000000;
        }
        ContentScale scaleOut;
        Alignment alignmentOut;
        String descriptionOut;
        Painter painterOut;
        Modifier modifierOut;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierOut = modifier;
                painterOut = painter;
                descriptionOut = description;
                alignmentOut = alignment;
                scaleOut = scale;
            } else {
                painterOut = imageScope.painter;
                descriptionOut = imageScope.contentDescription;
                alignmentOut = imageScope.alignment;
                scaleOut = imageScope.contentScale;
                modifierOut = EmptyModifier.instance;
                alpha = 1.0F;
                clip = true;
            }
            composer.endDefaults();
            // All painter settings travel in one PainterElement appended to the modifier; the
            // node's own measure policy is the empty one.
            Modifier withPainter = modifierOut.then(new PainterElement(painterOut, alignmentOut, scaleOut, alpha, clip, descriptionOut));
            int defaultFlags = AsyncImages.defaultFlags;
            MeasurePolicy emptyPolicy = LayoutConstants.emptyPolicy;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier materialized = ModifierMaterializer.materialize(composer, withPainter);
            CompositionLocalMap localMap = composer.currentLocalMap();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeProperty(emptyPolicy, composer, LayoutConstants.setMeasurePolicy);
            ComposeUtils.setNodeProperty(localMap, composer, LayoutConstants.setLocalMap);
            ComposeUtils.applyNodeUpdate(composer, LayoutConstants.compositeKeyUpdate);
            ComposeUtils.setNodeProperty(materialized, composer, LayoutConstants.setModifier);
            ComposeUtils.setNodeProperty(hashCode, composer, LayoutConstants.setCompositeKeyHash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
            painterOut = painter;
            descriptionOut = description;
            alignmentOut = alignment;
            scaleOut = scale;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ImageContentRestart(imageScope, modifierOut, painterOut, descriptionOut, alignmentOut, scaleOut, alpha,
                    clip, changed);
        }
    }

    // Builds a 'pssh' box for the given DRM system and key ids.
    public static byte[] buildPsshBox(UUID systemId, UUID[] keyIds, byte[] data) {
        int length;
        if (data != null) {
            length = data.length;
        } else {
            length = 0;
        }
        // The 32 bytes cover the fixed parts: the size, type and version ints (12), the 16-byte
        // system id and the 4-byte data length. Key ids add a 4-byte count and 16 bytes each.
        // Example: 2 key ids and 10 data bytes give 10 + 32 + 4 + 32 = 78.
        length += 32;
        if (keyIds != null) {
            length += keyIds.length * 16 + 4;
        }
        ByteBuffer buffer = ByteBuffer.allocate(length);
        // ByteBuffer.allocate is big-endian, so every int and long is written most significant
        // byte first; the length field counts the whole box, itself included.
        buffer.putInt(length);
        buffer.putInt(1886614376);
        // 0x01000000 puts 1 in the top byte and zero below when key ids are present; without them
        // the field is 0.
        buffer.putInt(keyIds != null ? 16777216 : 0);
        buffer.putLong(systemId.getMostSignificantBits());
        buffer.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            buffer.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                buffer.putLong(keyId.getMostSignificantBits());
                buffer.putLong(keyId.getLeastSignificantBits());
            }
        }
        // A null or empty data array writes a zero length and no bytes, matching the length
        // computed above.
        if (data != null && data.length != 0) {
            buffer.putInt(data.length);
            buffer.put(data);
        } else {
            buffer.putInt(0);
        }
        // The writes fill the buffer exactly to its capacity, so the backing array is the complete
        // box.
        return buffer.array();
    }

    public static PlaybackResume readResume(Context context, byte[] payload, Map groups) {
        PayloadCodec codec = PayloadCodec.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        // The payload is decoded by PayloadCodec with the application context and a fixed int
        // argument; a null result leads to the null return at the end.
        byte[] decoded = codec.decode(applicationContext, 1219698282, payload);
        if (decoded != null) {
            try {
                ByteBuffer buffer = ByteBuffer.wrap(decoded).order(ByteOrder.BIG_ENDIAN);
                // Only a result of exactly 16 bytes whose first int matches the fixed marker is
                // used; the remaining three ints are the group id, item index and value.
                if (buffer.remaining() == 16 && buffer.getInt() == 1413697329) {
                    int groupId = buffer.getInt();
                    int itemIndex = buffer.getInt();
                    int rawValue = buffer.getInt();
                    Integer value = rawValue;
                    // A zero or negative value is reported as null.
                    if (rawValue <= 0) {
                        value = null;
                    }
                    ItemGroup group;
                    List items;
                    GroupItem item;
                    // The item is looked up only for a positive group id, a non-negative index and
                    // a group with non-null items. getOrNull also gives null for an index past the
                    // end. The int id is boxed for get, so groups must be keyed by Integer.
                    if (groupId > 0 && itemIndex >= 0 && (group = (ItemGroup) groups.get(groupId)) != null && (items = group.getItems()) != null) {
                        item = (GroupItem) CollectionsKt.getOrNull(items, itemIndex);
                    } else {
                        item = null;
                    }
                    // Built even when no item was found, so a resume can carry a value with a null
                    // item.
                    return new PlaybackResume(1, item, value);
                }
            } catch (RuntimeException e) {}
        }
        // Reached on a null decode, a wrong size or marker, or a RuntimeException while reading,
        // such as a ClassCastException from a groups value that is not an ItemGroup.
        return null;
    }

    /**
     * The plain variants also require that the change is not consumed; the IgnoreConsumed variants
     * look only at the pressed flags of this and the previous event.
     */
    public static final boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && !change.pressed && change.previousPressed;
    }

    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        return !change.pressed && change.previousPressed;
    }

    public static final boolean changedToDown(PointerChange change) {
        return !change.isConsumed() && change.pressed && !change.previousPressed;
    }

    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return change.pressed && !change.previousPressed;
    }

    /**
     * Returns 0 when granted and -1 when the permission itself is denied or no package is found
     * for the uid. It returns -2 when the permission is granted but its app op is not allowed. A
     * permission with no app op is settled by the first check alone.
     */
    public static int checkSelfPermissionCompat(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // Without a package name the first package listed for this app's uid is used; a
                // missing or empty list counts as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackage = context.getPackageName();
                int mode;
                // This branch is taken whenever the context has a package name; when it had none,
                // the package found from the uid differs from null, and the proxy-note path below
                // is used.
                if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                    // From API 29 the op is checked for the calling uid and, if that is allowed,
                    // again for this app's uid and op package name, so both must be allowed. Mode
                    // 0 is MODE_ALLOWED. A missing AppOpsManager counts as mode 1, MODE_IGNORED,
                    // which ends in -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignored = 1;
                        if (systemService == null) {
                            mode = 1;
                        } else {
                            mode = systemService.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = ContextInfo.getOpPackageName(context);
                            mode = systemService != null ? systemService.checkOpNoThrow(op, myUid, opPackageName) : ignored;
                        }
                    } else {
                        // Below API 29, noteProxyOpNoThrow notes the op and returns its mode in
                        // one call.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    // Converts to an unsigned int, saturating at the bounds.
    public static final int doubleToUInt(double value) {
        if (Double.isNaN(value)) {
            return 0;
        }
        if (value <= 0.0) {
            return 0;
        }
        // 4294967295.0 and above saturate to -1, whose bits are the unsigned maximum 0xFFFFFFFF.
        if (value >= 4.294967295E09) {
            return -1;
        }
        if (value <= 2.147483647E09) {
            return (int) value;
        }
        // A direct (int) cast would clamp at Integer.MAX_VALUE, so the excess over 2147483647 is
        // cast separately and added with int wraparound. Example: 3e9 gives 852516353 +
        // 2147483647, which wraps to -1294967296, the signed form of 3000000000.
        return (int) (value - 2.147483647E09) + Integer.MAX_VALUE;
    }

    /**
     * Fetches SharedViewModel from the given store through SharedViewModelFactory with empty
     * creation extras. The key is ViewModelProvider's default-key prefix plus the qualified class
     * name, so any default-keyed lookup of SharedViewModel in the same store gets the same
     * instance. Local and anonymous classes have no qualified name and go to Errors.fail.
     */
    public static SharedViewModel sharedViewModel(ViewModelStore owner) {
        Factory factory = SharedViewModelFactory.factory;
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        ViewModelProviderImpl provider = new ViewModelProviderImpl(owner, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        String name = classRef.getQualifiedName();
        if (name != null) {
            return (SharedViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        }
        Errors.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Built on the first call from a single path in a 24 by 24 viewport with a solid black fill,
     * then stored in movieIcon; later calls return the stored instance.
     */
    public static final ImageVector getMovieIcon() {
        ImageVector cached = PlayerUtils.movieIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorPalette.black);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(18.0F, 4.0F);
        path.lineToRelative(2.0F, 4.0F);
        path.horizontalLineToRelative(-3.0F);
        path.lineToRelative(-2.0F, -4.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineToRelative(2.0F, 4.0F);
        path.horizontalLineToRelative(-3.0F);
        path.lineToRelative(-2.0F, -4.0F);
        path.horizontalLineTo(8.0F);
        path.lineToRelative(2.0F, 4.0F);
        path.horizontalLineTo(7.0F);
        path.lineTo(5.0F, 4.0F);
        path.horizontalLineTo(4.0F);
        path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
        path.lineTo(2.0F, 18.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(4.0F);
        path.horizontalLineToRelative(-4.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 2);
        return PlayerUtils.movieIcon = builder.build();
    }

    /**
     * Cached in sortIcon the same way getMovieIcon uses movieIcon; its path is made of several
     * closed shapes in the same 24 by 24 viewport.
     */
    public static final ImageVector getSortIcon() {
        ImageVector cached = PlayerUtils.sortIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Sort", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorPalette.black);
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(3.0F, 18.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineToRelative(-2.0F);
        PathSegments.lineToThenVerticalAndClose(path, 3.0F, 16.0F, 2.0F);
        path.moveTo(3.0F, 6.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(18.0F);
        PathSegments.lineToTwiceAndClose(path, 21.0F, 6.0F, 3.0F, 6.0F);
        PathMoves.moveToThenHorizontalVertical(path, 3.0F, 13.0F, 12.0F, -2.0F);
        PathSegments.lineToThenVerticalAndClose(path, 3.0F, 11.0F, 2.0F);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 2);
        return PlayerUtils.sortIcon = builder.build();
    }

    /**
     * Returns true as soon as one span holds a LinkSpan whose start and end intersect 0 to the
     * text length by Ranges.intersects. Null spans, or no such span, give false.
     */
    public static final boolean hasLinkSpan(AnnotatedText text) {
        int length = text.text.length();
        List spans = text.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                TextSpan span = (TextSpan) spans.get(i);
                if (span.item instanceof LinkSpan && Ranges.intersects(0, length, span.start, span.end)) {
                    int flags = 3 | 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The position is packed as two float bit patterns, x high and y low, and size as two ints, x
     * extent high and y extent low. Padding widens the bounds only when change.type is 1; any
     * other type multiplies it by 0. Example with size 100 by 50 and padding 10 by 10: x = -5
     * counts as inside for type 1, because it is not below -10, but outside for other types.
     */
    public static final boolean isOutOfBounds(PointerChange change, long size, long extendedTouchPadding) {
        int isTouch = change.type == 1 ? 1 : 0;
        long position = change.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedTouchPadding >> 32));
        float factor = isTouch;
        float horizontal = paddingX * factor;
        float vertical = Float.intBitsToFloat((int) (extendedTouchPadding & 0xffffffffL)) * factor;
        return x > (int) (size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int) (size & 0xffffffffL) + vertical;
    }

    /**
     * Maps each group id of 1 or more to its item count, with a null item list counted as 0; ids
     * of 0 and below are left out.
     */
    public static CountMap groupSizes(Map groups) {
        CountMap counts = new CountMap();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            int groupId = ((Number) entry.getKey()).intValue();
            ItemGroup group = (ItemGroup) entry.getValue();
            if (groupId >= 1) {
                Integer key = groupId;
                List items = group.getItems();
                counts.put(key, items != null ? items.size() : 0);
            }
        }
        return counts.build();
    }

    /**
     * Turns a resize mode into a ScaleSpec. "fit", "fill" and "zoom" use fixed specs and drop the
     * offsets. "fill" is the only case with false as the first argument, and "zoom" the only one
     * with 1.0 as the second. Any other string is parsed by AspectRatios.toAspectRatio and passed
     * as the aspect.
     */
    public static final ScaleSpec scaleSpecFor(String mode, float ratioX, float ratioY, float offsetX, float offsetY, float width, float height) {
        switch (mode) {
            case "manual":
                {
                    ValuePair ratio = AspectMath.manualScale(mode, ratioX, ratioY, width, height);
                    float ratioWidth = ((Number) ratio.first).floatValue();
                    float ratioHeight = ((Number) ratio.second).floatValue();
                    // Width, height and both ratio parts must all be positive; otherwise manual
                    // mode keeps the offsets with scale 1 and no aspect.
                    if (!(width <= 0.0F) && !(height <= 0.0F) && !(ratioWidth <= 0.0F) && !(ratioHeight <= 0.0F)) {
                        // The scale is clamped to 0.05..10. Example: width 1920, height 1080 and
                        // ratio parts 2 and 1 give aspect 3840. The scale is then min(1, 1.778) *
                        // 2 / min(1, 3.556) = 2.
                        float aspect = width * ratioWidth / ratioHeight;
                        float scale = ComposeUtils.clampFloat(Math.min(1.0F, width / height) * ratioWidth / Math.min(1.0F, aspect / height), 0.05F, 10.0F);
                        Float aspectValue = aspect;
                        return new ScaleSpec(true, 0.0, aspectValue, scale, offsetX, offsetY);
                    }
                    return new ScaleSpec(true, 0.0, null, 1.0F, offsetX, offsetY);
                }
            case "fit":
                return new ScaleSpec(true, 0.0, null, 1.0F, 0.0F, 0.0F);
            case "fill":
                return new ScaleSpec(false, 0.0, null, 1.0F, 0.0F, 0.0F);
            case "zoom":
                return new ScaleSpec(true, 1.0, null, 1.0F, 0.0F, 0.0F);
            default:
                break;
        }
        Float parsed = AspectRatios.toAspectRatio(mode);
        return new ScaleSpec(true, 0.0, parsed, 1.0F, 0.0F, 0.0F);
    }

    /**
     * The delta is the current minus the previous position. A consumed change reports 0, whose two
     * packed floats are both 0.0, unless ignoreConsumed is true.
     */
    public static final long positionChange(PointerChange change, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        long delta = Offsets.minus(change.position, previous);
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    // Locates the emoji metadata inside the font's 'meta' table.
    public static MetadataTable readMetadata(MappedByteBuffer source) {
        // Walks the font's table directory to the meta table, then to the emoji data map inside
        // it. It returns a MetadataTable positioned at the root of that little-endian data. It
        // works on a duplicate, so the caller's buffer position and byte order are untouched.
        ByteBuffer buffer = source.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // The first 4 bytes are skipped; the table count is an unsigned 16-bit value, and more
        // than 100 tables is treated as unreadable.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            // After 6 more skipped bytes, each directory record is 16 bytes: tag, a skipped int,
            // offset, and another skipped int.
            int mapIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    // -1 marks that no meta table was found; an unsigned 32-bit offset masked into
                    // a long can never equal it.
                    metaOffset = -1L;
                    break;
                }
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // 'meta'
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // The skip lands the position exactly on metaOffset, so font offsets are used as
                // absolute indexes and the font must begin at index 0 of the buffer. The 12 bytes
                // skipped next come before the data map count.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                long dataMapCount = buffer.getInt() & 0xffffffffL;
                // Each data map is 12 bytes: tag, offset from the start of the meta table, and a
                // third int that is read and dropped. Maps with other tags are passed over.
                while (mapIndex < dataMapCount) {
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // 'Emji' or 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        mapIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    // The data starts at metaOffset + dataOffset and is read little-endian. The
                    // int at that start is added to reach the root. The int at the root is
                    // subtracted to find the vtable, and the vtable's first short gives its size.
                    MetadataTable table = new MetadataTable(2);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int rootPosition = buffer.position() + rootOffset;
                    table.buffer = buffer;
                    table.position = rootPosition;
                    int vtableStart = table.vtableStart = rootPosition - buffer.getInt(rootPosition);
                    table.vtableSize = table.buffer.getShort(vtableStart);
                    return table;
                }
            }
            // Reached when there is no meta table or no matching data map.
            MetadataErrors.fail("Cannot read metadata.");
            return null;
        }
        MetadataErrors.fail("Cannot read metadata.");
        return null;
    }

    /**
     * Restores or creates a SheetState through rememberSaveable with no extra inputs, using
     * SheetState.saver and a factory remembered once. The config is read from the composition
     * local on every call and written onto the state, so even a restored state carries the current
     * config.
     */
    public static final SheetState rememberSheetState(Composer composerParam) {
        UiComposerImpl composer = UiComposerImpl.of(composerParam);
        composer.startReplaceGroup(1967007413);
        int unusedShift = 6 << 0;
        Object[] inputs = new Object[0];
        Object cachedFactory = composer.rememberedValue();
        if (cachedFactory == ComposerDefaults.empty) {
            cachedFactory = new SheetStateFactory(20);
            composer.updateRememberedValue(cachedFactory);
        }
        Function0 factory = (Function0) cachedFactory;
        SheetState state = (SheetState) SavedState.rememberSaveable(inputs, SheetState.saver, factory, composer, 384);
        state.config = (SheetConfig) composer.consume(SheetLocals.config);
        composer.endGroup(false);
        return state;
    }

    /**
     * Resolves SurfaceViewModel from the current owner, remembers a coroutine scope, and builds an
     * ImageTransformState from that scope, the view model's repository and kind. The state is
     * rebuilt only when kind changes. A SurfaceEffect keyed on the state, start position, stream
     * id and aspect ratio is then launched against it. With no ViewModelStoreOwner in scope it
     * logs and returns null.
     */
    public static final ImageTransformState rememberTransformState(String kind, int streamId, String aspectRatio, long startPosition,
            Composer composerParam, int changed) {
        ViewModelStoreOwner owner = OwnerLocals.current(composerParam);
        if (owner != null) {
            Factory ownerScope = ScopeUtils.rememberScope(OwnerExtras.extrasKey(owner), composerParam);
            CreationExtras extras = OwnerExtras.defaultExtras(owner);
            SurfaceViewModel surfaceViewModel = (SurfaceViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SurfaceViewModel.class), owner,
                    null, ownerScope, extras, composerParam);
            UiComposerImpl composer = UiComposerImpl.of(composerParam);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (cachedScope == empty) {
                cachedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope taskScope = (CoroutineScope) cachedScope;
            boolean alwaysTrue = true;
            int unusedShift = 4 << 0;
            // The 0xe bits of changed describe kind. 4 means the caller knows it changed, so the
            // state is rebuilt without comparing. 2 (unchanged) or 6 skip the comparison, and 0
            // makes the composer compare. LivePlayerScreen passes 6, so its "LIVE" state is built
            // once.
            int kindChanged = (changed & 0xe ^ 6) > 4 && composer.changed(kind) || (changed & 6) == 4 ? 1 : 0;
            Object cachedState = composer.rememberedValue();
            if (kindChanged != 0 || cachedState == empty) {
                cachedState = new ImageTransformState(taskScope, surfaceViewModel.repository, kind);
                composer.updateRememberedValue(cachedState);
            }
            Object[] keys = new Object[4];
            ImageTransformState state = (ImageTransformState) cachedState;
            keys[0] = state;
            keys[1] = startPosition;
            keys[2] = streamId;
            keys[3] = aspectRatio;
            // The same rule covers the other slots: 2048 in 0x1c00 for startPosition, 32 in 0x70
            // for streamId and 256 in 0x380 for aspectRatio mean changed, and an unsettled slot is
            // compared directly. The state itself is always compared.
            boolean keysChanged = composer.changed(state)
                    | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(startPosition) || (changed & 0xc00) == 2048)
                    | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInt(streamId) || (changed & 0x30) == 32)
                    | (((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(aspectRatio)) && (changed & 0x180) != 256 ? false : alwaysTrue);
            Object cachedEffect = composer.rememberedValue();
            if (keysChanged || cachedEffect == empty) {
                SurfaceEffect effect = new SurfaceEffect(state, startPosition, streamId, aspectRatio, null);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            Effects.launchedEffectKeys(keys, (SuspendBlock) cachedEffect, composer);
            return state;
        }
        Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }

    public abstract ResultKind getKind();

    public abstract Integer getCode();

    /** Reached only from TextFieldInvoker, which no file builds. */
    public static void renderImage(KeyedCacheEntry textState, String text, androidx.compose.ui.Modifier style, ValueCallback onChange, ValueCallback onDone, Alignment3 focusRequester, KeyboardSpec keyboard, ClientConfig spec, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** The replay screen's press-and-hold state (HoldState). */
    public static HoldState rememberHoldState(boolean initial, Composer composer, int changed) {
        return HoldState.remember(initial, composer);
    }
}
