/*
 * Gson type adapter that reads loosely shaped episode JSON into an insertion-ordered map from
 * season-key strings to episode lists, and writes such a map back as an object of arrays. read
 * dispatches on the top-level token: an object goes to readSeasonMap and an array to
 * readIndexedMap. Both use readEpisodeList and parseEpisode to pull out individual episodes,
 * dropping any that fail to bind. Exceptions during reading are caught, so malformed input yields
 * null or fewer episodes, while write rethrows what it hits.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import java.io.IOException;
import kotlin.LazyKt;
import kotlin.Lazy;

/** Reads episodes from either a JSON array or a JSON object and groups them into a map keyed by season. */
public final class EpisodeMapAdapter extends TypeAdapter {
    /**
     * Gson used only by parseEpisode to bind Episode objects; it is built on first use.
     */
    public final Lazy gsonLazy = LazyKt.lazy(new LazyProviders(19));

    /** Removes {@code key} from {@code obj} when its value is neither an object nor an array. */
    public static void dropPrimitive(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        // A JSON null is stored as JsonNull, which is neither object nor array, so an explicit
        // null is removed too; an absent key is left alone.
        if (element != null && !(element instanceof JsonObject) && !(element instanceof JsonArray)) {
            obj.remove(key);
        }
    }

    /**
     * Collects episodes from the value at the reader's position. For an object, member names are
     * discarded and only their values are parsed; any other token, null included, is skipped and
     * gives an empty list.
     */
    public final ArrayList readEpisodeList(JsonReader reader) {
        ArrayList arrayList = new ArrayList();
        try {
            JsonToken rawToken = reader.peek();
            int token = rawToken == JsonToken.NULL ? 1 : rawToken == JsonToken.BEGIN_OBJECT ? 2 : rawToken == JsonToken.BEGIN_ARRAY ? 3 : -1;
            if (token == 2) {
                reader.beginObject();
                while (reader.hasNext()) {
                    reader.nextName();
                    // A value that fails to parse or bind is dropped without ending the loop.
                    try {
                        Episode episode = parseEpisode(JsonParser.parseReader(reader));
                        if (episode != null) arrayList.add(episode);
                    } catch (Exception ignored) {}
                }
                reader.endObject();
            } else if (token == 3) {
                reader.beginArray();
                while (reader.hasNext()) {
                    try {
                        Episode episode = parseEpisode(JsonParser.parseReader(reader));
                        if (episode != null) arrayList.add(episode);
                    } catch (Exception ignored) {}
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        } catch (Exception ignored) {}
        return arrayList;
    }

    /**
     * Returns null for anything that is not a JSON object. The object is edited in place before
     * binding, and any exception from Gson binding also yields null.
     */
    public final Episode parseEpisode(JsonElement parsedMessage) {
        if (parsedMessage == null || !(parsedMessage instanceof JsonObject)) return null;
        JsonObject obj = (JsonObject) parsedMessage;
        // Primitive values under info, and under info.video and info.audio, are removed so those
        // keys carry only objects or arrays when Gson binds the tree.
        dropPrimitive(obj, "info");
        JsonElement jsonElement = obj.get("info");
        if (jsonElement != null) {
            JsonObject obj2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (obj2 != null) {
                dropPrimitive(obj2, "video");
                dropPrimitive(obj2, "audio");
            }
        }
        try {
            Object value = this.gsonLazy.getValue();
            // JsonTreeReader lets Gson bind directly from the already parsed tree.
            return (Episode) ((Gson) value).fromJson(new JsonTreeReader(obj), TypeToken.get(Episode.class));
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        try {
            JsonToken rawToken = reader.peek();
            // 1 = null, 2 = object, 3 = array
            int token = rawToken == JsonToken.NULL ? 1 : rawToken == JsonToken.BEGIN_OBJECT ? 2 : rawToken == JsonToken.BEGIN_ARRAY ? 3 : -1;
            if (token != 1) {
                if (token != 2) {
                    if (token != 3) {
                        // Top-level strings, numbers and booleans are skipped and produce no map.
                        reader.skipValue();
                        return null;
                    }
                    LinkedHashMap listRead = readIndexedMap(reader);
                    // An empty grouping from either branch falls through to the final return, so
                    // read reports it as null.
                    if (!listRead.isEmpty()) {
                        return listRead;
                    }
                } else {
                    LinkedHashMap seasonMap = readSeasonMap(reader);
                    if (!seasonMap.isEmpty()) {
                        return seasonMap;
                    }
                }
            } else {
                reader.nextNull();
            }
        } catch (Exception ignored) {
            try {
                reader.skipValue();
            } catch (Exception ignored2) {
            }
        }
        return null;
    }

    /**
     * Each member name is a season label; members whose value holds no episodes are dropped.
     */
    public final LinkedHashMap readSeasonMap(JsonReader reader) throws IOException {
        String str;
        ArrayList listRead;
        LinkedHashMap mapRead = new LinkedHashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            listRead = readEpisodeList(reader);
            if (!listRead.isEmpty()) {
                str = StringsKt.trim(name).toString();
                // A numeric label is normalized: " 02 " trims to "02" and becomes key "2".
                Number seasonNumber = StringsKt.toIntOrNull(str);
                if (seasonNumber != null) {
                    str = String.valueOf(seasonNumber.intValue());
                } else {
                    // Otherwise the first episode that has a season supplies the key; if none has
                    // one, the trimmed label itself is kept, e.g. "special".
                    Episode withSeason = null;
                    Iterator it = listRead.iterator();
                    while (it.hasNext()) {
                        Episode candidate = (Episode) it.next();
                        if (candidate.getSeason() != null) {
                            withSeason = candidate;
                            break;
                        }
                    }
                    if (withSeason != null) {
                        Number number = withSeason.getSeason();
                        if (number != null) {
                            str = String.valueOf(number.intValue());
                        }
                    }
                }
                // Labels that resolve to the same key, such as "1" and "01", are merged into one
                // list in reading order.
                Object obj = mapRead.get(str);
                if (obj == null) {
                    obj = new ArrayList();
                    mapRead.put(str, obj);
                }
                ((List) obj).addAll(listRead);
            }
        }
        reader.endObject();
        return mapRead;
    }

    /**
     * Groups a JSON array whose elements are single episode objects or nested episode arrays;
     * other elements, nulls included, are skipped.
     */
    public final LinkedHashMap readIndexedMap(JsonReader reader) throws IOException {
        LinkedHashMap mapRead = new LinkedHashMap();
        reader.beginArray();
        int arrayIndex = 0;
        while (reader.hasNext()) {
            JsonToken rawToken = reader.peek();
            int token = rawToken == JsonToken.NULL ? 1 : rawToken == JsonToken.BEGIN_OBJECT ? 2 : rawToken == JsonToken.BEGIN_ARRAY ? 3 : -1;
            if (token == 2) {
                Episode episode = null;
                try {
                    episode = parseEpisode(JsonParser.parseReader(reader));
                } catch (Exception ignored) {
                }
                if (episode != null) {
                    Number season = episode.getSeason();
                    String string = season != null ? String.valueOf(season.intValue()) : null;
                    if (string == null) {
                        // A lone episode without a season goes under "1".
                        string = "1";
                    }
                    Object obj = mapRead.get(string);
                    if (obj == null) {
                        obj = new ArrayList();
                        mapRead.put(string, obj);
                    }
                    ((List) obj).add(episode);
                }
            } else if (token != 3) {
                reader.skipValue();
            } else {
                // The counter advances for every nested array, even one yielding no episodes, and
                // only for arrays, so it is the 1-based position among nested arrays.
                arrayIndex++;
                ArrayList listRead = readEpisodeList(reader);
                if (!listRead.isEmpty()) {
                    Episode episode = null;
                    Iterator it = listRead.iterator();
                    while (it.hasNext()) {
                        Episode next = (Episode) it.next();
                        if (next.getSeason() != null) {
                            episode = next;
                            break;
                        }
                    }
                    Number season2;
                    String string2 = (episode == null || (season2 = episode.getSeason()) == null) ? null : String.valueOf(season2.intValue());
                    if (string2 == null) {
                        // Fallback example: for [[a], {season 3}, [b]] where a and b lack seasons,
                        // a goes under "1", the object under "3" and b under "2".
                        string2 = String.valueOf(arrayIndex);
                    }
                    Object obj2 = mapRead.get(string2);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        mapRead.put(string2, obj2);
                    }
                    ((List) obj2).addAll(listRead);
                }
            }
        }
        reader.endArray();
        return mapRead;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        try {
            Map<String, List<Episode>> map = (Map<String, List<Episode>>) obj;
            if (map == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            for (Map.Entry<String, List<Episode>> entry : map.entrySet()) {
                String key = entry.getKey();
                List<Episode> value = entry.getValue();
                writer.name(key);
                writer.beginArray();
                Iterator<Episode> it = value.iterator();
                while (it.hasNext()) {
                    // Each episode is serialized by a fresh default Gson rather than gsonLazy, and
                    // the resulting text is inserted verbatim through jsonValue.
                    String h = new Gson().toJson(it.next());
                    if (h == null) {
                        writer.nullValue();
                    } else {
                        writer.jsonValue(h);
                    }
                }
                writer.endArray();
            }
            writer.endObject();
        } catch (Throwable thrown) {
            // Writer IOExceptions escape unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
