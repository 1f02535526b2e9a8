// Stands in for Coil 2's shrunk ImageResult (not served; coil3's differs): the drawable and the request that made it.
package app.core;

import android.graphics.drawable.Drawable;

public abstract class by3 {
    public abstract Drawable a();

    public abstract wx3 b();
}
