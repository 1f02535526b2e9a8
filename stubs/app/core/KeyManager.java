// Stands in for Tink's MutableSerializationRegistry (its global instance) as the decompiled parameters parser uses
// it: a registry held in registryRef, which parses a serialization with the parser registered for its type URL and
// serializes an object with the serializer registered for its class. Nothing registers one in this app, so parsing
// falls back to LegacyKeyHandle (ComposeHelpersKt.parseKeyHandle) and serializing anything else fails.
package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public final class KeyManager {
    public static final KeyManager INSTANCE = new KeyManager();

    public final AtomicReference registryRef = new AtomicReference(SerializationRegistry.EMPTY);

    public KeyHandle parseKey(SerializedKey serialization) throws GeneralSecurityException {
        Object parser = ((SerializationRegistry) registryRef.get()).keyParsers.get((String) serialization.typeUrl);
        if (parser == null) {
            throw new GeneralSecurityException("No parser for " + serialization.typeUrl);
        }
        return (KeyHandle) ((Function1) parser).invoke(serialization);
    }

    public SerializedKey serializeKey(KeyHandle key) throws GeneralSecurityException {
        Object serializer = ((SerializationRegistry) registryRef.get()).keySerializers.get(key.getClass());
        if (serializer == null) {
            throw new GeneralSecurityException("No serializer for " + key.getClass());
        }
        return (SerializedKey) ((Function1) serializer).invoke(key);
    }
}
