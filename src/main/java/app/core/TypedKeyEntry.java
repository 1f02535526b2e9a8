/*
 * Immutable holder that pairs a key descriptor and a type descriptor with a Function2 and a
 * ClientConfig. getKey and getType return the stored descriptors, while valueFn and provider have
 * no accessor here and are reached through their public fields.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class TypedKeyEntry implements TypedKey {
    public final TypeDescriptor key;
    public final Function2 valueFn;
    public final TypeDescriptor type;
    public final ClientConfig provider;

    public TypedKeyEntry(TypeDescriptor key, Function2 value, TypeDescriptor type, ClientConfig provider) {
        this.key = key;
        this.valueFn = value;
        this.type = type;
        this.provider = provider;
    }


    @Override
    public final TypeDescriptor getKey() {
        return this.key;
    }

    @Override
    public final TypeDescriptor getType() {
        return this.type;
    }
}
