// Stands in for Gson's $Gson$Types.WildcardTypeImpl (private there): a wildcard with one upper bound
// and at most one lower bound; equals and toString hand on to Gson's public GsonTypes.
package app.core;

import com.google.gson.internal.GsonTypes;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            throw new IllegalArgumentException("Unsupported wildcard bounds");
        }
        if (lowerBounds.length == 1) {
            if (Objects.requireNonNull(lowerBounds[0]) instanceof Class && ((Class) lowerBounds[0]).isPrimitive()) {
                throw new IllegalArgumentException();
            }
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException("A wildcard with a lower bound must have Object as its upper bound");
            }
            // The bound is stored exactly as passed, unlike Gson's WildcardTypeImpl, which stores
            // the canonicalized type. The upper-bound branch below keeps its bound uncanonicalized
            // too.
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            if (Objects.requireNonNull(upperBounds[0]) instanceof Class && ((Class) upperBounds[0]).isPrimitive()) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[]{lowerBound} : new Type[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && GsonTypes.equals(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }

    @Override
    public String toString() {
        if (lowerBound != null) {
            return "? super " + GsonTypes.typeToString(lowerBound);
        }
        return upperBound == Object.class ? "?" : "? extends " + GsonTypes.typeToString(upperBound);
    }
}
