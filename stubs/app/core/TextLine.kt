// Stands in for Compose ui-text's internal ParagraphInfo as the MultiParagraph search copies in
// PlayerUtilsKt.kt read it: the paragraph's character range [startOffset, endOffset), its line range
// [paragraphStart, paragraphEnd) and its vertical extent [top, bottom).
package app.core

class TextLine(
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val paragraphStart: Int,
    @JvmField val paragraphEnd: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
) {
    override fun toString(): String =
        "ParagraphInfo(startIndex=$startOffset, endIndex=$endOffset, startLineIndex=$paragraphStart, " +
            "endLineIndex=$paragraphEnd, top=$top, bottom=$bottom)"
}
