// Stands in for the shrunk encoder output ValueWriter writes to (Firebase encoders' ValueEncoderContext: add a string
// or a boolean), which the snapshot lacks.
package app.core;

import java.io.IOException;

public interface EncoderOutput {
    EncoderOutput writeString(String value) throws IOException;

    EncoderOutput writeBoolean(boolean value) throws IOException;
}
