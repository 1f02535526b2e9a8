// Stands in for the shrunk encoder output ValueWriter writes to (a Firebase encoders' value context), which the snapshot lacks.
package app.core;

import java.io.IOException;

public interface EncoderOutput {
    EncoderOutput writeString(String value) throws IOException;

    EncoderOutput writeBoolean(boolean value) throws IOException;
}
