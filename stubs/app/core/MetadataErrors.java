// Stands in for emoji2's MetadataListReader failure ("Cannot read metadata."), an IOException there: thrown unchecked
// as the copy in PlayerUtils declares none.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class MetadataErrors {
    private MetadataErrors() {
    }

    public static void fail(String message) {
        throw new UncheckedIOException(new IOException(message));
    }
}
