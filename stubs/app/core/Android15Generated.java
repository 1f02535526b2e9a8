// Stands in for a shrunk helper of Guava's Ints.asList, as media3's audio-capabilities code uses it.
package app.core;

import com.google.common.primitives.Ints;
import java.util.List;

public final class Android15Generated {
    private Android15Generated() {
    }

    public static List listOf(int... values) {
        return Ints.asList(values);
    }
}
