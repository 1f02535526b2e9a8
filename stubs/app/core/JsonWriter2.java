// Stands in for Firebase encoders' ObjectEncoderContext: adds one named field to the object being written.
package app.core;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 add(FieldDescriptor field, Object value) throws IOException;
    default JsonWriter2 addLong(FieldDescriptor field, long value) throws IOException { return add(field, value); }
    default JsonWriter2 addInt(FieldDescriptor field, int value) throws IOException { return add(field, value); }
    default JsonWriter2 addBoolean(FieldDescriptor field, boolean value) throws IOException { return add(field, value); }
}
