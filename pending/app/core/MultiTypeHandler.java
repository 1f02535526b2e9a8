/*
 * Bundles many small, unrelated callback implementations in one class. The int type picks the
 * behaviour only in toString and getConfigValue; the other methods return a fixed result or do
 * nothing. The parts with real logic are: createMac, which builds a javax.crypto Mac; parseCode,
 * which turns one or two ASCII digits into a CallStatus; accept, which sends a request through a
 * service stub and completes a task; and getConfigValue, which reads one of several measurement
 * flags with a default chosen by type.
 */
package app.core;

import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Mac;
import kotlin.text.CharsKt;
import androidx.media3.common.Format;

public class MultiTypeHandler implements ByteMarshaller, MacFactory, ScrollFeedback, ValueMapper, LoadCallback, ErrorListener, StringLookup, TextParserFactory, ValueValidator, TaskCall, FlagSupplier, EventHandler, IndexMapper {

    public static final MultiTypeHandler TYPE_18;
    public static final MultiTypeHandler TYPE_21;
    public static final MultiTypeHandler TYPE_22;
    public static final MultiTypeHandler TYPE_23;
    public static final MultiTypeHandler TYPE_24;
    public static final MultiTypeHandler TYPE_26;
    public static final MultiTypeHandler TYPE_27;
    public static final MultiTypeHandler TYPE_28;
    public static final MultiTypeHandler TYPE_29;

    static {
        // One shared instance per listed type number, created once when the class loads.
        TYPE_18 = new MultiTypeHandler(18);
        TYPE_21 = new MultiTypeHandler(21);
        TYPE_22 = new MultiTypeHandler(22);
        TYPE_23 = new MultiTypeHandler(23);
        TYPE_24 = new MultiTypeHandler(24);
        TYPE_26 = new MultiTypeHandler(26);
        TYPE_27 = new MultiTypeHandler(27);
        TYPE_28 = new MultiTypeHandler(28);
        TYPE_29 = new MultiTypeHandler(29);
    }

    /**
     * Selects the branch in toString and getConfigValue; no other method reads it.
     */
    public final int type;

    /**
     * The no-argument form fixes type 1, which falls to the default branch in both type switches.
     */
    public MultiTypeHandler() {
        type = 1;
        ForwardIterator iterator = SharedLists.EMPTY;
        SharedMaps maps = SharedMaps.EMPTY;
    }

    /**
     * Wraps the list twice, as a ReceiverFlow inside a FlowAdapter and as a Transform, then
     * combines both with the shared default context and strategy. The handler argument is not
     * read.
     */
    public static RetryFlow buildFromList(MultiTypeHandler handler, List list) {
        Object shared = RetryFlow.SHARED;
        ReceiverFlow receiverFlow = new ReceiverFlow(list);
        FlowAdapter adapter = new FlowAdapter(receiverFlow, 5);
        Transform transform = new Transform(4, list);
        FlowContext context = RetryFlow.defaultContext;
        FlowStrategy strategy = RetryFlow.defaultStrategy;
        return new RetryFlow(adapter, context, strategy, transform);
    }

    /**
     * True only on the thread whose Looper is the main Looper. A thread with no Looper gets null
     * from myLooper and so false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The obj argument is not kept; only the case number is stored.
     */
    public MultiTypeHandler(Object obj, int _case) {
        type = _case;
    }

    @Override
    public void onMediaLoadStarted(LoadTask mediaLoadData, long j, long j2, boolean z) {
        FrameReader frameReader = (FrameReader) mediaLoadData;
    }

    public MultiTypeHandler(int _case) {
        type = _case;
    }

    /**
     * Expects the service client first and a TaskCompletionSource second. It writes a newly
     * created request into a parcel from the stub, sends it with code 19, then sets the task
     * result to true. If transact throws, the task is left uncompleted.
     */
    @Override
    public void accept(Object object, Object object2) {
        TaskCompletionSource completionSource = (TaskCompletionSource) object2;
        BaseServiceClient client = (ServiceClient) object;
        ApiFeature feature = ServiceFeatures.FEATURE;
        BinderStub stub = (ServiceStub) client.getService();
        ApiRequest request = AvatarIndex.create();
        Parcel parcel = stub.obtainParcel();
        ParcelHelper.write(parcel, request);
        stub.transact(parcel, 19);
        completionSource.setResult(Boolean.TRUE);
    }

    /**
     * Serializes a CallStatus as the bytes stored on its code.
     */
    @Override
    public byte[] toBytes(Object obj) {
        StatusCode code = ((CallStatus) obj).code;
        StatusCode ok = StatusCode.OK;
        return code.valueBytes;
    }

