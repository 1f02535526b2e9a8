/*
 * Gson adapter for nullable Float values that never fails when reading. read turns a JSON null, a
 * numeric string or a number into a Float and returns null for anything else. write emits either
 * null or the float.
 */
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.text.StringsKt;

public final class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader jsonReader) {
        jsonReader.getClass();
        try {
            JsonToken v = jsonReader.peek();
            // Maps the token to a case number; any token other than null, string or number falls
            // through to default.
            int kind = v == JsonToken.NULL ? 1 : v == JsonToken.STRING ? 2 : v == JsonToken.NUMBER ? 3 : -1;

            switch (kind) {
                case 1: {
                    jsonReader.nextNull();
                    return null;
                }
                case 2: {
                    String s = jsonReader.nextString();
                    s.getClass();
                    // A string such as "1.5" yields 1.5f, while text that is not a number, such as
                    // "abc", yields null instead of throwing.
                    return StringsKt.toFloatOrNull(s);
                }
                case 3: {
                    double d = jsonReader.nextDouble();
                    // The double is narrowed to float, so precision beyond float is lost and a
                    // double beyond the float range becomes infinity.
                    return (float) d;
                }
                default: {
                    // skipValue consumes a whole array or object, so the reader stays positioned
                    // after this value.
                    jsonReader.skipValue();
                    return null;
                }
            }
        } catch (Exception e) {
            // Any read failure, including malformed JSON, is turned into null.
            return null;
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter3, final Object o) {
        try {
            final Float n = (Float) o;
            jsonWriter3.getClass();
            if (n == null) {
                jsonWriter3.nullValue();
                return;
            }
            final float floatValue = n;
            // value(float) writes NaN and infinities only in LENIENT strictness; otherwise it throws
            // IllegalArgumentException("Numeric values must be finite, but was " + value).
            jsonWriter3.value(floatValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
