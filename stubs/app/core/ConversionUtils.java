// Stands in for a shrunk protobuf-lite enum verifier that a message schema names; it accepts every number.
package app.core;

import com.google.protobuf.Internal;

public class ConversionUtils {
    public static final Internal.EnumVerifier kindTwentyEight = number -> true;
}
