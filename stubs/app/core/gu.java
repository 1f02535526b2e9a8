// Stands in for a shrunk Kotlin array helper: copyInto with its defaults (mask 4: start 0, mask 8: the source's end).
package app.core;

public final class gu {
    private gu() {}

    public static byte[] Z(byte[] source, byte[] destination, int destinationOffset, int start, int end, int defaults) {
        int from = (defaults & 4) != 0 ? 0 : start;
        int to = (defaults & 8) != 0 ? source.length : end;
        System.arraycopy(source, from, destination, destinationOffset, to - from);
        return destination;
    }
}
