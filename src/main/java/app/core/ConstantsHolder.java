package app.core;

/**
 * The shared pair is created once, when the class loads.
 */
public abstract class ConstantsHolder {
    public static final EmptyPair EMPTY_STRING_PAIR;

    static {
        // Key and value both use the string kind; the default value is empty.
        FieldKind stringKind = ScalarFieldKind.STRING;
        EMPTY_STRING_PAIR =
            new EmptyPair(stringKind,
                          stringKind, "");
    }
}
