// Stands in for Tink's OutputPrefixType conversion in its proto serialization: the proto enum (RAW is NO_PREFIX) to
// and from OutputPrefix; any other proto value is rejected as Tink rejects it.
package app.core;

import com.google.crypto.tink.proto.OutputPrefixType;
import java.security.GeneralSecurityException;

public final class OutputPrefixConverter {
    private OutputPrefixConverter() {
    }

    public static OutputPrefix fromProto(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return OutputPrefix.TINK;
            case CRUNCHY:
                return OutputPrefix.CRUNCHY;
            case LEGACY:
                return OutputPrefix.LEGACY;
            case RAW:
                return OutputPrefix.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unknown output prefix type: " + type);
        }
    }

    public static OutputPrefixType toProto(OutputPrefix prefix) {
        switch (prefix) {
            case TINK:
                return OutputPrefixType.TINK;
            case CRUNCHY:
                return OutputPrefixType.CRUNCHY;
            case LEGACY:
                return OutputPrefixType.LEGACY;
            default:
                return OutputPrefixType.RAW;
        }
    }
}
