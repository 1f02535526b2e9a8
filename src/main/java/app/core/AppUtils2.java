/*
 * Static helpers in four groups. Reflective Type helpers compute raw classes, canonical copies and
 * structural equality, and resolve type variables against a context type through
 * getSupertypeArgument. Text and media parsers handle motion-photo XMP, HTTP Range headers,
 * subtitle cue timings (via formatTimecode), timecodes, MIME types by extension and
 * unit-to-millisecond scaling. Device helpers choose a local IP address, read system properties
 * and defer work until the user unlocks. The Compose functions must run during composition, pair
 * every group or node start with an end, and register a restarter holding their arguments; the
 * episode row feeds its download into the progress bar and status badge, and the painter helpers
 * remember one image painter per call site. Mutable static state in use is the lazily built icon
 * caches plus the UserManager cache and sticky unlocked flag, which isUserUnlocked guards with the
 * class lock and runAfterUnlock relies on.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserManager;
import androidx.media3.common.C;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import coil3.ImageLoader;
import coil3.request.ImageRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.pager.PagerBeyondBoundsState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import coil3.request.ImageRequest.Builder;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.flow.StateFlow;

/**
 * All members shown are static, so the class is used without an instance; the mutable statics that
 * code here reads are the icon caches and the unlock fields below.
 */
