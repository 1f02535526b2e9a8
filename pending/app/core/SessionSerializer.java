/*
 * Stores session data as UTF-8 JSON. writeSession encodes a SessionData with JsonCodec.DEFAULT and
 * writes the bytes to the sink's stream, and readSession reads a whole stream back and decodes it.
 * createDefault builds a fresh value from the factory.
 */
package app.core;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class SessionSerializer implements SessionStore {
    public final SessionFactory sessionFactory;

    public SessionSerializer(SessionFactory sessionFactory) {
        // A null factory fails here with NullPointerException rather than later in createDefault.
        sessionFactory.getClass();
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object createDefault() {
        // The session part is built by the factory from null, and the other two fields start as
        // null.
        return new SessionData(this.sessionFactory.create(null), null, null);
    }

    @Override
    public final void writeSession(Object obj, SinkAdapter sinkAdapter) {
        try {
            SessionData sessionData = (SessionData) obj;
            // The sink's stream must be a FileOutputStream or the cast throws ClassCastException.
            // The stream is written here but not closed.
            byte[] bytes = JsonCodec.DEFAULT.encodeToString(SessionData.Companion.serializer(), sessionData).getBytes(Charsets.UTF_8);
            bytes.getClass();
            ((FileOutputStream) sinkAdapter.stream).write(bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object readSession(FileInputStream fileInputStream) {
        try {
            try {
                // The whole stream is read into memory and decoded as UTF-8 before parsing, and
                // the stream is not closed here.
                return (SessionData) JsonCodec.DEFAULT.decodeFromString(StringsKt.decodeToString(ByteStreamsKt.readBytes(fileInputStream)), SessionData.Companion.serializer());
            } catch (Exception e) {
                // Any Exception from reading or decoding becomes a SessionParseException that
                // keeps the cause; Errors pass through untouched.
                throw new SessionParseException("Cannot parse session data", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
