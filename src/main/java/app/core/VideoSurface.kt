// The live screens' video surface (VideoSurface.render) and its aspect options: hands on to VideoViews.VideoSurface.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

/** The aspect ratio the picture is laid out at; none for fit and the filling modes. */
class DisplayOptions(@JvmField val aspectRatio: Float?)

object VideoSurface {
    /** [defaults] bit 64: [visible] left out (shown). */
    @JvmStatic
    fun render(
        player: Player, view: Any?, zoom: Float, offsetX: Float, offsetY: Float, options: DisplayOptions?, visible: Boolean,
        modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        VideoViews.VideoSurface(player, view, zoom, offsetX, offsetY, options?.aspectRatio, visible || defaults and 64 != 0, modifier)
    }
}
