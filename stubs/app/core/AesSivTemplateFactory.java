// Stands in for a merged mode bag of AppUtils2's statics (its defaultPaddingSpec field, never read); its bodies are
// not in the first commit.
package app.core;

public final class AesSivTemplateFactory {
    public final int mode;

    public AesSivTemplateFactory(int mode) {
        this.mode = mode;
    }
}
