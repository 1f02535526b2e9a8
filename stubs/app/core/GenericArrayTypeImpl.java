// Stands in for Gson's $Gson$Types.GenericArrayTypeImpl (private there): a serializable generic array type.
package app.core;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // Unlike Gson, which canonicalizes the component type here, this stub stores it as given.
        this.componentType = java.util.Objects.requireNonNull(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericArrayType && componentType.equals(((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public String toString() {
        return componentType.getTypeName() + "[]";
    }
}
