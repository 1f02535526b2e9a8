// Stands in for Gson under the shrunk name the DI factories cast to: holds the Gson the Retrofit clients use.
package app.core;

import com.google.gson.Gson;

/** Stands in for Gson under the shrunk name the DI factories cast to (Gson is final): the Gson the Retrofit clients convert with. */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
