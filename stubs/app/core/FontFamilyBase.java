// Stands in for Compose's FontFamily (ui-text), the base of the decompiled copies of its families
// (LoadedFontFamily) that TypefaceResolver takes; the real one is sealed to Kotlin subclasses.
package app.core;

public abstract class FontFamilyBase {
}
