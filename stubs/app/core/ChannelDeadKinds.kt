// Stands in for what ChannelPlayerScreen's composables called by no file (renderItemList, renderCard, renderMainScreen, renderToolbar, ChannelCard, LoadingIndicator, FilterBar, PlayerScreen, PlayerOverlay) and ComposableBlock (built by no file) use and no file holds; every body refuses to run.
package app.core

/**
 * Each body here refuses to run: every invoke and every static call on the four objects throws
 * UnsupportedOperationException through dead, with a message naming the caller. VideoSource,
 * Subscription and CursorResult have only private constructors, so nothing outside them can create
 * one.
 */
private fun dead(name: String): Nothing = throw UnsupportedOperationException("$name (ChannelPlayerScreen) has no body in this build")

class VideoSource private constructor()
class Subscription private constructor()
class CursorResult private constructor()

class ItemPageSync(vararg args: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = dead("ItemPageSync") }
class SelectionEffect(vararg args: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = dead("SelectionEffect") }
class ComponentHelper(vararg args: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = dead("ComponentHelper") }
class CardContentLambda(vararg args: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = dead("CardContentLambda") }
class IconContentLambda(vararg args: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = dead("IconContentLambda") }
class ScreenLambda(vararg args: Any?) : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dead("ScreenLambda") }
class ChannelPanelLambda(vararg args: Any?) : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dead("ChannelPanelLambda") }
class ToolbarLambda(vararg args: Any?) : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dead("ToolbarLambda") }
class ChannelCardContent(vararg args: Any?) : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dead("ChannelCardContent") }
class FilterBarContent(vararg args: Any?) : Function3<Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dead("FilterBarContent") }
class StateSyncLambda(vararg args: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = dead("StateSyncLambda") }
class EpgLongClick(vararg args: Any?) : Function0<Any?> { override fun invoke(): Any? = dead("EpgLongClick") }
class DeleteCategoryScreenLambda(vararg args: Any?) : Callback { override fun invoke(p1: Any?): Any? = dead("DeleteCategoryScreenLambda") }

object Panels { @JvmStatic fun ContentPanel(vararg args: Any?): Unit = dead("Panels.ContentPanel") }
object TimestampChecks { @JvmStatic fun withState(vararg args: Any?): androidx.compose.ui.Modifier = dead("TimestampChecks.withState") }
object PlayerEffects { @JvmStatic fun register(vararg args: Any?): Unit = dead("PlayerEffects.register") }
object PlayerOverlays { @JvmStatic fun show(vararg args: Any?): Unit = dead("PlayerOverlays.show") }

class ComposableLambdaCapture(vararg args: Any?) : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = dead("ComposableLambdaCapture") }
