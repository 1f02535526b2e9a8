/*
 * Holds a singleton, a jsonFormat built lazily from LazyValueSupplier(22), and the fixed
 * ReplayUtil.KIND_6 policy. SerializedModel's class reference is resolved during class
 * initialization, after INSTANCE is set.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class SerializerHolder {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    static {
        // Resolves the class reference once at load time.
        ClassReferences.of(SerializedModel.class).resolve();
    }

    public static final Lazy jsonFormat = LazyKt.lazy(new LazyValueSupplier(22));
    public static final ReplayUtil policy = ReplayUtil.KIND_6;
}
