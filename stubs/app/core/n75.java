// Stands in for a shrunk media3 extractors factory: the default extractors, with the given MPEG-TS flags
// (17 = FLAG_ALLOW_NON_IDR_KEYFRAMES | FLAG_IGNORE_SPLICE_INFO_STREAM of DefaultTsPayloadReaderFactory).
package app.core;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class n75 implements ExtractorsFactory {
    private final int tsFlags;

    public n75(int tsFlags) {
        this.tsFlags = tsFlags;
    }

    @Override
    public Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().setTsExtractorFlags(tsFlags).createExtractors();
    }
}
