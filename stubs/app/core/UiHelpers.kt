// Stands in for a shrunk bag of Compose helpers: material icons, padding and clickable (whose Dp-taking or
// defaulted JVM names Java can't call). Each member hands on to the real one; those that throw stand for code in no file.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Dvr
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object UiHelpers {
    @JvmStatic fun b0(): ImageVector = Icons.Filled.Add
    /** ContentList(model): a composable whose body is in no first-commit file (ComposeLambda3 case 12, made by no
     *  file); it composes nothing. */
    @JvmStatic
    fun ContentList(model: ContentModel, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    /** SectionTitle(title, content): the project's home section (TitledSection, src) in the JVM shape its Java
     *  callers use (HomeContentLambda kind 0, ComposeSwitchLambda2 case 8): [content] is a composable lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SectionTitle(title: String, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body = content as Function2<androidx.compose.runtime.Composer, Int, Unit>
        runComposable(composer) { TitledSection(title) { body.invoke(androidx.compose.runtime.currentComposer, 0) } }
    }

    @JvmStatic fun closeIcon(): ImageVector = Icons.Filled.Close
    @JvmStatic fun getAddIcon(): ImageVector = Icons.Filled.Add
    @Suppress("DEPRECATION")
    @JvmStatic fun getDvrIcon(): ImageVector = Icons.Filled.Dvr

    /** Padding of [horizontal] at the sides and [vertical] above and below. */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** Modifier.clickable; [mask] marks the arguments left at their defaults (enabled true, no label). */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else label, onClick = onClick)

    @JvmStatic fun PlayerContent(player: androidx.media3.exoplayer.ExoPlayer?, view: androidx.media3.ui.PlayerView?, top: Float, landscape: Float, horizontal: Float, transform: TransformSnapshot?, fullscreen: Boolean, modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()

    @JvmStatic fun container(modifier: Modifier?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()

    @JvmStatic fun dispatchAction(enabled: Boolean, onSuccess: MutableValue, onError: CatalogFilter, onCancel: MutableValue, onStart: MutableValue, onFinish: MutableValue, movie: Movie?): Unit = throw UnsupportedOperationException()
}
