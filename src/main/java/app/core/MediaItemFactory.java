/*
 * Builds a streaming plan for a media item by sending its tracks and the given capabilities to a
 * native engine and reading back per-track decisions. buildRequest flattens the item into a list
 * of strings, packs them as length-prefixed UTF-8, hands the bytes to
 * EngineLoader.processWithEngine and parses the reply into a string map. Keys in that map choose
 * the stream format, the handling of each video, audio and subtitle track, and an ordered list of
 * extra strings. When the reply is absent, malformed or incomplete, a fixed plan is built from the
 * capabilities and track kinds instead.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.collections.builders.MapBuilder;

public final class MediaItemFactory {
    public static final MediaItemFactory instance = new MediaItemFactory();

    public static StreamUrls buildRequest(Context context, MediaInfo2 mediaInfo2, CastCapabilities castCapabilities) {
        MapBuilder stringMap;
        context.getClass();
        mediaInfo2.getClass();
        castCapabilities.getClass();
        List<RemoteMediaTrack> list = mediaInfo2.tracks;
        // Only the first 64 tracks are sent; the track indexes used in reply keys count positions
        // in this shortened list, not in the full one.
        List<RemoteMediaTrack> limitedTracks = CollectionsKt.take(list, 64);
        // Capacity is the ten fixed header entries plus one entry per sent track.
        int size = limitedTracks.size() + 10;
        ArrayList arrayList2 = new ArrayList(size);
        // Character caps keep these fields under the 65536-byte check below: even at 3 UTF-8 bytes
        // per char, 8192 chars is at most 24576 bytes.
        arrayList2.add(StringsKt.take(mediaInfo2.sessionId, 1024));
        MediaSpec mediaSpec = mediaInfo2.spec;
        arrayList2.add(StringsKt.take(mediaSpec.url, 8192));
        // Codec lists are comma-joined after mapping each codec through CodecNameMapper; a limit
        // of -1 means no truncation, so the "..." marker is not added.
        arrayList2.add(CollectionsKt.joinToString(castCapabilities.supportedVideoCodecs, ",", "", "", -1, "...", new CodecNameMapper(20)));
        arrayList2.add(CollectionsKt.joinToString(castCapabilities.supportedAudioCodecs, ",", "", "", -1, "...", new CodecNameMapper(21)));
        // maxWidth and maxHeight are kept in locals because the fallback plan also caps the video
        // size with them.
        int i = castCapabilities.maxWidth;
        arrayList2.add(String.valueOf(i));
        int i2 = castCapabilities.maxHeight;
        arrayList2.add(String.valueOf(i2));
        arrayList2.add(String.valueOf(castCapabilities.maxBitrate));
        arrayList2.add(castCapabilities.supportsHdr ? "1" : "0");
        arrayList2.add(castCapabilities.supportsDolbyVision ? "1" : "0");
        // The track count ends the ten header entries; each sent track then adds one entry.
        arrayList2.add(String.valueOf(limitedTracks.size()));
        for (RemoteMediaTrack remoteMediaTrack2 : limitedTracks) {
            // Fields go out in a fixed order of ten, with booleans as "1" or "0"; codec "hevc"
            // contributes "4:hevc" and an empty title "0:", so empty or colon-containing values
            // stay unambiguous.
            String[] strArr = {String.valueOf(remoteMediaTrack2.kind.ordinal()), StringsKt.take(remoteMediaTrack2.codec, 128),
                    String.valueOf(remoteMediaTrack2.codecLevel), StringsKt.take(remoteMediaTrack2.title, 1024),
                    remoteMediaTrack2.isImageSubtitle ? "1" : "0", String.valueOf(remoteMediaTrack2.width), String.valueOf(remoteMediaTrack2.height),
                    String.valueOf(remoteMediaTrack2.bitDepth), String.valueOf(remoteMediaTrack2.channelCount),
                    remoteMediaTrack2.isHdr ? "1" : "0"};
            // Each track is encoded as "length:value" pairs, one per field.
            StringBuilder sb = new StringBuilder();
            for (int i3 = 0; i3 < 10; i3++) {
                String str = strArr[i3];
                sb.append(str.length());
                sb.append(':');
                sb.append(str);
            }
            arrayList2.add(sb.toString());
        }
        EngineLoader engineLoader = EngineLoader.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // The list holds at most 10 + 64 = 74 entries here; the 96 cap also keeps the count within
        // the single byte written below.
        if (arrayList2.size() > 96) {
            Errors.fail("Failed requirement.");
            return null;
        }
        // Request: entry count, then each entry as a big-endian 4-byte length (-1 for null) and its bytes.
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // OutputStream.write(int) keeps only the low 8 bits, so the entry count is one byte,
            // e.g. 12 entries become 0x0C.
            byteArrayOutputStream.write(arrayList2.size());
            for (Object obj : arrayList2) {
                String str2 = (String) obj;
                if (str2 == null) {
                    byteArrayOutputStream.write(new byte[]{-1, -1, -1, -1});
                } else {
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = str2.getBytes(charset);
                    bytes.getClass();
                    // An entry over 65536 UTF-8 bytes is rejected through Errors.fail and no
                    // request is sent.
                    if (bytes.length > 65536) {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                    // The length is the byte count, not the char count: "é" is 1 char but is
                    // written with length 00 00 00 02.
                    byteArrayOutputStream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
                    byteArrayOutputStream.write(bytes);
                }
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream inherits the checked IOException from
            // OutputStream.write(byte[]); sneakyThrow rethrows it unchecked without wrapping.
            throw sneakyThrow(e);
        }
        byteArray.getClass();
        // The engine result is the only input to the parsed plan below; null or empty output goes
        // straight to the fallback.
        byte[] processWithEngine = engineLoader.processWithEngine(applicationContext, 1578281276, byteArray);
        // Response: entry count, then per entry a 1-byte key length, the key, a 2-byte value length and the value.
        if (processWithEngine != null) {
            try {
                if (processWithEngine.length != 0) {
                    ByteBuffer order = ByteBuffer.wrap(processWithEngine).order(ByteOrder.BIG_ENDIAN);
                    // The count is read unsigned, giving 0 to 255 entries.
                    int i4 = order.get() & 255;
                    stringMap = new MapBuilder(i4);
                    int i5 = 0;
                    while (true) {
                        if (i5 >= i4) {
                            // After the expected entries any leftover byte invalidates the reply,
                            // so a reply declaring 2 entries but holding 3 yields no map.
                            if (!order.hasRemaining()) {
                                stringMap = (MapBuilder) stringMap.build();
                                break;
                            }
                            stringMap = null;
                            break;
                        }
                        int i6 = order.get() & 255;
                        // Lengths are checked against the remaining bytes before each read, so an
                        // oversized key or value length gives null instead of reading past the
                        // end.
                        if (i6 > order.remaining()) {
                            stringMap = null;
                            break;
                        }
                        byte[] bArr = new byte[i6];
                        order.get(bArr);
                        String str3 = new String(bArr, Charsets.UTF_8);
                        if (order.remaining() < 2) {
                            stringMap = null;
                            break;
                        }
                        // The value length is an unsigned 16-bit number, e.g. bytes 01 00 give
                        // 256.
                        int i7 = order.getShort() & 65535;
                        if (i7 > order.remaining()) {
                            stringMap = null;
                            break;
                        }
                        byte[] bArr2 = new byte[i7];
                        order.get(bArr2);
                        // A repeated key overwrites the earlier value.
                        stringMap.put(str3, new String(bArr2, Charsets.UTF_8));
                        i5++;
                    }
                } else {
                    stringMap = null;
                }
            } catch (RuntimeException unused) {
                stringMap = null;
            }
        } else {
            stringMap = null;
        }
        SubtitleHandling burnIntoVideo = SubtitleHandling.BURN_INTO_VIDEO;
        SubtitleHandling convertToWebvtt = SubtitleHandling.CONVERT_TO_WEBVTT;
        AudioHandling transcodeAac = AudioHandling.TRANSCODE_AAC;
        StreamFormat streamFormat = StreamFormat.HLS_MPEGTS;
        StreamFormat streamFormat2 = StreamFormat.DIRECT;
        if (stringMap != null) {
            // Key "0" selects the format: 0 gives DIRECT, 1 HLS_MPEGTS, 2 HLS_FMP4; a missing or
            // non-numeric value abandons the parsed plan.
            String str0 = (String) stringMap.get("0");
            Integer H1 = str0 != null ? StringsKt.toIntOrNull(str0) : null;
            // Any missing or unknown value in the engine's answer falls back to the default plan below.
            parsed: {
                StreamFormat chosenFormat;
                if (H1 != null && H1.intValue() == 0) {
                    chosenFormat = streamFormat2;
                } else if (H1 != null && H1.intValue() == 1) {
                    chosenFormat = streamFormat;
                } else if (H1 != null && H1.intValue() == 2) {
                    chosenFormat = StreamFormat.HLS_FMP4;
                } else {
                    break parsed;
                }
                // Only the first video track is planned; its position is found by identity in the
                // sent list and is -1 when it was not among the first 64, which looks up key
                // "t-1".
                RemoteMediaTrack remoteMediaTrack3 = (RemoteMediaTrack) CollectionsKt.firstOrNull(mediaInfo2.getVideoTracks());
                VideoTrackPlan videoTrackPlan;
                if (remoteMediaTrack3 != null) {
                    Iterator<RemoteMediaTrack> iterator = limitedTracks.iterator();
                    int i8 = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (iterator.next() == remoteMediaTrack3) {
                                break;
                            } else {
                                i8++;
                            }
                        } else {
                            i8 = -1;
                            break;
                        }
                    }
                    String str4 = (String) stringMap.get("t" + i8);
                    if (str4 == null) {
                        break parsed;
                    }
                    // A video entry is "0" for passthrough or "1;width;height;flag" for
                    // transcoding, e.g. "1;1280;720;1" gives TranscodeVideo(1280, 720, true).
                    List j2 = StringsKt.split(str4, new char[]{';'}, false, 0);
                    String str5 = (String) CollectionsKt.firstOrNull(j2);
                    VideoHandling videoHandling;
                    if (Intrinsics.areEqual(str5, "0")) {
                        videoHandling = PassthroughVideo.INSTANCE;
                    } else if (Intrinsics.areEqual(str5, "1")) {
                        String str6 = (String) CollectionsKt.getOrNull(j2, 1);
                        if (str6 == null) {
                            break parsed;
                        }
                        Integer H12 = StringsKt.toIntOrNull(str6);
                        if (H12 == null) {
                            break parsed;
                        }
                        int intValue = H12.intValue();
                        String str7 = (String) CollectionsKt.getOrNull(j2, 2);
                        if (str7 == null) {
                            break parsed;
                        }
                        Integer H13 = StringsKt.toIntOrNull(str7);
                        if (H13 == null) {
                            break parsed;
                        }
                        // The fourth field is optional: only "1" turns the flag on, so
                        // "1;1280;720" gives false.
                        videoHandling = new TranscodeVideo(intValue, H13.intValue(), Intrinsics.areEqual(CollectionsKt.getOrNull(j2, 3), "1"));
                    } else {
                        break parsed;
                    }
                    videoTrackPlan = new VideoTrackPlan(remoteMediaTrack3, videoHandling);
                } else {
                    // An item with no video track keeps going with a null video plan rather than
                    // falling back.
                    videoTrackPlan = null;
                }
                ArrayList audioTracks = mediaInfo2.getAudioTracks();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioTracks, 10));
                Iterator it = audioTracks.iterator();
                while (it.hasNext()) {
                    RemoteMediaTrack remoteMediaTrack4 = (RemoteMediaTrack) it.next();
                    Iterator<RemoteMediaTrack> iterator2 = limitedTracks.iterator();
                    int i9 = 0;
                    while (true) {
                        if (iterator2.hasNext()) {
                            if (iterator2.next() == remoteMediaTrack4) {
                                break;
                            } else {
                                i9++;
                            }
                        } else {
                            i9 = -1;
                            break;
                        }
                    }
                    String str8 = (String) stringMap.get("t" + i9);
                    AudioHandling audioHandling;
                    // Each audio track must map to "2" for COPY or "3" for AAC transcoding; one
                    // unmatched track discards the whole parsed plan, not just that track.
                    if (Intrinsics.areEqual(str8, "2")) {
                        audioHandling = AudioHandling.COPY;
                    } else if (Intrinsics.areEqual(str8, "3")) {
                        audioHandling = transcodeAac;
                    } else {
                        break parsed;
                    }
                    arrayList3.add(new AudioTrackPlan(remoteMediaTrack4, audioHandling));
                }
                ArrayList subtitleTracks = mediaInfo2.getSubtitleTracks();
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitleTracks, 10));
                Iterator it2 = subtitleTracks.iterator();
                while (it2.hasNext()) {
                    RemoteMediaTrack remoteMediaTrack5 = (RemoteMediaTrack) it2.next();
                    Iterator<RemoteMediaTrack> iterator3 = limitedTracks.iterator();
                    int i10 = 0;
                    while (true) {
                        if (iterator3.hasNext()) {
                            if (iterator3.next() == remoteMediaTrack5) {
                                break;
                            } else {
                                i10++;
                            }
                        } else {
                            i10 = -1;
                            break;
                        }
                    }
                    String str9 = (String) stringMap.get("t" + i10);
                    SubtitleHandling subtitleHandling;
                    // Subtitle tracks use "4" for WebVTT conversion and "5" for burning in; any
                    // other value also discards the parsed plan.
                    if (Intrinsics.areEqual(str9, "4")) {
                        subtitleHandling = convertToWebvtt;
                    } else if (Intrinsics.areEqual(str9, "5")) {
                        subtitleHandling = burnIntoVideo;
                    } else {
                        break parsed;
                    }
                    arrayList4.add(new SubtitleTrackPlan(remoteMediaTrack5, subtitleHandling));
                }
                // Every key starting with "r" contributes its value to the final list, ordered by
                // ItemComparator(13) over the entries; other keys are skipped here.
                Set entries = stringMap.entrySet();
                ArrayList arrayList6 = new ArrayList();
                Iterator it3 = entries.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (StringsKt.startsWith((String) ((Map.Entry) next).getKey(), "r", false)) {
                        arrayList6.add(next);
                    }
                }
                Iterable sorted = CollectionsKt.sortedWith(arrayList6, new ItemComparator(13));
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Object entry : sorted) {
                    arrayList5.add((String) ((Map.Entry) entry).getValue());
                }
                return new StreamUrls(mediaInfo2, chosenFormat, videoTrackPlan, arrayList3, arrayList4, arrayList5);
            }
        }
        boolean isStreamManifest;
        // Fallback: the URL is checked for a manifest suffix only when the item lists no tracks at
        // all.
        if (list.isEmpty()) {
            // Query and fragment are stripped before the suffix test, so "video.M3U8?token=1#t"
            // counts as a manifest because the check ignores case.
            String url = StringsKt.substringBefore(StringsKt.substringBefore(mediaSpec.url, '?', mediaSpec.url), '#', StringsKt.substringBefore(mediaSpec.url, '?', mediaSpec.url));
            isStreamManifest = StringsKt.endsWith(url, ".m3u8", true) || StringsKt.endsWith(url, ".mpd", true);
        } else {
            isStreamManifest = false;
        }
        RemoteMediaTrack remoteMediaTrack6 = (RemoteMediaTrack) CollectionsKt.firstOrNull(mediaInfo2.getVideoTracks());
        VideoTrackPlan fallbackVideoPlan;
        if (remoteMediaTrack6 != null) {
            // The transcode size is capped at 1920x1080 per axis: a 3840x2160 limit becomes
            // 1920x1080, while 1280x720 passes unchanged.
            int i11 = i > 1920 ? 1920 : i;
            int i12 = i2 > 1080 ? 1080 : i2;
            fallbackVideoPlan = new VideoTrackPlan(remoteMediaTrack6, new TranscodeVideo(i11, i12, remoteMediaTrack6.isHdr));
        } else {
            fallbackVideoPlan = null;
        }
        // A manifest URL is kept as DIRECT; everything else, including any item with tracks, gets
        // HLS_MPEGTS.
        StreamFormat fallbackFormat = isStreamManifest ? streamFormat2 : streamFormat;
        ArrayList audioTracks2 = mediaInfo2.getAudioTracks();
        ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioTracks2, 10));
        Iterator it4 = audioTracks2.iterator();
        while (it4.hasNext()) {
            // Every audio track is transcoded to AAC in the fallback.
            arrayList7.add(new AudioTrackPlan((RemoteMediaTrack) it4.next(), transcodeAac));
        }
        ArrayList subtitleTracks2 = mediaInfo2.getSubtitleTracks();
        ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitleTracks2, 10));
        Iterator it5 = subtitleTracks2.iterator();
        while (it5.hasNext()) {
            RemoteMediaTrack remoteMediaTrack7 = (RemoteMediaTrack) it5.next();
            SubtitleHandling subtitleHandling2;
            // Image subtitles are burned into the video; all other subtitle tracks are converted
            // to WebVTT.
            if (remoteMediaTrack7.isImageSubtitle) {
                subtitleHandling2 = burnIntoVideo;
            } else {
                subtitleHandling2 = convertToWebvtt;
            }
            arrayList8.add(new SubtitleTrackPlan(remoteMediaTrack7, subtitleHandling2));
        }
        // The fallback carries no extra strings, so its list is empty.
        return new StreamUrls(mediaInfo2, fallbackFormat, fallbackVideoPlan, arrayList7, arrayList8, EmptyList.INSTANCE);
    }

    /**
     * The generic cast lets a checked exception leave a method that does not declare it; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
