// Stands in for a shrunk material-icons bag: the video library icon, and the player settings' value labels (PersonIcons').
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object az4 {
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.VideoLibrary

    @JvmStatic fun C(format: String, composer: jh3) = PersonIcons.streamFormatLabel(format, composer)
    @JvmStatic fun w(engine: String, composer: jh3) = PersonIcons.playerEngineLabel(engine, composer)
    @JvmStatic fun F(mode: String, composer: jh3) = PersonIcons.hwAccelerationLabel(mode, composer)
    @JvmStatic fun u(mode: String, composer: jh3) = PersonIcons.hwDecodeLabel(mode, composer)
    @JvmStatic fun v(output: String, composer: jh3) = PersonIcons.videoOutputLabel(output, composer)
    @JvmStatic fun A(seconds: Int, composer: jh3) = PersonIcons.skipDurationLabel(seconds, composer)
    @JvmStatic fun p(mode: String, composer: jh3) = PersonIcons.autoNextLabel(mode, composer)
    @JvmStatic fun x(mode: String, composer: jh3) = PersonIcons.progressDisplayLabel(mode, composer)
    @JvmStatic fun B(seconds: Int, composer: jh3) = PersonIcons.skipIntroHideLabel(seconds, composer)
}
