/*
 * Writes values as JSON through an Android JsonWriter. The cy6 methods write a named field, the
 * v6b methods write a bare value, and h chooses an encoding from the value's runtime type.
 * Numbers, arrays, collections and maps are written directly. Any other class goes first to an
 * object encoder from c, then to a value encoder from d, then to enum handling, and last to the
 * fallback encoder e inside an object. Each encoder receives this instance, so it can write nested
 * fields back through the same writer.
 */
package app.core;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Encodes values as JSON text on the given writer. When {@code f} is set, fields whose value
 * is null are skipped; otherwise they are written as JSON null.
 */
public final class ob4 implements cy6, v6b {
    /**
     * Read by j before writes; the constructor sets it to true.
     */
    public final boolean a;
    public final JsonWriter b;
    /**
     * Object encoders keyed by exact class; when one is found, h wraps its output in beginObject
     * and endObject.
     */
    public final Map c;
    /**
     * Value encoders keyed by exact class; h adds no enclosing object, so these encoders write a
     * bare value.
     */
    public final Map d;
    public final by6 e;
    public final boolean f;

    public ob4(Writer writer, HashMap objectEncoders, HashMap valueEncoders,
               e94 fallbackEncoder, boolean ignoreNullValues) {
        a = true;
        b = new JsonWriter(writer);
        this.c = objectEncoders;
        this.d = valueEncoders;
        this.e = fallbackEncoder;
        this.f = ignoreNullValues;
    }

    @Override
    public final cy6 e(s03 field, double value) throws IOException {
        // Each primitive field writer emits the name and then the value, with a j check before
        // each of the two writes.
        String name = field.a;
        j();
        b.name(name);
        j();
        b.value(value);
        return this;
    }

    @Override
    public final cy6 g(s03 field, boolean value) throws IOException {
        String name = field.a;
        j();
        b.name(name);
        j();
        b.value(value);
        return this;
    }

    @Override
    public final cy6 d(s03 field, int value) throws IOException {
        String name = field.a;
        j();
        b.name(name);
        j();
        b.value(value);
        return this;
    }

    @Override
    public final cy6 b(s03 field, long value) throws IOException {
        String name = field.a;
        j();
        b.name(name);
        j();
        b.value(value);
        return this;
    }

    @Override
    public final cy6 a(s03 field, Object value) throws IOException {
        // Object-valued fields go through i, so null handling follows f.
        i(value, field.a);
        return this;
    }

    @Override
    public final v6b c(String value) throws IOException {
        j();
        b.value(value);
        return this;
    }

    @Override
    public final v6b f(boolean value) throws IOException {
        j();
        b.value(value);
        return this;
    }

    /**
     * When f is set, the null check comes before b.name, so a skipped field leaves no dangling
     * name behind. When f is clear, the name is written first and then JSON null. Non-null values
     * are encoded by h in both cases.
     */
    public final ob4 i(Object value, String label)
            throws IOException {
        if (f) {
            if (value == null) {
                return this;
            }
            j();
            b.name(label);
            return h(value);
        } else {
            j();
            b.name(label);
            if (value == null) {
                b.nullValue();
                return this;
            }
            return h(value);
        }
    }

    /**
     * Reports an error through vx.l when a is false.
     */
    public final void j() {
        if (a) return;
        vx.l("Parent context used since this context was created."
                + " Cannot use this context anymore.");
    }

    public final ob4 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
            return this;
        }
        if (value instanceof Number) {
            b.value((Number) value);
            return this;
        }
        // A byte[] becomes one Base64 string with no line breaks rather than a JSON array; for
        // example, the bytes 1, 2, 3 become "AQID".
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                byte[] array = (byte[]) value;
                j();
                b.value(Base64.encodeToString(array, Base64.NO_WRAP));
                return this;
            }
            // Primitive arrays are written element by element. Number[] and other object arrays go
            // back into h for each element, so nested arrays and null elements are handled too.
            b.beginArray();
            if (value instanceof int[]) {
                for (int item : (int[]) value) {
                    b.value(item);
                }
            } else if (value instanceof long[]) {
                for (long item : (long[]) value) {
                    j();
                    b.value(item);
                }
            } else if (value instanceof double[]) {
                for (double item : (double[]) value) {
                    b.value(item);
                }
            } else if (value instanceof boolean[]) {
                for (boolean item : (boolean[]) value) {
                    b.value(item);
                }
            } else if (value instanceof Number[]) {
                for (Number v : (Number[]) value) {
                    h(v);
                }
            } else {
                for (Object v : (Object[]) value) {
                    h(v);
                }
            }
            b.endArray();
            return this;
        }
        // A Collection becomes a JSON array in the collection's iteration order.
        if (value instanceof Collection) {
            b.beginArray();
            for (Object v : (Collection) value) {
                h(v);
            }
            b.endArray();
            return this;
        }
        // A Map becomes a JSON object, and each entry goes through i, so null map values follow
        // the same f rule as fields.
        if (value instanceof Map) {
            Map map = (Map) value;
            b.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    String stringKey = (String) key;
                    i(entry.getValue(), stringKey);
                } catch (ClassCastException ex) {
                    // A key that is not a String fails the cast and is rethrown as nm2, with the
                    // key and its class in the message.
                    throw new nm2(
                            String.format("Only String keys are currently supported in maps,"
                                    + " got %s of type %s instead.", key, key.getClass()), ex);
                }
            }
            b.endObject();
            return this;
        }

        // The lookup uses the exact runtime class, so a subclass of a registered type does not
        // match and falls through to the later steps.
        by6 objectEncoder = (by6) c
                .get(value.getClass());
        if (objectEncoder != null) {
            b.beginObject();
            objectEncoder.a(value, this);
            b.endObject();
            return this;
        }

        u6b valueEncoder = (u6b) d
                .get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(value, this);
            return this;
        }

        // For an enum with no registered encoder, constants that implement ux6 are written as the
        // int from a(), and all others as their constant name.
        if (value instanceof Enum) {
            if (value instanceof ux6) {
                int number = ((ux6) value).a();
                j();
                b.value(number);
                return this;
            }
            String enumName = ((Enum) value).name();
            j();
            b.value(enumName);
            return this;
        }

        // Whatever is left goes to the fallback encoder, which fills in the members of a JSON
        // object.
        b.beginObject();
        e.a(value, this);
        b.endObject();
        return this;
    }
}
