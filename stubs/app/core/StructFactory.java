// Stands in for Firestore's MapValue.newBuilder (firebase stand-in) as ActionHandler3 case 9 calls it.
package app.core;

public final class StructFactory {
    private StructFactory() {
    }

    public static StructBuilder create() {
        return new StructBuilder();
    }
}
