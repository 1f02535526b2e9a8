/*
 * A two-argument callback, similar in shape to BiConsumer, whose accept may throw IOException.
 */
package app.core;

import java.io.IOException;

public interface ThrowingBiConsumer {
    void accept(Object obj, Object obj2) throws IOException;
}
