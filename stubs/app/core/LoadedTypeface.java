// Stands in for Compose's Typeface (ui-text): the loaded platform typeface a LoadedFontFamily holds.
package app.core;

public interface LoadedTypeface {
}
