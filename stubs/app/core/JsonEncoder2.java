// Stands in for the shrunk value-encoder interface ValueWriter implements (Firebase encoders' ValueEncoder), which the snapshot lacks.
package app.core;

import java.io.IOException;

public interface JsonEncoder2 {
    void write(Object value, Object writer) throws IOException;
}
