/*
 * Gathers unrelated helpers behind one class, whose kind field only matters for convert and
 * toString. Native queries all go through readFloat, which encodes a list of strings for
 * NativeBridge and decodes a key/value reply. readFontSpec, readInt and readString each send a
 * command string first and read reply key "0" onward. The sort helpers map a SortOrder to a
 * comparator, or to null for no sorting. Window metrics unwrap a context and choose a bounds
 * calculator by SDK level. Google fonts load only asynchronously, through a cancellable
 * continuation resumed by a font request callback.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

public final class FontProvider implements WordRangeProvider, ComponentFactory, BodyConverter, StreamCompressor,
        TypefaceLoader, BrandInfo, StreamDecompressor, MetricsCalculator {

    /**
     * Shared instances, one per kind. requestBodyConverter and intConverter below reuse VALUE_3
     * and VALUE_13.
     */
    public static final FontProvider VALUE_4 = new FontProvider(4);
    public static final FontProvider VALUE_5 = new FontProvider(5);
    public static final FontProvider VALUE_6 = new FontProvider(6);
    public static final FontProvider VALUE_7 = new FontProvider(7);
    public static final FontProvider VALUE_8 = new FontProvider(8);
    public static final FontProvider VALUE_9 = new FontProvider(9);
    public static final FontProvider VALUE_10 = new FontProvider(10);
    public static final FontProvider VALUE_11 = new FontProvider(11);
    public static final FontProvider VALUE_12 = new FontProvider(12);
    public static final FontProvider VALUE_13 = new FontProvider(13);
    public static final FontProvider VALUE_14 = new FontProvider(14);
    public static final FontProvider VALUE_15 = new FontProvider(15);
    public static final FontProvider VALUE_16 = new FontProvider(16);
    public static final FontProvider VALUE_18 = new FontProvider(18);
    public static final FontProvider VALUE_19 = new FontProvider(19);
    public static final FontProvider VALUE_21 = new FontProvider(21);
    public static final FontProvider VALUE_22 = new FontProvider(22);
    public static final FontProvider VALUE_23 = new FontProvider(23);
    public static final FontProvider VALUE_24 = new FontProvider(24);
    public static final FontProvider VALUE_25 = new FontProvider(25);
    public static final FontProvider VALUE_26 = new FontProvider(26);
    public static final FontProvider VALUE_27 = new FontProvider(27);
    public static final FontProvider VALUE_29 = new FontProvider(29);
    public static final FontProvider VALUE_1 = new FontProvider(1);
    public static final FontProvider VALUE_2 = new FontProvider(2);
    public static final FontProvider VALUE_3 = new FontProvider(3);
    public static final FontProvider VALUE_28 = new FontProvider(28);
    public static final FontProvider VALUE_20 = new FontProvider(20);
public FontProvider(int kind) { this.kind = kind; }
/**
 * Used only by convert and toString; the other methods behave the same for every kind.
 */
public final int kind;

/**
 * Sends the given strings to the native bridge and decodes its key/value answer.
 * Request: count byte, then per entry a 4-byte big-endian length (-1 for null) and the bytes.
 * Answer: count byte, then per entry a 1-byte key length, key, 2-byte value length, value.
 */
