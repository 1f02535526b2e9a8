// Stands in for the shrunk throw helper of OkHttp's distinguished-name parser (DnParser): each
// failure of the parse ends in an IllegalStateException carrying the message and the whole DN.
package app.core;

public final class ParseErrors {
    private ParseErrors() {
    }

    public static void report(String dn, String message) {
        throw new IllegalStateException(message + dn);
    }

    public static void raise(String dn, String message) {
        throw new IllegalStateException(message + dn);
    }
}
