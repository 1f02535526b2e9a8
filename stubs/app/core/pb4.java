// Stands in for Gson's JsonWriter under its shrunk name (d0 = value(String)).
package app.core;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class pb4 {
    private final JsonWriter out;

    public pb4(JsonWriter out) {
        this.out = out;
    }

    public final void d0(String value) {
        try {
            out.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
