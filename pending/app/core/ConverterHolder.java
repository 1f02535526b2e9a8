package app.core;

import androidx.compose.runtime.Composer;

public abstract class ConverterHolder {
    public static final CompositionLocalKey converter = new CompositionLocalKey(new LocalDefaultFactory(18));

    /**
     * Reads the current ConverterValue from the composition. The composer must be a Composer,
     * or the cast fails.
     */
    public static final ConverterValue convert(Composer composer) {
        Composer composerImpl = (Composer) composer;
        return (ConverterValue) composerImpl.consume(converter);
    }
}
