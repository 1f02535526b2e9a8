package app.core

import android.content.Context

/** Turns a playlist title into what a TMDB search asks for. */
object TitleQuery {
    private val trailingYear = Regex("""[\s\-.(\[]*((?:19|20)\d{2})[)\]]?\s*$""")

    /**
     * The title as given, its cleaned form (QualityParser.cleanTitle, a trailing year taken off) and the year:
     * the one given when it is a year, else the trailing year of the title. A title that is only a year ("1917") is
     * the title, not its year; null for a blank title.
     */
    @JvmStatic
    fun parseTitle(context: Context, title: String, year: String?): kotlin.Triple<String, String, String?>? {
        val cleaned = QualityParser.cleanTitle(title).trim()
        val found = trailingYear.find(cleaned)
        val stripped = (if (found != null) cleaned.substring(0, found.range.first) else cleaned).trim()
        val name = stripped.ifEmpty { cleaned }
        if (name.isBlank()) return null
        val givenYear = year?.trim()?.takeIf { it.matches(Regex("(?:19|20)\\d{2}")) }
        return kotlin.Triple(title, name, givenYear ?: found?.groupValues?.get(1)?.takeIf { stripped.isNotEmpty() })
    }
}
