/*
 * Gson factory that builds type adapters from a JsonAdapterAnnotation on the requested class.
 * create returns null for unannotated types so that Gson moves on to other factories. Otherwise
 * createAdapter constructs the annotation's value class through the SessionFileWriter and turns
 * the instance into a TypeAdapter, caching factory instances per raw type in a concurrent map.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

public final class JsonAdapterBinder implements TypeAdapterFactory {
    public final SessionFileWriter gson;
    public final ConcurrentHashMap adapterCache;
    /**
     * These are two separate instances; createAdapter passes one or the other to
     * JsonAdapterTypeAdapter depending on resolveNullSafe.
     */
    public static final JsonFactoryFlag nullSafeFactory = new JsonFactoryFlag(0);
    public static final JsonFactoryFlag nullUnsafeFactory = new JsonFactoryFlag(0);

    public JsonAdapterBinder(SessionFileWriter gson) {
        this.gson = gson;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        JsonAdapterAnnotation annotation = (JsonAdapterAnnotation) type.rawType.getAnnotation(JsonAdapterAnnotation.class);
        if (annotation == null) {
            return null;
        }
        return this.createAdapter(this.gson, gson, type, annotation, true);
    }

    public final TypeAdapter createAdapter(SessionFileWriter constructorConstructor, Gson gson, TypeToken fieldType, JsonAdapterAnnotation annotation, boolean resolveNullSafe) {
        Class adapterClass = annotation.value();
        Object instance = constructorConstructor.constructorFor(TypeToken.get(adapterClass), true).construct();
        boolean nullSafe = annotation.nullSafe();
        TypeAdapter adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            TypeAdapterFactory factory = (TypeAdapterFactory) instance;
            if (resolveNullSafe) {
                // putIfAbsent makes concurrent callers agree on one factory per raw type: the
                // first stored instance wins, and any later instance is dropped in its favour.
                TypeAdapterFactory existing = (TypeAdapterFactory) this.adapterCache.putIfAbsent(fieldType.rawType, factory);
                if (existing != null) {
                    factory = existing;
                }
            }
            adapter = factory.create(gson, fieldType);
        } else {
            // An instance that is not a TypeAdapter, TypeAdapterFactory or JsonSerDe is logged and
            // yields null rather than an exception.
            if (!(instance instanceof JsonSerDe)) {
                GsonLogger.warn("Invalid attempt to bind an instance of ", instance.getClass().getName(), " as a @JsonAdapter for ", AppUtils2.typeToName(fieldType.type), ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                return null;
            }
            JsonSerDe serializer = (JsonSerDe) instance;
            JsonFactoryFlag skipPast = resolveNullSafe ? nullSafeFactory : nullUnsafeFactory;
            adapter = new JsonAdapterTypeAdapter(serializer, gson, fieldType, skipPast, nullSafe);
            // the tree adapter handles nulls itself
            nullSafe = false;
        }
        // Only direct adapters and factory results are wrapped with nullSafe(), and a null adapter
        // from factory.create is returned as is.
        if (adapter != null && nullSafe) {
            return adapter.nullSafe();
        }
        return adapter;
    }
}
