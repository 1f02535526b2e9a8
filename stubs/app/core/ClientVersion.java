// Stands in for Play services' shrunk client version record (major, minor, patch, a flag).
package app.core;

public final class ClientVersion {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public ClientVersion(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
