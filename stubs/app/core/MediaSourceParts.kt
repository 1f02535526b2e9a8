// Stand in for media3 interfaces that MultiTypeHolder implements under other member names: DataSource.Factory
// (createDataSource as provide) and ParsingLoadable.Parser (parse as load). media3-exoplayer-hls 1.8.0 is served.
package app.core

import android.net.Uri
import androidx.media3.datasource.DataSource
import java.io.InputStream

interface DataStreamFactory {
    fun provide(): DataSource
}

interface StreamParser {
    fun load(uri: Uri, input: InputStream): Any?
}

/** HlsPlaylistParserFactory: the parser of a media playlist (given its multivariant playlist and the previous
 *  snapshot), or of any playlist. */
interface PlaylistParserFactory {
    fun wrapRequest(playlist: MainPlaylist, previous: SegmentPlaylist): StreamParser
    fun wrapDefaultRequest(): StreamParser
}

/** HlsMultivariantPlaylist, as a type only. */
interface MainPlaylist

/** HlsMediaPlaylist, as a type only. */
interface SegmentPlaylist

/** FilterableManifest: a manifest narrowed to the given stream keys (copy). */
interface FilterableDocument {
    fun copyWith(keys: List<*>): Any?
}

/** DefaultExtractorsFactory.ExtensionLoader: the constructor of an optional extension's extractor, or null. */
interface ExtractorExtension {
    fun loadConstructor(): java.lang.reflect.Constructor<*>?
}
