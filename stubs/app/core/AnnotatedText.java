// Stands in for compose-ui-text's AnnotatedString as the text-field selection action reads it: its plain text.
package app.core;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
