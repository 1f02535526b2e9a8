// Stands in for media3's ExtractorsFactory under the name RuleProvider implements (createRules = createExtractors).
package app.core;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public interface ReaderFactory extends ExtractorsFactory {
    Extractor[] createRules();

    @Override
    default Extractor[] createExtractors() {
        return createRules();
    }
}
