/*
 * Selects audio and subtitle tracks for a stream and turns that choice into a conversion plan,
 * alongside a group of unrelated interface implementations that share one class.
 * buildTrackSelection and requestConversionPlan both call selectAudioTracks and
 * selectSubtitleTracks, so the track list and the plan sent to the engine agree.
 * requestConversionPlan packs the request into a length-prefixed byte message, passes it to
 * EngineLoader and decodes the reply into a list of strings. The other members handle several
 * jobs: protobuf unknown fields, percent escaping of bytes, activity window bounds, a preferences
 * proto and HTTP response bodies. Instances differ only by the kind value, which picks the
 * behaviour of convertBody and toString.
 */
package t;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.DisplayCutout;
import android.webkit.WebView;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewStartUp$requestStartUp$1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import okhttp3.ResponseBody;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import app.core.Errors;
import app.core.ExceptionUtil;
import app.core.Logger5;
import app.core.AddAllHelper;

public final class Api28BoundsProvider implements BoundsCalculator, DataFactory, BodyConverter, WebViewFactoryBridge, PercentMarshaller, PreferencesStore, StartUpBridge {
    /**
     * Lazily created singleton with kind 10. It is written only under lock in getInstance, and
     * volatile makes the written reference visible to other threads.
     */
    public static volatile Api28BoundsProvider instance;
    /**
     * Shared instances that differ only in kind. convertBody and toString switch on that value, so
     * the constant a caller picks decides which branch it gets.
     */
    public static final Api28BoundsProvider kindOne = new Api28BoundsProvider(1);
    public static final Api28BoundsProvider kindTwo = new Api28BoundsProvider(2);
    public static final Api28BoundsProvider kindThree = new Api28BoundsProvider(3);
    public static final AndroidContentDataType zeroHolder = new AndroidContentDataType(0);
    public static final AndroidContentDataType oneHolder = new AndroidContentDataType(1);
    public static final AndroidContentDataType twoHolder = new AndroidContentDataType(2);
    public static final Api28BoundsProvider kindFive = new Api28BoundsProvider(5);
    public static final Api28BoundsProvider kindSix = new Api28BoundsProvider(6);
    public static final Api28BoundsProvider kindEight = new Api28BoundsProvider(8);
    public static final String[] EMPTY_STRINGS = new String[0];
    /**
     * Monitor that getInstance holds, so two threads cannot both see instance as null and each
     * create one.
     */
    public static final Object lock = new Object();
    public static final Api28BoundsProvider kindEleven = new Api28BoundsProvider(11);
    public static final Api28BoundsProvider kindTwelve = new Api28BoundsProvider(12);
    public static final Api28BoundsProvider kindThirteen = new Api28BoundsProvider(13);
    public static final Api28BoundsProvider kindFourteen = new Api28BoundsProvider(14);
    public static final Api28BoundsProvider kindFifteen = new Api28BoundsProvider(15);
    public static final SeekMode holderFourteen = new SeekMode(14);
    public static final SeekMode holderFifteen = new SeekMode(15);
    public static final SeekMode holderSixteen = new SeekMode(16);
    public static final SeekMode holderSeventeen = new SeekMode(17);
    /**
     * Lookup table indexed by a nibble value 0 to 15, used by encodePercent to write the two
     * digits after each escape byte.
     */
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
    public static final SeekMode holderTwentyThree = new SeekMode(23);
    public static final SeekMode holderTwentyFour = new SeekMode(24);
    public static final Api28BoundsProvider kindNineteen = new Api28BoundsProvider(19);
    public static final Api28BoundsProvider kindTwenty = new Api28BoundsProvider(20);
    public static final Api28BoundsProvider kindTwentyTwo = new Api28BoundsProvider(22);
    public static final Api28BoundsProvider kindTwentyThree = new Api28BoundsProvider(23);
    public static final Api28BoundsProvider kindTwentyFour = new Api28BoundsProvider(24);
    public static final Api28BoundsProvider kindTwentyFive = new Api28BoundsProvider(25);
    public static final Api28BoundsProvider kindTwentySix = new Api28BoundsProvider(26);
    public static final Api28BoundsProvider kindTwentySeven = new Api28BoundsProvider(27);
    public static final Api28BoundsProvider kindTwentyEight = new Api28BoundsProvider(28);
    public static final Api28BoundsProvider kindTwentyNine = new Api28BoundsProvider(29);
    /**
     * Fixed at construction and never changed. Kind 3 and 14 have their own convertBody branches
     * and kind 12 has its own toString; every other kind takes the default branches.
     */
    public final int kind;

