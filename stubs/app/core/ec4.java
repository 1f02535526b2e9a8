// Stands in for kotlin.reflect.KProperty under the shrunk name of the decompiled delegate tables (PropertyRef is one).
package app.core;

public interface ec4 extends kotlin.reflect.KProperty {
}
