package app.core

/**
 * A subtitle file added from outside the stream (a download or a picked file): its display name
 * and URI. path is the same URI, under the name some callers read it by.
 */
data class ExternalSubtitle(@JvmField val name: String, @JvmField val uri: String) {
    @JvmField val path: String = uri
}
