// Stands in for Firestore's RemoteStore (shrunk; not served): a whether it may be online, f restarts the network streams.
package app.core;

public class dc8 {
    public boolean a;

    public void f() {
    }
}
