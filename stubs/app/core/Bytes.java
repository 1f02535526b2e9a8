// Stands in for Firestore's Util byte-string helpers as Blob names them: unsigned lexicographic order and a hex dump.
package app.core;

public final class Bytes {
    public static int compare(ByteSequence left, ByteSequence right) {
        int size = Math.min(left.size(), right.size());
        for (int i = 0; i < size; i++) {
            int diff = (left.byteAt(i) & 0xff) - (right.byteAt(i) & 0xff);
            if (diff != 0) return diff < 0 ? -1 : 1;
        }
        return Integer.compare(left.size(), right.size());
    }

    public static String describe(ByteSequence bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.size(); i++) out.append(String.format("%02x", bytes.byteAt(i) & 0xff));
        return out.toString();
    }
}
