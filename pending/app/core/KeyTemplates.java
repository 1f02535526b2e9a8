/*
 * Builds three shared key objects once, when the class loads: a key factory, a serializer and a
 * type-URL key for Tink ChaCha20Poly1305 keys.
 */
package app.core;

public abstract class KeyTemplates {

    public static final TypeUrlKey TYPE_URL_KEY;

    public static final KeyFactory2 KEY_FACTORY;

    public static final Serializer SERIALIZER;

    static {
        KEY_FACTORY =
                new KeyFactory2(
                        KeyRecord.class,
                        ChaChaPolyKey.class,
                        new KeyCreator(13));
        SERIALIZER =
                new Serializer(4);
        // The registry is initialized after the factory and serializer exist and before the
        // type-URL key is built.
        RegistryInit.initialize();
        TYPE_URL_KEY =
                new TypeUrlKey(
                        2, ChaChaPolyKey.class, "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
    }

}
