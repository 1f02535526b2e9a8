// ScreenContentLambda2 (built by no file; the live downloads list is lk5): its list content, whose body is in no file.
package app.core

class DownloadListContent(vararg args: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
