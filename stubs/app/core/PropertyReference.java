// Stands in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl as the decompiled delegated-property
// tables create it: (owner class, name, signature, flags), an entry of a ColumnInfo table.
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyReference extends PropertyReference1Impl implements ColumnInfo {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
