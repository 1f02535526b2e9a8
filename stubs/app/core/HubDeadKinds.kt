// Stands in for the targets of SectionContent's kind 0 (a tap handler no file builds): Compose's pointer Offset; refuses.
package app.core

class PointerOffset(@Suppress("UNUSED_PARAMETER") value: Long) {
    init { throw UnsupportedOperationException() }
}
