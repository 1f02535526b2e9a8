/*
 * Abstract labelled item whose toString returns getLabel(), with subclasses also reporting
 * isEnabled().
 */
package app.core;

public abstract class LabeledItem extends ObjectNode {
    public static final LabeledItemFactory Companion = new LabeledItemFactory();

    public abstract String getLabel();

    public abstract boolean isEnabled();

    @Override
    public String toString() {
        return getLabel();
    }
}
