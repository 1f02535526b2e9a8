// Stands in for the context-menu row that ActionDispatcher2 calls MenuItem (its label text and icon id), under the
// name ComposeLambda3 case 11 reads its label by.
package app.core;

public class LabelHolder {
    public final String text;
    public final int iconId;

    public LabelHolder(String text, int iconId) {
        this.text = text;
        this.iconId = iconId;
    }
}
