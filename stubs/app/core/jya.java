// Stands in for Gson's TypeAdapter under its shrunk name: c writes, b reads (handing on to the real adapter calls).
package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class jya extends TypeAdapter<Object> {
    public abstract void c(pb4 writer, Object value);

    public abstract Object b(bb4 reader);

    @Override
    public final void write(JsonWriter out, Object value) {
        c(new pb4(out), value);
    }

    @Override
    public final Object read(JsonReader in) {
        return b(new bb4(in));
    }
}
