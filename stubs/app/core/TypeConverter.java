// Stands in for the shrunk base of EnumConverter (a converter keyed by its type's class name), which the snapshot lacks.
package app.core;

public abstract class TypeConverter {
    public TypeConverter(Class type, int kind) {
    }

    public abstract String getClassName();

    public abstract Object parseEnum(String name);
}
