// Stand in for media3 interfaces that MultiTypeHolder implements under other member names: DataSource.Factory
// (createDataSource as provide) and ParsingLoadable.Parser (parse as load). media3-exoplayer-hls is not served.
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
