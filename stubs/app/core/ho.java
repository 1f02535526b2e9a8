// Stands in for Compose's AnnotatedString as the shrunk text field state reads it: b is the plain text.
package app.core;

public final class ho {
    public final String b;

    public ho(String b) {
        this.b = b;
    }
}