public static StringMapBuilder readFloat(Context context, List list) {
    try {
        NativeBridge bridge = NativeBridge.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        // Lists of more than 96 entries are rejected. Up to 96, the count fits in the single byte
        // that stream.write(int) writes.
        if (list.size() <= 96) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            stream.write(list.size());
            for (String entry : (List<String>) list) {
                // Null is sent as length -1, which is the four bytes FF FF FF FF, with no payload
                // after it.
                if (entry == null) {
                    stream.write(new byte[] { -1, -1, -1, -1 });
                    continue;
                }
                byte[] bytes = entry.getBytes(Encodings.DEFAULT);
                // Entries over 65536 encoded bytes are reported through Errors.fail; if that
                // returns, the method returns null. An entry of one encoded byte is written as 00
                // 00 00 01 followed by that byte.
                if (bytes.length <= 65536) {
                    stream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
                    stream.write(bytes);
                    continue;
                }
                Errors.fail("Failed requirement.");
                return null;
            }
            byte[] request = stream.toByteArray();
            // The bridge gets the application context and a fixed command number. A null or empty
            // reply gives null.
            byte[] response = bridge.process(applicationContext, 653572109, request);
            if (response != null) {
                try {
                    if (response.length != 0) {
                        ByteBuffer buffer = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
                        // Masking with 0xff reads the count and key lengths as 0 to 255, so a byte
                        // 0x80 counts as 128, not -128.
                        int count = buffer.get() & 0xff;
                        StringMapBuilder values = new StringMapBuilder(count);
                        for (int index = 0; index < count; index++) {
                            int keyLength = buffer.get() & 0xff;
                            // Each length is checked against the remaining bytes, so a short reply
                            // returns null. An underflow on a one-byte or two-byte read is caught
                            // below, which also returns null.
                            if (keyLength > buffer.remaining()) {
                                return null;
                            }
                            byte[] keyBytes = new byte[keyLength];
                            buffer.get(keyBytes);
                            Charset charset = Encodings.DEFAULT;
                            String key = new String(keyBytes, charset);
                            if (buffer.remaining() < 2) {
                                return null;
                            }
                            // For example, the bytes 01 2C give a value length of 300.
                            int valueLength = buffer.getShort() & 0xffff;
                            if (valueLength > buffer.remaining()) {
                                return null;
                            }
                            byte[] valueBytes = new byte[valueLength];
                            buffer.get(valueBytes);
                            values.put(key, new String(valueBytes, charset));
                        }
                        // Any bytes left over after the declared entries make the whole reply
                        // invalid.
                        if (buffer.hasRemaining()) {
                            return null;
                        }
                        return values.build();
                    }
                } catch (RuntimeException ignored) {}
            }
            return null;
        }
        Errors.fail("Failed requirement.");
        return null;
    } catch (Throwable thrown) {
        // Checked exceptions, such as an IOException from the stream, are rethrown unchanged
        // through sneakyThrow.
        throw sneakyThrow(thrown);
    }
}

/**
 * Sends the single command "2" and expects reply keys "0" to "3". Keys "0", "1" and "2" must parse
 * as positive longs, and "3" may be any int; any missing or bad value gives null. For example,
 * {"0":"5","1":"10","2":"20","3":"-1"} returns FontSpec(-1, 5, 10, 20), with the int placed first,
 * while "0":"0" gives null.
 */
