/*
 * Tells editable text apart from static text; the constants carry no data.
 */
package app.core;

public enum TextType {
    EditableText,
    StaticText;

    TextType() {
    }
}
