/*
 * Serializer whose type chooses its behaviour: type 1 writes a Map.Entry as key and value fields
 * on a JsonWriter, and every other type throws EncodingException naming the object's class.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements Serializer {
    public final int type;

    public EntryEncoder(int i) {
        type = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (type) {
            case 0:
                // obj must be non-null here, because its class is read to build the message.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1: {
                // The casts assume obj is a Map.Entry and obj2 a JsonWriter; other types throw
                // ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                JsonWriter jsonWriter = (JsonWriter) obj2;
                jsonWriter.add(MapFields.KEY, entry.getKey());
                jsonWriter.add(MapFields.VALUE, entry.getValue());
                return;
            }
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
