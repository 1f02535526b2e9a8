/*
 * Gson TypeAdapter for nullable Long values that never fails on bad input. JSON null gives null; a
 * string gives its parsed long or null; a number gives its long value or null; any other token is
 * skipped and gives null. Any exception during reading also gives null. Writing emits JSON null
 * for a null value and the number otherwise.
 */
package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import kotlin.text.StringsKt;

public final class NullableLongAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        reader.getClass();
        try {
            JsonToken token = reader.peek();
            // Maps the peeked token to 1 for null, 2 for string, 3 for number and -1 for every
            // other token type.
            int kind = token == JsonToken.NULL ? 1 : token == JsonToken.STRING ? 2 : token == JsonToken.NUMBER ? 3 : -1;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Skips arrays, objects and other tokens so the reader moves past the
                        // whole value before null is returned.
                        reader.skipValue();
                        return null;
                    }
                    try {
                        // A number that does not fit in a long, such as 1.5, throws
                        // NumberFormatException; the value is then skipped so the reader stays
                        // aligned.
                        return reader.nextLong();
                    } catch (NumberFormatException e) {
                        reader.skipValue();
                        return null;
                    }
                }
                String text = reader.nextString();
                // "42" becomes 42 and "abc" or "" becomes null, since toLongOrNull returns null
                // instead of throwing.
                return StringsKt.toLongOrNull(text);
            }
            // Consumes the null token so the next read starts at the following value.
            reader.nextNull();
        } catch (Exception e) {
            // unreadable values are treated as absent
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter3, Object value) throws IOException {
        Long l = (Long) value;
        jsonWriter3.getClass();
        if (l == null) {
            jsonWriter3.nullValue();
            return;
        }
        // The value is written as a JSON number, not a string.
        jsonWriter3.value(l);
    }
}
