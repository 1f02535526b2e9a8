// Dead targets of part acctconn: ComposeSwitchLambda's kinds that no file builds (0-2, 4, 5, 8, 9, the subtitle default; 3 and 6 only by the orphan SpotlightBuilder).
package app.core

import androidx.compose.runtime.MutableState

class bq1 private constructor() {
    @JvmField val a: CharSequence? = null
    @JvmField val e = 0f
    @JvmField val f = 0
    @JvmField val g = 0
}

object cg1 {
    @JvmStatic fun g(constraints: Long): Float = throw UnsupportedOperationException()
}

object nwa {
    @JvmStatic fun t(): Unit = throw UnsupportedOperationException()
}

interface ri1

object ydc {
    @JvmField val e: ri1? = null
}

object ze0 {
    @JvmField val h: Any? = null
    @JvmField val i: Any? = null
}

interface tf0

class uf0 private constructor() : tf0 {
    @JvmField val b = 0L
    fun a(modifier: Any?, alignment: Any?): androidx.compose.ui.Modifier = throw UnsupportedOperationException()
}

object wc1 {
    @JvmField val h: androidx.compose.runtime.CompositionLocal<Any?>? = null

    interface Density {
        fun Q(value: Float): Float
    }
}

class ValueHandler(state: MutableState<*>?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class FieldHandler(onSave: Function1<*, *>?, state: MutableState<*>?, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

object ComposableLambdaSingletons {
    @JvmField val secondaryButtonContent: Function3<Any?, Any?, Any?, Any?>? = null
    @JvmField val confirmButtonContent: Function3<Any?, Any?, Any?, Any?>? = null
}

class DialogContentLambda(onDismiss: Function0<*>?, text: String?, config: ClientConfig?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}

class ChannelClickHandler(onItemClick: Function2<*, *, *>?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class ItemClickHandler(onToggle: Function2<*, *, *>?, id: Long, selected: Boolean) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

object OptionRows {
    @JvmStatic fun RadioOption(icon: Any?, label: String?, tint: Long, onClick: Function0<*>?, composer: Any?, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException()
}

class SortAction(viewModel: VodHomeViewModel?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

interface SearchBoxState

class HostHandler(viewModel: SeriesViewModel?, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

object ReleaseInfoFormat {
    @JvmField val PATTERNS: List<Any?> = emptyList()
    @JvmStatic fun format(text: String?): String? = throw UnsupportedOperationException()
}

object SubtitleTextKt {
    @JvmStatic fun SubtitleLine(text: CharSequence?, style: ReaderStyle?, fontSize: Float, modifier: Any?, composer: Any?, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException()
}

/** The composables the dead kinds call: sort and filter headers, poster image, rating ring, watch providers. */
object SwitchDeadParts {
    @JvmStatic fun k(order: SortOrder?, onSort: Function1<*, *>?, expanded: Boolean?, composer: Any?, changed: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun g(kind: SearchBoxState?, onPick: Function1<*, *>?, expanded: Boolean?, composer: Any?, changed: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun c(url: String?, description: String?, modifier: Any?, placeholder: Any?, error: Any?, scale: ri1?, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException()
    @JvmStatic fun n(rating: Float, modifier: Any?, size: Float, stroke: Float, x: Int, composer: Any?, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException()
    @JvmStatic fun k(providers: List<*>?, composer: Any?, changed: Int): Unit = throw UnsupportedOperationException()
}
