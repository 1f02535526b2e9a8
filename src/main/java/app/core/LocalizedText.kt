package app.core

/** A text in a language, e.g. an XMLTV channel's display-name with its lang attribute (lowercase, or null). */
data class LocalizedText(val text: String, val lang: String?)
