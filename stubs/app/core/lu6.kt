// Stands in for coil's NetworkFetcher and its network types under their shrunk names (IptvSyncRoutine case 21 is a copy
// of NetworkFetcher.fetch's response step). NetworkFetcher's disk-cache steps are private to coil-network-core, so lu6
// declares them (a = url, c = fileSystem, h = toImageSource, i = toNetworkResponseOrNull, j = writeToDiskCache) for a
// fetcher that implements them; d is its getMimeType, f its throwIfFailureResponseCode. fv6 is NetworkResponse
// (d = headers, e = body; the headers' a() is the Content-Type), r48 DiskCache.Snapshot, tg0 okio's Buffer (b = size),
// e0a the ImageSource of a buffered source.
package app.core

import coil3.decode.ImageSource
import coil3.disk.DiskCache
import coil3.network.HttpException
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import coil3.util.MimeTypeMap
import okio.Buffer
import okio.BufferedSource
import okio.FileSystem

typealias fv6 = NetworkResponse

typealias r48 = DiskCache.Snapshot

typealias tg0 = Buffer

val NetworkResponse.d: NetworkHeaders get() = headers

val NetworkResponse.e: NetworkResponseBody? get() = body

fun NetworkHeaders.a(): String? = get("Content-Type")

val Buffer.b: Long get() = size

fun e0a(source: BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    ImageSource(source, fileSystem, metadata)

abstract class lu6(@JvmField val a: String) {
    abstract fun c(): FileSystem

    abstract fun h(snapshot: DiskCache.Snapshot): ImageSource

    abstract fun i(snapshot: DiskCache.Snapshot): NetworkResponse?

    abstract suspend fun j(snapshot: DiskCache.Snapshot?, cacheResponse: NetworkResponse?, networkResponse: NetworkResponse): DiskCache.Snapshot?

    companion object {
        /** The MIME type: from the url's extension when the server sends none or text/plain, else the Content-Type. */
        @JvmStatic
        @OptIn(coil3.annotation.InternalCoilApi::class)
        fun d(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
            }
            return contentType?.substringBefore(';')
        }

        /** Throws for a response that is neither a success (2xx) nor 304 Not Modified (throwIfFailureResponseCode). */
        @JvmStatic
        fun f(response: NetworkResponse) {
            if (response.code !in 200 until 300 && response.code != 304) throw HttpException(response)
        }
    }
}
