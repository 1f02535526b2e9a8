// Stands in for the targets of ComposeSwitchLambda2's kinds that no caller builds (live are 3, 6, 7, 22, 23 only):
// composables and types in no file of the first commit, named by kinds 0 (ComposeHelper.showChannelSheet),
// 10 (DetailsScreen.DetailsContent), 12 (AvatarIcon, AppUtils4.IconAvatar), 14 (AppUtils3.SearchScaffold),
// 15 (PointerBinder.defaultBinder: the button's content), 16 (SessionBase.defaultHandler: the button's content),
// 18 (SubtitleItem, ParcelWriter.writeItem), 26 (ComposeHelper.getPlaceholderIcon) and 27 (DrawableRenderer).
// Only the members called; every body refuses to run. The members on existing classes hand on to this file.
package app.core

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

private fun absent(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name (ComposeSwitchLambda2 kind $kind) has no body in this build")

object ComposeHelper {
    @JvmStatic
    fun showChannelSheet(action: Function0<*>, viewModel: ChannelViewModel, composer: Composer, changed: Int): Unit =
        absent("ComposeHelper.showChannelSheet", 0)

    @JvmStatic
    fun getPlaceholderIcon(): ImageVector = absent("ComposeHelper.getPlaceholderIcon", 26)
}

object DetailsScreen {
    @JvmStatic
    fun DetailsContent(viewModel: DetailsViewModel, action: Function0<*>, composer: Composer, changed: Int): Unit =
        absent("DetailsScreen.DetailsContent", 10)
}

/** Kind 12's avatar: no file builds one. */
class AvatarIcon private constructor()

/** Kind 18's subtitle entry: no file builds one. */
class SubtitleItem private constructor()

/** Kind 27's drawable renderer. */
interface DrawableRenderer {
    fun render(drawable: Drawable, composer: Composer, changed: Int)
}

/** The bodies behind the members the dead kinds call on existing classes. */
object Search2DeadKinds {
    @JvmStatic
    fun iconAvatar(icon: AvatarIcon, config: Any?, composer: Composer, changed: Int): Unit = absent("AppUtils4.IconAvatar", 12)

    @JvmStatic
    fun searchScaffold(action: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int): Unit =
        absent("AppUtils3.SearchScaffold", 14)

    @JvmStatic
    fun writeItem(item: SubtitleItem, config: Any?, composer: Composer, changed: Int): Unit = absent("ParcelWriter.writeItem", 18)

    /** A button's content that no file holds (kinds 15 and 16). */
    @JvmStatic
    fun buttonContent(kind: Int): Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> absent("button content", kind) }
}
