// Stands in for Coil 2's shrunk ImageResult (coil-base 2.7.0 is served, but its ImageResult is sealed and names these getDrawable/getRequest): the drawable and the request that made it.
package app.core;

import android.graphics.drawable.Drawable;

public abstract class by3 {
    public abstract Drawable a();

    public abstract wx3 b();
}