public abstract class AppUtils2 {
    /**
     * Returns the icons library's filled FamilyRestroom vector as the library supplies it; unlike
     * the get...Icon methods further down, nothing is cached in this class.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector parentalIcon() {
        return androidx.compose.material.icons.filled.FamilyRestroomKt.getFamilyRestroom(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Distinct from the static field lockIcon and from getLockIcon: this returns the library's
     * filled Lock vector, while getLockIcon builds its own vector and stores it in that field.
     */
    public static androidx.compose.ui.graphics.vector.ImageVector lockIcon() {
        return androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Caches for getDevicesIcon, getForward10Icon, getInfoIcon and getLockIcon. Each is null until
     * its getter first runs and then holds the built vector that every later call returns; the
     * writes are plain assignments without a lock.
     */
    public static ImageVector devicesIcon;
    public static ImageVector forward10Icon;
    public static Handle imageBitmap;
    public static StateHolder stateHolder;
    public static CacheEntry cacheEntry;
    public static ImageVector infoIcon;
    public static final int NINE = 9;
    public static final int TEN = 10;
    public static final int TWELVE = 12;
    public static ImageVector lockIcon;
    /**
     * UserManager cached by isUserUnlocked, read and written there only under the class lock; it
     * is cleared once the user is seen unlocked and after the manager throws NullPointerException.
     */
    public static UserManager userManager;
    /**
     * Sticky flag set by isUserUnlocked once unlock is seen; volatile so the unlocked fast-path
     * read there sees a write made under the lock by another thread. Nothing shown sets it back to
     * false.
     */
    public static volatile boolean userUnlocked;
    public static final EmptyCache emptyCache = new EmptyCache();
    public static final ClientConfig imagePainterKeyA = new ClientConfig(new KeyFactory(21), false, -1516576175);
    public static final ClientConfig imagePainterKeyB = new ClientConfig(new KeyFactory(22), false, 1160950671);
    public static final ClientConfig imagePainterKeyC = new ClientConfig(new ValueFactory(23), false, -243091061);
    public static final ClientConfig imagePainterKeyD = new ClientConfig(new ValueFactory(24), false, 1095672362);
    public static final ClientConfig imagePainterKeyE = new ClientConfig(new ValueFactory(25), false, -1860531511);
    public static final ClientConfig imagePainterKeyF = new ClientConfig(new OverlayContent(11), false, 1119464744);
    public static final ClientConfig imagePainterKeyG = new ClientConfig(new ColorFactory(13), false, -1938060593);
    public static final ClientConfig imagePainterKeyH = new ClientConfig(new FloatSpec(1), false, -712407427);
    public static final ClientConfig imagePainterKeyI = new ClientConfig(new ShapeLambdas(25), false, -2059844867);
    /**
     * Shared zero-length array used as the lower-bound list when resolveTypeVariable rebuilds an
     * upper-bounded wildcard.
     */
    public static final Type[] emptyTypes = new Type[0];
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledAlpha = 0.38f;
    public static final float pressedAlpha = 0.12f;
    public static final TypographyKeyTokens labelLargeStyle = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.Outline;
    public static final float fullAlpha = 1.0f;
    public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ShapeKeyTokens cornerFullShape = ShapeKeyTokens.CornerFull;
    public static final ColorSchemeKeyTokens surfaceColor = onSurfaceColor;
    public static final float iconSizeDp = 18.0f;
    public static final Cache defaultSpec = new Cache(20, new OffsetSpec(4), new EmptyPlaceBlock(9));
    /**
     * The shape ShapeModifier receives in conditionalModifier when its clip argument is true.
     */
    public static final DefaultShape defaultEffect = new DefaultShape();
    /**
     * Flag attributes that parseMotionPhoto looks for on an rdf:Description, tried in this order;
     * the first one present decides, and its value must parse to 1.
     */
    public static final String[] motionPhotoKeys = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    /**
     * Tried in order once a flag of 1 is found; the first present value that is not -1 becomes the
     * presentation timestamp.
     */
    public static final String[] motionPhotoTimestampKeys = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Tried in order for the offset of the embedded video; when neither is present the description
     * yields an empty item list.
     */
    public static final String[] microVideoOffsetKeys = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    public static final AesSivTemplateFactory defaultPaddingSpec = new AesSivTemplateFactory(3);

    /**
     * Maps any reflective Type to the Class that erases it, for example List<String> to List,
     * List<String>[] to List[], a type variable to Object and ? extends Number to Number; a plain
     * Class is returned unchanged.
     */
    public static Class toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            // A ParameterizedType's raw type is expected to be a Class, and checkArgument is
            // handed false otherwise.
            ComposableLambdas.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            // Generic arrays have no Class object of their own, so a zero-length array of the
            // erased component is created just to read its class; nested arrays recurse, so T[][]
            // gives Object[][].
            return Array.newInstance(toRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // Type variables are erased to Object without looking at their declared bounds, so T
            // extends Number still yields Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used; a lower-bounded wildcard such as ? super Integer
            // has Object as its upper bound and so maps to Object.
            return toRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other kind, and null, goes to illegalArgument with a message naming the value and
        // its runtime class, or the text null when the type itself is null.
        ElementChecks.illegalArgument("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * Reads an XMP packet and returns the container layout of a motion photo: either an image item
     * and a video item built from a flag plus offset on rdf:Description, or the items listed under
     * a Container or GContainer directory. Returns null when no items result, and also as soon as
     * a description lacks a flag or has a flag other than 1. The presentation timestamp is taken
     * only from a flagged description.
     */
    public static MotionPhotoInfo parseMotionPhoto(String xmpString) throws XmlPullParserException, MalformedDataException {
        try {
            // A fresh pull parser is created per call, so no parser state carries over between
            // packets.
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xmpString));
            parser.next();
            // The event reached by this single next call must be the x:xmpmeta start tag; anything
            // else makes the packet rejected with MalformedDataException.
            if (!AvatarIndex.isStartTag(parser, "x:xmpmeta")) {
                throw MalformedDataException.forMalformedContainer(null, "Couldn't find xmp metadata");
            }
            ForwardIterator emptyIterator = ImmutableList.emptyIterator;
            AbstractCollection items = ImmutableArrayList.EMPTY;
            // Stays C.TIME_UNSET unless a flagged description supplies a timestamp other than -1;
            // directories never change it.
            long presentationTimestampUs = C.TIME_UNSET;
            // Each pass advances one parser event until the x:xmpmeta end tag; every matching
            // element overwrites items, so the last one to match decides the result.
            do {
                parser.next();
                if (AvatarIndex.isStartTag(parser, "rdf:Description")) {
                    int offsetIndex = 0;
                    int keyIndex = 0;
                    descriptionScan: while (true) {
                        // None of the four flag attributes is on this description, so the whole
                        // parse returns null at once, even if a directory would follow later.
                        if (keyIndex >= 4) {
                            return null;
                        }
                        String motionPhotoFlag = AvatarIndex.getAttributeValue(parser, motionPhotoKeys[keyIndex]);
                        if (motionPhotoFlag != null) {
                            // A flag of 1 proceeds; any other number ends the whole parse with
                            // null, and a non-numeric value throws NumberFormatException, which
                            // the catch below rethrows.
                            if (Integer.parseInt(motionPhotoFlag) == 1) {
                                int timestampIndex = 0;
                                while (true) {
                                    // Tries the timestamp keys in order, skipping absent ones. The
                                    // first present value is parsed and kept unless it is -1; a
                                    // -1, or no key at all, leaves C.TIME_UNSET. For example, only
                                    // Camera:MicroVideoPresentationTimestampUs=500 on the element
                                    // gives 500.
                                    if (timestampIndex < 4) {
                                        String timestamp = AvatarIndex.getAttributeValue(parser, motionPhotoTimestampKeys[timestampIndex]);
                                        if (timestamp == null) {
                                            timestampIndex++;
                                            continue;
                                        }
                                        presentationTimestampUs = Long.parseLong(timestamp);
                                        if (presentationTimestampUs != -1L) {
                                            break;
                                        }
                                    }
                                    presentationTimestampUs = C.TIME_UNSET;
                                    break;
                                }
                                // Looks for the video offset under each offset key in order. With
                                // Camera:MicroVideoOffset=3000, items become an image/jpeg item
                                // with 0 in its first field and a video/mp4 item with 3000 there,
                                // and the labelled break leaves the attribute scan.
                                for (; offsetIndex < 2; offsetIndex++) {
                                    String offset = AvatarIndex.getAttributeValue(parser, microVideoOffsetKeys[offsetIndex]);
                                    if (offset != null) {
                                        long videoOffset = Long.parseLong(offset);
                                        items = ImmutableList.of(new ContainerItem(0L, 0L, "image/jpeg"), new ContainerItem(videoOffset, 0L, "video/mp4"));
                                        break descriptionScan;
                                    }
                                }
                                // No offset key is present, so items are cleared to the empty list
                                // and the attribute scan ends; the outer loop keeps reading, and a
                                // later directory can still supply items.
                                ForwardIterator emptyIterator2 = ImmutableList.emptyIterator;
                                items = ImmutableArrayList.EMPTY;
                                break;
                            }
                            return null;
                        }
                        keyIndex++;
                    }
                } else if (AvatarIndex.isStartTag(parser, "Container:Directory")) {
                    // Element names use the container prefix while attributes use a separate item
                    // prefix, so Container:Item elements carry Item:Mime and GContainer:Item
                    // elements carry GContainerItem:Mime.
                    items = parseContainerItems(parser, "Container", "Item");
                } else if (AvatarIndex.isStartTag(parser, "GContainer:Directory")) {
                    items = parseContainerItems(parser, "GContainer", "GContainerItem");
                }
            } while (!AvatarIndex.isEndTag(parser, "x:xmpmeta"));
            // An empty list, for example from a directory item missing its Mime attribute, yields
            // null rather than an info object.
            if (!items.isEmpty()) {
                return new MotionPhotoInfo(presentationTimestampUs, items, 4);
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, checked parser and I/O exceptions included, is rethrown unchanged
            // through sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects one ContainerItem per containerPrefix:Item element until the
     * containerPrefix:Directory end tag, reading Mime, Semantic, Length and Padding attributes
     * under itemPrefix. The parser should sit on the directory's start tag; elements other than
     * items are stepped over.
     */
    public static ImmutableArrayList parseContainerItems(XmlPullParser parser, String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        SegmentBuilder builder = ImmutableList.builder();
        String itemTag = containerPrefix.concat(":Item");
        String directoryTag = containerPrefix.concat(":Directory");
        do {
            parser.next();
            if (AvatarIndex.isStartTag(parser, itemTag)) {
                String mimeKey = itemPrefix.concat(":Mime");
                String semanticKey = itemPrefix.concat(":Semantic");
                String lengthKey = itemPrefix.concat(":Length");
                String paddingKey = itemPrefix.concat(":Padding");
                String mime = AvatarIndex.getAttributeValue(parser, mimeKey);
                String semantic = AvatarIndex.getAttributeValue(parser, semanticKey);
                String length = AvatarIndex.getAttributeValue(parser, lengthKey);
                String paddingValue = AvatarIndex.getAttributeValue(parser, paddingKey);
                // One item lacking Mime or Semantic discards every item already collected and
                // returns the empty list at once, leaving the parser inside the directory for the
                // caller's loop to keep advancing.
                if (mime == null || semantic == null) {
                    return ImmutableArrayList.EMPTY;
                }
                long padding = 0L;
                // Length and Padding default to 0 when absent, and present but non-numeric values
                // throw NumberFormatException; for example Item:Length=12000 with no padding gives
                // an item of 12000, 0 and its mime.
                builder.add(new ContainerItem(length != null ? Long.parseLong(length) : 0L, padding = paddingValue != null ? Long.parseLong(paddingValue) : padding, mime));
            }
        } while (!AvatarIndex.isEndTag(parser, directoryTag));
        return builder.build();
    }

    /**
     * Turns an HTTP Range header into one inclusive byte range within a resource of contentLength
     * bytes, or null when the length is not positive or the header is absent, malformed or
     * unsatisfiable. Only the first range of a comma-separated list is honoured.
     */
    public static ByteRange parseRange(long contentLength, String rangeHeader) {
        if (contentLength > 0L && rangeHeader != null) {
            // The bytes= prefix is matched case-insensitively on a lowered copy, but the six
            // characters are then dropped from the original header, so the numbers are read as
            // written.
            String lower = rangeHeader.toLowerCase(Locale.ROOT);
            int i = 3 << 0;
            if (StringsKt.startsWith(lower, "bytes=", false)) {
                // Keeps only the text before the first comma and splits it once on '-', so
                // bytes=0-99,200-299 yields the parts 0 and 99.
                List parts = StringsKt.split((String) CollectionsKt.first(StringsKt.split(StringsKt.drop(rangeHeader, 6), new String[]{","}, false, 2)), new String[]{"-"}, false, 2);
                // A spec without '-', such as bytes=500, has one part and gives null.
                if (parts.size() == 2) {
                    // An empty first part asks for the last N bytes: with contentLength 1000,
                    // bytes=-200 gives 800 to 999 and bytes=-5000 is clamped to 0 to 999; an N of
                    // zero or one that does not parse gives null.
                    if (((CharSequence) parts.get(0)).length() == 0) {
                        Long suffix = StringsKt.toLongOrNull((String) parts.get(1));
                        if (suffix != null) {
                            long suffixLength = suffix;
                            if (suffixLength > 0L) {
                                return new ByteRange(Math.max(contentLength - suffixLength, 0L), contentLength - 1L);
                            }
                        }
                    } else {
                        Long start = StringsKt.toLongOrNull((String) parts.get(0));
                        if (start != null) {
                            long startValue = start;
                            // The start must lie inside the resource: with contentLength 1000,
                            // bytes=1000- gives null, as does a negative or non-numeric start.
                            if (startValue >= 0L && startValue < contentLength) {
                                Long end = StringsKt.toLongOrNull((String) parts.get(1));
                                // A missing or unparsable end means the last byte; the end is then
                                // raised to at least the start and capped at the last byte, so
                                // with contentLength 1000, bytes=500-100 gives 500 to 500 and
                                // bytes=500-5000 gives 500 to 999.
                                long endValue = end != null ? end.longValue() : contentLength - 1L;
                                return new ByteRange(startValue, Math.min(Math.max(endValue, startValue), contentLength - 1L));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks one textual address of this device: addresses that are neither loopback nor
     * link-local, on interfaces that are up and not loopback, are scored and the highest scorer is
     * returned. Returns null if none qualifies or the interface list cannot be read.
     */
    public static String getLocalIpAddress() throws SocketException {
        ArrayList candidates = new ArrayList<>();
        Object networkInterfaces;
        try {
            // A failure listing interfaces is captured as a Result.Failure instead of being
            // thrown, and the method then returns null.
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (Throwable e) {
            networkInterfaces = new Failure(e);
        }
        boolean failed = networkInterfaces instanceof Failure;
        String fallback = null;
        Enumeration enumeration = (Enumeration) (failed ? null : networkInterfaces);
        if (enumeration == null) {
            return null;
        }
        while (enumeration.hasMoreElements()) {
            NetworkInterface ni = (NetworkInterface) enumeration.nextElement();
            // isUp and isLoopback can still throw SocketException, which is declared and reaches
            // the caller.
            if (ni.isUp() && !ni.isLoopback()) {
                Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress address = inetAddresses.nextElement();
                    String hostAddress = address.getHostAddress();
                    if (hostAddress == null) {
                        continue;
                    }
                    // Drops an IPv6 scope suffix, so fe80::1%wlan0 becomes fe80::1, before the
                    // text checks and before the text is returned.
                    String host = StringsKt.substringBefore(hostAddress, "%", hostAddress);
                    if (!address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        int ipv4Bonus = 0;
                        // Text starting with 169.254. or fe80: is rejected as well, in addition to
                        // the isLinkLocalAddress check above.
                        if (!StringsKt.startsWith(host, "169.254.", false)) {
                            String lowerHost = host.toLowerCase(Locale.ROOT);
                            if (StringsKt.startsWith(lowerHost, "fe80:", false)) {
                                continue;
                            }
                            boolean isIpv4 = address instanceof Inet4Address;
                            String name = ni.getName();
                            // prefer Wi-Fi interfaces, then IPv4 addresses
                            int wlanBonus = StringsKt.startsWith(name, "wlan", false) ? 100 : 0;
                            if (isIpv4) {
                                ipv4Bonus = 20;
                            }
                            // Score is 100 for an interface whose name starts with wlan plus 20
                            // for IPv4: wlan0 IPv4 scores 120, wlan0 IPv6 100, eth0 IPv4 20, any
                            // other IPv6 0.
                            Integer score = wlanBonus + ipv4Bonus;
                            candidates.add(new ValuePair(score, host));
                        }
                    }
                }
            }
        }
        // Finds the maximum score in one pass; the strict comparison keeps the earliest candidate
        // on a tie, so enumeration order decides between equal scores.
        Iterator iterator = candidates.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int bestScore = ((Number) ((ValuePair) best).first).intValue();
                do {
                    Object next;
                    Object candidate = next = iterator.next();
                    int score = ((Number) ((ValuePair) next).first).intValue();
                    if (bestScore < score) {
                        best = candidate;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        ValuePair bestPair = (ValuePair) best;
        // fallback is never reassigned, so an empty candidate list returns null.
        return bestPair != null ? (String) bestPair.second : fallback;
    }

    /**
     * Fills parameter defaults and delegates to createImagePainter inside its own replaceable
     * group. A non-null placeholder becomes a TransformHolder passed as the transform, with the
     * identity transform otherwise; a non-null onState is wrapped in a RequestListener.
     */
    public static final AsyncImagePainter rememberImagePainter(Object model, ImageLoader imageLoader, Painter placeholder, Function1 onState,
            Function2 contentScale, ComposerImpl composerImpl, int changed, int defaults) {
        composerImpl.startReplaceableGroup(2140758544);
        RequestListener listener = null;
        // Bit 4 of defaults marks placeholder as not supplied and bit 0x80 marks onState, so
        // whatever the caller passed in those slots is replaced by null.
        if ((defaults & 4) != 0) {
            placeholder = null;
        }
        if ((defaults & 0x80) != 0) {
            onState = null;
        }
        int marker = ComposeFlags.marker;
        AsyncImagePainter painter = createImagePainter(model, imageLoader, placeholder == null ? DefaultTransform.identity : new TransformHolder(placeholder, null, null, 2),
                onState != null ? new RequestListener(4, onState) : listener, contentScale, composerImpl);
        // Closes the group opened on entry, after createImagePainter has opened and closed its own
        // nested group.
        composerImpl.end(false);
        return painter;
    }

    /**
     * Returns a painter remembered at this call site for model. A model that is not already an
     * ImageRequest is wrapped in one built with the composition's LocalContext. Unbuilt request
     * builders, requests with a target, and data that is already an ImageBitmap handle,
     * ImageVector or Painter are refused.
     */
    public static final AsyncImagePainter createImagePainter(Object model, ImageLoader imageLoader, Function1 transform, Function1 onState,
            Function2 contentScale, Composer composer) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startReplaceableGroup(-2020614074);
        int marker = ComposeFlags.marker;
        ImageRequest request;
        if (model instanceof ImageRequest) {
            request = (ImageRequest) model;
        } else {
            // A URL string, for example, becomes a request whose data is that string; the context
            // comes from the composition, so this must run during composition.
            Builder builder = new Builder((Context) composerImpl.consume(ResourceKeys.localContext));
            builder.data(model);
            request = builder.build();
        }
        Object data = request.getData();
        // A Builder as data means build() was not called; this is reported through Errors.fail
        // with that hint.
        if (!(data instanceof Builder)) {
            // Handle, ImageVector and Painter data are each rejected through throwUnsupportedType,
            // which always throws IllegalArgumentException.
            if (data instanceof Handle) {
                throwUnsupportedType("ImageBitmap");
                throw null;
            }
            if (data instanceof ImageVector) {
                throwUnsupportedType("ImageVector");
                throw null;
            }
            if (data instanceof Painter) {
                throwUnsupportedType("Painter");
                throw null;
            }
            // Requests carrying a target are reported through Errors.fail.
            if (request.getTarget() == null) {
                composerImpl.startReplaceableGroup(-492369756);
                // The painter is created only on the first composition at this call site, with the
                // loader and request seen then; after that the same instance is reused.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == EmptyMarker.empty) {
                    remembered = new AsyncImagePainter(imageLoader, request);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.end(false);
                AsyncImagePainter painter = (AsyncImagePainter) remembered;
                // These fields and states are written on every composition, so a new request or
                // loader reaches the existing painter instead of creating another one.
                painter.transform = transform;
                painter.onState = onState;
                painter.contentScale = contentScale;
                painter.isPreview = (Boolean) composerImpl.consume(ImageLocals.localInspectionMode);
                painter.imageLoaderState.setValue(imageLoader);
                painter.requestState.setValue(request);
                // Runs on every pass through here, not only when the painter was first remembered.
                painter.onRemembered();
                // Closes the group opened at the top of this method; the inner remember group was
                // already closed above.
                composerImpl.end(false);
                return painter;
            }
            Errors.fail("request.target must be null.");
            return null;
        }
        Errors.fail("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
        return null;
    }

    /**
     * Returns a launcher for contract whose results go to onResult, registered with the nearest
     * ActivityResultRegistryOwner under a key kept by rememberSaveable. The owner comes from the
     * composition local or else from the context's ContextWrapper chain, and with none the method
     * returns null. Holder and launcher are created once per call site; the registration callback
     * is rebuilt when holder, registry, key, contract or the onResult holder changes.
     */
    public static final ActivityResultLauncher rememberActivityResultLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        ContractHolder.rememberUpdatedState(contract, composer);
        // onResult goes through an updated-state holder, so a new lambda on recomposition replaces
        // the held value while the holder keeps its identity and changed(onResultState) below
        // stays false.
        MutableValue onResultState = ContractHolder.rememberUpdatedState(onResult, composer);
        Object[] inputs = new Object[0];
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // SaveableKeyFactory is remembered once and handed to rememberSaveable, so the key is
        // restored from saved state rather than regenerated and the registry key stays the same
        // across recreation.
        Object keyFactory = composerImpl.rememberedValue();
        Object empty = EmptyMarker.empty;
        if (keyFactory == empty) {
            keyFactory = new SaveableKeyFactory();
            composerImpl.updateRememberedValue(keyFactory);
        }
        String key = (String) ValueFactoryKt.rememberSaveable(inputs, (Function0) keyFactory, composerImpl, 48);
        // The composition local wins when set; each branch opens its own replace group so the slot
        // layout stays consistent whichever way this goes.
        ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composerImpl.consume(CompositionLocals.localOwner);
        if (owner == null) {
            composerImpl.startReplaceGroup(1213380307);
            Context context = composerImpl.consume(ResourceKeys.localContext);
            // Unwraps ContextWrapper layers until one implements ActivityResultRegistryOwner. Only
            // ContextWrapper instances are examined, and reaching any other context ends the
            // search with null.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (ActivityResultRegistryOwner) context;
                break;
            }
        } else {
            composerImpl.startReplaceGroup(1213379439);
        }
        composerImpl.end(false);
        if (owner != null) {
            ActivityResultRegistry activityResultRegistry = owner.getActivityResultRegistry();
            Object holderValue = composerImpl.rememberedValue();
            if (holderValue == empty) {
                holderValue = new ActivityResultHolder();
                composerImpl.updateRememberedValue(holderValue);
            }
            // Holder and launcher are remembered without keys, so the launcher returned to callers
            // stays the same object for the life of this call site.
            ActivityResultHolder holder = (ActivityResultHolder) holderValue;
            Object launcherValue = composerImpl.rememberedValue();
            if (launcherValue == empty) {
                launcherValue = new ActivityResultLauncher(holder);
                composerImpl.updateRememberedValue(launcherValue);
            }
            ActivityResultLauncher launcher = (ActivityResultLauncher) launcherValue;
            // The bitwise | evaluates all five checks on every composition, so each comparison is
            // recorded even when an earlier one already reports a change.
            boolean changed = composerImpl.changedInstance(holder) | composerImpl.changedInstance(activityResultRegistry) | composerImpl.changed(key)
                    | composerImpl.changedInstance(contract) | composerImpl.changed(onResultState);
            Object rememberedCallback = composerImpl.rememberedValue();
            ActivityResultRegistry registry;
            Object callback;
            // Reuses the remembered callback only when nothing changed; otherwise a new
            // ActivityResultCallback is built from the current holder, registry, key, contract and
            // onResult holder and stored.
            if (!changed && rememberedCallback != empty) {
                registry = activityResultRegistry;
                callback = rememberedCallback;
            } else {
                callback = new ActivityResultCallback(holder, registry = activityResultRegistry, key, contract, onResultState, 0);
                composerImpl.updateRememberedValue(callback);
            }
            // The callback is handed to disposableEffect together with registry, key and contract.
            AccessibilityDelegateProvider.disposableEffect(registry, key, contract, (Function1) callback, composerImpl);
            return launcher;
        }
        // Reached only when neither the composition local nor the context chain provided an owner.
        Logger5.logError("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Replaces type variables inside toResolve with what context binds them to, rebuilding arrays,
     * parameterized types and wildcards only where a part changed. visited memoizes variables,
     * with void.class marking one still in progress so a chain leading back to it stops. Example:
     * resolving List's E against ArrayList<String> finds List<E> with ArrayList's own E, loops on
     * that variable, and reaches String from the context.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve, HashMap visited) {
        TypeVariable firstVariable = null;
        TypeVariable variable;
        resolve: do {
            boolean isVariable = toResolve instanceof TypeVariable;
            int i = 0;
            if (!isVariable) {
                // A plain array class is resolved through its component and returned as is when
                // the component comes back equal, so String[] stays String[].
                if (toResolve instanceof Class) {
                    Class original = (Class) toResolve;
                    if (original.isArray()) {
                        Class componentType = original.getComponentType();
                        Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visited);
                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = original;
                            break;
                        }
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                        break;
                    }
                }
                // A generic array keeps its original object unless the component resolves to
                // something unequal, so T[] with T bound to String becomes a GenericArrayTypeImpl
                // of String.
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType original = (GenericArrayType) toResolve;
                    toResolve = original;
                    Type componentType = original.getGenericComponentType();
                    Type newComponentType = resolveTypeVariable(context, contextRawType, componentType, visited);
                    if (!Objects.equals(componentType, newComponentType)) {
                        toResolve = new GenericArrayTypeImpl(newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType original = (ParameterizedType) toResolve;
                    toResolve = original;
                    // The owner type is resolved too, so a variable of an enclosing class
                    // appearing in the owner is substituted.
                    Type ownerType = original.getOwnerType();
                    Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType, visited);
                    boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);
                    Type[] actualTypeArguments = original.getActualTypeArguments();
                    int length = actualTypeArguments.length;
                    int argsChanged = 0;
                    // Arguments are copied to a new array only on the first change, so an
                    // unchanged type returns the original instance and the original argument array
                    // is never written.
                    for (; i < length; i++) {
                        Type resolvedArgument = resolveTypeVariable(context, contextRawType, actualTypeArguments[i], visited);
                        if (!Objects.equals(resolvedArgument, actualTypeArguments[i])) {
                            if (argsChanged == 0) {
                                actualTypeArguments = actualTypeArguments.clone();
                                argsChanged = 1;
                            }
                            actualTypeArguments[i] = resolvedArgument;
                        }
                    }
                    if (!ownerUnchanged || argsChanged != 0) {
                        Class rawType = (Class) original.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, actualTypeArguments);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType original = (WildcardType) toResolve;
                    toResolve = original;
                    Type[] lowerBounds = original.getLowerBounds();
                    Type[] upperBounds = original.getUpperBounds();
                    // A single lower bound is resolved and rebuilt as ? super X with Object as the
                    // upper bound; otherwise a single upper bound is rebuilt as ? extends X with
                    // no lower bounds. A resolved bound that is itself a wildcard contributes its
                    // own bounds instead.
                    if (lowerBounds.length == 1) {
                        Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0], visited);
                        // The bound is compared by reference here, not with equals, so any new
                        // instance returned for it rebuilds the wildcard.
                        if (lowerBound != lowerBounds[0]) {
                            Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType) lowerBound).getLowerBounds()
                                    : new Type[]{lowerBound};
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, bounds);
                        }
                    } else if (upperBounds.length == 1) {
                        Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0], visited);
                        if (upperBound != upperBounds[0]) {
                            Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType) upperBound).getUpperBounds()
                                    : new Type[]{upperBound};
                            toResolve = new WildcardTypeImpl(bounds, emptyTypes);
                        }
                    }
                }
                break;
            }
            variable = (TypeVariable) toResolve;
            Type previouslyResolved = (Type) visited.get(variable);
            // void.class marks a variable that is currently being resolved
            Class<Void> inProgress = void.class;
            // A memoized result is returned directly; the in-progress marker means this variable
            // is already being resolved further up the chain, so the variable itself is returned.
            if (previouslyResolved != null) {
                if (previouslyResolved == inProgress) {
                    return toResolve;
                }
                return previouslyResolved;
            }
            // Marks the variable before following it. Only the first variable of a chain has its
            // final result written back below, so variables met later in the same chain keep the
            // marker in visited.
            visited.put(variable, inProgress);
            if (firstVariable == null) {
                firstVariable = variable;
            }
            GenericDeclaration genericDeclaration = variable.getGenericDeclaration();
            Class declaredByRaw;
            // Variables declared by a method or constructor have no class to look up, so they stay
            // unresolved and end the loop.
            if (genericDeclaration instanceof Class) {
                declaredByRaw = (Class) genericDeclaration;
            } else {
                declaredByRaw = null;
            }
            if (declaredByRaw != null) {
                // Asks how the declaring class appears among the ancestors of contextRawType; only
                // a parameterized answer carries arguments to substitute, so a raw answer leaves
                // the variable as is.
                Type declaredBy = getSupertypeArgument(context, contextRawType, declaredByRaw);
                if (declaredBy instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaredByRaw.getTypeParameters();
                    int length = typeParameters.length;
                    // Finds the variable's position among the declaring class's parameters and
                    // takes the argument at that position; continue re-enters the loop because
                    // that argument may itself be a variable, an array or a parameterized type.
                    for (; i < length; i++) {
                        if (variable.equals(typeParameters[i])) {
                            toResolve = ((ParameterizedType) declaredBy).getActualTypeArguments()[i];
                            continue resolve;
                        }
                    }
                    // The variable was not among its own declaration's parameters; noSuchElement
                    // is called and null returned.
                    ElementChecks.noSuchElement();
                    return null;
                }
            }
            // Nothing bound the variable, so setting toResolve to it meets the loop's exit
            // condition and the variable is the result.
            toResolve = variable;
        } while (toResolve != variable);
        // Caches the outcome under the variable first asked about; when no variable was met,
        // nothing is written.
        if (firstVariable != null) {
            visited.put(firstVariable, toResolve);
        }
        return toResolve;
    }

