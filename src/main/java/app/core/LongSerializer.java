/*
 * Serializes and deserializes long values for kotlinx.serialization under the primitive descriptor
 * named kotlin.Long.
 */
package app.core;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LongSerializer implements KSerializer {
   public static final LongSerializer INSTANCE = new LongSerializer();
   /**
    * Names the type kotlin.Long with kind LONG; it is created once, when the class loads, and
    * shared by every use of INSTANCE.
    */
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      // decodeLong gives a primitive, which is boxed to Long for the Object return type.
      return decoder.decodeLong();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Accepts any Number, not only Long: an Integer 5 is widened to 5L, while a value that is
      // not a Number throws ClassCastException.
      long longValue = ((Number)value).longValue();
      encoder.encodeLong(longValue);
   }
}
