// Stands in for the shrunk form of Kotlin's Reflection.getOrCreateKotlinClass (a Java class's KClass).
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass<?> get(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
