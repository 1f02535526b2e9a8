// Stands in for ui's painterResource under the name the media cards call it by (a drawable or vector resource).
package app.core;

import androidx.compose.runtime.Composer;

public final class Painters {
    private Painters() {
    }

    public static ResourcePainter resource(Composer composer, Integer id) {
        return new ResourcePainter(Equality.painterResource(composer, id));
    }
}
