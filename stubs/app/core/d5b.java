// Stands in for the shrunk name helpers of Tink's proto enums (unboxed by the shrinker to their ordinal + 1):
// F names a key-material type, G an output-prefix type, each handing on to the served Tink enum's name.
package app.core;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class d5b {
    private d5b() {
    }

    private static String name(Enum<?>[] values, int value) {
        return value >= 1 && value <= values.length ? values[value - 1].name() : "null";
    }

    public static String F(int value) {
        return name(KeyData.KeyMaterialType.values(), value);
    }

    public static String G(int value) {
        return name(OutputPrefixType.values(), value);
    }
}
