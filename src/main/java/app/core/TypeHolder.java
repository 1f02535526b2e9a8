package app.core;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

/** Gson's type of the JSON lists JsonConverterHolder reads and writes: lists of strings. */
public final class TypeHolder extends TypeToken<List<String>> {
    public final Type type = getType();
}
