// Stands in for the companion object of libmpv's Java binding (MPVLib): createInstance hands on to MPVLib.create.
package app.core;

import android.content.Context;
import dev.jdtech.mpv.MPVLib;

/** Stand-in for the companion object of libmpv's MPVLib (dev.jdtech.mpv, not served): creation hands on to MPVLib.create. */
public final class MpvLibCompanion {
    public static MPVLib createInstance(Context context) {
        return MPVLib.create(context);
    }
}
