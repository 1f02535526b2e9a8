// Stands in for media3's default extractor list (DefaultExtractorsFactory.createExtractors()), which RuleProvider's
// kind 17 puts after its own TsExtractor.
package app.core;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

public final class ReaderDefaults {
    public static final ReaderDefaults INSTANCE = new ReaderDefaults();

    private ReaderDefaults() {
    }

    public Extractor[] readers() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
