// Stands in for Firestore's TargetData (shrunk; not served): e/f the snapshot versions.
package app.core;

public class hha {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final jz9 e;
    public final jz9 f;
    public final Object g;
    public final Object h;

    public hha(Object a, Object b, Object c, Object d, jz9 e, jz9 f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
