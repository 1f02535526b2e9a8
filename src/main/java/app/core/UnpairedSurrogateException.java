/*
 * Signals an unpaired surrogate, putting the index and length in its message.
 */
package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(ComposeStrings.concat("Unpaired surrogate at index ", index, length, " of "));
    }
}
