/*
 * Exception type that passes its input sequence and pattern unchanged to CharSequenceBase.
 */
package app.core;

public final class TextMatchException extends CharSequenceBase {
    public TextMatchException(CharSequence input, String pattern) {
        super(input, pattern);
    }
}
