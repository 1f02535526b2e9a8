// Stands in for the shrunk name of Tink's output-prefix type as its serialization helpers (PersonIcons) number it:
// b..g are the proto's UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY and WITH_ID_REQUIREMENT.
package app.core;

public final class scc {
    public static final scc b = new scc("UNKNOWN_PREFIX");
    public static final scc c = new scc("TINK");
    public static final scc d = new scc("LEGACY");
    public static final scc e = new scc("RAW");
    public static final scc f = new scc("CRUNCHY");
    public static final scc g = new scc("WITH_ID_REQUIREMENT");

    private final String name;

    private scc(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
