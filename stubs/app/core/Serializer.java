// Stands in for Firebase encoders' ObjectEncoder (Firebase isn't served): writes a value's fields into an encoder context.
package app.core;

import java.io.IOException;

public interface Serializer {
    void encode(Object value, Object context) throws IOException;
}
