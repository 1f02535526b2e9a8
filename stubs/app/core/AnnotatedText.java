// Stands in for compose-ui-text's AnnotatedString as the text-field selection action reads it: its plain text; and its
// annotation ranges (TextSpan), as PlayerUtils' copy of hasLinkAnnotations reads them (null: none).
package app.core;

public final class AnnotatedText {
    public final String text;
    public java.util.List<TextSpan> spans;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
