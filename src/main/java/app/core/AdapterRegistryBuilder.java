package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

/** Builds the Gson instance with the app's lenient number and string adapters (hands on to GsonBuilder). */
public final class AdapterRegistryBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public AdapterRegistryBuilder(int flags) {
    }

    public AdapterRegistryBuilder register(Class type, TypeAdapter adapter) {
        builder.registerTypeAdapter(type, adapter);
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
