// Stands in for a shrunk holder of the shared empty byte array.
package app.core;

public final class ByteArrays {
    public static final byte[] empty = new byte[0];

    private ByteArrays() {
    }

    /**
     * The bytes as "[1, 2, 3]" (Kotlin's ByteArray.joinToString(separator, "[", "]") as DataStore's Preferences.toString
     * prints a byte-array value; R8 folded the constant prefix and postfix into this helper). transform is unused
     * (the mask's default bit).
     */
    public static String joinBytes(byte[] bytes, String separator, Object transform, int mask) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(bytes[i]);
        }
        return out.append(']').toString();
    }
}
