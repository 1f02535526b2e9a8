// ContentScreen's forms that no file builds (0 six text fields, 1 cloud password form, 3 catch-up card, 5 version picker)
// and SelectableListKt (called by no file): their targets, declared only.
package app.core

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

open class CloudLoginState
class CloudLoginError : CloudLoginState()
class AnimatedScope
interface TextTransform
class PasswordMask : TextTransform

private fun dead(): Nothing = throw UnsupportedOperationException()

class SubmitLambda(onSubmit: ValueCallback, password: MutableValue, kind: Int) : Function0<Unit> {
    override fun invoke() = dead()
}

class IndexedCallbackLambda(index: Int, kind: Int, onSelect: ValueCallback) : Function0<Unit> {
    override fun invoke() = dead()
}

class StatusIconLambda(status: DownloadStatus?, completed: Boolean, kind: Int)
class ErrorContentLambda(state: CloudLoginState, kind: Int)
class VisibilityToggleLambda(state: MutableValue, kind: Int)
class ButtonContentLambda(busy: Boolean, kind: Int)

object TextTransforms {
    @JvmField val NONE: TextTransform? = null
}

object FieldLabels {
    @JvmField val firstLabel: Any? = null
    @JvmField val firstPlaceholder: Any? = null
    @JvmField val secondLabel: Any? = null
    @JvmField val secondPlaceholder: Any? = null
    @JvmField val thirdLabel: Any? = null
    @JvmField val thirdPlaceholder: Any? = null
    @JvmField val fourthLabel: Any? = null
    @JvmField val fourthPlaceholder: Any? = null
    @JvmField val fifthLabel: Any? = null
    @JvmField val fifthPlaceholder: Any? = null
    @JvmField val sixthLabel: Any? = null
    @JvmField val sixthPlaceholder: Any? = null
}

object VersionRows {
    @JvmStatic fun versionOption(vararg args: Any?): Unit = dead()
}

object CardStyles {
    /**
     * Each call throws through dead(), whereas material3's CardDefaults.cardColors returns the
     * card's colours.
     */
    @JvmStatic fun colors(container: Long, composer: Composer, changed: Int): CardColors = dead()
}

object InsetsModifiers {
    /**
     * Each call throws UnsupportedOperationException through dead(), whereas foundation's
     * Modifier.imePadding returns the modifier with padding for the IME insets added.
     */
    @JvmStatic fun imePadding(modifier: Modifier): Modifier = dead()
}

class Stream {
    fun getNameOrUnknown(): String = dead()
    fun getStreamId(): Int = dead()
}

class SeriesEntry {
    fun getSeries(): Series = dead()
    fun getInfo(): Any? = dead()
}

class ChipRowRecompose(vararg args: Any?)
class BannerRecompose(vararg args: Any?)
class ItemGridRecompose(vararg args: Any?)
class LabelContent(enabled: Boolean, title: String, subtitle: String, kind: Int)

object SurfaceUi {
    @JvmStatic fun surface(vararg args: Any?): Unit = dead()
}

object Co {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdas.composableLambda(key, block, composer)
}
