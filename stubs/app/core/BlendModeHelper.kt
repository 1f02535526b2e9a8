// Stands in for Compose's BlendMode.toAndroidBlendMode (mangled): Compose's blend-mode ints follow android.graphics.BlendMode's order.
package app.core

import android.graphics.BlendMode

object BlendModeHelper {
    @JvmStatic fun toBlendMode(mode: Int): BlendMode = BlendMode.values().getOrElse(mode) { BlendMode.SRC_OVER }
}
