// Stands in for kotlin.jvm.internal.PropertyReference1Impl under the shrunk name the decompiled delegate tables use
// (a property reference: receiver, owner class, name, JVM signature, flags).
package app.core;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
