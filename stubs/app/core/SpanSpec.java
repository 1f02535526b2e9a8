// Stands in for the shrunk span style type IndexedSpec pairs with an index, a class the snapshot lacks (ActionDispatcher2 reads its shadow, brush, decoration and draw style; not added here).
package app.core;

public class SpanSpec {
    /** ActionDispatcher2 kind 7 (built by no file: EditorDeadKinds). */
    public ShadowSpec shadow;
    public BrushSpec brush;
    public DecorationSpec decoration;
    public DrawStyleSpec drawStyle;
}
