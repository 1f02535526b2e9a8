/*
 * Size resolver that answers with ImageSize.DEFAULT without suspending. Every instance equals
 * every other instance and hashes like the default size.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements EventProcessor {

    @Override
    public final Object process(Continuation continuation) {
        return ImageSize.DEFAULT;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RealSizeResolver) && ImageSize.DEFAULT.equals(ImageSize.DEFAULT);
        }
        return true;
    }

    public final int hashCode() {
        return ImageSize.DEFAULT.hashCode();
    }

    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.DEFAULT + ')';
    }
}
