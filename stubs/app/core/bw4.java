// Stands in for WorkManager's shrunk type converters as SeriesAccountQuery's workspec read (opcode 13, which no file builds) calls them: never run.
package app.core;

public final class bw4 {
    public static dmb v(int value) { throw new UnsupportedOperationException(); }
    public static f80 s(int value) { throw new UnsupportedOperationException(); }
    public static h67 u(int value) { throw new UnsupportedOperationException(); }
    public static androidx.work.NetworkType t(int value) { throw new UnsupportedOperationException(); }
    public static dv6 B(byte[] value) { throw new UnsupportedOperationException(); }
    public static java.util.LinkedHashSet k(byte[] value) { throw new UnsupportedOperationException(); }
}
