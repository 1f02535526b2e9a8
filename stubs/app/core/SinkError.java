// Stands in for the shrunk error value that an ErrorSink receives (a message and its cause).
package app.core;

public class SinkError {
    public final String a;
    public final Throwable b;

    public SinkError(String a, Throwable b) {
        this.a = a;
        this.b = b;
    }
}
