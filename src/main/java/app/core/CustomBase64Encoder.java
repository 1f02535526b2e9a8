/*
 * Base64-style encoder over a caller-supplied 64-character alphabet with "=" padding. encodeBlock
 * turns each full 3-byte group into four characters and passes the remaining one or two bytes to
 * encodeTail.
 */
package app.core;

import java.io.IOException;

public final class CustomBase64Encoder extends BaseEncoder {
    public CustomBase64Encoder(String str, String str2) {
        super(new Alphabet(str, str2.toCharArray()), Character.valueOf('='));
        // Any alphabet length other than 64 goes to Failures.fail.
        if (str2.length() != 64) {
            Failures.fail();
            throw null;
        }
    }

    @Override
    public final void encodeBlock(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        int i2 = 0;
        ParentalUtils.checkPositionIndexes(0, i, length);
        // Encodes every full group of three bytes as four characters.
        for (int remaining = i; remaining >= 3; remaining -= 3) {
            int i3 = bArr[i2] & 0xff;
            // Bytes are packed big-endian into 24 bits and split into four 6-bit indices. For
            // example, 0x4D 0x61 0x6E gives 0x4D616E and indices 19, 22, 5 and 46. The first shift
            // needs no mask because chunk has only 24 bits.
            int chunk = (bArr[i2 + 1] & 0xff) << 8 | i3 << 16 | bArr[i2 + 2] & 0xff;
            char[] chars = this.alphabet.chars;
            sb.append(chars[chunk >>> 18]);
            sb.append(chars[chunk >>> 12 & 0x3f]);
            sb.append(chars[chunk >>> 6 & 0x3f]);
            sb.append(chars[chunk & 0x3f]);
            i2 += 3;
        }
        if (i2 < i) {
            encodeTail(sb, bArr, i2, i - i2);
        }
    }
}
