// Stands in for credentials play-services' controller base (shrunk): d() is its callback, which takes results and errors.
package app.core;

public abstract class xo1 {
    public abstract Callback d();

    public interface Callback {
        void d(Object value);

        void onResult(ej3 response);
    }
}