    /**
     * Returns the run of digits at the end of text, after trailing whitespace is removed, as a
     * Long. Episode 12 with a trailing space gives 12, S01E05 gives 5 and 42 gives 42, while abc,
     * an empty string or digits too long for a Long give null.
     */
    public static Long parseTrailingNumber(String text) {
        String trimmed = StringsKt.trimEnd((CharSequence) text).toString();
        for (int i = trimmed.length() - 1; -1 < i; i--) {
            if (!Character.isDigit(trimmed.charAt(i))) {
                // Steps back past the non-digit found from the end so substring keeps only the
                // digits after it; when every character is a digit the loop ends without cutting
                // and the whole string is parsed.
                i++;
                trimmed = trimmed.substring(i);
                break;
            }
        }
        return StringsKt.toLongOrNull(trimmed);
    }

    /**
     * Rewrites a timecode of the form M:S or H:M:S, with possibly fractional parts, into
     * zero-padded form with millisecond seconds. Returns null when the part count is not 2 or 3 or
     * when seconds or minutes do not parse. Two-part input stays two-part, with whole hours folded
     * into the minutes.
     */
    public static String formatTimecode(String timecode) {
        List parts = StringsKt.split(StringsKt.trim(timecode).toString(), new String[]{":"}, false, 0);
        if (parts.size() == 2 || parts.size() == 3) {
            Double secondsValue = StringsKt.toDoubleOrNull((String) CollectionsKt.last(parts));
            if (secondsValue != null) {
                double seconds = secondsValue;
                Double minutesValue = StringsKt.toDoubleOrNull((String) parts.get(parts.size() - 2));
                if (minutesValue != null) {
                    double minutes = minutesValue;
                    Double hoursValue;
                    double hours;
                    // With three parts, an hours field that does not parse counts as 0 instead of
                    // failing, unlike parseTimecodeSeconds.
                    if (parts.size() == 3 && (hoursValue = StringsKt.toDoubleOrNull((String) parts.get(0))) != null) {
                        hours = hoursValue;
                    } else {
                        hours = 0.0;
                    }
                    // Total seconds, clamped so that a negative total becomes 0: 1:2:3.5 gives
                    // 3723.5 and -5:00 gives 0.
                    double max = Math.max(minutes * 60.0 + hours * 3600.0 + seconds + 0.0, 0.0);
                    // Splits the total, so 3723.5 gives 1 hour, 2 minutes and 3.5 seconds.
                    int wholeHours = (int) (max / 3600.0);
                    int wholeMinutes = (int) (max % 3600.0 / 60.0);
                    double remainingSeconds = max % 60.0;
                    // Locale.US keeps '.' as the decimal mark; three parts print HH:MM:SS.mmm, so
                    // 1:2:3.5 gives 01:02:03.500, the %06.3f width padding seconds to two integer
                    // digits.
                    if (parts.size() == 3) {
                        return String.format(Locale.US, "%02d:%02d:%06.3f",
                                Arrays.copyOf(new Object[]{Integer.valueOf(wholeHours), Integer.valueOf(wholeMinutes), Double.valueOf(remainingSeconds)},
                                3));
                    }
                    // Two parts print total minutes then seconds: 75:3.25 totals 4503.25, which
                    // splits into 1 hour, 15 minutes and 3.25 seconds and prints as 75:03.250.
                    return String.format(Locale.US, "%02d:%06.3f",
                            Arrays.copyOf(new Object[]{Integer.valueOf(wholeHours * 60 + wholeMinutes), Double.valueOf(remainingSeconds)}, 2));
                }
            }
        }
        return null;
    }

    /**
     * Returns the plain base modifier unless enabled is true and Api34Check.supported is set; then
     * it returns ShapeModifierB wrapping action, preceded by a ShapeModifier with defaultEffect
     * when clip is true.
     */
    public static final Modifier conditionalModifier(boolean enabled, boolean clip, Function0 action) {
        Modifier modifier = DimensionsKt.instance;
        if (enabled && Api34Check.supported) {
            return (clip ? new ShapeModifier(AppUtils2.defaultEffect) : modifier).then(new ShapeModifierB(action));
        }
        return modifier;
    }

