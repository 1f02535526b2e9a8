/*
 * Interface of nine methods over dic, wfc and plain objects; c and e declare the checked
 * exceptions m41 and cjc, which callers must handle.
 */
package app.core;

public interface pmc {
    int a(dic p0);

    boolean b(Object p0);

    void c(Object p0, pub p1) throws m41;

    boolean d(dic p0, dic p1);

    void e(Object p0, byte[] p1, int p2, int p3, ct p4) throws cjc;

    int f(wfc p0);

    dic zze();

    void zzf(Object p0);

    void zzg(Object p0, Object p1);
}
