// Stands in for the shrunk name of Tink's key-material type as its serialization helpers (PersonIcons) number it:
// e, f, B, C, D are the proto's UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC and REMOTE.
package app.core;

public final class lp3 {
    public static final lp3 e = new lp3("UNKNOWN_KEYMATERIAL");
    public static final lp3 f = new lp3("SYMMETRIC");
    public static final lp3 B = new lp3("ASYMMETRIC_PRIVATE");
    public static final lp3 C = new lp3("ASYMMETRIC_PUBLIC");
    public static final lp3 D = new lp3("REMOTE");

    private final String name;

    private lp3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
