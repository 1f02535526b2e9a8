// Stands in for compose-ui-text's AnnotatedString.Range as ActionHandler3 case 14 reads and copies it (its
// copy$default is synthetic): the annotation item over [start, end) with its tag.
package app.core;

public class AnnotatedRange {
    public final Object item;
    public final int start, end;
    public final String tag;

    public AnnotatedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** copy$default: the arguments whose bit is set in mask keep the range's own value. */
    public static AnnotatedRange copy(AnnotatedRange range, Object item, int start, int mask) {
        return new AnnotatedRange((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                (mask & 4) != 0 ? range.end : 0, range.tag);
    }
}
