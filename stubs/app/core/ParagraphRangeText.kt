// Stands in for the shrunk lambda of Compose ui-text's MultiParagraph range checks that prints a paragraph of the
// debug list as "[start, end)" (PlayerUtilsKt.binarySearchLine's message; its callers name it TextLambdas(22)).
package app.core

class ParagraphRangeText(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val line = item as TextLine
        return "[" + line.startOffset + ", " + line.endOffset + ")"
    }
}
