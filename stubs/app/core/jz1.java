// Stands in for a shrunk loader bundle of a playlist tracker: a its url, H the tracker (M its primary url), E/G its load flags, b(uri) loads it.
package app.core;

public abstract class jz1 {
    public Object a;
    public jz1 H;
    public Object M;
    public boolean E;
    public boolean G;

    public abstract void b(android.net.Uri uri);
}
