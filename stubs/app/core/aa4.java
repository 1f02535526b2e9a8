// Stands in for Gson's JsonSyntaxException (final in the served Gson) under its shrunk name (kind 7): a JsonParseException.
package app.core;

import com.google.gson.JsonParseException;

public final class aa4 extends JsonParseException {
    public aa4(int kind, String message, Throwable cause) {
        super(message, cause);
    }
}
