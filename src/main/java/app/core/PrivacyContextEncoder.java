/*
 * Writes an Envelope, cast to Wrapper, into a JsonWriter2 as two fields: its privacyContext value,
 * and the fixed ProductOrigin.EVENT_OVERRIDE as productIdOrigin. INSTANCE and the descriptors are
 * shared, and encode keeps no state between calls.
 */
package app.core;

import java.io.IOException;

public final class PrivacyContextEncoder implements Serializer {
    public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
    public static final FieldDescriptor privacyContextDescriptor = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginDescriptor = FieldDescriptor.of("productIdOrigin");

    @Override // app.core.Serializer
    public final void encode(Object obj, Object obj2) throws IOException {
        Envelope envelope = (Envelope) obj;
        JsonWriter2 writer = (JsonWriter2) obj2;
        writer.add(privacyContextDescriptor, ((Wrapper) envelope).privacyContext);
        writer.add(productIdOriginDescriptor, ProductOrigin.EVENT_OVERRIDE);
    }
}
