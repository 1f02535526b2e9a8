package app.core

/** A click of the downloads screen's storage row (kind 22: the storage choices refreshed, then their dialog shown) or the category editor's toggle-all (kind 20: every row hidden while some is shown, else every row shown); other kinds refuse. */
class ha3(private val kind: Int, private val first: Any?, private val second: Any?) : LiveDeadAction("ha3"), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        22 -> (first as DownloadsViewModel).refresh().also { (second as MutableValue).setValue(true) }
        20 -> {
            val list = first as MutableList<dq0>
            val show = ((second as androidx.compose.runtime.State<*>).value as Int) == 0
            for (i in list.indices) list[i] = list[i].copy(visible = show)
        }
        else -> super.invoke()
    }
    override fun invoke(p1: Any?): Any? = liveDead("ha3")
}
