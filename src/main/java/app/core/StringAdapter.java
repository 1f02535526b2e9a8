package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * String adapter whose read never throws: strings, numbers and booleans are read as text; null,
 * objects, arrays and unreadable input yield null.
 */
public final class StringAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                return reader.nextString();
            }
            if (token == JsonToken.BOOLEAN) {
                return String.valueOf(reader.nextBoolean());
            }
            reader.skipValue();
        } catch (Exception e) {
            // unreadable values are treated as absent
        }
        return null;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writer.value((String) value);
    }
}
