// Stands in for a merged lambda's captured labels and entries (ActionHandler3 case 0: "label: value" of one index).
package app.core;

public class LabelEntries {
    public final String[] labels;
    public final Entry[] entries;

    public LabelEntries(String[] labels, Entry[] entries) {
        this.labels = labels;
        this.entries = entries;
    }

    /** One entry's value as the label line shows it. */
    public interface Entry {
        String formattedValue();
    }
}
