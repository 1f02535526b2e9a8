package app.core;

public final class LongSerializer implements ExtensionRegistry {
   public static final LongSerializer INSTANCE = new LongSerializer();
   public static final PrimitiveDesc descriptor = new PrimitiveDesc("kotlin.Long", PrimitiveKinds.LONG);

   /**
    * Reads the value back exactly as written by encodeLong in serialize.
    */
   @Override
   public final Object deserialize(MessageValue decoder) {
      return decoder.decodeLong();
   }

   @Override
   public final RowData getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed with longValue(). A non-Number value throws
      // ClassCastException.
      long longValue = ((Number)value).longValue();
      encoder.encodeLong(longValue);
   }
}
