/*
 * A Supplier that builds an empty EnumSet when kind is 0, or an empty EnumMap for any other kind.
 * The element or key class is read from the first type argument of a ParameterizedType. If the
 * type is not parameterized, or that argument is not a Class, the type is reported through Logger4
 * and get returns null.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.function.Supplier;

public final class EnumCollectionFactory implements Supplier {
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.kind) {
            // Example: for EnumSet<Color>, argument 0 is Color.class, giving an empty EnumSet of
            // Color.
            case 0:
                Type type = this.type;
                if (!(type instanceof ParameterizedType)) {
                    Logger4.report(type, "Invalid EnumSet type: ");
                    return null;
                } else if (((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
                    Type type2 = this.type;
                    // EnumSet.noneOf throws if the Class is not an enum type.
                    result = EnumSet.noneOf(
                            (Class) ((ParameterizedType) type2).getActualTypeArguments()[0]);
                } else {
                    Logger4.report(this.type, "Invalid EnumSet type: ");
                    return null;
                }
                return result;
            // Every kind other than 0 takes the EnumMap path, so there is no invalid-kind case.
            default:
                Type type3 = this.type;
                if (!(type3 instanceof ParameterizedType)) {
                    Logger4.report(type3, "Invalid EnumMap type: ");
                    return null;
                } else if (((ParameterizedType) type3).getActualTypeArguments()[0] instanceof Class) {
                    Type type4 = this.type;
                    result = new EnumMap((Class) ((ParameterizedType) type4).getActualTypeArguments()[0]);
                } else {
                    Logger4.report(this.type, "Invalid EnumMap type: ");
                    return null;
                }
                return result;
        }
    }
}
