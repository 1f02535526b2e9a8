// Stands in for Firestore's Value builder (firebase stand-in) as ActionHandler3 case 9 builds a map value with it.
package app.core;

public class ValueBuilder {
    public StructBuilder struct;

    public static ValueBuilder newBuilder() {
        return new ValueBuilder();
    }

    public ValueBuilder setStruct(StructBuilder struct) {
        this.struct = struct;
        return this;
    }

    public Object build() {
        return this;
    }
}
