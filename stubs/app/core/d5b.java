// Stands in for the shrunk name helpers of Tink's proto enums (unboxed by the shrinker to their ordinal + 1):
// F names a key-material type, G an output-prefix type.
package app.core;

public final class d5b {
    private d5b() {
    }

    private static final String[] KEY_MATERIAL = {"UNKNOWN_KEYMATERIAL", "SYMMETRIC", "ASYMMETRIC_PRIVATE",
            "ASYMMETRIC_PUBLIC", "REMOTE", "UNRECOGNIZED"};
    private static final String[] OUTPUT_PREFIX = {"UNKNOWN_PREFIX", "TINK", "LEGACY", "RAW", "CRUNCHY",
            "WITH_ID_REQUIREMENT", "UNRECOGNIZED"};

    private static String name(String[] names, int value) {
        return value >= 1 && value <= names.length ? names[value - 1] : "null";
    }

    public static String F(int value) {
        return name(KEY_MATERIAL, value);
    }

    public static String G(int value) {
        return name(OUTPUT_PREFIX, value);
    }
}