    /**
     * Decides whether error should be reported with the result of resultProvider, attaching a
     * ResponseException to it as a suppressed exception when so. Returns true only when the
     * provider's result is not handled and has items. Since that ResponseException is then among
     * the suppressed exceptions, a second call with the same error returns false at the scan below
     * without invoking the provider.
     */
    public static final boolean execute(Throwable error, Function0 resultProvider) {
        try {
            Integer apiVersion = Integer2.apiVersion;
            Throwable addedError = null;
            int filler = 4 & 0;
            List suppressedList;
            // When apiVersion is known and below 19, suppressed exceptions are read through the
            // reflective Method2.getSuppressed, with an empty list if that method or its result is
            // null; otherwise Throwable.getSuppressed is called directly.
            if (apiVersion != null && apiVersion.intValue() < 19) {
                Method getSuppressed = Method2.getSuppressed;
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(error, null);
                    if (suppressed != null) {
                        suppressedList = Arrays.asList((Throwable[]) suppressed);
                    } else {
                        suppressedList = EmptyList.INSTANCE;
                    }
                } else {
                    suppressedList = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                suppressedList = Arrays.asList(suppressed);
            }
            int size = suppressedList.size();
            boolean failed = false;
            // A suppressed ResponseException means this error was already processed, so false is
            // returned before the provider runs.
            for (int i = 0; i < size; i++) {
                if ((Throwable) suppressedList.get(i) instanceof ResponseException) {
                    return false;
                }
            }
            collect: {
                TraceResult holder;
                check: {
                    boolean handled;
                    try {
                        // A null result leaves failed false, and a throwable from the provider is
                        // kept to be attached to error as suppressed.
                        holder = (TraceResult) resultProvider.invoke();
                        if (holder == null) {
                            break check;
                        }
                        handled = holder.handled;
                    } catch (Throwable thrown) {
                        addedError = thrown;
                        break collect;
                    }
                    List items = holder.items;
                    try {
                        if (handled) {
                            // For a handled result each item only has getClass called on it, so a
                            // null item throws NullPointerException, which is caught and attached;
                            // an unhandled result with at least one item sets failed.
                            int itemCount = items.size();
                            for (int i = 0; i < itemCount; i++) {
                                ((ResultItem) items.get(i)).getClass();
                            }
                        } else if (!items.isEmpty()) {
                            failed = true;
                            int filler2 = 5 | 1;
                        }
                    } catch (Throwable thrown) {
                        addedError = thrown;
                        break collect;
                    }
                }
                try {
                    if (failed) {
                        // Wraps the result in the exception that is attached; if building it
                        // throws, that throwable is attached instead while failed stays true.
                        addedError = new ResponseException(Objects.requireNonNull(holder));
                    }
                } catch (Throwable thrown) {
                    addedError = thrown;
                }
            }
            if (addedError != null) {
                // Whatever was gathered, the ResponseException or a throwable from the steps
                // above, is attached to error itself; error is not thrown from here.
                ExceptionsKt.addSuppressed(error, addedError);
            }
            return failed;
        } catch (Throwable thrown) {
            // A throwable from outside the guarded steps, such as the reflective invoke, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A Class gives its binary name, such as java.lang.String or java.util.Map$Entry for a nested
     * class; every other Type uses its own toString.
     */
    public static String typeToName(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    /**
     * Always throws IllegalArgumentException, with a message built by BoundsCalc.concat from
     * typeName and a hint naming androidx.compose.foundation.Image.
     */
    public static void throwUnsupportedType(String typeName) {
        String hint = BoundsCalc.concat("If you wish to display this ", typeName, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException(BoundsCalc.concat("Unsupported type: ", typeName, ". ", hint));
    }

    /**
     * Converts M:S or H:M:S to seconds, or null when the part count is not 2 or 3 or any part
     * fails to parse: 1:30 gives 90.0 and 01:00:05.5 gives 3605.5. Unlike formatTimecode, negative
     * totals are kept and an unparsable hours field gives null.
     */
    public static Double parseTimecodeSeconds(String timecode) {
        List parts = StringsKt.split(StringsKt.trim(timecode).toString(), new String[]{":"}, false, 0);
        if (parts.size() == 2 || parts.size() == 3) {
            Double secondsValue = StringsKt.toDoubleOrNull((String) CollectionsKt.last(parts));
            if (secondsValue != null) {
                double seconds = secondsValue;
                if (parts.size() == 2) {
                    Double minutes = StringsKt.toDoubleOrNull((String) parts.get(0));
                    if (minutes != null) {
                        return minutes * 60.0 + seconds;
                    }
                } else {
                    Double hoursValue = StringsKt.toDoubleOrNull((String) parts.get(0));
                    if (hoursValue != null) {
                        double hours = hoursValue;
                        Double minutes = StringsKt.toDoubleOrNull((String) parts.get(1));
                        if (minutes != null) {
                            return minutes * 60.0 + hours * 3600.0 + seconds;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs callable on executor once the device user is unlocked and returns a future for its
     * result. If already unlocked it starts at once; otherwise a receiver waits for the
     * USER_UNLOCKED broadcast. The handled flag, shared with the receiver and the cleanup
     * listener, is claimed here with compareAndSet before this method starts the task itself.
     */
    public static ListenableFuture runAfterUnlock(Context context, Callable callable, Executor executor) {
        // The callable is wrapped once, so every start path below runs the same task object.
        CallableWrapper task = new CallableWrapper(callable, 15);
        if (isUserUnlocked(context)) {
            // TaskFuture is both the returned future and the Runnable given to executor; its
            // runner field must be set before execute is called.
            TaskFuture future = new TaskFuture();
            future.runner = new FutureTaskRunner(future, task);
            executor.execute(future);
            return future;
        }
        SettableFuture result = SettableFuture.create();
        AtomicBoolean handled = new AtomicBoolean();
        UnlockReceiver receiver = new UnlockReceiver(handled, context, result, task, executor);
        // Registered before the second check below, so an unlock that lands between the first
        // check and registration is still caught by that check.
        context.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        // Unlock happened around registration: claim the flag, unregister, and run the task here;
        // result then follows the task's future.
        if (isUserUnlocked(context) && handled.compareAndSet(false, true)) {
            try {
                // Unregistering throws IllegalArgumentException when the receiver is no longer
                // registered, and that case is ignored.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // receiver was already unregistered
            }
            TaskFuture future = new TaskFuture();
            future.runner = new FutureTaskRunner(future, task);
            executor.execute(future);
            result.setFuture(future);
            return result;
        }
        // Still locked: the cleanup listener runs when result completes, directly on the
        // completing thread, and receives the handled flag, context and receiver.
        result.addListener(new ReceiverCleanup(10, result, handled, context, receiver, false), DirectExecutor.INSTANCE);
        return result;
    }

    /**
     * Reports whether the current user is unlocked, also treating a missing UserManager or a user
     * that is not running as unlocked. A true result is stored in userUnlocked and returned from
     * then on without querying; a false result is re-checked on every call.
     */
    public static boolean isUserUnlocked(Context context) {
        // Fast path without the lock once an earlier call saw the unlock.
        boolean unlocked = AppUtils2.userUnlocked;
        int filler = 4 & 1;
        if (unlocked) {
            return true;
        }
        synchronized (AppUtils2.class) {
            // Re-checks under the lock, since another thread may have set the flag while this one
            // waited.
            if (!AppUtils2.userUnlocked) {
                int attempt = 1;
                boolean result;
                while (true) {
                    result = false;
                    // At most two queries: a NullPointerException from the manager clears the
                    // cached manager and retries with a freshly fetched one, and a second failure
                    // leaves result false.
                    if (attempt <= 2) {
                        UserManager manager = AppUtils2.userManager;
                        if (manager == null) {
                            manager = context.getSystemService(UserManager.class);
                            AppUtils2.userManager = manager;
                        }
                        // No UserManager service is available, so the user counts as unlocked.
                        if (manager == null) {
                            result = true;
                            break;
                        }
                        try {
                            if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                result = true;
                            }
                        } catch (NullPointerException e) {
                            AppUtils2.userManager = null;
                            attempt++;
                            continue;
                        }
                    }
                    // The cached manager is dropped once unlock is known, as the flag set below
                    // means it will not be queried again.
                    if (result) {
                        AppUtils2.userManager = null;
                    }
                    break;
                }
                if (result) {
                    AppUtils2.userUnlocked = true;
                }
                return result;
            }
        }
        // Reached when another thread set userUnlocked between the fast-path read and acquiring
        // the lock.
        return true;
    }

    public static BitmapPainter createBitmapPainter(Handle image) {
        // Wraps the bitmap held by image in a BitmapPainter whose size is the bitmap's full pixel
        // size.
        Bitmap bitmap = image.bitmap;
        // width in the high 32 bits, height in the low 32 bits
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        // A 1920 by 1080 bitmap packs to (1920 << 32) | 1080; masking the height keeps a negative
        // int from sign-extending into the width half.
        BitmapPainter painter = new BitmapPainter(image, size);
        painter.filterQuality = 1;
        return painter;
    }

    /**
     * Draws the collapsible episodes section: collapsibleSection gets the translated
     * section_episodes title, expanded, onToggle, and a composable lambda that renders rows from
     * episodes, selectedIndex, details, downloads, hideSpoilers and onEpisodeClick.
     */
    public static final void episodesSection(boolean expanded, List episodes, int selectedIndex, Function1 onEpisodeClick, Function0 onToggle,
            Map downloads, boolean hideSpoilers, Map details, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-759091155);
        // Each compared parameter ORs its changed or unchanged bit into its own slot of the mask
        // that shouldExecute receives.
        int dirty = changed | (composerImpl.changed(expanded) ? 4 : 2) | (composerImpl.changed(episodes) ? 32 : 16)
                | (composerImpl.changed(selectedIndex) ? 256 : 128) | (composerImpl.changedInstance(onEpisodeClick) ? 2048 : 1024)
                | (composerImpl.changed(downloads) ? 131072 : 65536) | (composerImpl.changed(hideSpoilers) ? 1048576 : 524288)
                | (composerImpl.changed(details) ? 8388608 : 4194304);
        // When execution is not forced and every compared parameter is unchanged, the body is
        // skipped and skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SectionComposables.collapsibleSection(expanded, StringResources.stringResource(composerImpl, R.string.section_episodes), onToggle,
                    ComposableLambdas.composableLambda(592673486,
                            new EpisodeRowsContent(episodes, selectedIndex, details, downloads, hideSpoilers, onEpisodeClick), composerImpl),
                    composerImpl, dirty & 0xe | 0xd80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the restarter keeps every
        // argument so the runtime can call the function again with them.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EpisodesSectionRestarter(expanded, episodes, selectedIndex, onEpisodeClick, onToggle, downloads, hideSpoilers,
                    details, changed);
        }
    }

    /**
     * Draws one episode row: a clickable rounded row holding a 104 by 58 thumbnail box with still
     * image, season and episode badge, download progress, download status and a selected overlay,
     * then a weighted column of title, meta line and overview. Text and image prefer details and
     * fall back to the episode's own info.
     */
    public static final void episodeRow(Episode episode, EpisodeEntry details, boolean selected, boolean hideSpoilers, Function0 onClick,
            DownloadEntity download, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(472605361);
        int dirty;
        // A parameter whose slot in changed is already set by the caller is not compared again;
        // otherwise the composer compares it, by instance when the caller's flag bit asks for
        // that, and ORs in the changed or unchanged bit.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(episode) : composerImpl.changedInstance(episode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(details) : composerImpl.changedInstance(details)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(hideSpoilers) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composerImpl.changed(download) : composerImpl.changedInstance(download)) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier modifierBase = DimensionsKt.instance;
            // Full-width row clipped to a 10-radius rounded shape; the background and click area
            // applied next sit inside that clip.
            Modifier rowShape = withShape(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), Shapes.roundedCorner(10.0F));
            long highlight;
            // Selected rows get the primary colour at 0.12 alpha and others are transparent; the
            // unselected branch opens an empty group so both branches occupy a group in the slot
            // table.
            if (selected) {
                highlight = ComposeHelpers.primaryWithAlpha(composerImpl, -1092768476, composerImpl, 0.12F, false);
            } else {
                composerImpl.startReplaceGroup(-1092767492);
                composerImpl.end(false);
                highlight = ColorValue.transparent;
            }
            Shape rectangle = ShapeDefaults.rectangle;
            // Background, then clickable, then 8 padding, so the padding lies inside the tappable
            // highlighted area.
            Modifier rowModifier = ModifierKt.padding(UiHelpers.clickable(StreamHelper.background(rowShape, highlight, rectangle), false, null, onClick, 15), 8.0F);
            Vertical centerVertically = Alignments.centerVertically;
            // Children start at the leading edge and are centred vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposableLambdas.start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierKt.materialize(composerImpl, rowModifier);
            // Emits the row's layout node, created on first composition and reused afterwards,
            // then sets its measure policy, composition locals, key hash and modifier. Each such
            // node is closed by a later end(true), and the same pattern repeats for every box and
            // column below.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeConstructor = NodeFactory.constructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Updater.set(rowPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocalMap = Alignments.setCompositionLocalMap;
            Updater.set(localsMap, composerImpl, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Alignments.setCompositeKeyHash;
            Updater.set(keyHashValue, composerImpl, setKeyHash);
            Function2 applyReuse = Alignments.applyReuse;
            Updater.apply(composerImpl, applyReuse);
            NodeSetter setModifier = Alignments.setModifier;
            Updater.set(rowMaterialized, composerImpl, setModifier);
            // The thumbnail box is fixed at 104 by 58 with 8-radius corners and a 6% white
            // background behind the image.
            Modifier thumbShape = withShape(SizeModifiers.height(SizeModifiers.width(modifierBase, 104.0F), 58.0F), Shapes.roundedCorner(8.0F));
            long white = ColorValue.white;
            Modifier thumbModifier = StreamHelper.background(thumbShape, ColorValue.copyWithAlpha(0.06F, white), rectangle);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy thumbPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int thumbKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap thumbLocals = composerImpl.currentCompositionLocalMap();
            Modifier thumbMaterialized = ModifierKt.materialize(composerImpl, thumbModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(thumbPolicy, composerImpl, setMeasurePolicy);
            Updater.set(thumbLocals, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(thumbKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(thumbMaterialized, composerImpl, setModifier);
            // Image source: the details still path passed to ImageUrls.resize with w300, else the
            // episode info's movie image, else none.
            String stillPath = details != null ? details.getStillPath() : null;
            String imageUrl = ImageUrls.resize(stillPath, "w300");
            Object image = imageUrl;
            if (image == null) {
                EpisodeInfo info = episode.getInfo();
                if (info != null) {
                    imageUrl = info.getMovieImage();
                    image = imageUrl;
                } else {
                    imageUrl = null;
                    image = null;
                }
            }
            // Blank or missing URLs draw no image; that branch opens an empty group so the slot
            // layout matches the image branch.
            if (image != null && !StringsKt.isBlank(imageUrl)) {
                composerImpl.startReplaceGroup(83508275);
                // With spoilers hidden the image is loaded through a request carrying
                // BlurTransformation; otherwise the URL itself goes to asyncImage.
                if (hideSpoilers) {
                    composerImpl.startReplaceGroup(83555829);
                    Builder requestBuilder = new Builder((Context) composerImpl.consume(ResourceKeys.localContext));
                    requestBuilder.data(image);
                    RequestOptions.transformations(requestBuilder, new BlurTransformation());
                    image = requestBuilder.build();
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(83795986);
                    composerImpl.end(false);
                }
                ContentScale crop = ContentScale.Companion.getCrop();
                // The image fills the thumbnail box and is cropped to it.
                ImageComposables.asyncImage(image, null, SizeModifiers.fillMaxSize, crop, composerImpl, 1573296, 1976);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(84033415);
                composerImpl.end(false);
            }
            Alignment bottomStart = Alignments.bottomStart;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // Badge aligned to the thumbnail's bottom start, inset 4, on a 70% black rounded
            // background with 5 by 1 inner padding.
            Modifier badgeShape = withShape(ModifierKt.padding(boxScope.align(modifierBase, bottomStart), 4.0F), Shapes.roundedCorner(4.0F));
            long black = ColorValue.black;
            Modifier badgeModifier = ModifierKt.paddingSymmetric(StreamHelper.background(badgeShape, ColorValue.copyWithAlpha(0.7F, black), rectangle), 5.0F, 1.0F);
            MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int badgeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap badgeLocals = composerImpl.currentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierKt.materialize(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(badgePolicy, composerImpl, setMeasurePolicy);
            Updater.set(badgeLocals, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(badgeMaterialized, composerImpl, setModifier);
            // Season and episode numbers are formatted through the season_episode_short resource
            // and drawn in white label-small text.
            String seasonEpisode = StringResources.stringResourceFormatted(R.string.season_episode_short,
                    new Object[]{episode.getSeason(), episode.getEpisodeNum()}, composerImpl);
            ProvidableCompositionLocal localTypography = TypographyLocals.localTypography;
            TextComposables.text(seasonEpisode, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(localTypography)).getLabelSmall(), composerImpl, 384, 0, 131066);
            // Closes the badge node; the progress bar, status badge and overlay below are further
            // children of the thumbnail box.
            composerImpl.end(true);
            Modifier progressModifier = SizeModifiers.fillMaxWidth(boxScope.align(modifierBase, Alignments.bottomCenter), 1.0F);
            // Moves the download parameter's change bits from their slot in this row's mask to the
            // first slot, where both child calls take the download, and adds DownloadEntity's
            // stable flag.
            int downloadFlags = DownloadEntity.$stable | dirty >> 15 & 0xe;
            // Both children check the download themselves: the bar draws only while downloading or
            // paused, and the badge nothing when the download is null.
            downloadProgressBar(download, progressModifier, 0.0F, composerImpl, downloadFlags);
            downloadStatusBadge(download, ModifierKt.padding(boxScope.align(modifierBase, Alignments.topEnd), 3.0F), composerImpl, downloadFlags);
            // A selected row dims the thumbnail with 35% black and centres a 26-size play icon in
            // the primary colour.
            if (selected) {
                composerImpl.startReplaceGroup(85377513);
                Modifier overlayModifier = StreamHelper.background(SizeModifiers.fillMaxSize, ColorValue.copyWithAlpha(0.35F, black), rectangle);
                MeasurePolicy overlayPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int overlayKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierKt.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(overlayPolicy, composerImpl, setMeasurePolicy);
                Updater.set(overlayLocals, composerImpl, setLocalMap);
                UpdaterHelpers.setKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
                Updater.set(overlayMaterialized, composerImpl, setModifier);
                ImageVector playIcon = PlayIcons.playArrow();
                long tint = ThemeColors.primary(composerImpl);
                IconComposables.icon(playIcon, null, SizeModifiers.size(modifierBase, 26.0F), tint, composerImpl, 432, 0);
                // The first end closes the overlay box node and the second its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(85898375);
                composerImpl.end(false);
            }
            // Closes the thumbnail box; the 12-wide spacer and weighted column follow as further
            // children of the row.
            composerImpl.end(true);
            ImageComposables.spacer(composerImpl, SizeModifiers.width(modifierBase, 12.0F));
            // Weight 1 with fill makes the text column take all width left after the thumbnail and
            // spacer.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierKt.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy, composerImpl, setMeasurePolicy);
            Updater.set(columnLocals, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(columnMaterialized, composerImpl, setModifier);
            String title;
            // Title: the details name if not blank, else the episode title if not blank, else the
            // episode_number resource formatted with the episode number.
            titleLookup: {
                if (details != null) {
                    title = details.getName();
                    if (title != null) {
                        if (StringsKt.isBlank(title)) {
                            title = null;
                        }
                        if (title != null) {
                            break titleLookup;
                        }
                    }
                }
                title = episode.getTitle();
                if (title == null || StringsKt.isBlank(title)) {
                    title = null;
                }
            }
            if (title == null) {
                composerImpl.startReplaceGroup(1031097290);
                title = StringResources.stringResourceFormatted(R.string.episode_number, new Object[]{episode.getEpisodeNum()}, composerImpl);
            } else {
                composerImpl.startReplaceGroup(1031093136);
            }
            composerImpl.end(false);
            long titleColor;
            // Selected rows show the title in the primary colour and bold, others in textPrimary
            // at normal weight.
            if (selected) {
                titleColor = ComposeHelpers.primaryColor(composerImpl, 1031100567, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1031101140);
                composerImpl.end(false);
                titleColor = ThemeColors.textPrimary;
            }
            TextStyle titleStyle = ((Typography) composerImpl.consume(localTypography)).getTitleSmall();
            TextComposables.text(title, null, titleColor, 0L, null, selected ? Weight.bold : Weight.normal, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composerImpl, 0, 24960, 110522);
            // Meta parts are collected as air date, duration and rating, in that order; missing
            // parts are left out.
            List metaParts = CollectionsKt.createListBuilder();
            EpisodeInfo dateInfo = episode.getInfo();
            String airDate;
            // Air date prefers the episode info's value and falls back to details; blank strings
            // count as missing.
            dateLookup: {
                if (dateInfo != null) {
                    airDate = dateInfo.getAirDate();
                    if (airDate != null) {
                        if (StringsKt.isBlank(airDate)) {
                            airDate = null;
                        }
                        if (airDate != null) {
                            break dateLookup;
                        }
                    }
                }
                if (details == null || (airDate = details.getAirDate()) == null || StringsKt.isBlank(airDate)) {
                    airDate = null;
                }
            }
            if (airDate != null) {
                metaParts.add(airDate);
            }
            EpisodeInfo durationInfo = episode.getInfo();
            Number minutes;
            durationLookup: {
                if (durationInfo != null) {
                    Number seconds = durationInfo.getDurationSecs();
                    if (seconds != null) {
                        if (seconds.intValue() <= 0) {
                            seconds = null;
                        }
                        if (seconds != null) {
                            // Seconds are rounded up to whole minutes: 61 gives 2, 59 gives 1 and
                            // 3600 gives 60; zero or negative seconds count as missing.
                            minutes = (seconds.intValue() + 59) / 60;
                            break durationLookup;
                        }
                    }
                }
                // The details runtime is taken as a minute count directly, and zero or negative
                // also counts as missing.
                if (details == null || (minutes = details.getRuntime()) == null || minutes.intValue() <= 0) {
                    minutes = null;
                }
            }
            if (minutes != null) {
                metaParts.add(minutes.intValue() + " min");
            }
            EpisodeInfo ratingInfo = episode.getInfo();
            Number rating;
            // Rating prefers the episode info's positive value, else the details vote average when
            // positive, widened to double.
            ratingLookup: {
                if (ratingInfo != null) {
                    rating = ratingInfo.getRating();
                    if (rating != null) {
                        if (!(rating.doubleValue() > 0.0)) {
                            rating = null;
                        }
                        if (rating != null) {
                            break ratingLookup;
                        }
                    }
                }
                if (details != null) {
                    Float detailsRating = details.getVoteAverage();
                    if (detailsRating != null) {
                        if (!(detailsRating.floatValue() > 0.0F)) {
                            detailsRating = null;
                        }
                        if (detailsRating != null) {
                            rating = (double) detailsRating;
                        } else {
                            rating = null;
                        }
                    } else {
                        rating = null;
                    }
                } else {
                    rating = null;
                }
            }
            if (rating != null) {
                Object[] formatArgs = new Object[1];
                double ratingValue = rating.doubleValue();
                Locale locale = Locale.getDefault();
                formatArgs[0] = ratingValue;
                // Formatted with one decimal in the default locale, so 7.46 prints as 7.5, or 7,5
                // under a locale with a decimal comma.
                metaParts.add("\u2605 ".concat(String.format(locale, "%.1f", Arrays.copyOf(formatArgs, 1))));
            }
            // Parts are joined with a dot separator; an empty list joins to an empty string, which
            // skips the meta text and its spacer.
            String meta = CollectionsKt.joinToString(CollectionsKt.build(metaParts), "  \u00b7  ", "", "", -1, "...", null);
            if (meta.length() > 0) {
                ComposeHelpers.spacerGroup(2.0F, 1900330850, composerImpl, composerImpl, modifierBase);
                TextComposables.text(meta, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composerImpl.consume(localTypography)).getLabelMedium(), composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1900566295);
                composerImpl.end(false);
            }
            String overview;
            // Overview: the details overview if not blank, else the episode info's plot, whose
            // blankness is only checked below.
            overviewLookup: {
                if (details != null) {
                    overview = details.getOverview();
                    if (overview != null) {
                        if (StringsKt.isBlank(overview)) {
                            overview = null;
                        }
                        if (overview != null) {
                            break overviewLookup;
                        }
                    }
                }
                EpisodeInfo plotInfo = episode.getInfo();
                if (plotInfo != null) {
                    overview = plotInfo.getPlot();
                } else {
                    overview = null;
                }
            }
            // With spoilers hidden, a non-blank overview is replaced by the dimmed
            // episode_spoiler_hidden text and the overview itself is not shown.
            if (hideSpoilers && overview != null && !StringsKt.isBlank(overview)) {
                ComposeHelpers.spacerGroup(2.0F, 1900822169, composerImpl, composerImpl, modifierBase);
                TextComposables.text(StringResources.stringResource(composerImpl, R.string.episode_spoiler_hidden), null,
                        ColorValue.copyWithAlpha(0.45F, ThemeColors.textSecondary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composerImpl.consume(localTypography)).getBodySmall(), composerImpl, 0, 0, 131066);
                composerImpl.end(false);
            } else if (overview != null && !StringsKt.isBlank(overview)) {
                ComposeHelpers.spacerGroup(2.0F, 1901293772, composerImpl, composerImpl, modifierBase);
                // Otherwise a non-blank overview is drawn in bodySmall text in the secondary
                // colour.
                TextComposables.text(overview, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                        ((Typography) composerImpl.consume(localTypography)).getBodySmall(), composerImpl, 0, 24960, 110586);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1901611863);
                composerImpl.end(false);
            }
            // Closes the text column node and then the row node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter keeps every argument so the runtime can rerun this row alone.
            scope.block = new EpisodeRowRestarter(episode, details, selected, hideSpoilers, onClick, download, changed);
        }
    }

    /**
     * Draws a 3-high linear progress bar for a download that is downloading or paused, in the
     * warning colour when paused and the primary colour otherwise; any other download, or none,
     * draws nothing.
     */
    public static final void downloadProgressBar(DownloadEntity download, Modifier modifier, float height, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1100494262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(download) : composerImpl.changedInstance(download)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyWithDefaults = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        int one = 1;
        RecomposeScopeImpl scope;
        ProgressBarRestarter restarter;
        if (composerImpl.shouldExecute(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x93) != 146)) {
            // Early exit for nothing to draw: the restart group is ended here and a restarter
            // registered, so the call can still be rerun with the same arguments.
            if (download == null || download.getStatus() != DownloadStatus.DOWNLOADING && download.getStatus() != DownloadStatus.PAUSED) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restarter = new ProgressBarRestarter(download, modifier, 3.0F, changed, 0);
                    scope.block = restarter;
                    return;
                }
                return;
            }
            int paused = download.getStatus() == DownloadStatus.PAUSED ? 1 : 0;
            // The progress provider is rebuilt when the download argument counts as changed, by
            // the mask or an instance check, and is otherwise reused from the slot.
            int downloadChanged = (dirtyWithDefaults & 0xe) != 4 && ((dirtyWithDefaults & 8) == 0 || !composerImpl.changedInstance(download)) ? 0 : one;
            Object progressValue = composerImpl.rememberedValue();
            if (downloadChanged != 0 || progressValue == EmptyMarker.empty) {
                // The provider is passed to the indicator as a function rather than as a fixed
                // number.
                progressValue = new ProgressProvider(download, 0);
                composerImpl.updateRememberedValue(progressValue);
            }
            Function0 progress = (Function0) progressValue;
            // The bar height is fixed at 3 whatever height was passed.
            Modifier barModifier = SizeModifiers.height(modifier, 3.0F);
            long color;
            if (paused != 0) {
                composerImpl.startReplaceGroup(1013044573);
                composerImpl.end(false);
                color = ThemeColors.warning;
            } else {
                color = ComposeHelpers.primaryColor(composerImpl, 1013044994, composerImpl, false);
            }
            // Track colour is white at 15% alpha.
            ProgressIndicators.linear(progress, barModifier, color, ColorValue.copyWithAlpha(0.15F, ColorValue.white), 0, 0.0F, null, composerImpl, 3072);
            height = 3.0F;
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ProgressBarRestarter(download, modifier, height, changed, 1);
        scope.block = restarter;
    }

    /**
     * Draws a small pill badge for a download's status, with an icon for pending, paused,
     * completed and failed, and a percentage for downloading or paused; a null download draws
     * nothing.
     */
    public static final void downloadStatusBadge(DownloadEntity download, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1829344958);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(download) : composerImpl.changedInstance(download)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (download == null) {
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new StatusBadgeRestarter(download, modifier, changed, 0);
                    return;
                }
                return;
            }
            long primary = ThemeColors.primary(composerImpl);
            DownloadStatus status = download.getStatus();
            ValuePair statusStyle;
            // Each status maps to an accent colour and optional icon: pending is 75% white with
            // the schedule icon, downloading the primary colour with no icon, paused warning with
            // pause, completed success with a check circle, failed error with the error icon.
            switch (status) {
                case PENDING:
                    {
                        long color = ColorValue.copyWithAlpha(0.75F, ColorValue.white);
                        ColorValue colorValue = new ColorValue(color);
                        ImageVector icon = ScheduleIcons.schedule();
                        statusStyle = new ValuePair(colorValue, icon);
                        break;
                    }
                case DOWNLOADING:
                    {
                        ColorValue colorValue = new ColorValue(primary);
                        statusStyle = new ValuePair(colorValue, null);
                        break;
                    }
                case PAUSED:
                    {
                        long color = ThemeColors.warning;
                        ColorValue colorValue = new ColorValue(color);
                        ImageVector icon = PauseIcons.pause();
                        statusStyle = new ValuePair(colorValue, icon);
                        break;
                    }
                case COMPLETED:
                    {
                        long color = ThemeColors.success;
                        ColorValue colorValue = new ColorValue(color);
                        ImageVector icon = CheckIcons.checkCircle();
                        statusStyle = new ValuePair(colorValue, icon);
                        break;
                    }
                case FAILED:
                    {
                        long color = ThemeColors.error;
                        ColorValue colorValue = new ColorValue(color);
                        ImageVector icon = ErrorKt.getError(Icons.Filled.INSTANCE);
                        statusStyle = new ValuePair(colorValue, icon);
                        break;
                    }
                default:
                    // Any other enum constant goes to unreachable and the method returns.
                    ExceptionUtil.unreachable();
                    return;
            }
            long accent = ((ColorValue) statusStyle.first).value;
            ImageVector statusIcon = (ImageVector) statusStyle.second;
            // Pill-shaped clip, 65% black background, then 4 by 2 inner padding.
            Modifier badgeModifier = ModifierKt.paddingSymmetric(StreamHelper.background(withShape(modifier, Shapes.pill()), ColorValue.copyWithAlpha(0.65F, ColorValue.black), ShapeDefaults.rectangle), 4.0F, 2.0F);
            Vertical centerVertically = Alignments.centerVertically;
            // Children are spaced 2 apart and centred vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(2.0F, true, new SpacingAlignment()), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy, composerImpl, Alignments.setMeasurePolicy);
            Updater.set(localsMap, composerImpl, Alignments.setCompositionLocalMap);
            Updater.set(keyHash, composerImpl, Alignments.setCompositeKeyHash);
            Updater.apply(composerImpl, Alignments.applyReuse);
            Updater.set(materialized, composerImpl, Alignments.setModifier);
            // The 11-size icon is drawn in the accent colour when the status has one; downloading
            // has none.
            if (statusIcon != null) {
                composerImpl.startReplaceGroup(558061300);
                IconComposables.icon(statusIcon, null, SizeModifiers.size(DimensionsKt.instance, 11.0F), accent, composerImpl, 432, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(558240356);
                composerImpl.end(false);
            }
            // Only downloading and paused show a percentage.
            if (download.getStatus() != DownloadStatus.DOWNLOADING && download.getStatus() != DownloadStatus.PAUSED) {
                composerImpl.startReplaceGroup(558596484);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(558381220);
                // Progress is truncated toward zero before the percent sign is joined on, so 42.7
                // shows as 42%, at 9 sp bold in the accent colour.
                TextComposables.text(BuilderHelpers.join((int) download.getProgress(), "%"), null, accent, TextUnits.sp(9), null, Weight.bold, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 1597440, 0, 262058);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBadgeRestarter(download, modifier, changed, 1);
        }
    }

    /**
     * Draws a 220-wide clickable column for a curated item: a 16:9 image, the display title and a
     * movie or series label.
     */
    public static final void landscapeCard(CuratedItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(923647632);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifierBase = DimensionsKt.instance;
            Modifier cardModifier = UiHelpers.clickable(SizeModifiers.width(modifierBase, 220.0F), false, null, onClick, 15);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy, composerImpl, Alignments.setMeasurePolicy);
            Updater.set(localsMap, composerImpl, Alignments.setCompositionLocalMap);
            Updater.set(keyHash, composerImpl, Alignments.setCompositeKeyHash);
            Updater.apply(composerImpl, Alignments.applyReuse);
            Updater.set(materialized, composerImpl, Alignments.setModifier);
            String backdropUrl = item.backdrop;
            // Uses the backdrop when present, else the poster.
            String imageUrl = backdropUrl == null ? item.poster : backdropUrl;
            String title = item.title;
            // Aspect ratio 1.7777778 gives a 16:9 image, about 123.75 high at 220 wide, clipped to
            // 8-radius corners.
            Modifier imageModifier = withShape(AccessibilityDelegateProvider.aspectRatio(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 1.7777778F, false), Shapes.roundedCorner(8.0F));
            ContentScale crop = ContentScale.Companion.getCrop();
            PosterImages.image(imageUrl, title, imageModifier, ComposableSlots.landscapeLoading, ComposableSlots.landscapeFallback, crop, composerImpl, 1597440);
            // The shown title comes from TitleFormatter.displayTitle, while the raw title goes to
            // the image.
            String displayTitle = TitleFormatter.displayTitle(item.title, composerImpl);
            ProvidableCompositionLocal localTypography = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
            long textPrimary = ThemeColors.textPrimary;
            FontWeight medium = Weight.medium;
            TextComposables.text(displayTitle, ModifierKt.paddingEach(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), textPrimary, 0L, null, medium, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composerImpl, 1572912, 24960, 110520);
            // isMovie picks the content_type_movie or content_type_series label.
            String typeLabel = StringResources.stringResource(composerImpl, item.isMovie ? R.string.content_type_movie : R.string.content_type_series);
            TextStyle labelStyle = ((Typography) composerImpl.consume(localTypography)).getLabelSmall();
            TextComposables.text(typeLabel, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestarter(item, onClick, changed, 3);
        }
    }

    /**
     * Draws a 120-wide clickable column for a curated item: a 2:3 poster, the display title and a
     * movie or series label.
     */
    public static final void posterCard(CuratedItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-399869488);
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String posterUrl = item.poster;
            boolean isMovie = item.isMovie;
            // Without item.poster, a movie falls back to its movie's icon and a series to its
            // series cover; a missing movie or series leaves no URL.
            if (posterUrl == null) {
                if (isMovie) {
                    Movie movie = item.movie;
                    if (movie != null) {
                        posterUrl = movie.getIcon();
                    } else {
                        posterUrl = null;
                    }
                } else {
                    Series series = item.series;
                    if (series != null) {
                        posterUrl = series.getCover();
                    } else {
                        posterUrl = null;
                    }
                }
            }
            Modifier modifierBase = DimensionsKt.instance;
            Modifier cardModifier = UiHelpers.clickable(SizeModifiers.width(modifierBase, 120.0F), false, null, onClick, 15);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy, composerImpl, Alignments.setMeasurePolicy);
            Updater.set(localsMap, composerImpl, Alignments.setCompositionLocalMap);
            Updater.set(keyHash, composerImpl, Alignments.setCompositeKeyHash);
            Updater.apply(composerImpl, Alignments.applyReuse);
            Updater.set(materialized, composerImpl, Alignments.setModifier);
            String title = item.title;
            // Aspect ratio 0.6666667 makes the image 180 high at 120 wide.
            Modifier imageModifier = withShape(AccessibilityDelegateProvider.aspectRatio(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 0.6666667F, false), Shapes.roundedCorner(8.0F));
            ContentScale crop = ContentScale.Companion.getCrop();
            PosterImages.image(posterUrl, title, imageModifier, ComposableSlots.posterLoading, ComposableSlots.posterFallback, crop, composerImpl, 1597440);
            String displayTitle = TitleFormatter.displayTitle(item.title, composerImpl);
            ProvidableCompositionLocal localTypography = TypographyLocals.localTypography;
            TextStyle titleStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
            long textPrimary = ThemeColors.textPrimary;
            FontWeight medium = Weight.medium;
            TextComposables.text(displayTitle, ModifierKt.paddingEach(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), textPrimary, 0L, null, medium, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl,
                    1572912, 24960, 110520);
            String typeLabel = StringResources.stringResource(composerImpl, isMovie ? R.string.content_type_movie : R.string.content_type_series);
            TextStyle labelStyle = ((Typography) composerImpl.consume(localTypography)).getLabelSmall();
            TextComposables.text(typeLabel, null, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestarter(item, onClick, changed, 2);
        }
    }

    /**
     * Draws a tile sized like the cards it follows, 120 wide at 2:3 when poster is true and else
     * 220 wide at 16:9, on the surface colour with the hub_see_all label centred. Its parameter
     * order differs from the card functions, with changed first.
     */
    public static final void seeAllCard(int changed, Composer composer, Function0 onClick, boolean poster) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1454046252);
        int dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2) | (composerImpl.changed(poster) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float width = poster ? 120.0F : 220.0F;
            Modifier cardModifier = UiHelpers.clickable(StreamHelper.background(withShape(AccessibilityDelegateProvider.aspectRatio(SizeModifiers.width(DimensionsKt.instance, width), poster ? 0.6666667F : 1.7777778F, false), Shapes.roundedCorner(8.0F)), ThemeColors.surface(composerImpl),
                    ShapeDefaults.rectangle), false, null, onClick, 15);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactory.constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(boxPolicy, composerImpl, Alignments.setMeasurePolicy);
            Updater.set(localsMap, composerImpl, Alignments.setCompositionLocalMap);
            Updater.set(keyHash, composerImpl, Alignments.setCompositeKeyHash);
            Updater.apply(composerImpl, Alignments.applyReuse);
            Updater.set(materialized, composerImpl, Alignments.setModifier);
            String label = StringResources.stringResource(composerImpl, R.string.hub_see_all);
            TextStyle labelStyle = composerImpl.consume(TypographyLocals.localTypography).getTitleMedium();
            TextComposables.text(label, null, ThemeColors.textPrimary, 0L, null, Weight.bold, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SeeAllRestarter(changed, onClick, poster);
        }
    }

