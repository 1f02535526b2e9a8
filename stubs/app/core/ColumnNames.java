// Stands in for Compose's SemanticsProperties under the shrunk name the decompiled semantics copies use: the keys
// PipUtils' translation helpers read (Text: the node's list of texts).
package app.core;

public final class ColumnNames {
    private ColumnNames() {
    }

    public static final FieldKey textKey = new FieldKey("Text");
}
