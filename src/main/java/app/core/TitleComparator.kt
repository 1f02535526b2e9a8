package app.core

/** The title cleaner under the name ActionTask2 kinds 0 and 13 call it by: QualityParser.cleanTitle (as the series list's items use it). */
object TitleComparator {
    @JvmStatic fun cleanTitle(title: String): String = QualityParser.cleanTitle(title)
}
