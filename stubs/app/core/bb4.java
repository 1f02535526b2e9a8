// Stands in for Gson's JsonReader under its shrunk name (i0 = nextString, W = getPreviousPath).
package app.core;

import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class bb4 {
    private final JsonReader in;

    public bb4(JsonReader in) {
        this.in = in;
    }

    public final String i0() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final String W() {
        return in.getPreviousPath();
    }
}
