/*
 * Static helpers shared across the app. They cover an SNTP client that measures how far network
 * time sits from the device's elapsed-realtime clock, WAV chunk scanning, Tink output-prefix
 * mapping, three Compose composables for a toggle drawn with box, border and mark colours, Coil
 * image and bitmap conversion, Canvas reorder barriers, constraint-widget grouping, slot-list
 * upkeep and fixed demo catalog data. Most methods stand alone, with a few chains:
 * readNtpTimeMillis builds on readNtpTimestampPart, and removeEntriesInRange builds on
 * binarySearchIndex. PlaybackSettingsSheet calls PlaybackProgressBar, which calls
 * PlaybackControlsRow, and each one remaps its changed bits into the callee's parameter slots. The
 * filter icon and the reflective barrier methods are static caches filled on first use.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.ExceptionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import retrofit2.Converter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocal;
import coil3.BitmapImage;
import coil3.DrawableImage;
import coil3.Image;
import coil3.ImageDrawable;

public abstract class MediaHelpers {
    /** Compose's RectangleShape, as the player settings rows read it (PlayerSettingsKt2). */
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    /** The same RectangleShape under the names other files read it by (ElevatedChip, ThemeTokens2, SettingsScreenLambda2, CustomCategoryPickerScreen, ModifierBackgroundPainter ...). */
    public static final androidx.compose.ui.graphics.Shape cardShape = RECTANGLE, rectangleShape = RECTANGLE, RECT_SHAPE = RECTANGLE, factoryX = RECTANGLE, X = RECTANGLE;
    /** A text button's "Confirm" label (ComposableLambda kind 8's list-entry confirm button; GUESS: the label text is in no file). */
    public static final kotlin.jvm.functions.Function3 confirmContent = ViewModelScopes.confirmContent;
    public static boolean sntpEnabled;
    public static long ntpTimeOffset;

    /**
     * Set after setCanvasReorderBarrier's first reflective lookup, even when that lookup failed,
     * so later calls skip it and reuse whatever the two Method fields hold.
     */
    public static boolean barrierMethodsResolved = false;
    /**
     * Filled by the reflective lookup below API 29. It stays null when the lookup fails, and
     * setCanvasReorderBarrier then does nothing for that direction.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    public static final int zeroFlag = 0;
    public static ImageVector filterListIcon;
    public static final IndexedCallback callback24 = new IndexedCallback(24);
    public static final IndexedCallback callback25 = new IndexedCallback(25);
    public static final IndexedCallback callback26 = new IndexedCallback(26);
    public static final IndexedCallback callback27 = new IndexedCallback(27);
    public static final IndexedCallback callback28 = new IndexedCallback(28);
    public static final IndexedCallback callback29 = new IndexedCallback(29);
    public static final IndexedCallback callback22 = new IndexedCallback(22);
    public static final TypeSet typeSet0 = new TypeSet(0);
    public static final IndexedCallback callback23 = new IndexedCallback(23);
    public static final TypeSet typeSet1 = new TypeSet(1);
    /**
     * Built once at class load and shared. Each entry pairs one lambda object with the flag false
     * and a fixed int.
     */
    public static final ClientConfig composableLambda1 = new ClientConfig(new ContentLambdas(4), false, 1359669640);
    public static final ClientConfig composableLambda2 = new ClientConfig(new RowLambdas(12), false, 1949867660);
    public static final ClientConfig composableLambda3 = new ClientConfig(new RowLambdas(13), false, -821337014);
    public static final ClientConfig composableLambda4 = new ClientConfig(new ContentLambdas(10), false, 692770341);
    public static final ClientConfig composableLambda5 = new ClientConfig(new ContentLambdas(11), false, 1454651652);
    public static final ClientConfig composableLambda6 = new ClientConfig(new ContentLambdas(12), false, 1581657451);
    public static final ClientConfig composableLambda7 = new ClientConfig(new RowLambdas(9), false, -935237478);
    public static final ClientConfig composableLambda8 = new ClientConfig(new RowLambdas(10), false, -1199884968);
    public static final ClientConfig composableLambda9 = new ClientConfig(new ContentLambdas(5), false, 1308096691);
    public static final ClientConfig composableLambda10 = new ClientConfig(new ContentLambdas(6), false, 1259470705);
    public static final ClientConfig composableLambda11 = new ClientConfig(new ContentLambdas(7), false, -874940046);
    public static final ClientConfig composableLambda12 = new ClientConfig(new ContentLambdas(8), false, -1632791974);
    public static final ClientConfig composableLambda13 = new ClientConfig(new ContentLambdas(9), false, 192843803);
    public static final ClientConfig composableLambda14 = new ClientConfig(new RowLambdas(11), false, -2018201893);
    public static final ClientConfig composableLambda15 = new ClientConfig(new ItemLambdas(24), false, 1861091454);
    public static final ClientConfig composableLambda16 = new ClientConfig(new ListLambdas(0), false, -169583650);
    public static final ClientConfig composableLambda17 = new ClientConfig(new ListLambdas(1), false, 481997228);
    public static final ClientConfig composableLambda18 = new ClientConfig(new IconLambdas(14), false, -351124474);
    public static final ClientConfig composableLambda19 = new ClientConfig(new IconLambdas(15), false, 537921680);
    public static final ClientConfig composableLambda20 = new ClientConfig(new TextLambdas(26), false, -1844361463);
    public static final ClientConfig composableLambda21 = new ClientConfig(new ItemLambdas(25), false, -1017934478);
    public static final ClientConfig composableLambda22 = new ClientConfig(new TextLambdas(27), false, -2096113516);
    public static final ClientConfig composableLambda23 = new ClientConfig(new TextLambdas(28), false, 231048854);
    public static final ClientConfig composableLambda24 = new ClientConfig(new ItemLambdas(26), false, 654485019);
    public static final ClientConfig composableLambda25 = new ClientConfig(new ItemLambdas(27), false, 1818066204);
    public static final ClientConfig composableLambda26 = new ClientConfig(new TextLambdas(29), false, 1720935421);
    public static final ClientConfig composableLambda27 = new ClientConfig(new HeaderLambdas(0), false, 446011775);
    public static final ClientConfig composableLambda28 = new ClientConfig(new ItemLambdas(28), false, -653726780);
    public static final ClientConfig composableLambda29 = new ClientConfig(new ItemLambdas(29), false, 856295045);
    public static final ClientConfig composableLambda30 = new ClientConfig(new DialogLambdas(1), false, -552375954);
    public static final ClientConfig composableLambda31 = new ClientConfig(new PanelLambdas(16), false, -1863654027);
    public static final ClientConfig composableLambda32 = new ClientConfig(new PanelLambdas(17), false, -1670385432);
    public static final ClientConfig composableLambda33 = new ClientConfig(new DialogLambdas(2), false, 1184096457);
    public static final ClientConfig composableLambda34 = new ClientConfig(new PanelLambdas(18), false, -652827804);
    public static final ClientConfig composableLambda35 = new ClientConfig(new PanelLambdas(19), false, -883088207);
    public static final ClientConfig composableLambda36 = new ClientConfig(new DialogLambdas(3), false, 1959395922);
    public static final ClientConfig composableLambda37 = new ClientConfig(new PanelLambdas(20), false, -1389387731);
    public static final IndexedSelector indexedSelector = new IndexedSelector(20);
    public static final Object sharedLock = new Object();
    public static final KeyedLambda keyedLambda = new KeyedLambda(2);
    public static final Object stateLock = new Object();
    /**
     * Held only while the SNTP socket's timeout is set in fetchNtpOffsetMillis.
     */
    public static final Object sntpLock = new Object();
    // Trailing 14 bytes of the WAVE_FORMAT_EXTENSIBLE sub-format GUIDs
    public static final byte[] waveSubformatGuidSuffix = {0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
    public static final byte[] ambisonicGuidSuffix = {0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
    /**
     * Tink serialization wiring for XChaCha20Poly1305. Parameters and keys each get a class-keyed
     * writer entry and a type-URL-keyed reader entry, and this and the next three fields hold
     * those four pairings.
     */
    public static final KeyManagerEntry keyManagerEntry = new KeyManagerEntry(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.class, new ParameterWriter(28));
    public static final KeyTemplateEntry keyTemplateEntry = new KeyTemplateEntry("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new ParameterReader(28));
    public static final KeyManagerEntryV2 keyManagerEntryV2 = new KeyManagerEntryV2(com.google.crypto.tink.aead.XChaCha20Poly1305Key.class, new KeyWriter(29));
    public static final KeyTemplateEntryV2 keyTemplateEntryV2 = new KeyTemplateEntryV2("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", new KeyReader(28));


    /**
     * Returns the cached vector when there is one; otherwise it builds the 24x24 filled
     * filter-list icon and keeps it in filterListIcon for later calls. The path is traced with
     * relative moves. The first subpath is the short bar spanning x 10 to 14 and y 16 to 18. The
     * second starts at (3,6), drops 2 and runs 18 to the right, and HashUtils and ChannelUtil
     * append its remaining segments and the middle bar.
     */
    public static final ImageVector getFilterListIcon() {
        ImageVector cached = MediaHelpers.filterListIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder fy = new ImageVectorBuilder("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int a = IconColorId.value;
        SolidColor rz = ColorConstants.solid(ColorConstants.DEFAULT_FILL);
        ShapeBuilder mf = new ShapeBuilder();
        mf.moveTo(10.0f, 18.0f);
        mf.horizontalLineRelative(4.0f);
        mf.verticalLineRelative(-2.0f);
        mf.horizontalLineRelative(-4.0f);
        mf.verticalLineRelative(2.0f);
        mf.close();
        mf.moveTo(3.0f, 6.0f);
        mf.verticalLineRelative(2.0f);
        mf.horizontalLineRelative(18.0f);
        HashUtils.appendSegment(mf, 21.0f, 6.0f, 3.0f, 6.0f);
        ChannelUtil.appendBar(mf, 6.0f, 13.0f, 12.0f, -2.0f);
        HashUtils.appendCorner(mf, 6.0f, 11.0f, 2.0f);
        // All subpaths go in as one path with a single solid fill taken from
        // ColorConstants.DEFAULT_FILL.
        ImageVectorBuilder.addPath(fy, mf.nodes, 0, rz, 2);
        return MediaHelpers.filterListIcon = fy.build();
    }

    /**
     * Routes a failed coroutine's error to the CoroutineExceptionHandler found in its context
     * under ComposeColors.exceptionHandlerKey. When there is none, or the handler itself throws,
     * the error goes to Dimens.handleUncaughtException instead, so each call ends in exactly one
     * of the two handlers.
     */
    public static final void handleCoroutineException(Throwable error, CoroutineContext context) {
        // Unwraps one level, so handlers see the inner cause rather than the wrapper.
        if (error instanceof WrappedException) {
            error = ((WrappedException) error).wrapped;
        }
        try {
            CoroutineExceptionHandler exceptionHandler = context.get(ComposeColors.exceptionHandlerKey);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, error);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler throws something new, both errors are kept: the handler's becomes
            // the cause of a fresh RuntimeException and the original is attached as suppressed. If
            // the handler rethrew the very same error, it is passed on unchanged.
            if (error != handlerException) {
                RuntimeException re = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(re, error);
                error = re;
            }
            Dimens.handleUncaughtException(error, context);
            return;
        }
        Dimens.handleUncaughtException(error, context);
    }

    /**
     * Asks each address resolved for the time host in turn with a 48-byte SNTP request and returns
     * the offset to add to SystemClock.elapsedRealtime() to get network time in milliseconds. The
     * first reply that passes the checks ends the method. Timeouts move on to the next address,
     * and all failures leave as unchecked throws.
     */
    public static long fetchNtpOffsetMillis() {
        try (DatagramSocket socket = new DatagramSocket()) {
            synchronized (sntpLock) {
                // Each receive waits at most one second, so a silent server costs about a second
                // before the next address is tried.
                socket.setSoTimeout(1000);
            }
            InetAddress[] addresses = InetAddress.getAllByName("time.android.com");
            Throwable error = null;
            int retries = 0;
            for (InetAddress address : addresses) {
                byte[] buffer = new byte[48];
                DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
                // The first byte packs the leap indicator (top two bits), the version and the mode
                // (low three bits), the same fields the reply's first byte is checked on.
                byte version = 27;
                buffer[0] = version;
                long requestWallClock = System.currentTimeMillis();
                long requestElapsedRealtime = SystemClock.elapsedRealtime();
                // A wall clock of exactly zero sends an all-zero transmit timestamp. Otherwise
                // bytes 40 to 47 carry seconds and fraction in big-endian order.
                if (requestWallClock == 0) {
                    Arrays.fill(buffer, 40, 48, (byte) 0);
                } else {
                    long seconds = requestWallClock / 1000L;
                    // NTP seconds count from 1900, not 1970
                    long ntpSeconds = seconds + 2208988800L;
                    byte[] wallClockBytes = buffer;
                    wallClockBytes[40] = (byte) (ntpSeconds >> 24);
                    wallClockBytes[41] = (byte) (ntpSeconds >> 16);
                    wallClockBytes[42] = (byte) (ntpSeconds >> 8);
                    wallClockBytes[43] = (byte) (ntpSeconds >> 0);
                    // The fraction is milliseconds scaled to 1/2^32 of a second. For 1234 ms,
                    // seconds is 1 and the remainder of 234 ms becomes 234*4294967296/1000 =
                    // 1005022347. Only its top three bytes are written, and byte 47 gets a random
                    // value instead.
                    long fractionPart = ((requestWallClock - (seconds * 1000)) * 4294967296L) / 1000;
                    wallClockBytes[44] = (byte) (fractionPart >> 24);
                    wallClockBytes[45] = (byte) (fractionPart >> 16);
                    wallClockBytes[46] = (byte) (fractionPart >> 8);
                    wallClockBytes[47] = (byte) (Math.random() * 255.0);
                }
                socket.send(request);
                // The reply is read into the same buffer, overwriting the request bytes.
                DatagramPacket response = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(response);
                } catch (SocketTimeoutException timeout) {
                    if (error == null) {
                        error = timeout;
                    } else {
                        error.addSuppressed(timeout);
                    }
                    if (retries >= 10) {
                        break;
                    }
                    retries++;
                    continue;
                }
                long responseElapsedRealtime = SystemClock.elapsedRealtime();
                // Arrival time is put on the wall-clock scale by adding the monotonic elapsed time
                // to the request's wall clock, so a wall-clock change during the exchange does not
                // skew it.
                long responseTimeMs = requestWallClock + (responseElapsedRealtime - requestElapsedRealtime);
                byte mode = (byte) (buffer[0] & 7);
                int stratum = buffer[1] & 0xff;
                long originateTimeMs = readNtpTimeMillis(24, buffer);
                long receiveTimeMs = readNtpTimeMillis(32, buffer);
                long transmitTimeMs = readNtpTimeMillis(40, buffer);
                // A reply is rejected when its leap bits are 3 (server unsynchronized), its mode
                // is not 4 or 5, its stratum is 0 or above 15, or its transmit timestamp is zero.
                // Each case goes to SntpFailure.raise with a message.
                if ((byte) (buffer[0] >> 6 & 3) != 3) {
                    if (mode != 4 && mode != 5) {
                        SntpFailure.raise(HashUtils.concat(mode, "SNTP: Untrusted mode: "));
                    } else if (stratum != 0 && stratum <= 15) {
                        if (transmitTimeMs == 0) {
                            SntpFailure.raise("SNTP: Zero transmitTime");
                        }
                    } else {
                        SntpFailure.raise(HashUtils.concat(stratum, "SNTP: Untrusted stratum: "));
                    }
                } else {
                    SntpFailure.raise("SNTP: Unsynchronized server");
                }
                // This is the standard SNTP offset: the mean of the two one-way differences. With
                // originate 1000, receive 1600, transmit 1610 and arrival 1200, it is
                // ((1610-1200)+(1600-1000))/2 = 505 ms.
                long clockOffsetMs = ((transmitTimeMs - responseTimeMs) + (receiveTimeMs - originateTimeMs)) / 2L;
                // With the numbers above and elapsedRealtime 300 at arrival, the result is
                // 1200+505-300 = 1405. Adding the current elapsedRealtime to it gives the current
                // network time.
                return responseTimeMs + clockOffsetMs - responseElapsedRealtime;
            }
            error.getClass();
            throw error;
        } catch (Throwable t) {
            // Checked exceptions such as IOException leave through rethrowUnchecked without being
            // declared on the method.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Reads four bytes at offset as an unsigned big-endian 32-bit value, returned as a long in the
     * range 0 to 4294967295.
     */
    public static long readNtpTimestampPart(int offset, byte[] bytes) {
        int b0 = bytes[offset + 0];
        int b1 = bytes[offset + 1];
        int b2 = bytes[offset + 2];
        int b3 = bytes[offset + 3];

        // Java bytes are signed, so each negative byte is brought back to 128..255. For example,
        // -128 becomes 0+128 = 128 and -1 becomes 127+128 = 255.
        if ((b0 & 0x80) == 0x80) b0 = (b0 & 0x7F) + 0x80;
        if ((b1 & 0x80) == 0x80) b1 = (b1 & 0x7F) + 0x80;
        if ((b2 & 0x80) == 0x80) b2 = (b2 & 0x7F) + 0x80;
        if ((b3 & 0x80) == 0x80) b3 = (b3 & 0x7F) + 0x80;

        return ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + ((long) b3 << 0);
    }

    /**
     * Builds a demo Episode with fixed metadata and a duration string in hours and minutes. For
     * 2700 seconds, 2700/3600 = 0 and (2700%3600)/60 = 45, giving "00:45:00". For 3000 seconds it
     * gives "00:50:00". Seconds in the string are always "00".
     */
    public static Episode createDemoVideo(String id, int episode, int season, String title, int durationSeconds) {
        return new Episode(id, Integer.valueOf(episode), title, Integer.valueOf(season), "mp4", new EpisodeInfo("2024-01-01", null, Double.valueOf(8.0), null, null, Integer.valueOf(durationSeconds), String.format("%02d:%02d:00", Arrays.copyOf(new Object[]{Integer.valueOf(durationSeconds / 3600), Integer.valueOf((durationSeconds % 3600) / 60)}, 2)), Integer.valueOf(1200), null, null, 2, null));
    }

    /**
     * Appends an InputHandlerElement carrying function1 after everything already in the modifier
     * chain.
     */
    public static final Modifier withInputHandler(Modifier modifier2, Function1 function1) {
        return modifier2.then(new InputHandlerElement(function1));
    }

    /**
     * Converts the 64-bit NTP timestamp at offset (seconds since 1900, then a 32-bit fraction) to
     * Unix milliseconds. An all-zero timestamp returns 0 rather than a 1900-based negative value.
     * For seconds 2208988801 and fraction 2147483648, the result is 1000 + 500 = 1500 ms.
     */
    public static long readNtpTimeMillis(int offset, byte[] bytes) {
        long timestampPart = readNtpTimestampPart(offset, bytes);
        long timestampPart2 = readNtpTimestampPart(offset + 4, bytes);
        if (timestampPart == 0 && timestampPart2 == 0) {
            return 0L;
        }
        return (timestampPart2 * 1000) / 4294967296L + ((timestampPart - 2208988800L) * 1000);
    }

    /**
     * Returns a remembered PlaybackStateHolder and builds a new one only when an input changed or
     * the slot from jh.P() is still ComposerEmpty.empty. jh is the composer wrapped by
     * ComposerImpl.of, and the config and layout direction come from composition locals read
     * through it.
     */
    public static final PlaybackStateHolder rememberTrackingState(int changed, Composer composer, Function0 action, boolean enabled) {
        CompositionLocal localKey = ConfigLocals.current;
        ComposerImpl jh = ComposerImpl.of(composer);
        LocalConfig localConfig = (LocalConfig) jh.j(localKey);
        LayoutDirection layoutDirection = (LayoutDirection) jh.j(CompositionLocals.layoutDirection);
        // Each parameter owns a bit group in changed. The holder counts as invalid when that group
        // itself marks the parameter as changed (for example 0x100 for action), or when the group
        // is not conclusive and the matching jh call returns true. The layout direction's ordinal
        // and the config are always passed through jh.d and jh.f.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && jh.f(action) || (changed & 0x180) == 256)
                | ((changed & 0xe ^ 6) > 4 && jh.g(false) || (changed & 6) == 4) | jh.d(layoutDirection.ordinal()) | jh.f(localConfig)
                | ((changed & 0x70 ^ 0x30) > 32 && jh.g(enabled) || (changed & 0x30) == 32);
        Object remembered = jh.P();
        if (invalid || remembered == ComposerEmpty.empty) {
            remembered = new PlaybackStateHolder(action, layoutDirection, enabled, localConfig);
            jh.l0(remembered);
        }
        return (PlaybackStateHolder) remembered;
    }

    /**
     * Empties slot i and checks that it held obj. The slot is cleared before the check, so even a
     * mismatch leaves it empty before ComposeErrors.fail reports both values.
     */
    public static final void releaseSlot(ReadContext readContext, int i, Object obj) {
        int g = readContext.slotIndex(i);
        Object[] slots = readContext.slots;
        Object obj2 = slots[g];
        slots[g] = ComposerEmpty.empty;
        if (obj == obj2) {
            return;
        }
        ComposeErrors.fail("Slot table is out of sync (expected " + obj + ", got " + obj2 + ')');
    }

    /**
     * Removes every SlotEntry whose location lies in [from, to). The list must be sorted by
     * location in ascending order, because the start is found by binary search and the removal
     * stops at the first location at or beyond to.
     */
    public static final void removeEntriesInRange(int from, int to, List list) {
        int index = binarySearchIndex(from, list);
        // A negative result encodes -(insertionPoint+1) and is turned back into the insertion
        // point. With locations [2,5,9] and from 6, the search returns -3, index++ gives -2, and
        // negating gives 2, so removal starts at the entry with location 9.
        if (index < 0) {
            index++;
            index = -index;
        }
        while (index < list.size() && ((SlotEntry) list.get(index)).location < to) {
            list.remove(index);
        }
    }

    /**
     * Formats obj as a class name, "@", and its identity hash as at least seven zero-padded hex
     * digits; hash 255 gives "00000ff". Anonymous classes have an empty simple name, so they use
     * the full binary name instead.
     */
    public static final String describeObject(Object obj) {
        return ChannelUtil.join(obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName(), "@", String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1)));
    }

    /**
     * Peeks chunk headers and skips whole chunks until one has the requested id, then returns that
     * header; skipped chunks only produce a warning. Checked exceptions from reading leave through
     * rethrowUnchecked.
     */
    public static ChunkHeader readWavChunkById(int id, InputReader input, ParsableBytes scratch) {
        try {
            ChunkHeader header = ChunkHeader.peek(input, scratch);
            while (true) {
                int chunkId = header.id;
                if (chunkId == id) {
                    return header;
                }
                StringUtil.warn(chunkId, "Ignoring unknown WAV chunk: ");
                // chunks are padded to an even size
                long bytesToSkip = header.size + 8;
                // For example, a chunk of size 7 skips 8 header bytes + 7 data bytes + 1 pad byte
                // = 16.
                if (header.size % 2 != 0) {
                    bytesToSkip = header.size + 9;
                }
                // skipFully takes an int, so a skip larger than Integer.MAX_VALUE is refused
                // rather than truncated.
                if (bytesToSkip > 2147483647L) {
                    throw AudioFormatException.malformed("Chunk is too large (~2GB+) to skip; id: " + chunkId);
                }
                input.skipFully((int) bytesToSkip);
                header = ChunkHeader.peek(input, scratch);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * True when at least one side qualifies. A value of 1 or 2 qualifies alone, while 4 qualifies
     * only with mode 2. For example, modes (1,2) with values (4,3) give false, and modes (1,2)
     * with values (3,4) give true.
     */
    public static boolean isValidFormatPair(int firstMode, int secondMode, int firstValue, int secondValue) {
        boolean firstMatches = firstValue == 1 || firstValue == 2 || (firstValue == 4 && firstMode == 2);
        boolean secondMatches = secondValue == 1 || secondValue == 2 || (secondValue == 4 && secondMode == 2);
        return firstMatches || secondMatches;
    }

    /**
     * Subclass hooks; none of the static helpers in this class depend on them.
     */
    public abstract ScheduledExecutorService getScheduler();
    public abstract SequentialExecutor getSettingsStore();
    public abstract void setRepeatMode(int mode);

    public abstract void setTypefaceOverride(Typeface typeface);

    public abstract void resetState();

    public abstract void register(SessionOwner owner, SessionCallback callback);

    public abstract CoroutineScopes resolveMediaSource(MediaDatabase database);
    public abstract CoroutineBuilders getAnalyticsLogger();

    /**
     * Maps a Tink PrefixType to the TokenGrant output prefix. An unknown value throws
     * GeneralSecurityException, which leaves unchecked through rethrowUnchecked.
     */
    public static TokenGrant toOutputPrefixType(PrefixType prefixType) {
        try {
            if (prefixType == PrefixType.TINK) {
                return TokenGrant.TINK;
            }
            if (prefixType == PrefixType.CRUNCHY) {
                return TokenGrant.CRUNCHY;
            }
            // LEGACY shares CRUNCHY's output prefix, so the two are indistinguishable after this
            // mapping.
            if (prefixType == PrefixType.LEGACY) {
                return TokenGrant.CRUNCHY;
            }
            if (prefixType == PrefixType.RAW) {
                return TokenGrant.NO_PREFIX;
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The reverse mapping. CRUNCHY always comes back as CRUNCHY, so a LEGACY value does not
     * survive a round trip through both methods. Any other TokenGrant throws.
     */
    public static PrefixType fromOutputPrefixType(TokenGrant outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixType == TokenGrant.TINK) {
            return PrefixType.TINK;
        }
        if (outputPrefixType == TokenGrant.CRUNCHY) {
            return PrefixType.CRUNCHY;
        }
        if (outputPrefixType == TokenGrant.NO_PREFIX) {
            return PrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(outputPrefixType)));
    }

    /** Both given (FloatTransition's Kotlin call, which can't leave the mask out). */
    public static AnimationState createProgressAnimation(float initialValue, float initialVelocity) {
        return createProgressAnimation(initialValue, initialVelocity, 0);
    }

    /**
     * Bit 2 of mask stands for "velocity not given" and forces it to 0. Both frame times are
     * Long.MIN_VALUE, the value Compose's AnimationState treats as unspecified, and the state
     * starts not running.
     */
    public static AnimationState createProgressAnimation(float initialValue, float initialVelocity, int mask) {
        if ((mask & 2) != 0) {
            initialVelocity = 0.0f;
        }
        return new AnimationState(ChangeReason.floatConverter, Float.valueOf(initialValue), new AnimationVector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Composable that shows isExpanded as a toggle and, when onDismiss is non-null, makes it
     * clickable with a remembered ToggleClickAction. The drawing goes through PlaybackProgressBar
     * with two TrackSize values whose stroke width is 2 scaled by the density local and floored.
     * On the way out it registers SheetRecompose so the composable can rerun with the same
     * arguments.
     */
    public static final void PlaybackSettingsSheet(boolean isExpanded, Function1 onDismiss, Modifier modifier, boolean enabled, ToggleColors colors, Composer composer, int changed, int defaults) {
        ComposerImpl jh = ComposerImpl.of(composer);
        jh.d0(-1406741137);
        int dirty;
        // dirty gets three bits per parameter above the force bit 0. When the caller left a group
        // at zero, it is filled with 4 or 2 from the jh call, for example 4 or 2 for isExpanded
        // and 32 or 16 for onDismiss.
        if ((changed & 6) == 0) {
            dirty = (jh.g(isExpanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= jh.h(onDismiss) ? 32 : 16;
        }
        // The modifier group is always marked 0x180, so it never counts as changed. Bit 8 of
        // defaults means enabled was not supplied, and its group is then forced as well, giving
        // 0xd80.
        int withModifier = dirty | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            withModifier = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            withModifier |= jh.g(enabled) ? 2048 : 1024;
        }
        int withColors = ((changed & 0x6000) == 0 ? withModifier | 0x2000 : withModifier) | 0x30000;
        Modifier actualModifier;
        ToggleColors actualColors;
        // 0x12493 keeps the force bit and the low bit of each group. It equals 74898 (0x12492)
        // only when nothing is forced and every group has its low bit set, and that result is what
        // jh.S receives along with the force bit.
        if (jh.S(withColors & 1, (0x12493 & withColors) != 74898)) {
            jh.X();
            int flags;
            // In this branch the caller's modifier and colors are kept as passed. In the other
            // branch the defaults are filled in: enabled is set to true when it was not supplied,
            // colors come from Dimens.defaultColors, and the modifier becomes DimensionsKt.empty.
            if ((changed & 1) != 0 && !jh.B()) {
                jh.V();
                flags = withColors & ~0xe000;
                actualModifier = modifier;
                actualColors = colors;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                actualColors = Dimens.defaultColors(jh);
                flags = withColors & ~0xe000;
                actualModifier = DimensionsKt.empty;
            }
            jh.q();
            float strokeWidth = (float) Math.floor(((Dimensions2) jh.j(CompositionLocals.density)).toPx(2.0f));
            ToggleState2 toggleState = isExpanded ? ToggleState2.On : ToggleState2.Off;
            Function0 onClick;
            if (onDismiss != null) {
                jh.b0(2066152950);
                // The click action is rebuilt when the onDismiss group reads 32 or the isExpanded
                // group reads 4; otherwise the one returned by jh.P() is reused.
                int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
                Object remembered = jh.P();
                if (invalid != 0 || remembered == ComposerEmpty.empty) {
                    remembered = new ToggleClickAction(0, onDismiss, isExpanded);
                    jh.l0(remembered);
                }
                onClick = (Function0) remembered;
                jh.p(false);
            } else {
                jh.b0(2066218639);
                jh.p(false);
                onClick = null;
            }
            TrackSize checkTrack = new TrackSize(strokeWidth, 0.0f, 2, 0, 26);
            TrackSize outlineTrack = new TrackSize(strokeWidth, 0.0f, 0, 0, 30);
            // Shifting by 6 moves the modifier, enabled and colors groups (bits 7 to 15) onto the
            // callee's slots at bits 13 to 21. For example, a modifier group of 0x180 becomes
            // 0x6000. The mask drops everything else.
            PlaybackProgressBar(toggleState, onClick, checkTrack, outlineTrack, actualModifier, enabled, actualColors, jh, flags << 6 & 0x1ffe000);
        } else {
            jh.V();
            actualModifier = modifier;
            actualColors = colors;
        }
        // The recompose block captures the original changed and defaults, not dirty, so a rerun
        // starts the bit handling afresh.
        ScopeUpdate s = jh.u();
        if (s != null) {
            s.block = new SheetRecompose(isExpanded, onDismiss, actualModifier, enabled, actualColors, changed, defaults, 0);
        }
    }

    /**
     * Draws the 20-unit toggle. expanded acts as the enabled flag. Two floats animate over a
     * transition on playState: a check fraction and a centre shift. Colours animate when enabled
     * and are fixed remembered values when disabled. All of these feed a remembered ControlsDrawer
     * that Dimens.drawCanvas uses as its draw function.
     */
    public static final void PlaybackControlsRow(boolean expanded, ToggleState2 playState, Modifier modifier2, ToggleColors colors, TrackSize settingsUpdateJob, TrackSize cacheCleanupJob, Composer composer, int changed) {
        ComposerImpl jh = ComposerImpl.of(composer);
        jh.d0(-891330208);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (jh.g(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= jh.d(playState.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= jh.f(modifier2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= jh.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= jh.h(settingsUpdateJob) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= jh.h(cacheCleanupJob) ? 131072 : 65536;
        }
        if (jh.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // dirty >> 3 & 0xe moves playState's bits from the second group to the first, which is
            // the position rememberTransition's first parameter uses.
            StateTransition transition = ColorMath.rememberTransition(playState, null, jh, dirty >> 3 & 0xe, 2);
            MutableState targetState = transition.targetState;
            StateHolder currentState = transition.currentState;
            FiniteSpec spatialSpec = ColorMath.resolveTextStyle(SpatialSpecKind.DefaultSpatial, jh);
            VectorConverter converter = ChangeReason.floatConverter;
            ToggleState2 currentValue = (ToggleState2) currentState.current();
            jh.b0(-768316570);
            int currentOrdinal = currentValue.ordinal();
            float targetCenterValue = 0.0f;
            float initialCheckValue;
            // Check fraction by ordinal: 0 and 2 map to 1.0 and 1 maps to 0.0. Any other ordinal
            // calls ExceptionUtil.unreachable and returns.
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    initialCheckValue = 0.0f;
                } else {
                    if (currentOrdinal != 2) {
                        ExceptionUtil.unreachable();
                        return;
                    }
                    initialCheckValue = 1.0f;
                }
            } else {
                initialCheckValue = 1.0f;
            }
            jh.p(false);
            Float initialCheck = initialCheckValue;
            ToggleState2 targetValue = (ToggleState2) targetState.getValue();
            jh.b0(-768316570);
            int targetOrdinal = targetValue.ordinal();
            float targetCheckValue;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetCheckValue = 0.0f;
                } else {
                    if (targetOrdinal != 2) {
                        ExceptionUtil.unreachable();
                        return;
                    }
                    targetCheckValue = 1.0f;
                }
            } else {
                targetCheckValue = 1.0f;
            }
            jh.p(false);
            Float targetCheck = targetCheckValue;
            TransitionSegment segment = transition.segment();
            jh.b0(1780794470);
            Object segmentInitial = segment.initialState();
            ToggleState2 off = ToggleState2.Off;
            // The spatial spec is used unless the segment goes from a non-Off state into Off; that
            // case uses OffsetSpec(100).
            FiniteSpec checkSpec = segmentInitial == off || segment.targetState() != off ? spatialSpec : new OffsetSpec(100);
            jh.p(false);
            TransitionValue checkFraction = ColorMath.animateFloat(transition, initialCheck, targetCheck, checkSpec, converter, jh, 0);
            ToggleState2 currentCenterState = (ToggleState2) currentState.current();
            jh.b0(1840054703);
            int currentCenterOrdinal = currentCenterState.ordinal();
            float initialCenterValue;
            // The centre value is 1.0 only for ordinal 2 and 0.0 for ordinals 0 and 1. Only a
            // change to or from ordinal 2 moves the centre.
            if (currentCenterOrdinal != 0 && currentCenterOrdinal != 1) {
                if (currentCenterOrdinal != 2) {
                    ExceptionUtil.unreachable();
                    return;
                }
                initialCenterValue = 1.0f;
            } else {
                initialCenterValue = 0.0f;
            }
            jh.p(false);
            Float initialCenter = initialCenterValue;
            ToggleState2 targetCenterState = (ToggleState2) targetState.getValue();
            jh.b0(1840054703);
            int targetCenterOrdinal = targetCenterState.ordinal();
            if (targetCenterOrdinal != 0 && targetCenterOrdinal != 1) {
                if (targetCenterOrdinal != 2) {
                    ExceptionUtil.unreachable();
                    return;
                }
                targetCenterValue = 1.0f;
            }
            jh.p(false);
            Float targetCenter = targetCenterValue;
            TransitionSegment centerSegment = transition.segment();
            jh.b0(630790831);
            // Leaving Off takes Dimens.defaultSpec(), entering Off takes OffsetSpec(100), and
            // every other segment keeps the spatial spec.
            if (centerSegment.initialState() == off) {
                spatialSpec = Dimens.defaultSpec();
            } else if (centerSegment.targetState() == off) {
                spatialSpec = new OffsetSpec(100);
            }
            jh.p(false);
            TransitionValue centerShift = ColorMath.animateFloat(transition, initialCenter, targetCenter, spatialSpec, converter, jh, 0);
            // Remembered once with no keys, so the same DrawCache lives for as long as this call
            // site stays in the composition.
            Object cached = jh.P();
            Object empty = ComposerEmpty.empty;
            if (cached == empty) {
                cached = new DrawCache();
                jh.l0(cached);
            }
            DrawCache drawCache = (DrawCache) cached;
            ValueSupplier markColorState = ColorAnimationDefaults.animateColor(playState == off ? colors.uncheckedMarkColor : colors.checkedMarkColor, ToggleColors.animationSpec(playState, jh), null, jh, 0, 12);
            long boxColor;
            // When enabled, ordinals 0 and 2 use the checked box colour and ordinal 1 uses the
            // unchecked one. When disabled, each ordinal has its own disabled colour. The border
            // colours below follow the same pattern.
            if (expanded) {
                int ordinal = playState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        boxColor = colors.uncheckedBoxColor;
                    } else {
                        if (ordinal != 2) {
                            ExceptionUtil.unreachable();
                            return;
                        }
                        boxColor = colors.checkedBoxColor;
                    }
                } else {
                    boxColor = colors.checkedBoxColor;
                }
            } else {
                int ordinal = playState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ExceptionUtil.unreachable();
                            return;
                        }
                        boxColor = colors.disabledIndeterminateBoxColor;
                    } else {
                        boxColor = colors.disabledUncheckedBoxColor;
                    }
                } else {
                    boxColor = colors.disabledCheckedBoxColor;
                }
            }
            ValueSupplier boxColorState;
            // Only the enabled path animates colour changes. The disabled path hands back a
            // remembered fixed value, so switching to disabled changes the colour without a
            // transition.
            if (expanded) {
                jh.b0(496051715);
                boxColorState = ColorAnimationDefaults.animateColor(boxColor, ToggleColors.animationSpec(playState, jh), null, jh, 0, 12);
                jh.p(false);
            } else {
                jh.b0(496141925);
                boxColorState = DrawUtils.rememberValue(new ColorConstants(boxColor), jh);
                jh.p(false);
            }
            long borderColor;
            if (expanded) {
                int ordinal = playState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        borderColor = colors.uncheckedBorderColor;
                    } else {
                        if (ordinal != 2) {
                            ExceptionUtil.unreachable();
                            return;
                        }
                        borderColor = colors.checkedBorderColor;
                    }
                } else {
                    borderColor = colors.checkedBorderColor;
                }
            } else {
                int ordinal = playState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ExceptionUtil.unreachable();
                            return;
                        }
                        borderColor = colors.disabledIndeterminateBorderColor;
                    } else {
                        borderColor = colors.disabledUncheckedBorderColor;
                    }
                } else {
                    borderColor = colors.disabledBorderColor;
                }
            }
            ValueSupplier borderColorState;
            if (expanded) {
                jh.b0(633231558);
                borderColorState = ColorAnimationDefaults.animateColor(borderColor, ToggleColors.animationSpec(playState, jh), null, jh, 0, 12);
                jh.p(false);
            } else {
                jh.b0(633321768);
                borderColorState = DrawUtils.rememberValue(new ColorConstants(borderColor), jh);
                jh.p(false);
            }
            Modifier modifier3 = BoxFactory.size(BoxFactory.wrapContentSize(modifier2, ComposeColors.defaultAlignment, 2), 20.0f);
            // The drawer is rebuilt when any animated state, either track or the mark colour
            // changes; otherwise the one returned by jh.P() is reused.
            boolean invalid = jh.f(boxColorState) | jh.f(borderColorState) | jh.h(cacheCleanupJob) | jh.f(markColorState) | jh.f(checkFraction) | jh.f(centerShift) | jh.h(settingsUpdateJob);
            Object drawer = jh.P();
            if (invalid || drawer == empty) {
                ControlsDrawer controlsDrawer = new ControlsDrawer(boxColorState, borderColorState, cacheCleanupJob, markColorState, checkFraction, centerShift, settingsUpdateJob, drawCache);
                jh.l0(controlsDrawer);
                drawer = controlsDrawer;
            }
            Dimens.drawCanvas(modifier3, (Function1) drawer, jh, 0);
        } else {
            jh.V();
        }
        ScopeUpdate s = jh.u();
        if (s != null) {
            s.block = new ControlsRecompose(expanded, playState, modifier2, colors, settingsUpdateJob, cacheCleanupJob, changed);
        }
    }

    /**
     * Creates a SheetState with true and no parent.
     */
    public static SheetState createDefaultSheetState() {
        SheetState sheetState = new SheetState(true);
        sheetState.initParent(null);
        return sheetState;
    }

    /**
     * Builds the clickable wrapper around PlaybackControlsRow. With a non-null onClick it adds the
     * toggleable behaviour and Surface2.touchTarget; with a null onClick both stay
     * DimensionsKt.empty, so the toggle is display-only. Either way the modifier gets 2 units of
     * padding. It registers ProgressRecompose for reruns.
     */
    public static final void PlaybackProgressBar(ToggleState2 playState, Function0 onClick, TrackSize modifier2, TrackSize secondTrack, Modifier modifier, boolean enabled, ToggleColors colors, Composer composer, int changed) {
        ComposerImpl jh = ComposerImpl.of(composer);
        jh.d0(-406243761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (jh.d(playState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= jh.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= jh.h(modifier2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= jh.h(secondTrack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= jh.f(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= jh.g(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= jh.f(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= jh.f(null) ? 8388608 : 4194304;
        }
        // The same skip test as in PlaybackSettingsSheet, extended to eight groups: 0x492493 keeps
        // the force bit and each group's low bit, and 4793490 is that pattern with bit 0 clear.
        if (jh.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            jh.X();
            if ((changed & 1) != 0 && !jh.B()) {
                jh.V();
            }
            jh.q();
            Modifier surfaceModifier = DimensionsKt.empty;
            Modifier toggleModifier;
            if (onClick != null) {
                toggleModifier = ObjectUtils.toggleable(playState, ShapeDefaults.create(ToggleDefaults.size / 2.0f, 4, 0L, false), enabled, 1, onClick);
            } else {
                toggleModifier = surfaceModifier;
            }
            if (onClick != null) {
                SizeMarker sizeMarker = SizeDefaults.marker;
                surfaceModifier = Surface2.touchTarget;
            }
            Modifier paddedModifier = ModifierKt.pad(modifier.then(surfaceModifier).then(toggleModifier), 2.0f);
            int shifted = dirty << 6;
            // The bits are remapped onto the callee's slots. Enabled (bits 16 to 18) moves to the
            // first group, playState to the second, colors (bits 19 to 21) to bits 10 to 12, and
            // the two tracks shift by 6 into bits 13 to 18. The modifier slot stays zero because
            // paddedModifier is built new here.
            PlaybackControlsRow(enabled, playState, paddedModifier, colors, modifier2, secondTrack, jh,
                    dirty >> 15 & 0xe | dirty << 3 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
        } else {
            jh.V();
        }
        ScopeUpdate s = jh.u();
        if (s != null) {
            s.block = new ProgressRecompose(playState, onClick, modifier2, secondTrack, modifier, enabled, colors, changed);
        }
    }

    /**
     * Converts a Coil Image to a Drawable. A DrawableImage gives back its own drawable, a
     * BitmapImage is wrapped in a new BitmapDrawable over the same bitmap, and any other image is
     * wrapped in ImageDrawable.
     */
    public static final Drawable toDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).getDrawable();
        } else if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).getBitmap());
        } else {
            return new ImageDrawable(image);
        }
    }

    /**
     * The reverse of toDrawable. A BitmapDrawable's bitmap becomes a BitmapImage created with
     * true, and any other drawable is wrapped as a DrawableImage created with false.
     */
    public static final Image toImageResult(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap(), true);
        }
        return new DrawableImage(drawable, false);
    }

    /**
     * Groups (language, start) pairs into lists keyed by the first non-empty part of the
     * simplified language. Each LanguageEntry keeps the simplified name, the start and the pair's
     * position in cues. The count passed to MapHolder is the number of entries placed in groups.
     */
    public static MapHolder groupSubtitlesByLanguage(ArrayList cues) {
        HashMap langIdMap = new HashMap<>();
        int size = cues.size();
        int sortedCount = 0;
        int cueIndex = 0;
        int position = 0;
        while (position < size) {
            Object item = cues.get(position);
            position++;
            int nextIndex = cueIndex + 1;
            Object key = null;
            // cueIndex can only turn negative after int overflow, which the Kotlin helper reports.
            if (cueIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ObjectPair pair = (ObjectPair) item;
            String lang = (String) pair.first;
            int start = ((Number) pair.second).intValue();
            // Null languages, empty simplified names and names that split into only empty parts
            // are skipped. cueIndex still advances for them, so stored indexes always match
            // positions in cues.
            if (lang != null) {
                String simple = TitleNormalizer.simplify(lang);
                if (simple.length() != 0) {
                    // the first non-empty part becomes the grouping key
                    Iterator iterator = FontFamilyLoader.separator.split(simple, 0).iterator();
                    while (iterator.hasNext()) {
                        Object part = iterator.next();
                        if (((String) part).length() > 0) {
                            key = part;
                            break;
                        }
                    }
                    String groupKey = (String) key;
                    if (groupKey != null) {
                        Object bucket = langIdMap.get(groupKey);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            langIdMap.put(groupKey, bucket);
                        }
                        ((List) bucket).add(new LanguageEntry(simple, start, cueIndex));
                        sortedCount++;
                    }
                }
            }
            cueIndex = nextIndex;
        }
        return new MapHolder(sortedCount, langIdMap);
    }

    /**
     * Peeks an 8-byte chunk header and accepts only two header ids. It then peeks the next four
     * bytes as an int form type that must match one fixed value. Nothing is consumed: only peek
     * calls are made.
     */
    public static boolean isWavHeader(InputReader input) {
        ParsableBytes scratch = new ParsableBytes(8);
        int id = ChunkHeader.peek(input, scratch).id;
        if (id != 1380533830 && id != 1380333108) {
            return false;
        }
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType != 1463899717) {
            ViewModelScopes.warn("Unsupported form type: " + formType);
            return false;
        }
        return true;
    }

    /**
     * Collects, depth-first, the nodes under group in table order. A node group contributes itself
     * and its children are not visited.
     */
    public static final void collectNodes(GroupReader reader, ArrayList nodes, int group) {
        boolean isNode = reader.isNode(group);
        int[] groups = reader.groups;
        if (isNode) {
            nodes.add(reader.node(group));
            return;
        }
        // each group takes 5 ints; the group size is stored at offset 3
        int end = groups[group * 5 + 3] + group;
        // Children are visited by jumping over each child's whole subtree. For group 0 of size 4
        // with a child at 1 of size 2 and a child at 3 of size 1, the visits are 1 and then 1+2 =
        // 3, and the loop stops at 3+1 = 4.
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectNodes(reader, nodes, child);
        }
    }

    /**
     * Returns the drawable as a bitmap of the requested config, where a null or hardware config
     * falls back to ARGB_8888. An existing bitmap is returned as it is when its config already
     * matches and either allowInexact is set or ColorMath.scaleFactor gives exactly 1.0; otherwise
     * the drawable is drawn into a new bitmap.
     */
    public static Bitmap toBitmap(Drawable drawable, Bitmap.Config config, TargetSize size, int scaleMode, boolean allowInexact) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (config != null && !ConfigUtil.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexact) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                TargetSize original = TargetSize.ORIGINAL;
                if (ColorMath.scaleFactor(width, height, Intrinsics.areEqual(size, original) ? bitmap.getWidth() : SizeUtil.toPixels(size.width, scaleMode),
                        Intrinsics.areEqual(size, original) ? bitmap.getHeight() : SizeUtil.toPixels(size.height, scaleMode), scaleMode) == 1.0) {
                    return bitmap;
                }
            }
        }
        // The drawable is mutated before its bounds are changed, so other drawables sharing its
        // constant state are not affected.
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] configs = SizeUtil.configs;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap sourceBitmap;
        int width;
        if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
            width = sourceBitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        // Drawables without a size report a width or height of 0 or less, and each such dimension
        // falls back to 512.
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        TargetSize original = TargetSize.ORIGINAL;
        double scale = ColorMath.scaleFactor(width, height, Intrinsics.areEqual(size, original) ? width : SizeUtil.toPixels(size.width, scaleMode),
                Intrinsics.areEqual(size, original) ? height : SizeUtil.toPixels(size.height, scaleMode), scaleMode);
        // The target size is each source dimension times the scale, rounded. A scale of 0.5 on
        // 512x300 gives 256x150.
        int targetWidth = MathKt.roundToInt(width * scale);
        int targetHeight = MathKt.roundToInt(scale * height);
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, config == null || ConfigUtil.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // Drawing needs bounds equal to the new bitmap's size. The original bounds are put back
        // afterwards, so the caller's drawable keeps its layout.
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /**
     * Copies source the way a Kotlin copy with defaults would. Mask bit 1 keeps the source value,
     * bit 2 keeps the source velocity, and otherwise the given arguments win. Frame times, the
     * running flag and the type converter always come from source.
     */
    public static AnimationState copyProgressAnimation(AnimationState source, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) source.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((AnimationVector1D) source.getVelocityVector()).getValue() : velocity;
        long lastFrameTime = source.getLastFrameTimeNanos();
        long finishedTime = source.getFinishedTimeNanos();
        boolean running = source.isRunning();
        return new AnimationState(source.getTypeConverter(), Float.valueOf(newValue), new AnimationVector1D(newVelocity), lastFrameTime, finishedTime, running);
    }

    /**
     * Two fixed live channels, ids 990001 and 990002, in category "demo_live". One has an HLS
     * stream URL and the other an MP4 one.
     */
    public static List demoLiveChannels() {
        Integer zero = Integer.valueOf(0);
        return CollectionsKt.listOf(new Channel2[]{new Channel2(0L, 990001, Integer.valueOf(1), "Demo Live 1 (HLS)", "live", null, "demo.live.1",
                null, "01/08/2026 12:00:00", "demo_live", zero, zero,
                "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8", "demo live 1 (hls)", null, 0L, 49281, null),
                new Channel2(0L, 990002, Integer.valueOf(2), "Demo Live 2 (MP4)", "live", null, "demo.live.2", null,
                "01/08/2026 12:00:00", "demo_live", zero, zero,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
                "demo live 2 (mp4)", null, 0L, 49281, null)});
    }

    /**
     * Demo details for an id in DemoCatalog, or null for any other id. The release date is the
     * catalog year with "-01-15" appended.
     */
    public static MovieBundle demoMovieDetails(int movieId) {
        DemoMovie movie = DemoCatalog.find(movieId);
        if (movie == null) {
            return null;
        }
        String title = movie.title;
        int externalId = movie.externalId;
        // Entries with an external id of 0 or less get null for the external id and also no
        // trailer string.
        String externalIdText = externalId > 0 ? String.valueOf(externalId) : null;
        return new MovieBundle(new MovieInfo(externalIdText, title, movie.posterUrl, movie.year.concat("-01-15"), externalIdText != null ? "aqz-KE-bpKQ" : null, "David Reynolds",
                "Emma Sterling, James Mitchell, Sofia Chen",
                "Emma Sterling, James Mitchell, Sofia Chen, Michael Brooks, Olivia Hart", movie.plot, movie.plot, movie.genre, "02:00:00",
                String.valueOf(movie.rating), "Released", Integer.valueOf(movieId), "mp4", null, null, null),
                new MovieBundle.Data(title, movieId, "mp4"));
    }

    /**
     * Builds the eleven demo movies in list order. Each gets a 1-based number, a lowercase search
     * name and an added time that decreases down the list.
     */
    public static ArrayList demoMovies() {
        long now = System.currentTimeMillis() / 1000L;
        List entries = CollectionsKt.listOf(new DemoMovieEntry[]{new DemoMovieEntry(980010, "Big Buck Bunny",
                "file:///android_asset/demo/posters/big-buck-bunny.webp", "7.5", 3.75F, 10378,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"),
                new DemoMovieEntry(980011, "Sintel", "file:///android_asset/demo/posters/sintel.webp", "8.0", 4.0F, 45745,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/Sintel.mp4"),
                new DemoMovieEntry(980012, "Elephants Dream", "file:///android_asset/demo/posters/elephants-dream.webp", "6.5",
                3.25F, 9761, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"),
                new DemoMovieEntry(980001, "The Last Marauder", "file:///android_asset/demo/posters/theLastMarauder.png", "8.2",
                4.1F, 0, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"),
                new DemoMovieEntry(980002, "Ice Dragon City", "file:///android_asset/demo/posters/icedragoncity.png", "8.5", 4.25F,
                0, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/Sintel.mp4"),
                new DemoMovieEntry(980003, "The Cursed Artifact", "file:///android_asset/demo/posters/thecrusedartifact.png",
                "7.8", 3.9F, 0, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/TearsOfSteel.mp4"),
                new DemoMovieEntry(980004, "Iron Will", "file:///android_asset/demo/posters/ironwill.png", "8.0", 4.0F, 0,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"),
                new DemoMovieEntry(980005, "Jungle Heart", "file:///android_asset/demo/posters/jungleheart.png", "7.9", 3.95F, 0,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"),
                new DemoMovieEntry(980006, "A Frozen Legacy", "file:///android_asset/demo/posters/afrozenlegacy.png", "8.3", 4.15F,
                0, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/Sintel.mp4"),
                new DemoMovieEntry(980007, "Celestial Drift", "file:///android_asset/demo/posters/celestialdrift.png", "8.7",
                4.35F, 0, "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/TearsOfSteel.mp4"),
                new DemoMovieEntry(980008, "The Harvester Chronicles",
                "file:///android_asset/demo/posters/theharvesterchronibles.png", "8.1", 4.05F, 0,
                "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4")});
        int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
        ArrayList movies = new ArrayList<>(capacity);
        Iterator iterator = entries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int position = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DemoMovieEntry entry = (DemoMovieEntry) item;
            int id = entry.id;
            String name = entry.name;
            Integer number = position;
            String posterUrl = entry.posterUrl;
            String rating = entry.rating;
            Float ratingOutOfFive = entry.ratingOutOfFive;
            // earlier entries get a later "added" time so they sort first
            int age = entries.size() - index;
            String externalIdText = null;
            Long addedAt = age + now;
            String streamUrl = entry.streamUrl;
            int externalId = entry.externalId;
            if (externalId > 0) {
                externalIdText = String.valueOf(externalId);
            }
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            String searchName = name.toLowerCase(Locale.ROOT);
            movies.add(new Movie(0L, id, number, name, "movie", posterUrl, rating, ratingOutOfFive, addedAt, "demo_vod", "mp4", streamUrl, externalIdText, searchName, null, false, 0L,
                    114689, null));
            index = position;
        }
        return movies;
    }

    /** demoReplay under the name IptvRepository calls it by. */
    public static ReplayItem buildReplayDemo(long baseTime, String title, int channelId, int slot) {
        return demoReplay(baseTime, title, channelId, slot);
    }

    /**
     * Builds a 30-minute replay slot that ends where the previous slot starts, counting back from
     * baseTime. Slot 0 covers [base-1800, base) and slot 1 covers [base-3600, base-1800). The
     * title and a fixed description are Base64-encoded with flag 2, which is Android's NO_WRAP, so
     * the result has no line breaks.
     */
    public static final ReplayItem demoReplay(long baseTime, String title, int channelId, int slot) {
        long start = baseTime - (slot + 1) * 1800;
        String id = StringUtil.join("demo_replay_", channelId, slot, "_");
        String channel = String.valueOf(channelId);
        Charset charset = TextCharsets.defaultCharset;
        byte[] titleBytes = title.getBytes(charset);
        String encodedTitle = Base64.encodeToString(titleBytes, 2);
        byte[] descriptionBytes = "Programme Replay de d\u00e9monstration.".getBytes(charset);
        String encodedDescription = Base64.encodeToString(descriptionBytes, 2);
        return new ReplayItem(id, channel, encodedTitle, encodedDescription, start, start + 1800L, 1);
    }

    /**
     * Two fixed demo series, ids 970001 and 970002, with backdrops and summaries. Their added
     * times are now and now-1, so the first is strictly newer.
     */
    public static List demoSeries() {
        Series[] items = new Series[2];
        long now = System.currentTimeMillis() / 1000L;
        items[0] = new Series(0L, 970001, Integer.valueOf(1), "Shadow Protocol",
                "file:///android_asset/demo/posters/celestialdrift.png",
                "A former intelligence analyst discovers a global conspiracy hidden in plain sight. With a team of unlikely allies, she must expose the truth before Shadow Protocol silences them forever.",
                "Sofia Chen, Lucas Navarro, Emma Sterling", "David Reynolds", "Thriller, Drama", "2024-03-15",
                "2026-01-01", "8.6", Float.valueOf(4.3F),
                CollectionsKt.listOf("file:///android_asset/demo/backdrops/backdrop-sintel.webp"), null, "45", "demo_series", null,
                "shadow protocol", null, now, 0L, false, 0L, 15204353, null);
        items[1] = new Series(0L, 970002, Integer.valueOf(2), "Ember Kingdom",
                "file:///android_asset/demo/posters/icedragoncity.png",
                "In a land where elemental powers shape civilizations, a young orphan discovers she holds the key to an ancient prophecy. As rival kingdoms clash, she must master her abilities or watch the world burn.",
                "Amara Osei, Michael Brooks, Olivia Hart", "David Reynolds", "Fantasy, Adventure", "2024-06-01",
                "2026-01-01", "8.4", Float.valueOf(4.2F),
                CollectionsKt.listOf("file:///android_asset/demo/backdrops/backdrop-elephants-dream.webp"), null, "50", "demo_series",
                null, "ember kingdom", null, now - 1L, 0L, false, 0L, 15204353, null);
        return CollectionsKt.listOf(items);
    }

    /**
     * Episode maps are keyed by the season number as a string, matching Season. Episode ids
     * are the series id, the season digit and a two-digit episode number. Other ids return null.
     */
    public static SeriesDetails demoSeriesDetails(int seriesId) {
        Integer firstSeason = 1;
        switch (seriesId) {
            case 970001:
                {
                    List backdrops = CollectionsKt.listOf("file:///android_asset/demo/backdrops/backdrop-sintel.webp");
                    SeriesInfo info = new SeriesInfo("Shadow Protocol", "file:///android_asset/demo/posters/celestialdrift.png",
                            "A former intelligence analyst discovers a global conspiracy hidden in plain sight. With a team of unlikely allies, she must expose the truth before Shadow Protocol silences them forever.",
                            "Sofia Chen, Lucas Navarro, Emma Sterling", "David Reynolds", "Thriller, Drama",
                            "2024-03-15", null, "8.6", "4.3", null, "45", "demo_series", backdrops);
                    Season[] seasons = new Season[2];
                    seasons[0] = new Season("Season 1", "3",
                            "Agent Lin uncovers the first traces of Shadow Protocol while investigating a data breach at a major tech company.",
                            "2024-03-15", null, null, firstSeason, null, "2024-03-15", "45");
                    Integer secondSeason = 2;
                    seasons[1] = new Season("Season 2", "3",
                            "The conspiracy deepens as new allies and enemies emerge. The team goes international to trace the network's origins.",
                            "2025-01-10", null, null, secondSeason, null, "2025-01-10", "45");
                    List seasonList = CollectionsKt.listOf(seasons);
                    ObjectPair[] episodesBySeason = new ObjectPair[2];
                    // For example, "970001203" is series 970001, season 2, episode 03. Every
                    // episode here lasts 2700 seconds, which shows as "00:45:00".
                    List seasonOneEpisodes = CollectionsKt.listOf(new Episode[]{createDemoVideo("970001101", 1, 1, "The Breach", 2700),
                            createDemoVideo("970001102", 2, 1, "Ghost Signal", 2700), createDemoVideo("970001103", 3, 1, "Dead Drop", 2700)});
                    episodesBySeason[0] = new ObjectPair("1", seasonOneEpisodes);
                    List seasonTwoEpisodes = CollectionsKt.listOf(new Episode[]{createDemoVideo("970001201", 1, 2, "Dark Horizon", 2700),
                            createDemoVideo("970001202", 2, 2, "The Mole", 2700), createDemoVideo("970001203", 3, 2, "Endgame", 2700)});
                    episodesBySeason[1] = new ObjectPair("2", seasonTwoEpisodes);
                    Map episodes = MapUtils.mapOf(episodesBySeason);
                    return new SeriesDetails(info, seasonList, episodes);
                }
            case 970002:
                {
                    List backdrops = CollectionsKt.listOf("file:///android_asset/demo/backdrops/backdrop-elephants-dream.webp");
                    SeriesInfo info = new SeriesInfo("Ember Kingdom", "file:///android_asset/demo/posters/icedragoncity.png",
                            "In a land where elemental powers shape civilizations, a young orphan discovers she holds the key to an ancient prophecy. As rival kingdoms clash, she must master her abilities or watch the world burn.",
                            "Amara Osei, Michael Brooks, Olivia Hart", "David Reynolds", "Fantasy, Adventure",
                            "2024-06-01", null, "8.4", "4.2", null, "50", "demo_series", backdrops);
                    List seasonList = CollectionsKt.listOf(new Season("Season 1", "3",
                            "Kael discovers her elemental powers and begins her journey through the rival kingdoms.",
                            "2024-06-01", null, null, firstSeason, null, "2024-06-01", "50"));
                    // The second series has one season, so a singleton map keyed "1" holds its
                    // three 3000-second episodes.
                    Map episodes = Collections.singletonMap("1",
                            CollectionsKt.listOf(new Episode[]{createDemoVideo("970002101", 1, 1, "Spark", 3000),
                            createDemoVideo("970002102", 2, 1, "The Fire Court", 3000),
                            createDemoVideo("970002103", 3, 1, "Trial of Elements", 3000)}));
                    return new SeriesDetails(info, seasonList, episodes);
                }
            default:
                return null;
        }
    }

    /**
     * Appends a BackgroundDrawElement carrying function1 at the end of the modifier chain.
     */
    public static final Modifier withBackgroundDraw(Modifier modifier2, Function1 function1) {
        return modifier2.then(new BackgroundDrawElement(function1));
    }

    /**
     * Appends a ContentDrawElement carrying function1 at the end of the modifier chain.
     */
    public static final Modifier withContentDraw(Modifier modifier2, Function1 function1) {
        return modifier2.then(new ContentDrawElement(function1));
    }

    /**
     * Appends a CachedDrawElement carrying function1 at the end of the modifier chain.
     */
    public static final Modifier withCachedDraw(Modifier modifier2, Function1 function1) {
        return modifier2.then(new CachedDrawElement(function1));
    }

    /**
     * Starts a reorder barrier on the canvas when enable is true and an in-order barrier when it
     * is false. API 29 and up use CanvasCompat. Older versions call the platform's non-public
     * Canvas methods through reflection and silently do nothing when those cannot be found or
     * invoked.
     */
    public static void setCanvasReorderBarrier(Canvas canvas, boolean enable) {
        Method method;
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            CanvasCompat.setBarrier(canvas, enable);
            return;
        }
        // Resolution runs before the first invocation only. Failures are swallowed and leave the
        // fields null, and the flag is still set so the lookup is not repeated.
        if (!barrierMethodsResolved) {
            try {
                if (i == 28) {
                    // hidden API access on API 28 goes through reflection on getDeclaredMethod itself
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", new Class[0]);
                }
                Method declaredMethod = insertReorderBarrierMethod;
                if (declaredMethod != null) {
                    declaredMethod.setAccessible(true);
                }
                Method declaredMethod2 = insertInorderBarrierMethod;
                if (declaredMethod2 != null) {
                    declaredMethod2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            }
            barrierMethodsResolved = true;
        }
        try {
            if (enable && (method = insertReorderBarrierMethod) != null) {
                method.invoke(canvas, new Object[0]);
            }
            // Each direction checks its own cached method, so a lookup that found only one method
            // still serves that one.
            if (!enable && (method = insertInorderBarrierMethod) != null) {
                method.invoke(canvas, new Object[0]);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Puts the widget into a group for the given orientation, merging groups when the widget
     * already belongs to another one, and returns the group it ends up in. The group id is read
     * from k0 for orientation 0 and from l0 otherwise, where -1 means none. Joining goes on
     * through the widget's linked objects, and their c calls receive the same groups list.
     */
    public static Constraint assignConstraintGroup(ConstraintWidget constraintWidget, int orientation, ArrayList groups, Constraint group) {
        int groupId = orientation == 0 ? constraintWidget.k0 : constraintWidget.l0;
        // When the widget already carries another group's id, the passed group is merged into that
        // one with moveTo and removed from groups. A widget already in the passed group returns at
        // once.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int j = 0; j < groups.size(); j++) {
                Constraint candidate = (Constraint) groups.get(j);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }
        // Without a group, a helper adopts the group of the first of its widgets that has an id
        // for this orientation. Otherwise a new group is made with the next id from
        // Constraint.nextId and added to groups.
        if (group == null) {
            if (constraintWidget instanceof WidgetHelper) {
                WidgetHelper helper = (WidgetHelper) constraintWidget;
                int j2 = 0;
                int helperGroupId;
                while (true) {
                    if (j2 >= helper.widgetCount) {
                        helperGroupId = -1;
                        break;
                    }
                    ConstraintWidget child = helper.widgets[j2];
                    if (orientation == 0) {
                        helperGroupId = child.k0;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        helperGroupId = child.l0;
                        if (helperGroupId != -1) {
                            break;
                        }
                    }
                    j2++;
                }
                if (helperGroupId != -1) {
                    for (int k = 0; k < groups.size(); k++) {
                        Constraint candidate = (Constraint) groups.get(k);
                        if (candidate.id == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new Constraint();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.moveIndex = -1;
                group.id = Constraint.nextId++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        ArrayList members = group.widgets;
        // A widget already listed is left as it is, which also ends the recursive joining when the
        // c calls lead back to it.
        if (members.contains(constraintWidget)) {
            return group;
        }
        members.add(constraintWidget);
        if (constraintWidget instanceof Guideline) {
            Guideline guideline = (Guideline) constraintWidget;
            // A Guideline also passes the group on through q0, with orientation 1 when r0 is 0 and
            // 0 otherwise.
            guideline.q0.c(guideline.r0 == 0 ? 1 : 0, groups, group);
        }
        int id = group.id;
        // The widget stores the group id for this orientation before passing it on, so the
        // recursion sees the widget as already grouped.
        if (orientation == 0) {
            constraintWidget.k0 = id;
            constraintWidget.F.c(orientation, groups, group);
            constraintWidget.H.c(orientation, groups, group);
        } else {
            constraintWidget.l0 = id;
            constraintWidget.G.c(orientation, groups, group);
            constraintWidget.J.c(orientation, groups, group);
            constraintWidget.I.c(orientation, groups, group);
        }
        constraintWidget.M.c(orientation, groups, group);
        return group;
    }

    /**
     * Binary search by location over a list sorted in ascending order. It returns the index of a
     * match, or -(insertionPoint+1) when there is none. An empty list returns -1, which means
     * insertion point 0.
     */
    public static final int binarySearchIndex(int location, List list) {
        int lower = 0;
        int upper = list.size() - 1;
        while (lower <= upper) {
            // The unsigned shift halves the sum without going negative if lower+upper ever exceeds
            // Integer.MAX_VALUE.
            int mid = (lower + upper) >>> 1;
            int start = ((SlotEntry) list.get(mid)).location;
            int cmp = Intrinsics.compare(start, location);
            if (cmp < 0) {
                lower = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                upper = mid - 1;
            }
        }
        int insertionPoint = lower + 1;
        return -insertionPoint;
    }

    /**
     * Throws error as it is, with no wrapping. T is inferred as an unchecked type at each call
     * site, so checked exceptions pass without a throws clause. The method never returns; callers
     * write "throw rethrowUnchecked(t)" only so the code after the call counts as unreachable.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error; // rethrow as unchecked
    }
}
