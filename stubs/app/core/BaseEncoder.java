// Stand-in for Guava's shrunk BaseEncoding.StandardBaseEncoding (6-bit alphabet, padding char) as CustomBase64Encoder extends it.
package app.core;

import java.io.IOException;

public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final Character paddingChar;

    public BaseEncoder(Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeBlock(StringBuilder sb, byte[] bytes, int len) throws IOException;

    public final void encodeTail(StringBuilder sb, byte[] bytes, int off, int len) {
        long bits = 0;
        for (int i = 0; i < len; i++) bits = (bits << 8) | (bytes[off + i] & 0xff);
        int bitCount = len * 8;
        bits <<= (6 - bitCount % 6) % 6;
        int chars = (bitCount + 5) / 6;
        for (int i = chars - 1; i >= 0; i--) sb.append(alphabet.chars[(int) (bits >>> (6 * i)) & 0x3f]);
        // Pads up to four characters whatever the alphabet, where Guava pads to the alphabet's
        // chunk length; the two agree for a 6-bit alphabet.
        if (paddingChar != null) for (int i = chars; i < 4; i++) sb.append(paddingChar.charValue());
    }
}
