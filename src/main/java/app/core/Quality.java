package app.core;

/** Video quality bucket of a release (QualityParser); the priority orders variants, higher is better. */
public enum Quality {
    UNKNOWN(0, "?"),
    SD(1, "SD"),
    HD(2, "HD"),
    FHD(3, "FHD"),
    UHD_4K(4, "4K");

    private final int priority;
    private final String label;

    Quality(int priority, String label) {
        this.priority = priority;
        this.label = label;
    }

    public int getPriority() {
        return priority;
    }

    public int getValue() {
        return priority;
    }

    public String getLabel() {
        return label;
    }
}