    public Api28BoundsProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Chooses the audio tracks to use, in this order of preference: every track when
     * includeAllAudio is set, else the track whose ordinal equals audioId, else the first default
     * track, else the one with the lowest ordinal. Apart from the include-all case, the result
     * holds at most one track. For example, with ordinals [3, 1, 2], no default track and audioId
     * 5 that matches nothing, the result is the track with ordinal 1.
     */
    public static List selectAudioTracks(StreamUrls streamUrls, LoadOptions loadOptions) {
        boolean includeAll = loadOptions.includeAllAudio;
        ArrayList audioList = streamUrls.audioList;
        // The include-all path runs before the empty check and sorts with TrackComparator(24). An
        // empty input therefore still gives an empty sorted list.
        if (includeAll) {
            return CollectionsKt.sortedWith(audioList, new TrackComparator(24));
        }
        Integer num = loadOptions.audioId;
        if (audioList.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // A requested id that matches no track is ignored, and selection falls through to the
        // default-track search instead of returning nothing.
        if (num != null) {
            int intValue = num.intValue();
            int size = audioList.size();
            AudioSelection match = null;
            for (int i = 0; i < size; i++) {
                AudioSelection candidate = (AudioSelection) audioList.get(i);
                if (candidate.track.ordinal == intValue) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                return CollectionsKt.listOf(match);
            }
        }
        int size = audioList.size();
        AudioSelection defaultTrack = null;
        // Only the first track flagged isDefault counts. Later default tracks are never looked at.
        for (int i = 0; i < size; i++) {
            AudioSelection candidate = (AudioSelection) audioList.get(i);
            if (candidate.track.isDefault) {
                defaultTrack = candidate;
                break;
            }
        }
        if (defaultTrack != null) {
            return CollectionsKt.listOf(defaultTrack);
        }
        // Fall back to the track with the lowest ordinal.
        Iterator it = audioList.iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                int i = ((AudioSelection) next).track.ordinal;
                do {
                    Object next2 = it.next();
                    int i2 = ((AudioSelection) next2).track.ordinal;
                    // The comparison is strict, so on equal ordinals the earlier track wins. For
                    // ordinals [2, 0, 0], the track at index 1 is chosen.
                    if (i > i2) {
                        next = next2;
                        i = i2;
                    }
                } while (it.hasNext());
            }
        }
        AudioSelection lowest = (AudioSelection) next;
        return CollectionsKt.listOf(lowest == null ? (AudioSelection) audioList.get(0) : lowest);
    }

    /**
     * Holds the lock on every call, not only the first. The first call creates the kind-10
     * instance and every later call returns that same object.
     */
    public static Api28BoundsProvider getInstance() {
        Api28BoundsProvider api28BoundsProvider;
        synchronized (lock) {
            if (instance == null) {
                instance = new Api28BoundsProvider(10);
            }
            api28BoundsProvider = instance;
        }
        return api28BoundsProvider;
    }

    /**
     * Builds the track list from the same selection helpers that requestConversionPlan uses. It
     * records the chosen audio ordinals, one preferred audio ordinal, the subtitle ordinals and
     * whether the streams are to be merged.
     */
    public static TrackList buildTrackSelection(StreamUrls streamUrls, LoadOptions loadOptions) {
        List selectAudio = selectAudioTracks(streamUrls, loadOptions);
        Iterable subtitles = selectSubtitleTracks(streamUrls, loadOptions);
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectAudio, 10));
        Iterator it = selectAudio.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((AudioSelection) it.next()).track.ordinal));
        }
        // Picks the preferred audio ordinal. The requested audioId is kept when it is among the
        // selected tracks. Otherwise the first selected default track is used, then the lowest
        // selected ordinal, and null when no audio was selected. For example, with includeAllAudio
        // set, ordinals [0, 1, 2], track 1 flagged default and audioId 7, the result is 1.
        Integer num = loadOptions.audioId;
        chosen: {
            if (!selectAudio.isEmpty()) {
                notFound: {
                    // The labelled blocks act as early exits. Breaking out of chosen keeps num as
                    // the caller's audioId, while breaking out of notFound goes on to the
                    // default-track search.
                    if (num != null && !selectAudio.isEmpty()) {
                        Iterator it2 = selectAudio.iterator();
                        do {
                            if (!it2.hasNext()) {
                                break notFound;
                            }
                        } while (((AudioSelection) it2.next()).track.ordinal != num.intValue());
                        // The requested track is among the selected ones.
                        break chosen;
                    }
                }
                Iterator it2 = selectAudio.iterator();
                Object found;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!((AudioSelection) found).track.isDefault);
                AudioSelection ma = (AudioSelection) found;
                RemoteMediaTrack track;
                if (ma != null && (track = ma.track) != null) {
                    num = track.ordinal;
                } else {
                    // This branch is reached only when no selected track is a default, so the
                    // lowest ordinal decides, with the earlier track winning a tie.
                    Iterator it3 = selectAudio.iterator();
                    Object next;
                    if (!it3.hasNext()) {
                        next = null;
                    } else {
                        next = it3.next();
                        if (it3.hasNext()) {
                            int i3 = ((AudioSelection) next).track.ordinal;
                            do {
                                Object next2 = it3.next();
                                int i4 = ((AudioSelection) next2).track.ordinal;
                                if (i3 > i4) {
                                    next = next2;
                                    i3 = i4;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    AudioSelection lowest = (AudioSelection) next;
                    RemoteMediaTrack lowestTrack;
                    if (lowest != null && (lowestTrack = lowest.track) != null) {
                        num = lowestTrack.ordinal;
                    } else {
                        num = null;
                    }
                }
            } else {
                // With no audio selected, any requested audioId is dropped and no preferred
                // ordinal is reported.
                num = null;
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitles, 10));
        for (SubtitleSelection subtitle : (Iterable<SubtitleSelection>) subtitles) {
            arrayList2.add(Integer.valueOf(subtitle.track.ordinal));
        }
        StreamFormat streamFormat = streamUrls.format;
        int i2 = streamUrls.video != null ? 1 : 0;
        int size = selectAudio.size();
        boolean z = loadOptions.includeAllAudio;
        // Merging needs a video track and at least one audio track, plus either the HLS_FMP4
        // format or several audio tracks under includeAllAudio. For example, with video, two audio
        // tracks, includeAllAudio and a non-HLS_FMP4 format, the flag is true; with one audio
        // track it is false.
        boolean merge = i2 != 0 && size > 0 && (streamFormat == StreamFormat.HLS_FMP4 || z && size > 1);
        return new TrackList(arrayList, num, arrayList2, merge);
    }

    /**
     * Returns subtitle tracks only for streams that have video. Only tracks in CONVERT_TO_WEBVTT
     * mode are considered, sorted by TrackComparator(25). Burned-in subtitles are left out here;
     * requestConversionPlan handles them on its own.
     */
    public static List selectSubtitleTracks(StreamUrls streamUrls, LoadOptions loadOptions) {
        if (streamUrls.video != null) {
            ArrayList subtitleList = streamUrls.subtitleList;
            ArrayList arrayList = new ArrayList<>();
            int size = subtitleList.size();
            int i = 0;
            while (i < size) {
                Object next = subtitleList.get(i);
                i++;
                if (((SubtitleSelection) next).mode == SubtitleMode.CONVERT_TO_WEBVTT) {
                    arrayList.add(next);
                }
            }
            List sortedWith = CollectionsKt.sortedWith(arrayList, new TrackComparator(25));
            // Every candidate is returned only when both includeSubtitles and includeAllSubtitles
            // are set. In both branches, a subtitleId that matches a candidate's ordinal yields a
            // one-element list.
            if (loadOptions.includeSubtitles) {
                if (loadOptions.includeAllSubtitles) {
                    return sortedWith;
                }
                Integer num2 = loadOptions.subtitleId;
                if (num2 != null) {
                    int intValue = num2;
                    SubtitleSelection match = null;
                    Iterator it = sortedWith.iterator();
                    while (it.hasNext()) {
                        SubtitleSelection candidate = (SubtitleSelection) it.next();
                        if (candidate.track.ordinal == intValue) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        return CollectionsKt.listOf(match);
                    }
                }
            } else {
                // This lookup is the same as the one in the includeSubtitles branch, so a matching
                // subtitleId still selects its track when includeSubtitles is false.
                Integer num3 = loadOptions.subtitleId;
                if (num3 != null) {
                    int intValue2 = num3;
                    SubtitleSelection match = null;
                    Iterator it = sortedWith.iterator();
                    while (it.hasNext()) {
                        SubtitleSelection candidate = (SubtitleSelection) it.next();
                        if (candidate.track.ordinal == intValue2) {
                            match = candidate;
                            break;
                        }
                    }
                    if (match != null) {
                        return CollectionsKt.listOf(match);
                    }
                }
            }
        }
        // Reached when there is no video, when no id was given, or when the id matched no WebVTT
        // candidate.
        return EmptyList.INSTANCE;
    }

    /**
     * Builds an ordered list of string fields describing the job and serializes it. It passes the
     * bytes to EngineLoader.processWithEngine and decodes the reply into an immutable list of
     * between 1 and 1024 strings. A missing or malformed reply raises ConversionException.
     */
    public static BuildableList requestConversionPlan(Context context, StreamUrls streamUrls, LoadOptions loadOptions, File file) throws IOException, ConversionException {
        // The timestamp is in whole seconds and is sent as one of the fields.
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        MediaInfo2 playbackManager = streamUrls.info;
        VideoSelection videoSelection = streamUrls.video;
        // A stream needs at least one video or audio track. Subtitles alone are rejected before
        // any work is done.
        if (videoSelection == null && streamUrls.audioList.isEmpty()) {
            throw new ConversionException("Le m\u00e9dia ne contient aucune piste audio ou vid\u00e9o diffusable.");
        }
        Integer num = loadOptions.subtitleId;
        SubtitleSelection burnedSubtitle = null;
        // Looks for a BURN_INTO_VIDEO subtitle whose ordinal equals subtitleId. A WebVTT track
        // with the same ordinal does not match here.
        if (num != null) {
            int intValue = num.intValue();
            ArrayList subtitleList = streamUrls.subtitleList;
            int size = subtitleList.size();
            for (int i = 0; i < size; i++) {
                SubtitleSelection candidate = (SubtitleSelection) subtitleList.get(i);
                if (candidate.track.ordinal == intValue && candidate.mode == SubtitleMode.BURN_INTO_VIDEO) {
                    burnedSubtitle = candidate;
                    break;
                }
            }
        }
        // Burning a subtitle in needs a video track to draw on, so a burned subtitle on an
        // audio-only stream is rejected.
        if (burnedSubtitle != null && videoSelection == null) {
            throw new ConversionException("Le sous-titre s\u00e9lectionn\u00e9 exige une incrustation vid\u00e9o.");
        }
        // Audio is capped at 64 tracks, and subtitles get whatever is left of a 64-track total.
        // For example, 60 audio tracks leave room for at most 4 subtitles, and 64 or more audio
        // tracks leave none.
        List take = CollectionsKt.take(selectAudioTracks(streamUrls, loadOptions), 64);
        List take2 = CollectionsKt.take(selectSubtitleTracks(streamUrls, loadOptions), Math.max(0, 64 - take.size()));
        // There are 19 fixed fields plus one per audio and subtitle entry. At most 64 tracks gives
        // 83 fields, which stays within the 96-field limit checked below.
        ArrayList arrayList = new ArrayList<>(take.size() + 19 + take2.size());
        // The field order here is the wire layout the engine reads, so inserting, removing or
        // reordering an add call changes the meaning of every later field.
        arrayList.add(playbackManager.isEnabled ? "1" : "0");
        MediaSpec channel = playbackManager.spec;
        arrayList.add(String.valueOf(channel.getCode()));
        String alias = channel.alias;
        if (alias != null) {
            // Each optional string is checked with FieldUtils.requireMaxLength against its own
            // limit only when non-null. A null is still added and later encoded as a length of -1.
            FieldUtils.requireMaxLength(8192, alias);
        }
        arrayList.add(alias);
        String name = channel.name;
        FieldUtils.requireMaxLength(16384, name);
        arrayList.add(name);
        arrayList.add(String.valueOf(streamUrls.format.ordinal()));
        arrayList.add(String.valueOf(loadOptions.startOffset));
        arrayList.add(String.valueOf(loadOptions.endOffset));
        arrayList.add(loadOptions.planToggleFirst ? "1" : "0");
        arrayList.add(loadOptions.planToggleSecond ? "1" : "0");
        arrayList.add(loadOptions.planToggleThird ? "1" : "0");
        arrayList.add(String.valueOf(currentTimeMillis));
        String path = file.getPath();
        FieldUtils.requireMaxLength(16384, path);
        arrayList.add(path);
        String outputName = loadOptions.outputName;
        if (outputName != null) {
            FieldUtils.requireMaxLength(16384, outputName);
        }
        arrayList.add(outputName);
        arrayList.add(loadOptions.includeAllAudio ? "1" : "0");
        Integer audioId = loadOptions.audioId;
        arrayList.add(audioId != null ? String.valueOf(audioId.intValue()) : null);
        String fc2;
        if (videoSelection != null) {
            RemoteMediaTrack xxVar = videoSelection.track;
            ConversionOption engineTask = videoSelection.option;
            String ordinal = String.valueOf(xxVar.ordinal);
            String codec = xxVar.codec;
            FieldUtils.requireMaxLength(1024, codec);
            String width = String.valueOf(xxVar.width);
            String height = String.valueOf(xxVar.height);
            String frameRate = String.valueOf(xxVar.frameRate);
            String hdr = xxVar.isHdr ? "1" : "0";
            // The video descriptor holds ordinal, codec, size, frame rate and HDR flag, then "0"
            // for a PassthroughOption and "1" for any other option. Scaled width and height
            // follow; they are empty strings unless the option is a ScaledOption.
            String passthrough = engineTask instanceof PassthroughOption ? "0" : "1";
            ScaledOption scaled = engineTask instanceof ScaledOption ? (ScaledOption) engineTask : null;
            String scaledWidth = scaled != null ? String.valueOf(scaled.width) : null;
            String scaledHeight = scaled != null ? String.valueOf(scaled.height) : null;
            fc2 = FieldUtils.joinFields(ordinal, codec, width, height, frameRate, hdr, passthrough, scaledWidth == null ? "" : scaledWidth, scaledHeight == null ? "" : scaledHeight);
        } else {
            fc2 = null;
        }
        arrayList.add(fc2);
        // The burned-subtitle field carries only the track ordinal, or null when no burned
        // subtitle was found.
        arrayList.add(burnedSubtitle != null ? FieldUtils.joinFields(String.valueOf(burnedSubtitle.track.ordinal)) : null);
        // Each count field comes before its entries, so the reader knows how many audio
        // descriptors follow, and then how many subtitle descriptors.
        arrayList.add(String.valueOf(take.size()));
        for (AudioSelection ma : (List<AudioSelection>) take) {
            RemoteMediaTrack xxVar2 = ma.track;
            String ordinal = String.valueOf(xxVar2.ordinal);
            // Audio mode is "0" for COPY and "1" for any other mode. A null resource is sent as an
            // empty string, not as a null field.
            String mode = ma.mode == AudioMode.COPY ? "0" : "1";
            String isDefault = xxVar2.isDefault ? "1" : "0";
            String resourceKey = xxVar2.getResourceKey();
            FieldUtils.requireMaxLength(4096, resourceKey);
            String resource = xxVar2.resource;
            if (resource != null) {
                FieldUtils.requireMaxLength(1024, resource);
            }
            if (resource == null) {
                resource = "";
            }
            arrayList.add(FieldUtils.joinFields(ordinal, mode, isDefault, resourceKey, resource));
        }
        arrayList.add(String.valueOf(take2.size()));
        Iterator it3 = take2.iterator();
        while (it3.hasNext()) {
            arrayList.add(FieldUtils.joinFields(String.valueOf(((SubtitleSelection) it3.next()).track.ordinal)));
        }
        EngineLoader engineLoader = EngineLoader.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        // More than 96 fields skips serialization and ends in Errors.fail; if that returns, the
        // method returns null.
        if (arrayList.size() <= 96) {
            // Serialize as: field count, then per field a big-endian length (-1 for null) and UTF-8 bytes.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // ByteArrayOutputStream.write(int) writes only the low 8 bits. The field count fits in
            // that single byte because it is at most 96.
            stream.write(arrayList.size());
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                String str = (String) arrayList.get(index);
                index++;
                if (str == null) {
                    stream.write(new byte[]{-1, -1, -1, -1});
                } else {
                    byte[] bytes = str.getBytes(AppCharsets.UTF_8);
                    // Each field may be at most 65536 UTF-8 bytes. The total size is checked after
                    // every field and may not pass 65535 bytes, so one very long field alone can
                    // fail the total check.
                    if (bytes.length > 65536) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    stream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
                    stream.write(bytes);
                }
                if (stream.size() > 65535) {
                    Errors.fail("Failed requirement.");
                    return null;
                }
            }
            byte[] a = stream.toByteArray();
            // A null result from the engine is reported as an unavailable plan, separately from a
            // reply that cannot be parsed.
            byte[] processWithEngine = engineLoader.processWithEngine(applicationContext, 259568342, a);
            if (processWithEngine == null) {
                throw new ConversionException("Plan de conversion indisponible.");
            }
            BuildableList plan = null;
            try {
                ByteBuffer order = ByteBuffer.wrap(processWithEngine).order(ByteOrder.BIG_ENDIAN);
                // The reply needs at least 8 bytes: a 4-byte marker that must equal the fixed
                // constant, then a big-endian entry count.
                if (order.remaining() >= 8 && order.getInt() == 1128354353) {
                    int i2 = order.getInt();
                    // The entry count must be between 1 and 1024 inclusive. A count of 0 or
                    // anything above 1024 leaves plan null.
                    if (1 <= i2 && i2 < 1025) {
                        BuildableList entries = new BuildableList(i2);
                        boolean complete = true;
                        for (int sVar = 0; sVar < i2; sVar++) {
                            if (order.remaining() < 4) {
                                complete = false;
                                break;
                            }
                            int i3 = order.getInt();
                            // Each entry length must be non-negative, at most 65536 and no more
                            // than the bytes left. A truncated or oversized entry stops decoding
                            // and marks the reply incomplete.
                            if (i3 < 0 || i3 > 65536 || i3 > order.remaining()) {
                                complete = false;
                                break;
                            }
                            byte[] bArr = new byte[i3];
                            order.get(bArr);
                            Charset charset = AppCharsets.UTF_8;
                            entries.add(new String(bArr, charset));
                        }
                        // The reply must end right after the last entry. For example, a count of 2
                        // with only one entry present, or any trailing bytes, leaves plan null and
                        // the call fails.
                        if (complete && !order.hasRemaining()) {
                            plan = CollectionUtils.immutableCopy(entries);
                        }
                    }
                }
            } catch (RuntimeException e) {
            }
            // A RuntimeException while decoding is caught and leaves plan null, so every decoding
            // failure ends in this one exception.
            if (plan == null) {
                throw new ConversionException("Plan de conversion invalide.");
            }
            return plan;
        }
        Errors.fail("Failed requirement.");
        return null;
    }

    /**
     * Prefixes the name with "WM-" and keeps at most its first 20 characters, so the result is at
     * most 23 characters long. For example, a 25-character name keeps its first 20 characters, and
     * a 5-character name is kept whole.
     */
    public static String tagWithPrefix(String s) {
        int length = s.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append("WM-");
        if (length >= 20) {
            builder.append(s.substring(0, 20));
        } else {
            builder.append(s);
        }
        return builder.toString();
    }

    /**
     * Returns the message's own store of unknown fields.
     */
    public static UnknownFieldStore getUnknownFields(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFieldStore unknownFields = liteMessage.unknownFields;
        // The shared DEFAULT_INSTANCE is swapped for a fresh store on first access, so adding
        // fields to the result never changes the shared default.
        if (unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldStore.newInstance();
            liteMessage.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Reads one field from the reader's current tag and records it in unknownFields under its
     * original field number and wire type. It returns true to go on reading and false when an
     * end-group tag closes an enclosing group.
     */
    public static boolean mergeOneField(int depth, Object unknownFields, FieldReader reader) throws IOException {
        FieldInput input = (FieldInput) reader.input;
        int tag = reader.tag;
        // The low 3 bits of a protobuf tag give the wire type and the rest give the field number.
        // For example, tag 26 is field 3 with wire type 2, a length-delimited value.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            // Wire type 5 is a fixed 32-bit value. Any type above 5 goes to
                            // WireErrors.invalidWireType and returns false.
                            if (wireType == 5) {
                                reader.requireWireType(5);
                                int value = input.readFixed32();
                                ((UnknownFieldStore) unknownFields).storeField(5 | fieldNumber << 3, value);
                                return true;
                            }
                            WireErrors.invalidWireType();
                            return false;
                        }
                        // An end-group tag inside a group returns false so the nested loop below
                        // stops. At depth 0 there is no open group, so the tag is reported as
                        // invalid.
                        if (depth != 0) {
                            return false;
                        }
                        ProtocolErrors.invalidMessage("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    // A start-group field recurses with depth + 1. The limit stops at depth 100,
                    // so deeply nested groups fail with a protocol error before they can exhaust
                    // the stack.
                    UnknownFieldStore group = UnknownFieldStore.newInstance();
                    int groupTag = fieldNumber << 3;
                    int nextDepth = depth + 1;
                    if (nextDepth < 100) {
                        // Read nested fields until the end-group tag or end of input.
                        while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeOneField(nextDepth, group, reader)) {}
                        // After the nested loop, the reader's tag must be the end-group tag for
                        // this same field number, which is the field number shifted left 3 bits
                        // with wire type 4.
                        if ((groupTag | 4) == reader.tag) {
                            // The finished group is made immutable before being stored as a
                            // wire-type-3 value, so later merges cannot change it.
                            if (group.isMutable) {
                                group.isMutable = false;
                            }
                            ((UnknownFieldStore) unknownFields).storeField(groupTag | 3, group);
                            return true;
                        }
                        ProtocolErrors.invalidMessage("Protocol message end-group tag did not match expected tag.");
                        return false;
                    }
                    ProtocolErrors.invalidMessage("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // Wire type 2 holds length-delimited bytes; wire type 1 below is a fixed 64-bit
                // value, and wire type 0 at the end is a varint read as int64.
                FieldBytes bytes = reader.readBytes();
                ((UnknownFieldStore) unknownFields).storeField(fieldNumber << 3 | 2, bytes);
                return true;
            }
            reader.requireWireType(1);
            long value = input.readFixed64();
            ((UnknownFieldStore) unknownFields).storeField(fieldNumber << 3 | 1, value);
            return true;
        }
        reader.requireWireType(0);
        long value = input.readInt64();
        ((UnknownFieldStore) unknownFields).storeField(fieldNumber << 3, value);
        return true;
    }

    /**
     * Each WebView boundary method in this class, including this one, throws
     * UnsupportedOperationException on every call.
     */
    @Override
    public final void requestStartUp(StartUpContext startUpContext, PaywallWebViewStartUp$requestStartUp$1 callback) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final void attach(StartUpContext startUpContext, StartUpCallback callback) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final Object createData() {
        return InstanceRegistry.create();
    }

    /**
     * Turns escaped bytes back into text. If the scan finds no byte that needs decoding, the bytes
     * are turned directly into a String. Otherwise each escape byte 37 that is followed by two hex
     * digits becomes the byte those digits give, and the result is decoded with
     * SlotParser.TEXT_CHARSET.
     */
    @Override
    public final Object decodePercent(byte[] bArr) {
        int i = 0;
        while (i < bArr.length) {
            byte b = bArr[i];
            // A byte is left as is when it lies in 32 to 125 and is either not 37 or too close to
            // the end to start an escape. The first other byte switches to the full decode.
            if (b >= 32 && b < 126 && (b != 37 || i + 2 >= bArr.length)) {
                i++;
                continue;
            }
            // The decoded output is never longer than the input, so a buffer of the input's length
            // is enough, and position() marks the used part.
            ByteBuffer allocate = ByteBuffer.allocate(bArr.length);
            int i3 = 0;
            while (i3 < bArr.length) {
                // An escape needs two bytes after it. If they do not parse as hex, parseInt
                // throws, the escape byte is copied as is, and decoding carries on with the next
                // byte.
                if (bArr[i3] == 37 && i3 + 2 < bArr.length) {
                    try {
                        allocate.put((byte) Integer.parseInt(new String(bArr, i3 + 1, 2, SlotParser.ESCAPE_CHARSET), 16));
                        i3 += 3;
                        continue;
                    } catch (NumberFormatException unused) {
                    }
                }
                allocate.put(bArr[i3]);
                i3++;
            }
            return new String(allocate.array(), 0, allocate.position(), SlotParser.TEXT_CHARSET);
        }
        // Taken only when every byte passed the fast check, so no decoding is needed.
        return new String(bArr, 0);
    }

    /**
     * Encodes text with SlotParser.TEXT_CHARSET and escapes every byte outside 32 to 125, as well
     * as byte 37 itself, as three bytes: 37 and two hex digits. Input that needs no escaping is
     * returned as its encoded bytes without a copy.
     */
    @Override
    public final byte[] encodePercent(Object obj) {
        String str = (String) obj;
        byte[] bytes = str.getBytes(SlotParser.TEXT_CHARSET);
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            if (b >= 32 && b < 126 && b != 37) {
                i++;
                continue;
            }
            // In the worst case every byte from the first escaped one onward grows to three bytes.
            // For example, 10 bytes whose first escape is at index 4 need 4 + 6 * 3 = 22 bytes,
            // and copyOf then trims the array to what was actually used.
            byte[] bArr = new byte[(bytes.length - i) * 3 + i];
            if (i != 0) {
                System.arraycopy(bytes, 0, bArr, 0, i);
            }
            int i2 = i;
            for (; i < bytes.length; i++) {
                byte b2 = bytes[i];
                if (b2 >= 32 && b2 < 126 && b2 != 37) {
                    bArr[i2] = b2;
                    i2++;
                } else {
                    bArr[i2] = 37;
                    byte[] bArr2 = HEX_DIGITS;
                    // Masking with 15 keeps the sign-extended shift in range for negative bytes.
                    // For example, byte -61 has nibbles 12 and 3, and byte 37 has nibbles 2 and 5.
                    bArr[i2 + 1] = bArr2[(b2 >> 4) & 15];
                    bArr[i2 + 2] = bArr2[b2 & 15];
                    i2 += 3;
                }
            }
            bytes = Arrays.copyOf(bArr, i2);
            break;
        }
        return bytes;
    }

    /**
     * Runs DelayUtils.invoke with the given arguments and hides its result value from the caller.
     */
    @Override
    public final Object invokeCoroutine(CoroutineScope rrVar, TaskBlock zfVar, ResultHandler agVar, ResultHandler agVar2, Function2 vfVar, VerifyStateCoroutine bgVar) {
        Object gVar = DelayUtils.invoke(rrVar, zfVar, agVar, agVar2, vfVar, bgVar);
        // The suspension marker must pass through unchanged so the caller suspends. Any other
        // result is replaced by Unit.
        return gVar == CoroutineMarker.COROUTINE_SUSPENDED ? gVar : Unit.INSTANCE;
    }

    /**
     * The response-body conversion depends on kind. Kind 3 closes the body and returns Unit, kind
     * 14 reads a single character, and every other kind parses the body text as a Short.
     */
    @Override
    public final Object convertBody(Object obj) {
        switch (kind) {
            case 3:
                ((ResponseBody) obj).close();
                return Unit.INSTANCE;
            // The body must be exactly one character long. Any other length is passed to
            // LengthChecks.expectLength, and if that returns, the result is null.
            case 14: {
                String body = ((ResponseBody) obj).string();
                Character ch;
                if (body.length() == 1) {
                    ch = body.charAt(0);
                } else {
                    LengthChecks.expectLength(body.length(), "Expected body of length 1 for Character conversion but was ");
                    ch = null;
                }
                return ch;
            }
            // Short.valueOf throws NumberFormatException for text that is not a decimal number or
            // lies outside -32768 to 32767.
            default:
                return Short.valueOf(((ResponseBody) obj).string());
        }
    }

    /**
     * Every call returns the same array. It has length zero, so no caller can change its contents.
     */
    @Override
    public final String[] getEmptyStrings() {
        return EMPTY_STRINGS;
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Works out the activity's window bounds. It reads the hidden windowConfiguration of the
     * Configuration through reflection, using the full bounds in multi-window mode and the app
     * bounds otherwise. It then grows the rectangle over the navigation bar and display cutout
     * when those are what keeps it smaller than the real screen.
     */
    @Override
    public final Rect findBounds(Activity activity) {
        try {
            Rect rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method declaredMethod = obj.getClass().getDeclaredMethod("getBounds", new Class[0]);
                    Object invoke = declaredMethod.invoke(obj, new Object[0]);
                    rect.set((Rect) invoke);
                } else {
                    Method declaredMethod2 = obj.getClass().getDeclaredMethod("getAppBounds", new Class[0]);
                    Object invoke2 = declaredMethod2.invoke(obj, new Object[0]);
                    rect.set((Rect) invoke2);
                }
            } catch (Exception e) {
                // Only reflection failures fall back to the display's size as reported by
                // getRectSize. Any other exception is rethrown and reaches the outer catch.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    BoundsCalculator.defaultValue.getClass();
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                } else {
                    throw e;
                }
            }
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // getRealSize gives the full physical screen, including system bars, which the edge
            // checks below compare against.
            defaultDisplay.getRealSize(point);
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // The navigation bar height comes from the platform dimension resource, or 0 when
                // it is not found.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // The bar's side is inferred from which edge plus its height reaches the screen
                // edge. For example, on a 1080 by 2400 screen with a 126-pixel bar, a bottom of
                // 2274 becomes 2400. Only the first matching edge, checked in the order bottom,
                // right, left, is adjusted.
                int i = rect.bottom + dimensionPixelSize;
                if (i == point.y) {
                    rect.bottom = i;
                } else {
                    int i2 = rect.right + dimensionPixelSize;
                    if (i2 == point.x) {
                        rect.right = i2;
                    } else {
                        int i3 = rect.left;
                        if (i3 == dimensionPixelSize) {
                            rect.left = 0;
                        }
                    }
                }
            }
            // The cutout checks run only outside multi-window mode, and only when the rectangle is
            // still smaller than the real screen in either direction.
            if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = ArrayOps.cutoutOf(defaultDisplay);
                if (displayCutout != null) {
                    // An edge that sits exactly one cutout inset away from the screen edge is
                    // moved out to the screen edge. For example, a left of 80 with a left inset of
                    // 80 becomes 0.
                    if (rect.left == ArrayOps.insetLeft(displayCutout)) {
                        rect.left = 0;
                    }
                    if (point.x - rect.right == ArrayOps.insetRight(displayCutout)) {
                        int i5 = rect.right;
                        rect.right = ArrayOps.insetRight(displayCutout) + i5;
                    }
                    if (rect.top == ArrayOps.insetTop(displayCutout)) {
                        rect.top = 0;
                    }
                    if (point.y - rect.bottom == ArrayOps.insetBottom(displayCutout)) {
                        int i6 = rect.bottom;
                        rect.bottom = ArrayOps.insetBottom(displayCutout) + i6;
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged and unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a preferences proto from the stream into a Preferences map keyed by TextKey, one
     * typed value per entry. It returns a new Preferences built from an ordered copy of that map.
     */
    @Override
    public final Object readPreferences(FileInputStream fileInputStream) {
        try {
            PreferencesMessage au;
            try {
                // Keeps the catch clause below legal for the compiler.
                if (false) {
                    throw (ProtoParseException) null;
                }
                // A parse failure is wrapped as SessionParseException and then rethrown through
                // the outer catch.
                au = PreferencesMessage.parseFrom(fileInputStream);
            } catch (ProtoParseException e) {
                throw new SessionParseException("Unable to parse preferences proto.", e);
            }
            PreferenceOption[] zt = new PreferenceOption[0];
            Preferences zd = new Preferences(false);
            PreferenceOption[] zt2 = Arrays.copyOf(zt, 0);
            zd.warnIfMutatedAfterReturn();
            if (zt2.length > 0) {
                PreferenceOption first = zt2[0];
                throw null;
            }
            // Each entry's value case picks how the value is read. A case of 0 becomes -1, which
            // means null, and other cases go through EnumOrdinalMap6 to the switch labels below.
            Map entries = au.getEntries();
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValue eu2 = (PreferenceValue) entry.getValue();
                int u = eu2.getValueCase();
                // Case 7 turns the proto string list into a Set, and case 8 copies the bytes into
                // a new array. Cases -1 and 9 mean the value is missing and fail the whole read.
                switch (u == 0 ? -1 : EnumOrdinalMap6.ordinalMap[AddAllHelper.ordinalOf(u)]) {
                    case -1:
                        throw new SessionParseException("Value case is null.", null);
                    case 1:
                        zd.put(new TextKey(str), eu2.getBoolean());
                        continue;
                    case 2:
                        zd.put(new TextKey(str), eu2.getFloat());
                        continue;
                    case 3:
                        zd.put(new TextKey(str), eu2.getDouble());
                        continue;
                    case 4:
                        zd.put(new TextKey(str), eu2.getInteger());
                        continue;
                    case 5:
                        zd.put(new TextKey(str), eu2.getLong());
                        continue;
                    case 6:
                        zd.put(new TextKey(str), eu2.getString());
                        continue;
                    case 7: {
                        TextKey key = new TextKey(str);
                        ProtoStringList strings = eu2.getStringSet().getStrings();
                        zd.put(key, CollectionsKt.toSet(strings));
                        continue;
                    }
                    case 8: {
                        TextKey soVar = new TextKey(str);
                        ByteString yi = eu2.getBytes();
                        int size = yi.size();
                        byte[] obj2;
                        // Empty byte values all share ByteArrays.EMPTY, so no array is allocated
                        // for them.
                        if (size == 0) {
                            obj2 = ByteArrays.EMPTY;
                        } else {
                            obj2 = new byte[size];
                            yi.copyTo(size, obj2);
                        }
                        zd.put(soVar, obj2);
                        continue;
                    }
                    case 9:
                        throw new SessionParseException("Value not set.", null);
                    default:
                        ExceptionUtil.unreachable();
                        return null;
                }
            }
            Map zd2 = zd.asMap();
            // The entries are copied into a LinkedHashMap, which keeps the order in which they
            // were read.
            LinkedHashMap bfb2 = new LinkedHashMap<>(zd2);
            return new Preferences(bfb2, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts each entry of the Preferences map into a typed PreferenceValue inside one
     * PreferencesMessage, then serializes that message to the sink through a CodedWriter.
     */
    @Override
    public final void writePreferences(Object obj, SinkAdapter h98Var) {
        Map asMap = ((Preferences) obj).asMap();
        MessageBuilder ka = PreferencesMessage.newBuilder();
        for (Map.Entry next : (Set<Map.Entry>) asMap.entrySet()) {
            TextKey so = (TextKey) next.getKey();
            Object obj2 = next.getValue();
            String escapedName = so.text;
            PreferenceValue eu11;
            // The type checks run in a fixed order. A Set is stored with addAllStrings, so its
            // elements are treated as strings, and a byte array is copied into a ByteString.
            if (obj2 instanceof Boolean) {
                MessageBuilder eu2 = PreferenceValue.newBuilder();
                boolean h = (Boolean) obj2;
                eu2.copyOnWrite();
                ((PreferenceValue) eu2.instance).setBoolean(h);
                eu11 = (PreferenceValue) eu2.build();
            } else if (obj2 instanceof Float) {
                MessageBuilder eu3 = PreferenceValue.newBuilder();
                float floatValue = ((Number) obj2).floatValue();
                eu3.copyOnWrite();
                ((PreferenceValue) eu3.instance).setFloat(floatValue);
                eu11 = (PreferenceValue) eu3.build();
            } else if (obj2 instanceof Double) {
                MessageBuilder eu4 = PreferenceValue.newBuilder();
                double doubleValue = ((Number) obj2).doubleValue();
                eu4.copyOnWrite();
                ((PreferenceValue) eu4.instance).setDouble(doubleValue);
                eu11 = (PreferenceValue) eu4.build();
            } else if (obj2 instanceof Integer) {
                MessageBuilder eu5 = PreferenceValue.newBuilder();
                int intValue = ((Number) obj2).intValue();
                eu5.copyOnWrite();
                ((PreferenceValue) eu5.instance).setInteger(intValue);
                eu11 = (PreferenceValue) eu5.build();
            } else if (obj2 instanceof Long) {
                MessageBuilder eu6 = PreferenceValue.newBuilder();
                long longValue = ((Number) obj2).longValue();
                eu6.copyOnWrite();
                ((PreferenceValue) eu6.instance).setLong(longValue);
                eu11 = (PreferenceValue) eu6.build();
            } else if (obj2 instanceof String) {
                MessageBuilder eu7 = PreferenceValue.newBuilder();
                String string = (String) obj2;
                eu7.copyOnWrite();
                ((PreferenceValue) eu7.instance).setString(string);
                eu11 = (PreferenceValue) eu7.build();
            } else if (obj2 instanceof Set) {
                MessageBuilder eu8 = PreferenceValue.newBuilder();
                MessageBuilder eu9 = StringSetMessage.newBuilder();
                Set set = (Set) obj2;
                eu9.copyOnWrite();
                ((StringSetMessage) eu9.instance).addAllStrings(set);
                eu8.copyOnWrite();
                ((PreferenceValue) eu8.instance).setStringSet((StringSetMessage) eu9.build());
                eu11 = (PreferenceValue) eu8.build();
            } else {
                // An unsupported value type logs an error and returns before writeTo runs, so
                // nothing at all is written to the sink, not even the entries already converted.
                if (!(obj2 instanceof byte[])) {
                    Logger5.logError("PreferencesSerializer does not support type: ".concat(obj2.getClass().getName()));
                    return;
                }
                MessageBuilder eu10 = PreferenceValue.newBuilder();
                byte[] bArr = (byte[]) obj2;
                ByteString byteString = ByteString.copyFrom(bArr, 0, bArr.length);
                eu10.copyOnWrite();
                ((PreferenceValue) eu10.instance).setBytes(byteString);
                eu11 = (PreferenceValue) eu10.build();
            }
            // copyOnWrite is called before every change to a builder's instance, so a message that
            // has already been built is never changed.
            ka.copyOnWrite();
            ((PreferencesMessage) ka.instance).getMutableEntries().put(escapedName, eu11);
        }
        MessageLite au2 = (PreferencesMessage) ka.build();
        int serializedSize = au2.getSerializedSize(null);
        Logger logger = CodedWriter.logger;
        // The writer's buffer matches the message size but is capped at 4096 bytes. For example, a
        // 300-byte message gets a 300-byte buffer and a 10000-byte message gets 4096.
        int i = serializedSize > 4096 ? 4096 : serializedSize;
        CodedWriter lzb = new CodedWriter(h98Var, i);
        au2.writeTo(lzb);
        // Data still in the buffer is flushed to the sink only when the buffer holds at least one
        // byte.
        if (lzb.position > 0) {
            lzb.flush();
        }
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Kind 12 returns a fixed name. Every other kind uses the default Object.toString.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 12:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown as it
        // is. The method never returns; its RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