    @Override
    public String lookupString(String string, String string2) {
        return null;
    }

    public boolean matchesSequence(CharSequence charSequence) {
        return false;
    }

    @Override
    public Object createMac(String string, Provider provider) {
        try {
            return provider == null ? Mac.getInstance(string) : Mac.getInstance(string, provider);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public boolean supportsFormat(Format decoderFactory) {
        return false;
    }

    @Override
    public TextParser createParser(Format decoderFactory) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean isValid(Object value) {
        ValidatedItem item = (ValidatedItem) value;
        return true;
    }

    @Override
    public void onMediaLoadCompleted(LoadTask mediaLoadData, long j, long j2) {
        FrameReader frameReader = (FrameReader) mediaLoadData;
    }

    @Override
    public int getSize(Object value) {
        ValidatedItem item = (ValidatedItem) value;
        return 5;
    }

    @Override
    public void handleError(int message, Object obj) {
        if (message == 6 || message == 7 || message == 8) {
            Throwable th = (Throwable) obj;
        }
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public int mapIndex(int i) {
        return i;
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * Reads one or two ASCII digits as an index into CallStatus.ALL. Example: bytes '1','3' give
     * tens 10 from the first byte and 3 from the second, so code 13, returned if ALL has more than
     * 13 entries.
     */
    @Override
    public Object parseCode(byte[] bytes) {
        int index = 0;
        // '0' alone is the OK status
        if (bytes.length == 1 && bytes[0] == 48) {
            return CallStatus.OK;
        }
        // The labelled block lets any failed check jump straight to the UNKNOWN result below it.
        digits: {
            int tens;
            if (bytes.length != 1) {
                if (bytes.length != 2) {
                    break digits;
                }
                byte first = bytes[0];
                if (first < 48 || first > 57) {
                    break digits;
                }
                // Tens come from the first byte only in the two-byte form. The index moves to 1 so
                // the shared step below reads the second digit.
                tens = (first - 48) * 10;
                index = 1;
            } else {
                tens = 0;
            }
            byte digit = bytes[index];
            if (digit >= 48 && digit <= 57) {
                int code = digit - 48 + tens;
                List list = CallStatus.ALL;
                if (code < list.size()) {
                    return (CallStatus) list.get(code);
                }
            }
        }
        // Reached for empty input, more than two bytes, a non-digit, or a code past the list end.
        // The raw bytes are decoded with Encodings.CHARSET for the message.
        return CallStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, Encodings.CHARSET)));
    }

    @Override
    public int getCapability(Format decoderFactory) {
        return 1;
    }

    @Override
    public LoadRetryAction onMediaLoadError(LoadTask mediaLoadData, long j, long j2, IOException iOException, int i) {
        FrameReader frameReader = (FrameReader) mediaLoadData;
        return CanvasState.DEFAULT_ACTION;
    }

    @Override
    public int mapValue(int i) {
        return i;
    }

    @Override
    public String toString() {
        // Only type 16 gets a custom form: "CreationExtras.Key@", the hash code in lowercase hex,
        // then a simple name for String from ClassReflection in angle brackets. For example, hash
        // 255 gives the hex part ff.
        switch (type) {
            case 16:
                int iHashCode = hashCode();
                CharsKt.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                return StringConcat.join("CreationExtras.Key@", string, "<", ClassReflection.classOf(String.class).simpleName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public Object getConfigValue() {
        switch (type) {
            case 23: {
                FlagValues values = (FlagValues) FlagHolder.INSTANCE.supplier.value;
                boolean booleanValue = (Boolean) FlagValues.FLAG.get();
                return new Boolean(booleanValue);
            }
            case 24: {
                List keys = MeasurementFlags.KEYS;
                StateHolder3.CURRENT.get();
                return (Long) StateValue.REGISTRY.longFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
            }
            case 26: {
                List keys = MeasurementFlags.KEYS;
                StateHolder3.CURRENT.get();
                // The flag is read as a long and cast to int before boxing, so callers receive an
                // Integer.
                return (int) ((Long) StateValue.REGISTRY.longFlag(74, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
            }
            case 27: {
                List keys = MeasurementFlags.KEYS;
                StateHolder3.CURRENT.get();
                return (String) StateValue.REGISTRY.stringFlag(45, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 28: {
                List keys = MeasurementFlags.KEYS;
                StateHolder3.CURRENT.get();
                return (Long) StateValue.REGISTRY.longFlag(41, 1800000L, "measurement.sgtm.batch.retry_interval").get();
            }
            default: {
                List keys = MeasurementFlags.KEYS;
                StateHolder3.CURRENT.get();
                return (Long) StateValue.REGISTRY.longFlag(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
