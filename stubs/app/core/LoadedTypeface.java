// Stands in for Compose's Typeface (ui-text): the loaded platform typeface a LoadedFontFamily holds (value: the
// platform Typeface, as AndroidTypeface's nativeTypeface).
package app.core;

public abstract class LoadedTypeface {
    public final Object value;

    protected LoadedTypeface(Object value) {
        this.value = value;
    }
}
