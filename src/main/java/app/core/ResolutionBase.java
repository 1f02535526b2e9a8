package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite GeneratedMessageLite.Builder under the name its subclasses use: ensureMutable is
 * copyOnWrite, so the wrapped instance is writable before a setter changes it.
 */
public abstract class ResolutionBase extends GeneratedMessageLite.Builder {
    protected ResolutionBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    protected final void ensureMutable() {
        copyOnWrite();
    }
}
