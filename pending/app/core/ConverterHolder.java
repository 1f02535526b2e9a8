package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocal;
public abstract class ConverterHolder {
    public static final CompositionLocal converter = new CompositionLocal(new LocalDefaultFactory(18));

    /**
     * Reads the current ConverterValue from the composition. The composer must be a ComposerImpl,
     * or the cast fails.
     */
    public static final ConverterValue convert(Composer composer) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        return (ConverterValue) composerImpl.consume(converter);
    }
}
