/*
 * Builds static registry objects for the AES-GCM key type once, at class load: a serialization
 * entry tying ProtoKeyFormat to AesGcmKeyData, a key template carrying the Tink AES-GCM type URL,
 * a key manager set and a factory, with ConfigRegistry initialized in between.
 */
package app.core;

public abstract class TinkConfig {

    public static final Factory keysetRegistry;

    public static final int version;

    public static final KeyFactory2 serializationRegistry;

    public static final TypeUrlKey aesGcmKeyTemplate;

    public static final KeyManagerSet keyManagerRegistry;

    static {
        Class<ProtoKeyFormat> ciphertextProtoInternalClassName = ProtoKeyFormat.class;
        Class<AesGcmKeyData> primitiveInternalClassName = AesGcmKeyData.class;
        KeyParser keyParser = new KeyParser(10);
        serializationRegistry = new KeyFactory2(ciphertextProtoInternalClassName, primitiveInternalClassName, keyParser);
        ConfigRegistry.initialize();
        aesGcmKeyTemplate = new TypeUrlKey(2, AesGcmKeyData.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        keyManagerRegistry = new KeyManagerSet();
        keysetRegistry = new Factory(2);
        version = 2;
    }
}
