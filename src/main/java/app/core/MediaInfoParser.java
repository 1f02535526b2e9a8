/*
 * Turns a JSON probe result into a MediaInfo2. It parses the text, reads container, durationUs and
 * a streams array, then builds one RemoteMediaTrack per video, audio or subtitle stream. Each
 * track gets an ordinal within its type, a clamped level, a nullable language, a bit depth taken
 * from the pixel format name, and flags derived from codec and transfer fields. Any parse failure,
 * missing streams array, or lack of a video or audio track gives null. Liveness comes from the
 * spec's live mode, or in its third mode from whether a duration is known.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.Result.Failure;

public abstract class MediaInfoParser {
    public static final Set SUBTITLE_CODECS = ArrayOpsKt.toSetObjects(new String[]{"hdmv_pgs_subtitle", "pgssub", "dvb_subtitle", "dvbsub", "dvd_subtitle", "dvdsub", "xsub"});
    /** SUBTITLE_CODECS under the name the probe cache's writer (MediaSuspendTask kind 1) reads. */
    public static final Set keys = SUBTITLE_CODECS;

    public static MediaInfo2 parseMediaInfo(String str, MediaSpec mediaSpec) {
        Object b;
        // Forces a NullPointerException up front when the spec is null.
        mediaSpec.getClass();
        try {
            b = new JSONObject(str);
        } catch (Throwable th) {
            // A parse failure is captured rather than thrown, and it becomes a null result below.
            b = new Failure(th);
        }
        JSONObject jSONObject = (JSONObject) (b instanceof Failure ? null : b);
        if (jSONObject == null) {
            return null;
        }
        String optString = jSONObject.optString("container");
        long optLong = jSONObject.optLong("durationUs", 0L);
        JSONArray optJSONArray = jSONObject.optJSONArray("streams");
        if (optJSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            StreamType2 streamType2 = null;
            // Array entries that are not objects are skipped.
            if (optJSONObject != null) {
                String optString2 = optJSONObject.optString("type");
                if (optString2 != null) {
                    // The switch matches on hashCode and then confirms with equals. An unknown or
                    // empty type leaves the stream type null, and the stream is skipped.
                    switch (optString2.hashCode()) {
                        case -2060497896:
                            if (optString2.equals("subtitle")) {
                                streamType2 = StreamType2.SUBTITLE;
                                break;
                            } else {
                                break;
                            }
                        case 93166550:
                            if (optString2.equals("audio")) {
                                streamType2 = StreamType2.AUDIO;
                                break;
                            } else {
                                break;
                            }
                        case 112202875:
                            if (optString2.equals("video")) {
                                streamType2 = StreamType2.VIDEO;
                                break;
                            } else {
                                break;
                            }
                    }
                }
                if (streamType2 == null) {
                    continue;
                } else {
                    // The ordinal counts only recognized streams of the same type. Streams typed
                    // video, audio, audio get 0, 0 and 1.
                    int intValue = ((Number) linkedHashMap.getOrDefault(streamType2, 0)).intValue();
                    linkedHashMap.put(streamType2, Integer.valueOf(intValue + 1));
                    String optString3 = optJSONObject.optString("codec");
                    String optString4 = optJSONObject.optString("pixelFormat");
                    int i2 = 0;
                    int optInt = optJSONObject.optInt("colorTransfer", 0);
                    // The index defaults to the stream's position in the array.
                    int optInt2 = optJSONObject.optInt("index", i);
                    optString3.getClass();
                    int optInt3 = optJSONObject.optInt("level", 0);
                    if (optInt3 < 0) {
                        optInt3 = 0;
                    }
                    String optString5 = optJSONObject.optString("title");
                    optString5.getClass();
                    String optString6 = optJSONObject.optString("language");
                    optString6.getClass();
                    // A blank language, such as "" or "  ", is stored as null.
                    if (!StringsKt.isBlank(optString6)) {
                        i2 = 1;
                    }
                    if (i2 == 0) {
                        optString6 = null;
                    }
                    boolean optBoolean = optJSONObject.optBoolean("default", false);
                    boolean optBoolean2 = optJSONObject.optBoolean("forced", false);
                    // Only subtitle streams whose codec is in SUBTITLE_CODECS get this flag.
                    boolean z = streamType2 == StreamType2.SUBTITLE && SUBTITLE_CODECS.contains(optString3);
                    int optInt4 = optJSONObject.optInt("width", 0);
                    int optInt5 = optJSONObject.optInt("height", 0);
                    double optDouble = optJSONObject.optDouble("fps", 0.0d);
                    // Bit depth defaults to 8, and 12-bit markers are checked before 10-bit ones.
                    // "yuv420p10le" gives 10, "yuv420p12le" gives 12, and "yuv420p" stays 8.
                    int i3 = 8;
                    if (optString4 != null && !StringsKt.isBlank(optString4)) {
                        if (StringsKt.contains(optString4, "12le", false) || StringsKt.contains(optString4, "12be", false)) {
                            i3 = 12;
                        } else if (StringsKt.contains(optString4, "10le", false) || StringsKt.contains(optString4, "10be", false) || StringsKt.contains(optString4, "p010", false)) {
                            i3 = 10;
                        }
                    }
                    int optInt6 = optJSONObject.optInt("channels", 0);
                    double optDouble2 = optJSONObject.optDouble("sampleRate", 0.0d);
                    // A positive double sample rate is used as is. Otherwise the same key is
                    // reread as an int, which gives 0 when the key is absent.
                    Double valueOf = optDouble2 > 0.0d ? Double.valueOf(optDouble2) : null;
                    double optInt7 = valueOf != null ? valueOf.doubleValue() : optJSONObject.optInt("sampleRate", 0);
                    // This flag is set when colorTransfer is 16 or 18, or when hasDovi is true.
                    boolean z2 = optInt == 16 || optInt == 18 || optJSONObject.optBoolean("hasDovi", false);
                    arrayList.add(new RemoteMediaTrack(optInt2, intValue, streamType2, optString3, optInt3, optString5, optString6, optBoolean, optBoolean2, z, optInt4, optInt5, optDouble, i3, optInt6, optInt7, z2));
                }
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        ArrayList arrayList2 = arrayList;
        int size = arrayList2.size();
        // The result is built at the first video or audio track. A list holding only subtitle
        // tracks falls through and returns null.
        for (int i4 = 0; i4 < size; i4++) {
            StreamType2 kind = ((RemoteMediaTrack) arrayList2.get(i4)).kind;
            if (kind == StreamType2.VIDEO || kind == StreamType2.AUDIO) {
                // Converts microseconds to seconds: 90,000,000 becomes 90.0. A non-positive
                // duration becomes 0.
                double d = optLong > 0 ? optLong / 1000000.0d : 0.0d;
                boolean isLive;
                int ordinal = mediaSpec.liveMode.ordinal();
                if (ordinal == 0) {
                    isLive = true;
                } else if (ordinal == 1) {
                    isLive = false;
                } else if (ordinal == 2) {
                    // Without a known duration the stream is treated as live
                    isLive = d <= 0.0d;
                } else {
                    ExceptionUtil.unreachable();
                    return null;
                }
                // The sixth argument is true only for non-live media with a positive duration. The
                // track list passed on includes subtitle tracks too.
                return new MediaInfo2(mediaSpec, Objects.requireNonNull(optString), d, jSONObject.optLong("bitRate", 0L), isLive, !isLive && d > 0.0d, arrayList2);
            }
        }
        return null;
    }
}
