/*
 * Classifies up to 90 videos by sending them to EngineLoader.processWithEngine and turning its
 * reply into EnrichedTrailer objects. loadChannels flattens each video into one length-prefixed
 * text field. It frames those fields, a leading "9" and the two caller arguments into a
 * count-prefixed byte array for the engine. The reply is read as a small key/value map whose
 * values give a video index, a TrailerVersion position and a preferred flag. Valid values become
 * TrailerMatch records, which are joined back to their videos. Malformed or empty replies yield an
 * empty list; oversized requests yield null.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.builders.MapBuilder;

public final class ChannelCache2 {
    public static final int $stable = 0;
    public static final ChannelCache2 INSTANCE = new ChannelCache2();

    private ChannelCache2() {
    }

    /**
     * Returns null only when a size limit is hit. A null or empty videos list skips the engine and
     * returns an empty list. Every throwable propagates unchanged.
     */
    public static ArrayList loadChannels(Context context, List videos, String primaryArg, String secondaryArg) {
        try {
            byte[] responseBytes;
            Object obj;

            // Loop over the videos and build call args
            List itemList = videos == null ? EmptyList.INSTANCE : videos;
            List validIndices = EmptyList.INSTANCE;
            if (!itemList.isEmpty()) {
                // Only the first 0x5a (90) videos are sent, and reply indices are later checked
                // against this shortened list.
                List take = CollectionsKt.take(itemList, 0x5a);
                ArrayList cargs = new ArrayList(take.size() + 3);
                // Three fixed header entries come first: the literal "9" and the two caller
                // arguments. A null argument is written with a -1 length.
                cargs.add("9");
                cargs.add(primaryArg);
                cargs.add(secondaryArg);
                Iterator iter = take.iterator();
                while (iter.hasNext()) {
                    TmdbVideo video = (TmdbVideo) iter.next();
                    String[] fields = new String[8];
                    fields[0] = video.getId();
                    fields[1] = video.getName();
                    fields[2] = video.getKey();
                    fields[3] = video.getLanguage();
                    fields[4] = video.getType();
                    fields[5] = video.getSite();
                    fields[6] = video.getPublishedAt();
                    // A null or false official flag is sent as "0".
                    fields[7] = Intrinsics.areEqual(video.getOfficial(), Boolean.TRUE) ? "1" : "0";

                    // Encode the video fields as length-prefixed strings
                    StringBuilder stringBuilder = new StringBuilder();
                    int strLength = fields.length;
                    int strIndex = 0;
                    // Each field becomes its String.length() in UTF-16 units (not bytes), a colon,
                    // then the text; a null field becomes "-1:". With id "ab" and a null name, the
                    // value starts "2:ab-1:".
                    while (strIndex < strLength) {
                        String arg = fields[strIndex];
                        if (arg == null) {
                            stringBuilder.append("-1:");
                        } else {
                            stringBuilder.append(arg.length());
                            stringBuilder.append(':');
                            stringBuilder.append(arg);
                        }
                        strIndex++;
                    }
                    cargs.add(stringBuilder.toString());
                }

                // Serialize cargs as a length-prefixed byte array
                EngineLoader engineLoader = EngineLoader.instance;
                Context applicationContext = context.getApplicationContext();
                // At most 0x60 (96) entries fit; 90 videos plus the three header entries make at
                // most 93.
                if (cargs.size() > 0x60) {
                    Logger5.logError("Failed requirement.");
                    return null;
                } else {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The entry count is one byte, because write(int) keeps only the low 8 bits,
                    // and the 96 limit fits in it.
                    byteArrayOutputStream.write(cargs.size());
                    int index = 0;
                    int size = cargs.size();
                    while (index < size) {
                        Object vid = cargs.get(index);
                        index++;
                        String value = (String) vid;
                        if (value == null) {
                            // A null entry is written as the int -1 (four 0xFF bytes) with no
                            // payload.
                            byteArrayOutputStream.write(new byte[]{-1, -1, -1, -1});
                        } else {
                            byte[] bytes = value.getBytes(Charsets.UTF_8);
                            // Any entry whose UTF-8 form exceeds 0x10000 (65536) bytes aborts the
                            // whole call with null.
                            if (bytes.length > 0x10000) {
                                Logger5.logError("Failed requirement.");
                                return null;
                            }
                            // Each entry is a 4-byte big-endian length followed by its UTF-8
                            // bytes, so "9" becomes 00 00 00 01 followed by its single byte.
                            byteArrayOutputStream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
                            byteArrayOutputStream.write(bytes);
                        }
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Direct engine call
                    responseBytes = engineLoader.processWithEngine(applicationContext, 1284387318, byteArray);

                    obj = null;
                    Map map = null;
                    // An empty reply is treated like a null one and ends as an empty map.
                    if (responseBytes == null || responseBytes.length == 0) {
                        responseBytes = null;
                    }
                    if (responseBytes == null) {
                        obj = null;
                    } else {
                        try {
                            // Reply layout: one unsigned count byte, then for each entry a
                            // one-byte key length, the key, a two-byte big-endian unsigned value
                            // length and the value, all in UTF-8.
                            ByteBuffer order = ByteBuffer.wrap(responseBytes).order(ByteOrder.BIG_ENDIAN);

                            int count = order.get() & 0xFF;
                            MapBuilder stringMap = new MapBuilder(count);
                            for (int entryIndex = 0; entryIndex < count; entryIndex++) {
                                // Reading a key-length byte past the end throws
                                // BufferUnderflowException, which is caught below, so the reply
                                // counts as malformed.
                                int keyLength = order.get() & 0xFF;
                                // A length larger than the bytes left marks the whole reply
                                // malformed instead of keeping a partial map.
                                if (keyLength > order.remaining()) {
                                    stringMap = null;
                                    break;
                                }
                                byte[] keyBytes = new byte[keyLength];
                                order.get(keyBytes);
                                String key = new String(keyBytes, Charsets.UTF_8);
                                if (order.remaining() < 2) {
                                    stringMap = null;
                                    break;
                                }
                                int valueLength = order.getShort() & 0xFFFF;
                                if (valueLength > order.remaining()) {
                                    stringMap = null;
                                    break;
                                }
                                byte[] valueBytes = new byte[valueLength];
                                order.get(valueBytes);
                                stringMap.put(key, new String(valueBytes, Charsets.UTF_8));
                            }
                            if (stringMap == null) {
                                obj = null;
                            } else if (order.hasRemaining()) {
                                stringMap = null;
                            }
                            if (stringMap != null) {
                                map = stringMap.build();
                            }
                            obj = map;
                        }
                        catch (RuntimeException exception) {
                            obj = null;
                        }
                    }
                    if (obj == null) {
                        obj = MapsKt.emptyMap();
                    }

                    // Entries in obj at this point have the format "video index;category index;flag"
                    Iterable sortedValues = CollectionsKt.sortedWith((Iterable) ((Map) obj).entrySet(), new ComparatorFactory(24));
                    ArrayList arrayList2 = new ArrayList();
                    for (Iterator iterator = sortedValues.iterator(); iterator.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        List parts = StringsKt.split((String) entry.getValue(), new char[]{';'}, false, 0);
                        List<String> valueEntries = (List<String>) parts;
                        TrailerMatch match = null;
                        // A value needs exactly three parts. "2;1;1" gives video index 2, the
                        // TrailerVersion at position 1 and preferred = true, while "2;1" and
                        // "2;1;1;0" are dropped.
                        if (valueEntries.size() == 3) {
                            Integer parsedIndex = StringsKt.toIntOrNull((String) valueEntries.get(0));
                            if (parsedIndex != null) {
                                int vidIndex = parsedIndex.intValue();
                                // The index must fall within the sent videos (0 to take.size() -
                                // 1); any other index drops the entry.
                                Integer maybeVidIndex = (vidIndex < 0 || vidIndex >= take.size()) ? null : vidIndex;
                                if (maybeVidIndex != null) {
                                    int index1 = maybeVidIndex;
                                    EnumEntries categories = TrailerVersion.getEntries();

                                    Integer catIndex = StringsKt.toIntOrNull((String) valueEntries.get(1));
                                    // A non-numeric category maps to -1. Any position outside the
                                    // enum entries gives null, which drops the entry.
                                    TrailerVersion category = (TrailerVersion) CollectionsKt.getOrNull(categories, catIndex != null ? catIndex.intValue() : -1);
                                    if (category != null) {
                                        // Only the exact text "1" counts as preferred.
                                        boolean preferred = Intrinsics.areEqual(valueEntries.get(2), "1");
                                        match = new TrailerMatch(index1, category, preferred);
                                    }
                                }
                            }
                        }
                        if (match != null) {
                            arrayList2.add(match);
                        }
                    }
                    validIndices = arrayList2;
                }
            }

            // Assemble the results into EnrichedTrailer objects (mapping ids to videos from itemList)
            ArrayList resultList = new ArrayList();
            for (Iterator iterator2 = validIndices.iterator(); iterator2.hasNext(); ) {
                TrailerMatch match2 = (TrailerMatch) iterator2.next();
                int idx = match2.videoIndex;
                // Indices were checked against take, which is a prefix of itemList, so this lookup
                // finds the same video that was sent.
                TmdbVideo tmdbVideo = (TmdbVideo) CollectionsKt.getOrNull(itemList, idx);
                EnrichedTrailer trailer = null;
                if (tmdbVideo != null) {
                    String id2 = tmdbVideo.getId();
                    String name = tmdbVideo.getName();

                    String key = tmdbVideo.getKey();
                    String type = tmdbVideo.getType();
                    String lang = tmdbVideo.getLanguage();
                    String uppercaseLang = null;
                    if (lang != null) {
                        Locale root = Locale.ROOT;
                        // Locale.ROOT keeps upper-casing independent of the device locale.
                        uppercaseLang = lang.toUpperCase(root);
                    }
                    String publishedAt = tmdbVideo.getPublishedAt();
                    boolean isOfficial = Intrinsics.areEqual(tmdbVideo.getOfficial(), Boolean.TRUE);
                    TrailerVersion category = match2.category;
                    boolean preferred = match2.preferred;
                    trailer = new EnrichedTrailer(id2, name, key, type, uppercaseLang, publishedAt, isOfficial, category, preferred);
                }
                if (trailer != null) {
                    resultList.add(trailer);
                }
            }
            return resultList;
        } catch (Throwable throwable) {
            // Any failure, including IOException from the byte stream, is rethrown without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type exists only so callers can
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
