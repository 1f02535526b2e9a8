// Gson's $Gson$Types.ParameterizedTypeImpl (private there) under the name the first commit's copy builds: a
// serializable parameterized type, handed on to the one Gson's public GsonTypes.newParameterizedTypeWithOwner builds.
package app.core;

import com.google.gson.internal.GsonTypes;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private final ParameterizedType type;

    public ParameterizedTypeImpl(Type ownerType, Class rawType, Type... typeArguments) {
        type = GsonTypes.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return type.equals(other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
