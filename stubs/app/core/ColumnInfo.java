// Stands in for Kotlin's kotlin.reflect.KProperty under the shrunk name the decompiled files give the
// delegated-property tables ($$delegatedProperties).
package app.core;

import kotlin.reflect.KProperty;

public interface ColumnInfo extends KProperty {
}
