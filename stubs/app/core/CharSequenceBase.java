// Stands in for the shrunk base of TextMatchException, a class the snapshot lacks: only its (input, pattern) constructor is called.
package app.core;

public class CharSequenceBase {
    public CharSequenceBase(CharSequence input, String pattern) {
    }
}
