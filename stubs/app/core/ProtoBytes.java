// Stands in for the (Tink-shaded) protobuf ByteString that a key template's value is, as the decompiled Tink copy
// passes it between the template and its serialization.
package app.core;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ProtoBytes {
    public final ByteString bytes;

    public ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }
}
