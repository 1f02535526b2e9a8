package app.core

/** A click of the downloads screen's storage row (kind 22: the storage choices refreshed, then their dialog shown); the category editor's kinds, built by no live file, refuse. */
class ha3(private val kind: Int, private val first: Any?, private val second: Any?) : LiveDeadAction("ha3"), (Any?) -> Any? {
    override fun invoke(): Any? = if (kind != 22) super.invoke() else (first as DownloadsViewModel).refresh().also { (second as MutableValue).setValue(true) }
    override fun invoke(p1: Any?): Any? = liveDead("ha3")
}
