// Stands in for Firebase encoders' ObjectEncoderContext: adds one named field to the object being written.
package app.core;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 add(FieldDescriptor field, Object value) throws IOException;
}
