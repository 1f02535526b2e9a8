// Stands in for foundation's text-field state as CoreTextField's set-selection semantics action reads it
// (ScreenContentLambda case 6): the offset mapping, whether the field is editable, the current value, the field
// state whose handles it sets, and the value-change callback.
package app.core;

public class TextEditState {
    public OffsetMap offsetMapping = offset -> offset;
    public boolean editable = true;
    public FieldValue value = new FieldValue(new AnnotatedText(""), 0L, null);
    public PlaybackSession fieldState = new PlaybackSession();
    public FieldController fieldController = new FieldController();

    /** Maps an offset of the original text into the transformed one. */
    public interface OffsetMap {
        int map(int offset);
    }

    /** The text, its selection (start in the upper 32 bits, end in the lower) and the composition range. */
    public static final class FieldValue {
        public final AnnotatedText text;
        public final long selection;
        public final Object composition;

        public FieldValue(AnnotatedText text, long selection, Object composition) {
            this.text = text;
            this.selection = selection;
            this.composition = composition;
        }
    }

    /** Where a new value is reported. */
    public static final class FieldController {
        public ValueCallback onValueChange;
    }
}