    /**
     * Full-screen hub: a back handler, then a vertically scrolling column with a header row of
     * back button and title, then one titled section per row that is loading or has items. Loading
     * sections show a centred spinner in a 140-high box; others a horizontal lazy row whose
     * content is remembered per section.
     */
    public static final void hubScreen(String title, List sections, Function1 onItemClick, Function1 onSeeAll, Function0 onBack, boolean posters,
            Composer composer, int changed) {
        NodeSetter setModifier = Alignments.setModifier;
        Function2 applyReuse = Alignments.applyReuse;
        NodeSetter setKeyHash = Alignments.setCompositeKeyHash;
        NodeSetter setLocalMap = Alignments.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(437213431);
        int dirty;
        boolean shouldRun = ((dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(sections) ? 32 : 16) | (composerImpl.changedInstance(onItemClick) ? 256 : 128)
                | (composerImpl.changedInstance(onSeeAll) ? 2048 : 1024) | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | (composerImpl.changed(posters) ? 131072 : 65536)) & 0x12493)
                != 74898;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            // System back calls onBack; the shifted mask moves onBack's change bits into
            // backHandler's second slot, where onBack is passed.
            BackHandlers.backHandler(false, onBack, composerImpl, dirty >> 9 & 0x70, 1);
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            long background = ThemeColors.background(composerImpl);
            Shape rectangle = ShapeDefaults.rectangle;
            Modifier screenModifier = StreamHelper.background(fillMaxSize, background, rectangle);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localsMap = composerImpl.currentCompositionLocalMap();
            Modifier screenMaterialized = ModifierKt.materialize(composerImpl, screenModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 nodeConstructor = NodeFactory.constructor;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(boxPolicy, composerImpl, setMeasurePolicy);
            Updater.set(localsMap, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(keyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(screenMaterialized, composerImpl, setModifier);
            // The scroll state comes from rememberScrollState, so the offset is kept across
            // recompositions.
            Modifier scrollModifier = Scrolling.verticalScroll(fillMaxSize, Scrolling.rememberScrollState(composerImpl), true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposableLambdas.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierKt.materialize(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy, composerImpl, setMeasurePolicy);
            Updater.set(columnLocals, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(columnMaterialized, composerImpl, setModifier);
            Modifier modifierBase = DimensionsKt.instance;
            // Header spans full width with its own background colour, system-bar padding and 4 by
            // 4 inner padding.
            Modifier headerModifier = ModifierKt.paddingSymmetric(AccessibilityDelegateProvider.systemBarsPadding(StreamHelper.background(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), ThemeColors.background(composerImpl), rectangle)), 4.0F, 4.0F);
            Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ComposableLambdas.start, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierKt.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy, composerImpl, setMeasurePolicy);
            Updater.set(rowLocals, composerImpl, setLocalMap);
            UpdaterHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
            Updater.set(rowMaterialized, composerImpl, setModifier);
            // onBack's change bits are moved into the first slot for iconButton, where onBack is
            // passed.
            StreamHelper.iconButton(onBack, null, false, null, null, ComposableSlots.backArrow, composerImpl, dirty >> 12 & 0xe | 0x180000, 62);
            TextStyle titleStyle = composerImpl.consume(TypographyLocals.localTypography).getTitleLarge();
            TextComposables.text(title, null, ThemeColors.textPrimary, 0L, null, Weight.semiBold, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, dirty & 0xe | 0x180000, 0,
                    131002);
            composerImpl.end(true);
            composerImpl.startReplaceGroup(-601883520);
            // Counts sections by index; the negative check guards the counter against int
            // overflow, and the index is one of the keys of the remembered row content.
            Iterator iterator = sections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                HubRow section = (HubRow) next;
                // Empty sections that are not loading are skipped entirely, title included.
                if (section.isLoading || !section.items.isEmpty()) {
                    String sectionTitle = StringResources.stringResource(composerImpl, section.titleRes);
                    TextStyle sectionStyle = composerImpl.consume(TypographyLocals.localTypography).getTitleMedium();
                    long textPrimary = ThemeColors.textPrimary;
                    FontWeight bold = Weight.bold;
                    TextComposables.text(sectionTitle, ModifierKt.paddingEach(modifierBase, 16.0F, 16.0F, 0.0F, 8.0F, 4), textPrimary, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                            null, sectionStyle, composerImpl, 1572912, 0, 131000);
                    if (section.isLoading) {
                        composerImpl.startReplaceGroup(-934315073);
                        Modifier loadingModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 140.0F);
                        MeasurePolicy loadingPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                        int loadingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap loadingLocals = composerImpl.currentCompositionLocalMap();
                        Modifier loadingMaterialized = ModifierKt.materialize(composerImpl, loadingModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(loadingPolicy, composerImpl, setMeasurePolicy);
                        Updater.set(loadingLocals, composerImpl, setLocalMap);
                        UpdaterHelpers.setKeyHash(loadingKeyHash, composerImpl, setKeyHash, composerImpl, applyReuse);
                        Updater.set(loadingMaterialized, composerImpl, setModifier);
                        ProgressIndicators.circular(null, ThemeColors.primary(composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-934045838);
                        // 16 horizontal content padding and 10 between items.
                        PaddingValues contentPadding = ModifierKt.paddingValues(16.0F, 0.0F, 2);
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new SpacingAlignment());
                        // The row content is rebuilt when the section instance or index changed,
                        // or when the mask records posters, onItemClick or onSeeAll as changed;
                        // the compared values are the ones set for those parameters when the mask
                        // was built.
                        boolean contentChanged = composerImpl.changedInstance(section) | (dirty & 0x70000) == 131072 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
                                | composerImpl.changed(index);
                        Object rowContent = composerImpl.rememberedValue();
                        if (contentChanged || rowContent == EmptyMarker.empty) {
                            rowContent = new SectionRowContent(section, posters, onItemClick, onSeeAll, index);
                            composerImpl.updateRememberedValue(rowContent);
                        }
                        LazyLists.lazyRow(null, null, contentPadding, spacing, null, null, false, null, (Function1) rowContent, composerImpl, 24960, 491);
                        composerImpl.end(false);
                    }
                }
                index = nextIndex;
            }
            // Adds a 24-high spacer at the end; the two end calls after it close the scrolling
            // column and the outer box.
            ComposeHelpers.endWithSpacer(composerImpl, false, modifierBase, 24.0F, composerImpl);
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new HubScreenRestarter(title, sections, onItemClick, onSeeAll, onBack, posters, changed);
        }
    }

