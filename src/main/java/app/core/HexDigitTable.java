package app.core;

import java.util.Arrays;

public abstract class HexDigitTable {
    // Maps an ASCII character to its digit value (0-9, A-Z / a-z as 10-35); -1 for anything else.
    public static final byte[] hexValues;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < 10; i++) {
            table[i + 48] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            byte b = (byte) (i + 10);
            table[i + 65] = b;
            table[i + 97] = b;
        }
        hexValues = table;
    }
}
