/*
 * Serializes a product event's originAssociatedProductId into a JsonWriter2 under that field name.
 * INSTANCE is the single shared encoder and holds no state.
 */
package app.core;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Serializer {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ProductEvent event = (ProductEvent) value;
        JsonWriter2 writer = (JsonWriter2) output;
        // The event must be a ProductEventImpl; the Integer is passed as it is, null included.
        Integer productId = ((ProductEventImpl) event).originAssociatedProductId;
        writer.add(ORIGIN_ASSOCIATED_PRODUCT_KEY, productId);
    }
}