    /**
     * Composes a horizontal pager: remembers page count sources, an item provider, a measure
     * policy, semantic state, fling wrapper and bring-into-view helper derived from state and the
     * layout arguments, then hands them to a lazy layout with semantics, scrolling, pointer input
     * and nested scroll. Vertical alignment is fixed to centred, and constants stand in for a few
     * layout options. Each remembered object is rebuilt only when the arguments it depends on
     * change.
     */
    public static final void horizontalPager(Modifier modifier, PagerState state, PaddingValues contentPadding, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscroll, int beyondViewportPageCount, float pageSpacing, PageSize pageSize,
            NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, Alignments alignment, ClientConfig pageContent,
            Composer composer, int changed, int changed1) {
        Vertical verticalAlignment = Alignments.centerVertically;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-572816025);
        int flag2 = 2;
        int dirty;
        // Two masks hold per-parameter change bits for the first ten and the remaining parameters;
        // the constants false and 1 and a null are compared in slots of their own.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(1) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(pageSpacing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(pageSize) ? 4 : flag2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(nestedScrollConnection) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(null) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(verticalAlignment) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(snapPosition) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(alignment) ? 131072 : flag65536;
        }
        int dirty2 = (changed1 & 0x180000) == 0 ? dirty1 | (composerImpl.changedInstance(pageContent) ? 1048576 : flag524288) : dirty1;
        // The body runs unless both masks show every slot unchanged and execution is not forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty2) != 599186)) {
            // A negative beyondViewportPageCount is reported through Errors.fail before anything
            // is remembered.
            if (beyondViewportPageCount < 0) {
                Errors.fail("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
            }
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            // Page count source for the item provider, rebuilt only when state's bit says it
            // changed.
            Object pageCountValue = composerImpl.rememberedValue();
            Object empty = EmptyMarker.empty;
            if (stateChanged != 0 || pageCountValue == empty) {
                pageCountValue = new PageCountProvider(state, 0);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            int shiftedDirty = dirty >> 3;
            int stateDirty = shiftedDirty & 0xe;
            int contentShift = dirty2 >> 15;
            // pageContent and the null key go through updated-state holders, so a new content
            // lambda updates the holder without forcing a new provider.
            MutableValue contentState = ContractHolder.rememberUpdatedState(pageContent, composerImpl);
            int providerDirty = stateDirty | contentShift & 0x70 | dirty2 & 0x380;
            MutableValue keyState = ContractHolder.rememberUpdatedState(null, composerImpl);
            boolean providerChanged = ((providerDirty & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerDirty & 6) == 4) | composerImpl.changed(contentState) | composerImpl.changed(keyState) | composerImpl.changed(pageCount);
            Object providerValue = composerImpl.rememberedValue();
            if (providerChanged || providerValue == empty) {
                // The item provider is two derived states with referential equality: the first
                // builds from page count and the two holders, the second combines it with state,
                // and the remembered reference reads the second's value.
                SnapshotMutationPolicy equalityPolicy = SnapshotStateKt.referentialEqualityPolicy();
                PagerItemProviderFactory providerFactory = new PagerItemProviderFactory(pageCount, contentState, keyState);
                SnapshotMutationPolicy snapshotPolicy = SnapshotStateKt.structuralEqualityPolicy();
                Class<State> valueClass = State.class;
                DerivedState intervalState = new DerivedState(providerFactory, equalityPolicy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(13, intervalState, state);
                DerivedState providerState = new DerivedState(providerLambda, equalityPolicy);
                providerValue = new StateValueReference(0, 1, valueClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(providerValue);
            }
            Function0 itemProvider = (Function0) providerValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // One coroutine scope is remembered for the life of this call site and shared by
                // the measure policy and page semantics.
                scopeValue = AccessibilityDelegateProvider.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            int stateChanged2 = stateBits == 32 ? 1 : 0;
            Object pageCountValue2 = composerImpl.rememberedValue();
            if (stateChanged2 != 0 || pageCountValue2 == empty) {
                // A second page count source, built with a different mode argument, feeds the
                // measure policy.
                pageCountValue2 = new PageCountProvider(state, 1);
                composerImpl.updateRememberedValue(pageCountValue2);
            }
            Function0 pageCount2 = (Function0) pageCountValue2;
            int measureShift = dirty >> 9;
            int contentShiftLeft = dirty2 << 15;
            // Rearranges bits from both masks into one mask laid out in the measure policy's
            // argument order, so each argument's change can be tested below.
            int measureDirty = dirty & 0xfff0 | measureShift & 0x70000 | measureShift & 0x380000 | dirty2 << 21 & 0x1c00000 | contentShiftLeft & 0xe000000
                    | contentShiftLeft & 0x70000000;
            boolean layoutChanged = ((measureDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (measureDirty & 0x30) == 32)
                    | ((measureDirty & 0x380 ^ 0x180) > 256 && composerImpl.changed(contentPadding) || (measureDirty & 0x180) == 256)
                    | ((measureDirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (measureDirty & 0xc00) == 2048)
                    | ((0xe000 & measureDirty ^ 0x6000) > 16384 && composerImpl.changed(1) || (measureDirty & 0x6000) == 16384);
            boolean policyChanged = ((measureDirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(verticalAlignment) || (measureDirty & 0x6000000) == 67108864) | layoutChanged
                    | ((measureDirty & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(snapPosition) || (measureDirty & 0x30000000) == 536870912)
                    | ((measureDirty & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(pageSpacing) || (measureDirty & 0x180000) == 1048576)
                    | ((measureDirty & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(pageSize) || (measureDirty & 0xc00000) == 8388608)
                    | ((contentShift & 0xe ^ 6) > 4 && composerImpl.changed(alignment) || (contentShift & 6) == 4) | composerImpl.changed(pageCount2)
                    | ((measureDirty & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(beyondViewportPageCount) || (measureDirty & 0x30000) == 131072) | composerImpl.changed(coroutineScope);
            Object policyValue = composerImpl.rememberedValue();
            CoroutineScope policyScope;
            if (!policyChanged && policyValue != empty) {
                policyScope = coroutineScope;
            } else {
                // The measure policy is rebuilt when state, padding, the constant flags, vertical
                // alignment, snap position, page spacing, page size, alignment, the second page
                // count source, beyondViewportPageCount or the scope changed.
                policyValue = new PagerMeasurePolicy(state, contentPadding, pageSpacing, pageSize, itemProvider, pageCount2, snapPosition, beyondViewportPageCount, alignment, policyScope = coroutineScope);
                composerImpl.updateRememberedValue(policyValue);
            }
            LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) policyValue;
            boolean semanticChanged = ((stateDirty ^ 6) > 4 && composerImpl.changed(state) || (shiftedDirty & 6) == 4) | composerImpl.changed(false);
            Object semanticValue = composerImpl.rememberedValue();
            if (semanticChanged || semanticValue == empty) {
                // Semantic state depends only on state and the constant false flag.
                semanticValue = new PagerSemanticState(state, false);
                composerImpl.updateRememberedValue(semanticValue);
            }
            LazyLayoutSemanticState semanticState = (LazyLayoutSemanticState) semanticValue;
            int flingChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object flingValue = composerImpl.rememberedValue();
            if (flingChanged != 0 || flingValue == empty) {
                // The fling wrapper ties flingBehavior to state and is rebuilt when either
                // changes.
                flingValue = new PagerFlingWrapper(flingBehavior, state);
                composerImpl.updateRememberedValue(flingValue);
            }
            PagerFlingWrapper flingWrapper = (PagerFlingWrapper) flingValue;
            BringIntoViewSpec bringIntoViewSpec = (BringIntoViewSpec) composerImpl.consume(BringIntoViewLocals.localBringIntoViewSpec);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(UiLocals.localLayoutDirection);
            // Rebuilt when state, the bring-into-view spec or the layout direction changes; the
            // direction is compared by ordinal.
            boolean bringChanged = stateBits == 32 | composerImpl.changed(bringIntoViewSpec) | composerImpl.changed(layoutDirection.ordinal());
            Object bringValue = composerImpl.rememberedValue();
            if (bringChanged || bringValue == empty) {
                bringValue = new PagerBringIntoView(state, bringIntoViewSpec, layoutDirection);
                composerImpl.updateRememberedValue(bringValue);
            }
            PagerBringIntoView bringIntoView = (PagerBringIntoView) bringValue;
            Modifier modifierBase = DimensionsKt.instance;
            Orientation orientation = Orientation.Horizontal;
            Modifier beyondBounds;
            // Beyond-bounds layout is added only when the user can scroll; otherwise the plain
            // modifier stands in, and an empty group keeps the slot layout consistent.
            if (userScrollEnabled) {
                composerImpl.startReplaceGroup(-853734429);
                int beyondDirty = stateDirty | dirty >> 21 & 0x70;
                int stateFlag = (beyondDirty & 0xe ^ 6) > 4 && composerImpl.changed(state) || (beyondDirty & 6) == 4 ? 1 : 0;
                int beyondChanged = ((beyondDirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(beyondViewportPageCount) || (beyondDirty & 0x30) == 32 ? 1 : 0) | stateFlag;
                Object beyondValue = composerImpl.rememberedValue();
                if (beyondChanged != 0 || beyondValue == empty) {
                    beyondValue = new PagerBeyondBoundsState(state, beyondViewportPageCount);
                    composerImpl.updateRememberedValue(beyondValue);
                }
                beyondBounds = LayoutModifiers.beyondBoundsLayout((PagerBeyondBoundsState) beyondValue, state.getBeyondBoundsInfo$foundation_release(), orientation);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-853304645);
                composerImpl.end(false);
                beyondBounds = modifierBase;
            }
            // state's remeasurement and await-layout modifiers are appended to the caller's
            // modifier before lazy-layout semantics are applied.
            Modifier semantics = SemanticsModifiers.lazyLayoutSemantics(modifier.then(state.getRemeasurementModifier$foundation_release()).then(state.getAwaitLayoutModifier$foundation_release()), itemProvider, semanticState, orientation, userScrollEnabled);
            Modifier withSemantics;
            if (userScrollEnabled) {
                // Extra page semantics tied to state and the remembered scope are added only with
                // user scrolling enabled.
                withSemantics = semantics.then(SemanticsHelpers.semantics(modifierBase, false, new PageSemanticsBlock(false, state, policyScope, 4)));
            } else {
                withSemantics = semantics.then(modifierBase);
            }
            // Modifier order is semantics and beyond-bounds, then scrollable with the fling
            // wrapper and bring-into-view, then pointer input, then nested scroll; the lazy layout
            // uses state's prefetch state and the remembered measure policy.
            LazyLayouts.lazyLayout(itemProvider,
                    BackHandlers.nestedScroll(ScrollModifiers.scrollable(withSemantics.then(beyondBounds), state, orientation, overscroll, userScrollEnabled, flingWrapper, state.getInteractionSource(), bringIntoView).then(PointerInputs.pointerInput(modifierBase, state, new PagerPointerHandler(state, 1))), nestedScrollConnection, null),
                    state.getPrefetchState$foundation_release(), measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PagerRestarter(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll, beyondViewportPageCount, pageSpacing, pageSize, nestedScrollConnection, snapPosition, alignment, pageContent, changed, changed1);
        }
    }

    /**
     * Rewrites every subtitle cue timing line so both timestamps take the zero-padded form
     * formatTimecode produces, keeping all other lines and any cue settings unchanged. Input and
     * output are UTF-8; lines are split and rejoined on line feeds only, so a carriage return at a
     * line end stays where it was.
     */
    public static byte[] normalizeVttTimestamps(byte[] data) {
        Iterable lines = StringsKt.split(new String(data, TextCharsets.utf8), new String[]{"\n"}, false, 0);
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            // Only lines containing ' --> ' with single spaces on both sides are treated as timing
            // lines.
            int arrowIndex = StringsKt.indexOf(line, " --> ", 0, false);
            if (arrowIndex >= 0) {
                String start = StringsKt.take(line, arrowIndex);
                arrowIndex += 5;
                String rest = line.substring(arrowIndex);
                int length = rest.length();
                int endIndex = 0;
                // The end timestamp runs to the first space or carriage return and the rest,
                // leading space included, is kept as settings: '1:02.5 --> 1:04.25 align:start'
                // gives end '1:04.25' and settings ' align:start'.
                while (true) {
                    if (endIndex >= length) {
                        endIndex = -1;
                        break;
                    }
                    char charAt = rest.charAt(endIndex);
                    if (charAt == ' ' || charAt == '\r') {
                        break;
                    }
                    endIndex++;
                }
                if (endIndex < 0) {
                    endIndex = rest.length();
                }
                String end = StringsKt.take(rest, endIndex);
                String settings = rest.substring(endIndex);
                byte[] emptyBytes = ByteArrays.empty;
                // The line is rewritten only if both stamps parse, so the example becomes
                // '01:02.500 --> 01:04.250 align:start'; if either fails, the original line is
                // kept.
                String formattedStart = formatTimecode(start);
                if (formattedStart != null) {
                    String formattedEnd = formatTimecode(end);
                    if (formattedEnd != null) {
                        line = BoundsCalc.concat(formattedStart, " --> ", formattedEnd, settings);
                    }
                }
            }
            result.add(line);
        }
        // Rejoins with line feeds, so the line count and any trailing empty line are preserved.
        return CollectionsKt.joinToString(result, "\n", "", "", -1, "...", null).getBytes(TextCharsets.utf8);
    }

    /**
     * Returns a copy of type built from this code's own Impl classes; only the top level is
     * rebuilt, except that array classes have their components canonicalized recursively, so
     * String[] becomes a GenericArrayTypeImpl of String. Type variables and other kinds are
     * returned as is.
     */
    public static Type canonicalizeType(Type type) {
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                return new GenericArrayTypeImpl(canonicalizeType(cls.getComponentType()));
            }
            return cls;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), (Class) parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) type;
            return new GenericArrayTypeImpl(arrayType.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        }
        return type;
    }

    /**
     * Rejects primitive classes such as int.class through checkArgument; everything else,
     * including int[], passes.
     */
    public static void checkNotPrimitive(Type type) {
        ComposableLambdas.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    /**
     * Clips to shape by applying a graphics layer with that shape and clipping on; clip and n
     * forward here.
     */
    public static final Modifier withShape(Modifier modifier, Shape shape) {
        return ComposableLambdas.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }

    /**
     * The same graphics layer with no shape passed, with clipping on.
     */
    public static final Modifier clipToBounds(Modifier modifier) {
        return ComposableLambdas.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479);
    }

    /**
     * Exposes flow's value as state, seeded with the flow's current value, and passes lifecycle,
     * STARTED, an empty coroutine context and flow to the collecting block that the effect runs.
     * The state object is created once per call site and is not reseeded when flow changes.
     */
    public static final MutableValue collectWithLifecycle(StateFlow flow, ComposerImpl composerImpl) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.localLifecycleOwner);
        Object initialValue = flow.getValue();
        Lifecycle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        keys[2] = minActiveState;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        keys[3] = context;
        // The bitwise | evaluates every comparison on each composition.
        boolean keysChanged = composerImpl.changedInstance(lifecycle) | composerImpl.changed(minActiveState.ordinal()) | composerImpl.changedInstance(context) | composerImpl.changedInstance(flow);
        Object blockValue = composerImpl.rememberedValue();
        Object empty = EmptyMarker.empty;
        if (keysChanged || blockValue == empty) {
            CollectLifecycleBlock collectBlock = new CollectLifecycleBlock(lifecycle, minActiveState, context, flow, null, 7);
            composerImpl.updateRememberedValue(collectBlock);
            blockValue = collectBlock;
        }
        SuspendBlock block = (SuspendBlock) blockValue;
        Object stateValue = composerImpl.rememberedValue();
        // Seeded once with the flow's value at first composition; later values arrive only through
        // the effect.
        if (stateValue == empty) {
            stateValue = ContractHolder.mutableStateOf(initialValue);
            composerImpl.updateRememberedValue(stateValue);
        }
        MutableValue state = (MutableValue) stateValue;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composerImpl.changedInstance(block);
        Object effectValue = composerImpl.rememberedValue();
        if (blockChanged || effectValue == empty) {
            effectValue = new ProduceStateBlock(block, state, null, 4);
            composerImpl.updateRememberedValue(effectValue);
        }
        // launchedEffect receives flow, lifecycle, the minimum state and the context as keys along
        // with the effect block.
        AccessibilityDelegateProvider.launchedEffect(effectKeys, (SuspendBlock) effectValue, composerImpl);
        return state;
    }

    /**
     * Maps a file extension, case-sensitively and without a dot, to a MIME type string; unknown or
     * upper-case extensions give application/octet-stream, and a null extension throws
     * NullPointerException at hashCode. Each case checks equals after the hash match, since
     * different strings can share a hash.
     */
    public static String mimeTypeForExtension(String extension) {
        switch (extension.hashCode()) {
            case 3711:
                if (!extension.equals("ts")) {
                    break;
                }
                return "video/mp2t";
            case 96323:
                if (!extension.equals("aac")) {
                    break;
                }
                return "audio/aac";
            case 106079:
                {
                    // key maps to application/octet-stream too: this case always breaks to the
                    // default return.
                    extension.equals("key");
                    break;
                }
            case 106476:
                if (!extension.equals("m4s")) {
                    break;
                }
                return "video/iso.segment";
            case 108273:
                if (!extension.equals("mp4")) {
                    break;
                }
                return "video/mp4";
            case 117110:
                if (!extension.equals("vtt")) {
                    break;
                }
                // vtt is the one type returned with a charset parameter.
                return "text/vtt; charset=utf-8";
            case 3299913:
                if (!extension.equals("m3u8")) {
                    break;
                }
                return "application/vnd.apple.mpegurl";
            default:
                break;
        }
        return "application/octet-stream";
    }

    /**
     * Converts value in unit to milliseconds, saturating at the cap instead of overflowing. Only
     * MILLISECONDS through DAYS have a multiplier; NANOSECONDS and MICROSECONDS go to illegalUnit.
     */
    public static final long scaleToMillis(long value, TimeUnit unit) {
        // TimeUnit ordinals 2 to 6 are MILLISECONDS, SECONDS, MINUTES, HOURS and DAYS, with
        // multipliers 1, 1000, 60000, 3600000 and 86400000.
        int ordinal = unit.ordinal();
        long multiplier;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            TimeErrors.illegalUnit(unit, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        multiplier = 86400000L;
                    } else {
                        multiplier = 3600000L;
                    }
                } else {
                    multiplier = 60000L;
                }
            } else {
                multiplier = 1000L;
            }
        } else {
            multiplier = 1L;
        }
        // Zero is zero in every unit and needs no overflow check.
        if (value == 0L) {
            return 0L;
        }
        // results are clamped to 2^62 - 1
        if (value == 1L) {
            // Fast paths: a value of 1 returns the multiplier and a multiplier of 1 returns the
            // value, each only when within the cap, so a negative millisecond value passes through
            // unchanged.
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Bit lengths bound the product: an a-bit number times a b-bit number is below
            // 2^(a+b), so under 63 bits it fits under the cap. For 90 seconds, 7 plus 10 bits
            // gives 17 and the result 90000. At exactly 63 bits the product fits in a long and is
            // compared with the cap; above that it saturates. A negative value with any other unit
            // counts 64 bits or more and saturates too.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Reads an Android system property by running getprop with name and returning its trimmed
     * output, or null when that output is empty or any step fails. The child process is destroyed
     * in finally on every path.
     */
    public static String getSystemProperty(String name) {
        Object none = null;
        Object result;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            InputStream inputStream = process.getInputStream();
            Charset utf8 = TextCharsets.utf8;
            InputStreamReader reader = new InputStreamReader(inputStream, utf8);
            String value;
            try (BufferedReader bufferedReader = new BufferedReader(reader, 8192)) {
                // readText blocks until getprop closes its output.
                value = StringsKt.trim(TextStreamsKt.readText(bufferedReader)).toString();
            }
            result = value;
            if (value.length() <= 0) {
                result = null;
            }
        } catch (Throwable e) {
            result = new Failure(e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        // A captured failure and an empty value both end as null.
        return (String) (!(result instanceof Failure) ? result : none);
    }

    /**
     * Structural equality of reflective types, so a JDK ParameterizedType and another
     * implementation with the same owner, raw type and arguments compare equal; type variables
     * match on declaration and name.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            // Class.equals is identity, so a Class never equals a ParameterizedType or another
            // kind here.
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            // Arguments are compared with Arrays.equals, which uses each argument's own equals
            // rather than recursing through typesEqual.
            return Objects.equals(firstParameterized.getOwnerType(), secondParameterized.getOwnerType())
                    && firstParameterized.getRawType().equals(secondParameterized.getRawType())
                    && Arrays.equals(firstParameterized.getActualTypeArguments(), secondParameterized.getActualTypeArguments());
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (Objects.equals(firstVariable.getGenericDeclaration(), secondVariable.getGenericDeclaration())
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the 24 by 24 Filled.Devices vector on first call from one path of three closed
     * subpaths with a solid black brush, and keeps it in devicesIcon.
     */
    public static final ImageVector getDevicesIcon() {
        ImageVector cached = devicesIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Devices", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor brush = ColorConstants.solid(ColorValue.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(4.0F, 6.0F);
        path.horizontalLineToRelative(18.0F);
        path.lineTo(22.0F, 4.0F);
        path.lineTo(4.0F, 4.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(11.0F);
        int filler = 0 ^ 0;
        path.lineTo(0.0F, 17.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineToRelative(14.0F);
        path.verticalLineToRelative(-3.0F);
        path.lineTo(4.0F, 17.0F);
        path.lineTo(4.0F, 6.0F);
        path.close();
        path.moveTo(23.0F, 8.0F);
        path.horizontalLineToRelative(-6.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(6.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.lineTo(24.0F, 9.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.close();
        path.moveTo(22.0F, 17.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-7.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(7.0F);
        path.close();
        List nodes = path.getNodes();
        int filler2 = 1 | 0;
        ImageVectorBuilder.addPath(builder, nodes, 0, brush, 2);
        // Storing the build makes later calls return it from the null check above.
        return devicesIcon = builder.build();
    }

    /**
     * Delegates to the shared ResourceManager instance, which does the lookup.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManager.get().getDrawable(context, resId);
    }

    /**
     * Builds the Filled.Forward10 vector on first call from three paths, each with its own solid
     * black brush, and caches it in forward10Icon.
     */
    public static final ImageVector getForward10Icon() {
        ImageVector cached = forward10Icon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Forward10", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        long black;
        SolidColor brush = ColorConstants.solid(black = ColorValue.black);
        PathBuilder path = BuilderHelpers.pathFrom(18.0F, 13.0F);
        int filler = 6 | 0;
        path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
        path.verticalLineToRelative(4.0F);
        path.lineToRelative(5.0F, -5.0F);
        path.lineToRelative(-5.0F, -5.0F);
        path.verticalLineToRelative(4.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
        path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
        path.horizontalLineTo(18.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 2);
        SolidColor digitOneBrush = ColorConstants.solid(black);
        // This path is supplied as PathNode objects directly rather than through PathBuilder;
        // addPath takes either as a node list.
        ArrayList digitOneNodes = new ArrayList<>(32);
        digitOneNodes.add(new PathNode.MoveTo(10.86F, 15.94F));
        int filler2 = 7 & 0;
        digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, -4.27F));
        digitOneNodes.add(new PathNode.RelativeLineTo(-0.09F, 0.0F));
        digitOneNodes.add(new PathNode.RelativeLineTo(-1.77F, 0.63F));
        digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, 0.69F));
        digitOneNodes.add(new PathNode.RelativeLineTo(1.01F, -0.31F));
        digitOneNodes.add(new PathNode.RelativeLineTo(0.0F, 3.26F));
        digitOneNodes.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, digitOneNodes, 0, digitOneBrush, 2);
        SolidColor digitZeroBrush = ColorConstants.solid(black);
        PathBuilder digitZero = new PathBuilder();
        digitZero.moveTo(12.25F, 13.44F);
        digitZero.verticalLineToRelative(0.74F);
        digitZero.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
        digitZero.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
        digitZero.verticalLineToRelative(-0.74F);
        digitZero.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
        digitZero.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
        digitZero.close();
        digitZero.moveTo(14.29F, 13.32F);
        digitZero.verticalLineToRelative(0.97F);
        digitZero.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
        digitZero.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
        digitZero.verticalLineToRelative(-0.97F);
        digitZero.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
        digitZero.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
        digitZero.close();
        List digitZeroNodes = digitZero.getNodes();
        int filler3 = 7 ^ 0;
        ImageVectorBuilder.addPath(builder, digitZeroNodes, 0, digitZeroBrush, 2);
        return forward10Icon = builder.build();
    }

    /**
     * Returns the generic form in which supertype appears among the ancestors of rawType, with
     * context as rawType's own generic form, or the raw supertype when none is found. Direct
     * interfaces are checked first, then superclasses, recursing into the first ancestor
     * assignable to supertype; for ArrayList and List it returns ArrayList's declared List<E>.
     */
    public static Type getSupertypeArgument(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return context;
        }
        // Only rawType's direct interfaces are checked here; an interface inherited through a
        // superclass is reached by the superclass walk below.
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class candidate = interfaces[i];
                if (candidate == supertype) {
                    return rawType.getGenericInterfaces()[i];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    return getSupertypeArgument(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }
        if (!rawType.isInterface()) {
            Class superclass;
            // Walks up to Object; the generic superclass at each level is returned or recursed
            // into, so the type arguments written at that level are kept.
            for (; rawType != Object.class; rawType = superclass) {
                superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return getSupertypeArgument(rawType.getGenericSuperclass(), superclass, supertype);
                }
            }
        }
        // No generic form found, for example when supertype is unrelated: the raw Class is
        // returned, which resolveTypeVariable treats as carrying no arguments.
        return supertype;
    }

    /**
     * Builds the Filled.Info vector on first call from one path of three closed subpaths with a
     * solid black brush, cached in infoIcon.
     */
    public static final ImageVector getInfoIcon() {
        ImageVector cached = infoIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor brush = ColorConstants.solid(ColorValue.black);
        PathBuilder path = BuilderHelpers.pathFrom(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(13.0F, 17.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(6.0F);
        path.close();
        path.moveTo(13.0F, 9.0F);
        path.horizontalLineToRelative(-2.0F);
        path.lineTo(11.0F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 2);
        return infoIcon = builder.build();
    }

    /**
     * Builds the Filled.Lock vector on first call and caches it in the lockIcon field; the
     * lockIcon() method returns the library's icon instead.
     */
    public static final ImageVector getLockIcon() {
        ImageVector cached = lockIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor brush = ColorConstants.solid(ColorValue.black);
        PathBuilder path = new PathBuilder();
        path.moveTo(18.0F, 8.0F);
        path.horizontalLineToRelative(-1.0F);
        path.lineTo(17.0F, 6.0F);
        path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
        path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(6.0F, 8.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 17.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
        path.close();
        path.moveTo(15.1F, 8.0F);
        path.lineTo(8.9F, 8.0F);
        path.lineTo(8.9F, 6.0F);
        path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        path.verticalLineToRelative(2.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, brush, 2);
        return lockIcon = builder.build();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as is; callers write
        // throw sneakyThrow(e) so the compiler treats the branch as ended, though this method
        // never returns.
        throw (T) thrown;
    }

    /** Compose's stringResource, as the detail lambdas call it. */
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return CursorUtil.stringResource(composer, id);
    }

    /** Compose's stringResource with format arguments. */
    public static String formatStringResource(int id, Object[] args, androidx.compose.runtime.Composer composer) {
        // Passes a copy of args as the format arguments, with 0 for the trailing int parameter.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(args, args.length), composer, 0);
    }

    /** Compose's clip modifier: a graphics layer clipped to shape (withShape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return withShape(modifier, shape);
    }

    /** The same clip, under AccountDetailsContent's shrunk name. */
    public static Modifier n(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    /** The subtitle style panel's done button content (ComposeScreenLambda case 1). */
    public static final kotlin.jvm.functions.Function2 fabContent = SubtitleStyleParts.fabContent;
}
