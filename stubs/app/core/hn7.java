// Stands in for a shrunk Compose-side holder of an overlay's visibility as the screens read it: a = shown now, b shows
// it, c hides it (made by yd9.b0).
package app.core;

import kotlin.jvm.functions.Function0;

public final class hn7 {
    public final boolean a;
    public final Function0 b;
    public final Function0 c;

    public hn7(boolean a, Function0 b, Function0 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
