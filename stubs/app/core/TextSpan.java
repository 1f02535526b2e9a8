// Stands in for compose-ui-text's AnnotatedString.Range as PlayerUtils' copy of hasLinkAnnotations reads it: the
// annotation and its range, as fields.
package app.core;

public final class TextSpan {
    public final Object item;
    public final int start;
    public final int end;

    public TextSpan(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