public static FontSpec readFontSpec(Context context) {
    StringMapBuilder values = readFloat(context, CollectionsKt.listOf("2"));
    if (values != null) {
        String first = (String) values.get("0");
        if (first != null) {
            Long firstNumber = StringsKt.toLongOrNull(first);
            if (firstNumber != null) {
                if (firstNumber.longValue() <= 0L) {
                    firstNumber = null;
                }
                if (firstNumber != null) {
                    long firstValue = firstNumber;
                    String second = (String) values.get("1");
                    if (second != null) {
                        Long secondNumber = StringsKt.toLongOrNull(second);
                        if (secondNumber != null) {
                            if (secondNumber.longValue() <= 0L) {
                                secondNumber = null;
                            }
                            if (secondNumber != null) {
                                long secondValue = secondNumber;
                                String third = (String) values.get("2");
                                if (third != null) {
                                    Long thirdNumber = StringsKt.toLongOrNull(third);
                                    if (thirdNumber != null) {
                                        if (thirdNumber.longValue() <= 0L) {
                                            thirdNumber = null;
                                        }
                                        if (thirdNumber != null) {
                                            long thirdValue = thirdNumber;
                                            String fourth = (String) values.get("3");
                                            if (fourth != null) {
                                                Integer fourthNumber = StringsKt.toIntOrNull(fourth);
                                                if (fourthNumber != null) {
                                                    int intValue = fourthNumber;
                                                    return new FontSpec(intValue, firstValue, secondValue, thirdValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    return null;
}

/**
 * Checks SDK levels from the highest down: 30 and up, then 29, then 28. Any lower level, such as
 * 27, gets the legacy calculator.
 */
public static BoundsCalculator selectBestData() {
    final int version = Build.VERSION.SDK_INT;
    if (version >= 30) {
        return Api30BoundsCalculator.INSTANCE;
    }
    if (version >= 29) {
        return Api29BoundsCalculator.INSTANCE;
    }
    if (version >= 28) {
        return Api28BoundsCalculator.INSTANCE;
    }
    return SharedDefaults.LEGACY_BOUNDS_CALCULATOR;
}

/**
 * Sends ["7", id, flag, flag, flag], with each boolean as "1" or "0". Returns reply key "0" parsed
 * as an int. No reply, no key or unparseable text all give 0, so a failure cannot be told apart
 * from a real zero.
 */
public static int readInt(Context context, int id, boolean firstFlag, boolean secondFlag, boolean mandatory) {
    StringMapBuilder values = readFloat(context, CollectionsKt.listOf(new String[] { "7", String.valueOf(id),
            firstFlag ? "1" : "0", secondFlag ? "1" : "0", !mandatory ? "0" : "1" }));
    if (values != null) {
        String result = (String) values.get("0");
        if (result != null) {
            Integer number = StringsKt.toIntOrNull(result);
            if (number != null) {
                return number;
            }
        }
    }
    return 0;
}

/**
 * Maps eight orders to comparators. The rating and release-date orders wrap a base comparator in
 * one or two ComparatorWrapper layers. Any other order gives null, which callers treat as no
 * sorting. A null order throws NullPointerException at the switch.
 */
public static Comparator selectBestQuality(SortOrder order) {
    switch (order) {
        case NAME_ASC:
            return new ComparatorFactory(4);
        case NAME_DESC:
            return new ComparatorFactory(10);
        case RATING_DESC:
            {
                ComparatorFactory base = new ComparatorFactory(5);
                ComparatorWrapper wrapped = new ComparatorWrapper(base, 24);
                return new ComparatorWrapper(wrapped, 25);
            }
        case RATING_ASC:
            {
                ComparatorFactory base = new ComparatorFactory(6);
                ComparatorWrapper wrapped = new ComparatorWrapper(base, 22);
                return new ComparatorWrapper(wrapped, 26);
            }
        case DATE_DESC:
            return new ComparatorFactory(11);
        case DATE_ASC:
            return new ComparatorFactory(7);
        case RELEASE_DATE_DESC:
            {
                ComparatorFactory base = new ComparatorFactory(8);
                return new ComparatorWrapper(base, 27);
            }
        case RELEASE_DATE_ASC:
            {
                ComparatorFactory base = new ComparatorFactory(9);
                return new ComparatorWrapper(base, 23);
            }
        default:
            return null;
    }
}

/**
 * Handles six orders. Release-date orders, like any unlisted order, return the input list itself.
 * For the other orders, sortedWith returns a new sorted list and leaves the input untouched.
 */
public static List sortList(List list, SortOrder order) {
    Comparator comparator;
    switch (order) {
        case NAME_ASC:
            comparator = new ListSortComparator(26);
            break;
        case NAME_DESC:
            comparator = new ComparatorFactory(0);
            break;
        case RATING_DESC:
            {
                ListSortComparator base = new ListSortComparator(27);
                ComparatorWrapper wrapped = new ComparatorWrapper(base, 19);
                comparator = new ComparatorWrapper(wrapped, 20);
                break;
            }
        case RATING_ASC:
            {
                ListSortComparator base = new ListSortComparator(28);
                ComparatorWrapper wrapped = new ComparatorWrapper(base, 18);
                comparator = new ComparatorWrapper(wrapped, 21);
                break;
            }
        case DATE_DESC:
            comparator = new ComparatorFactory(1);
            break;
        case DATE_ASC:
            comparator = new ListSortComparator(29);
            break;
        default:
            comparator = null;
            break;
    }
    return comparator != null ? CollectionsKt.sortedWith(list, comparator) : list;
}

/**
 * Works like sortList but takes its comparators from selectBestQuality, so release-date orders are
 * sorted here.
 */
public static List sortWithSelectedOrder(List list, SortOrder order) {
    Comparator comparator = selectBestQuality(order);
    return comparator != null ? CollectionsKt.sortedWith(list, comparator) : list;
}

/**
 * Sends ["1", id, name, value, extra], with null arguments sent as length -1. Returns reply key
 * "0" unless it is missing, empty or whitespace only, in which case it returns null.
 */
public static String readString(Context context, int id, String name, String value, String extra) {
    StringMapBuilder values = readFloat(context, CollectionsKt.listOf(new String[] { "1", String.valueOf(id), name, value, extra }));
    if (values != null) {
        String result = (String) values.get("0");
        if (result != null && !StringsKt.isBlank(result)) {
            return result;
        }
    }
    return null;
}

/**
 * Bit 8 of defaultsMask drops value. Mask 9 gives 9 & 8 = 8, so null is sent; mask 1 keeps value.
 * extra is always sent as null.
 */
public static String readStringWithDefaults(Context context, int id, String name, String value, int defaultsMask) {
    return readString(context, id, name, (defaultsMask & 8) != 0 ? null : value, null);
}

/**
 * Covers only the name and date orders; every other order gives null. NAME_DESC wraps its base
 * comparator in a ReversedComparator.
 */
public static Comparator nameOrDateComparator(SortOrder order) {
    switch (order) {
        case NAME_ASC:
            {
                ComparatorFactory base = new ComparatorFactory(12);
                return new ComparatorWrapper(base, 28);
            }
        case NAME_DESC:
            {
                ComparatorFactory base = new ComparatorFactory(14);
                return new ReversedComparator(base, 1);
            }
        case DATE_DESC:
            return new ComparatorFactory(15);
        case DATE_ASC:
            return new ComparatorFactory(13);
        default:
            return null;
    }
}

/**
 * A non-null argument passes. Null is reported through AccessChecks.fail with the message below.
 */
public static void requireSecretKeyAccess(FontProvider access) {
    if (access != null) {
        return;
    }
    AccessChecks.fail("SecretKeyAccess is required");
}

@Override
public long wordRangeAt(TextContext context, int offset) {
    String text = ((TextLayoutHolder) context.layout).getValue().getLayoutInput().getText().getText();
    return TextRanges.pack(WordBoundaries.start(text, offset), WordBoundaries.end(text, offset));
}

/**
 * Only GoogleFontImpl is loaded; any other font is reported through StateChecks.failWith and null
 * is returned. getResult returns either a value the callback has already delivered or the
 * suspension marker.
 */
@Override
public Object awaitLoad(Context context, PlatformFont font, Continuation continuation) {
    if (font instanceof GoogleFontImpl) {
        GoogleFontImpl googleFont = (GoogleFontImpl) font;
        int style = googleFont.style;
        FontWeight weight = googleFont.weight;
        FontProviderSpec provider = googleFont.provider;
        String name = googleFont.name;
        int weightValue = weight.weight;
        int italic = style == 1 ? 1 : 0;
        // For example, name X, weight 700 and style 1 give
        // "name=X&weight=700&italic=1&besteffort=true".
        String query = StringBuilders.start("name=", name, "&weight=", weightValue, "&italic=").append(italic)
                .append("&besteffort=").append("true").toString();
        String authority = provider.authority;
        String packageName = provider.packageName;
        int certificatesResId = provider.certificatesResId;
        String variations = VariationSettingsFormatter.format(googleFont.getVariationSettings(), context);
        FontRequestSpec request = new FontRequestSpec(certificatesResId, authority, packageName, query, variations);
        int isItalic;
        if (style == 1) {
            isItalic = 1;
        } else {
            isItalic = 0;
        }
        int isBold;
        // isBold is set for any weight that compares at or above FontWeight.BOLD. With italic also
        // set, the style below becomes 3.
        if (weight.compareWeight(FontWeight.BOLD) >= 0) {
            isBold = 1;
        } else {
            isBold = 0;
        }
        // Typeface style: 3 bold italic, 2 italic, 1 bold, 0 normal
        int typefaceStyle = isItalic != 0 && isBold != 0 ? 3 : isItalic != 0 ? 2 : isBold != 0 ? 1 : 0;
        // Wraps the intercepted caller continuation so the callback can resume it later on the
        // handler's looper.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        FontLoadCallback callback = new FontLoadCallback(cancellable, font, context);
        // Callbacks run on the caller's looper, or on the main looper when the current thread has
        // none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        // API 28 and up use an asynchronous handler; older levels use a plain Handler.
        Handler handler = Build.VERSION.SDK_INT >= 28 ? ApiHelpers.createAsyncHandler(looper) : new Handler(looper);
        Object[] requests = { request };
        ArrayList list = new ArrayList<>(1);
        Object first = requests[0];
        Objects.requireNonNull(first);
        list.add(first);
        // The request goes out as an unmodifiable list holding exactly one request.
        FontRequestWorker.requestFont(context, Collections.unmodifiableList(list), typefaceStyle, false, 0, handler, callback);
        return cancellable.getResult();
    }
    StateChecks.failWith(font, ")", "Only GoogleFontImpl supported (actual ");
    return null;
}

/**
 * An Activity gets its bounds from metricsForActivity. An InputMethodService or Application gets
 * the real size of the default display as a rectangle from (0, 0), with density taken from the
 * passed context.
 */
@Override
public WindowMetricsInfo metricsForContext(Context context, DensityCalculator densityCalculator) {
    Context current = context;
    // Unwrap to the nearest Activity or InputMethodService, else fall back to the given context
    while (true) {
        // Reaching a non-wrapper means no Activity or InputMethodService was found, so the
        // original context is tested instead. For example, an Application passed directly unwraps
        // to its base, which is not a wrapper, so current goes back to the Application and is
        // accepted.
        if (!(current instanceof ContextWrapper)) {
            current = context;
            break;
        }
        if (current instanceof Activity || current instanceof InputMethodService) {
            break;
        }
        ContextWrapper wrapper = (ContextWrapper) current;
        // A wrapper with no base context stops the walk and is tested itself.
        if (wrapper.getBaseContext() == null) {
            break;
        }
        current = wrapper.getBaseContext();
    }
    if (current instanceof Activity) {
        return metricsForActivity((Activity) current, densityCalculator);
    }
    if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
        // Any other context is reported through Errors.fail; if that returns, the method returns
        // null.
        Errors.fail("Must provide a UiContext or Application Context");
        return null;
    }
    // "window" is the window service name. getRealSize gives the full size of the default display.
    Object systemService = context.getSystemService("window");
    Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
    Point point = new Point();
    defaultDisplay.getRealSize(point);
    Rect rect = new Rect(0, 0, point.x, point.y);
    return new WindowMetricsInfo(rect, densityCalculator.densityOf(context));
}

@Override
public WindowMetricsInfo metricsForActivity(Activity activity, DensityCalculator densityCalculator) {
    // Bounds come from the calculator that selectBestData chooses for the SDK level.
    Rect rect = selectBestData().currentBounds(activity);
    WindowBounds bounds = new WindowBounds(rect);
    float density = densityCalculator.densityOf(activity);
    return new WindowMetricsInfo(bounds, density);
}

@Override
public Object create(ComponentContainer container) {
    // Looks up the Executor registered under ExecutorQualifier and turns it into a dispatcher.
    Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
    return DispatcherFactory.fromExecutor((Executor) executor);
}

@Override
public Object convert(Object value) throws IOException {
    // Kind 13 falls to the default and reads an Integer, which throws NumberFormatException on
    // text such as "12a". Boolean.valueOf gives true only for "true" in any letter case and false
    // for everything else. Kind 3 throws ClassCastException for anything but a RequestBody.
    switch (kind) {
        case 3:
            return (RequestBody) value;
        case 14:
            return Boolean.valueOf(((ResponseBody) value).string());
        default:
            return Integer.valueOf(((ResponseBody) value).string());
    }
}

@Override
public String encoding() {
    // "identity" means no content coding, which matches compress and decompress below returning
    // their streams untouched.
    return "identity";
}

@Override
public Typeface loadBlocking(Context context, PlatformFont font) {
    // Blocking loads always fail, so these fonts load only through awaitLoad.
    throw new IllegalStateException(("GoogleFont only support async loading: " + font).toString());
}

@Override
public OutputStream compress(WrappedOutputStream outputstream) { return outputstream; }

@Override
public InputStream decompress(WrappedInputStream inputstream) { return inputstream; }

@Override
public String toString() {
    // Only kind 12 has its own name; every other kind keeps Object's default text.
    switch (kind) {
        case 12:
            return "NoDeclaredBrand";
        default:
            return super.toString();
    }
}

/**
 * The cast to T is erased, so the throwable is rethrown as it is, with no throws clause needed.
 * The RuntimeException return type lets callers write throw sneakyThrow(...).
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
}

/** Retrofit's converters as ConverterFactory2 hands them out: convert's kind 3 passes a RequestBody through, 14 reads a
 * Boolean, every other kind an Integer. */
public static final FontProvider requestBodyConverter = VALUE_3;
/**
 * This is a new kind-14 instance, not VALUE_14, so the two differ by identity but convert the same
 * way.
 */
public static final FontProvider booleanConverter = new FontProvider(14);
public static final FontProvider intConverter = VALUE_13;

/** The traverse key of ModifierChainNode's nodes (a singleton of this class, as R8 keeps such keys). GUESS: kind 17. */
public static final FontProvider NODE_KEY = new FontProvider(17);

/** The series list's comparator for an order (ListSorter's last variant, SortedListTransform); null leaves it unsorted.
 * GUESS: selectBestQuality, the series orders. */
public static Comparator comparatorFor(SortOrder order) {
    // Includes the release-date orders, unlike the comparators used by sortList.
    return selectBestQuality(order);
}

/** ListSorter's variant 1: the series list sorted by the chosen order. GUESS: sortWithSelectedOrder. */
public static List sortBy(List list, SortOrder order) {
    // Gives the same result as sortWithSelectedOrder, as mapSeries below does.
    return sortWithSelectedOrder(list, order);
}

/** A movie section's items in the chosen order (ItemsMapperContinuation). GUESS: sortList, the movie orders. */
public static List mapMovies(List list, SortOrder order) {
    // Goes through sortList, so release-date orders return the list unsorted.
    return sortList(list, order);
}

/** A series section's items in the chosen order (ItemsMapperContinuation). GUESS: sortWithSelectedOrder. */
public static List mapSeries(List list, SortOrder order) {
    return sortWithSelectedOrder(list, order);
}
}
