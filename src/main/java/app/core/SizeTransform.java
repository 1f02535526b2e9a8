/*
 * Holds a two-argument clip function for callers to read; toString returns a fixed text.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class SizeTransform {
    public final Function2 clip;

    public SizeTransform(Function2 clip) {
        this.clip = clip;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
