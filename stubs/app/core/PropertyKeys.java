// Stands in for Compose's SemanticsActions under the shrunk name the decompiled semantics copies use: the keys of the
// actions PipUtils' translation helper runs (SetText: an ActionHolder whose action takes the new text).
package app.core;

public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static final FieldKey setTextKey = new FieldKey("SetText");
}
