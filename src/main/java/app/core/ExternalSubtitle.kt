package app.core

/**
 * A subtitle file added from outside the stream (a download or a picked file): its display name
 * (may be missing) and URI. path and url are the same URI, under the names some callers read.
 */
data class ExternalSubtitle(@JvmField val name: String?, @JvmField val uri: String) {
    @JvmField val path: String = uri
    @JvmField val url: String = uri
}
