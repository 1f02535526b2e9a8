// Stands in for Tink's Hex.encode under the name ParentalUtils calls (encodeHex): hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Hex;

public final class HexCodec {
    private HexCodec() {
    }

    public static String encodeHex(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
