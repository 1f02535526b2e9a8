package app.core

import java.text.Normalizer
import java.util.Locale

/** Text forms used to match search queries against titles. */
object SearchText {
    private val marks = Regex("\\p{Mn}+")
    private val nonWord = Regex("[^\\p{L}\\p{Nd}]+")

    /** Removes accents: "Amélie" becomes "Amelie". */
    @JvmStatic
    fun foldAccents(text: String): String = marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")

    /** Letters and digits only: "spider-man 2" becomes "spiderman2". */
    @JvmStatic
    fun compact(text: String): String = nonWord.replace(text, "")

    /** Lower case, no accents, punctuation as single spaces: "Spider-Man: Home" becomes "spider man home". */
    @JvmStatic
    fun normalize(text: String): String = nonWord.replace(foldAccents(text.lowercase(Locale.ROOT)), " ").trim()
}

// The same helpers under the names MediaRepository calls them by.
fun stripAccents(text: String): String = SearchText.foldAccents(text)

fun compactText(text: String): String = SearchText.compact(text)
