// Stands in for a thread factory's settings (shrunk): c the thread priority, d the StrictMode policy set on its threads.
package app.core;

public class ht1 {
    public int c;
    public android.os.StrictMode.ThreadPolicy d;
}
