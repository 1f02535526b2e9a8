// Stands in for Gson's $Gson$Types.ParameterizedTypeImpl (private there): a serializable parameterized type.
package app.core;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Class rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A nested generic class needs its owner unless it is static or top-level.
        if (ownerType == null && rawType.getEnclosingClass() != null
                && !java.lang.reflect.Modifier.isStatic(rawType.getModifiers())) {
            throw new IllegalArgumentException("Must specify owner type for " + rawType);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
        for (Type argument : this.typeArguments) {
            if (Objects.requireNonNull(argument) instanceof Class && ((Class) argument).isPrimitive()) {
                throw new IllegalArgumentException();
            }
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        return Objects.equals(ownerType, that.getOwnerType()) && rawType.equals(that.getRawType())
                && Arrays.equals(typeArguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        if (typeArguments.length == 0) {
            return rawType.getTypeName();
        }
        StringBuilder result = new StringBuilder(rawType.getTypeName()).append('<').append(typeArguments[0].getTypeName());
        for (int i = 1; i < typeArguments.length; i++) {
            result.append(", ").append(typeArguments[i].getTypeName());
        }
        return result.append('>').toString();
    }
}
