// Stands in for a shrunk Kotlin reflection bag: the KClass of a Java class.
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class l78 {
    private l78() {}

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
