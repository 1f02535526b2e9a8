/*
 * Builder that reads and writes the string value of the TextStore it wraps, calling copyOnWrite
 * before each write.
 */
package app.core;

public final class TextStoreBuilder extends AbstractBuilder {
    public final String getText() {
        return ((TextStore) this.instance).getValue();
    }

    public final void setText(String str) {
        copyOnWrite();
        ((TextStore) this.instance).setValue(str);
    }

    public TextStoreBuilder(WorkTagsDefaultInstance workTagsDefaultInstance) {
        super(workTagsDefaultInstance);
    }
}
