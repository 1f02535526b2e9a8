package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import kotlin.text.StringsKt;

/**
 * Double adapter whose read never throws, as the Float and Long ones: a number, or a string holding
 * one, is read; null, unreadable input and other token kinds yield null. IntegerAdapter reads whole
 * numbers the same way.
 */
public class DoubleAdapter extends TypeAdapter {
    private final boolean whole;

    public DoubleAdapter() {
        this(false);
    }

    DoubleAdapter(boolean whole) {
        this.whole = whole;
    }

    @Override
    public Object read(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            if (token == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if (token == JsonToken.STRING) {
                String text = reader.nextString();
                return whole ? StringsKt.toIntOrNull(text) : StringsKt.toDoubleOrNull(text);
            }
            if (token == JsonToken.NUMBER) {
                if (whole) {
                    Double value = StringsKt.toDoubleOrNull(reader.nextString());
                    return value != null && value == (int) (double) value ? (Object) (int) (double) value : null;
                }
                return reader.nextDouble();
            }
            reader.skipValue();
        } catch (Exception e) {
            // unreadable values are treated as absent
        }
        return null;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value((Number) value);
    }
}
