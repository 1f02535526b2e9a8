// Stands in for a shrunk listener holder: i hands a fab event on.
package app.core;

public class l22 {
    public Sink i;

    public interface Sink {
        void b(fab event);
    }
}
