// Targets of ActionDispatcher3's kinds that no file makes (the default kind's ordering step; kind 1's row content, whose only maker, EpisodeListContent, ThemeLambda builds with other arguments).
package app.core

class FloatTable private constructor() {
    @JvmField val values: FloatArray = throw UnsupportedOperationException()
    fun indexOf(key: String?): Int = throw UnsupportedOperationException()
    fun put(value: Float, key: String?): Unit = throw UnsupportedOperationException()
}

class Provider5 private constructor() {
    @JvmField val enabled: ValueSupplier = throw UnsupportedOperationException()
}

interface EntryPair {
    fun getFirst(): Any?
    fun getSecond(): Any?
}

abstract class EntryPairImpl private constructor() : EntryPair

class OrderedEntry private constructor() {
    @JvmField val key: String = throw UnsupportedOperationException()
}

class ChangeEntry(key: ContentKey?, value: ContentValue?, order: Float, size: yu9?) {
    init { throw UnsupportedOperationException() }
}

class ContentKey private constructor() {
    companion object { @JvmField val EMPTY = ContentKey() }
}

class ContentValue private constructor() {
    companion object { @JvmField val EMPTY = ContentValue() }
}

class yu9 private constructor()

class ItemContentProvider(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = throw UnsupportedOperationException()
}

class SectionBuilder(items: List<*>?, extras: Map<*, *>?, options: Map<*, *>?, position: Int?, duration: Long?, onSelect: Function1<*, *>?, onLongPress: Function1<*, *>?)
