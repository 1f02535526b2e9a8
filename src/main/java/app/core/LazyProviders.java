/*
 * Bundles many zero-argument factories into one Function0 whose classId picks what invoke builds.
 * The results include coroutine scopes and dispatchers, network and image-loading clients, paging
 * events, adapter registries, service lists, date formats, serializers, and a storage key derived
 * from a string read through a native call. Several selectors return only Unit or null. Case 16
 * creates LazyProviders(3) for each fetcher factory, and case 24 reads the key held in
 * AesCodec.key, so the selectors are also linked through other classes. Any Throwable raised
 * inside, checked ones included, propagates unchanged through sneakyThrow.
 */
package app.core;

import android.graphics.PathMeasure;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import app.lorrizo.B;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.reflect.KClass;
import coil3.Uri;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import androidx.paging.TransformablePage;
import androidx.paging.LoadType;

public final class LazyProviders implements Function0 {
    public final int classId;

    public LazyProviders(int classId) {
        this.classId = classId;
    }

    /**
     * Each call builds a fresh result, except for the selectors that return shared INSTANCE
     * objects; nothing is cached in this object.
     */
    @Override
    public final Object invoke() {
        try {
            switch (classId) {
                case 0: {
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                    // The scope is cancelled before it is returned, so coroutines launched in it
                    // are cancelled at once.
                    CoroutineScopeKt.cancel(scope, null);
                    return scope;
                }
                case 1:
                    return DefaultValues.INSTANCE;
                case 2:
                    return DefaultState.INSTANCE;
                case 3: {
                    OkHttpClient client = new OkHttpClient();
                    // A new OkHttpClient with default settings is built on every call and adapted
                    // as the image loader's network client.
                    return OkHttpNetworkFetcher.asNetworkClient(client);
                }
                case 4: {
                    // reading the field initialises its class before the native call
                    byte[] loaded = NativeLoader.bytes;
                    String result = null;
                    // The labelled block leaves result null unless the native library is
                    // available, the call succeeds, and it reports a length from 1 to 512.
                    readNative: {
                        if (NativeLib.loader.isAvailable()) {
                            byte[] buffer = new byte[512];
                            int length;
                            try {
                                length = B.n13(19489, buffer);
                                // A length outside 1 to 512 skips decoding; a larger length would
                                // also overrun the 512-byte buffer.
                                if (1 > length || length > 512) {
                                    break readNative;
                                }
                            } catch (LinkageError e) {
                                // A LinkageError from the native call records status -1 on
                                // NativeLib instead of propagating.
                                NativeLib.status = -1;
                                break readNative;
                            }
                            try {
                                result = new String(buffer, 0, length, TextCharsets.DEFAULT);
                            } finally {
                                // The buffer is zeroed even when decoding throws, so the raw bytes
                                // do not stay in memory.
                                Arrays.fill(buffer, 0, 512, (byte) 0);
                            }
                        }
                    }
                    // Callers get an empty string, never null, when the native read fails.
                    return result != null ? result : "";
                }
                case 5:
                    return new DefaultRegistry();
                case 6: {
                    // A refresh insert event carrying one empty page, with zero for both counts
                    // that follow the page list.
                    List pages = CollectionsKt.listOf(new TransformablePage(0, EmptyList.INSTANCE));
                    LoadStateSet states = LoadStateSet.DEFAULT;
                    return new PageInsertEvent(LoadType.REFRESH, pages, 0, 0, states, null);
                }
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Unit.INSTANCE;
                case 9:
                    return new AndroidPathMeasure(new PathMeasure());
                case 10:
                    return null;
                case 11: {
                    CoroutineDispatcher options = DefaultDispatchers.defaultOptions;
                    return Dispatchers.getIO();
                }
                case 12:
                    return null;
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    return Unit.INSTANCE;
                case 15:
                    return Unit.INSTANCE;
                case 16: {
                    // Builds one pair per sorted primary service, so the list length equals the
                    // number of services; each pair holds a new fetcher factory over
                    // LazyProviders(3) and the Uri type.
                    List sorted = CollectionsKt.sortedWith((List) ServiceRegistry.primaryServices.getValue(), new SortComparator(4));
                    ArrayList pairs = new ArrayList<>();
                    int size = sorted.size();
                    for (int i = 0; i < size; i++) {
                        ServiceRegistry.FetcherFactory holder = new ServiceRegistry.FetcherFactory(new LazyProviders(3));
                        KClass type = Reflection.getOrCreateKotlinClass(Uri.class);
                        pairs.add(new ObjectPair(holder, type));
                    }
                    return pairs;
                }
                case 17: {
                    List sorted = CollectionsKt.sortedWith((List) ServiceRegistry.secondaryServices.getValue(), new SortComparator(5));
                    ArrayList rules = new ArrayList<>();
                    Object result = null;
                    // With no secondary services this returns an empty list; otherwise it calls
                    // ServiceRegistry.run and returns null.
                    if (sorted.size() <= 0) {
                        result = rules;
                    } else {
                        ServiceRegistry.run();
                    }
                    return result;
                }
                case 18:
                    return new RippleSettings();
                case 19: {
                    AdapterRegistryBuilder builder = new AdapterRegistryBuilder(0);
                    builder.register(Double.class, new DoubleAdapter());
                    builder.register(Float.class, new FloatTypeAdapter());
                    builder.register(Integer.class, new IntegerAdapter());
                    builder.register(Long.class, new NullableLongAdapter());
                    builder.register(String.class, new StringAdapter());
                    return builder.build();
                }
                case 20:
                    return new MapStore(new LinkedHashMap<>());
                case 21:
                    return null;
                case 22:
                    return new CountHolder(0);
                case 23: {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] loaded = NativeLoader.bytes;
                    String secret;
                    readSecret: {
                        readNative: {
                            if (NativeLib.loader.isAvailable()) {
                                byte[] buffer = new byte[512];
                                int length;
                                try {
                                    length = B.n13(29140, buffer);
                                    if (1 > length || length > 512) {
                                        break readNative;
                                    }
                                } catch (LinkageError e) {
                                    NativeLib.status = -1;
                                    break readNative;
                                }
                                try {
                                    secret = new String(buffer, 0, length, TextCharsets.DEFAULT);
                                } finally {
                                    Arrays.fill(buffer, 0, 512, (byte) 0);
                                }
                                break readSecret;
                            }
                        }
                        secret = null;
                    }
                    String keyText = "";
                    if (secret != null) {
                        keyText = secret;
                    }
                    SecretKeySpec key = null;
                    if (keyText.length() > 0) {
                        Charset charset = StandardCharsets.UTF_8;
                        byte[] bytes = keyText.getBytes(charset);
                        // SHA-256 of the UTF-8 bytes always yields 32 bytes, so the key is AES-256
                        // whatever the secret's length; for example, a 5-character ASCII secret
                        // still gives a 32-byte key.
                        byte[] hash = digest.digest(bytes);
                        try {
                            key = new SecretKeySpec(hash, "AES");
                        } finally {
                            // SecretKeySpec copies the bytes it is given, so wiping the hash
                            // afterwards leaves the key intact.
                            Arrays.fill(hash, 0, hash.length, (byte) 0);
                        }
                    } else {
                        // An empty or missing secret gives no key; null is returned instead of an
                        // exception, so callers of this selector must handle it.
                        Logger5.logError("Storage key unavailable");
                    }
                    return key;
                }
                case 24: {
                    // the IV is the first 16 bytes of the storage key
                    byte[] iv = new byte[16];
                    // Throws NullPointerException if the stored key is null and needs at least 16
                    // bytes; a 32-byte SHA-256 key contributes its first half.
                    System.arraycopy(((SecretKeySpec) AesCodec.key.getValue()).getEncoded(), 0, iv, 0, 16);
                    return new IvParameterSpec(iv);
                }
                case 25:
                    return null;
                case 26: {
                    Locale locale = Locale.US;
                    // Six US-locale formats, dash- and slash-separated, with and without time, in
                    // both day-first and month-first orders; each call makes a new list of new
                    // format objects.
                    return CollectionsKt.listOf(new SimpleDateFormat[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale),
                            new SimpleDateFormat("yyyy-MM-dd", locale),
                            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", locale),
                            new SimpleDateFormat("yyyy/MM/dd", locale), new SimpleDateFormat("dd/MM/yyyy", locale),
                            new SimpleDateFormat("MM/dd/yyyy", locale)});
                }
                case 27: {
                    Iterator iterator;
                    try {
                        // Follows the ServiceLoader contract: a failure while building the
                        // iterator surfaces as ServiceConfigurationError, and constrainOnce allows
                        // the sequence to be iterated only once, which toList does.
                        iterator = Arrays.asList(new AndroidExceptionPreHandler[]{new AndroidExceptionPreHandler()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
                }
                case 28: {
                    Iterator iterator;
                    try {
                        // Same pattern over an empty array, so the result is always an empty list.
                        iterator = Arrays.asList(new ExtensionEntry[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(iterator)));
                }
                default:
                    // Default for selector 29 and any other value: a serializer for maps from
                    // String keys to JSON elements that keeps insertion order.
                    return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones such as NoSuchAlgorithmException from
            // MessageDigest.getInstance, leaves invoke unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time; the RuntimeException return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
