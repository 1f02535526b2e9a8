// Stands in for a shrunk media3 extractors factory that hands each request on to the factory it wraps.
package app.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class yl6 implements ExtractorsFactory {
    private final ExtractorsFactory inner;

    public yl6(ExtractorsFactory inner) {
        this.inner = inner;
    }

    @Override
    public Extractor[] createExtractors() {
        return inner.createExtractors();
    }
}
