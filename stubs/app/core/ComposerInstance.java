// Stands in for Compose's ComposerImpl under another shrunk name: the composer wrapper jh3.
package app.core;

public class ComposerInstance extends jh3 {
    protected ComposerInstance(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public Object getRememberedValue() {
        return rememberedValue();
    }
}
