/*
 * Holds a message with two optional numbered fields, mode and sort key, whose presence is recorded
 * as bits in bitField0_, plus one payload slot that holds whichever of three payload types was set
 * last, with payloadCase_ naming it. Static setters change a given instance, and dynamicMethod
 * answers numbered requests for the shared default instance, a fresh instance, a builder or the
 * field layout.
 */
package app.core;

public final class CreditEnvelope extends ResolutionContext {
   private static final CreditEnvelope DEFAULT_INSTANCE;
   private int bitField0_;
   private int mode_;
   private Object payload_;
   /**
    * 0 means no payload; the setters use 2 for RecordPayload, 3 for ResponseValue and 4 for
    * ProtoSettings.
    */
   private int payloadCase_ = 0;
   private int sortKey_;

   static {
      CreditEnvelope defaultInstance = new CreditEnvelope();
      DEFAULT_INSTANCE = defaultInstance;
      ResolutionContext.registerDefault(CreditEnvelope.class, defaultInstance);
   }

   public static void setMode(CreditEnvelope message, int mode) {
      // Stores one less than the given number, so a mode of 3 is kept as 2, and sets presence bit
      // 1.
      message.mode_ = mode - 1;
      message.bitField0_ |= 1;
   }

   public static WrappedCall newBuilder() {
      return (WrappedCall)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setSortKey(CreditEnvelope message, SortKey sortKey) {
      message.sortKey_ = sortKey.number;
      message.bitField0_ |= 2;
   }

   public static void setRecordPayload(CreditEnvelope message, RecordPayload payload) {
      // Replaces a payload of any other type; bitField0_ stays untouched because payloadCase_
      // alone records which payload is present.
      message.payload_ = payload;
      message.payloadCase_ = 2;
   }

   public static void setProtoSettings(CreditEnvelope message, ProtoSettings payload) {
      message.payload_ = payload;
      message.payloadCase_ = 4;
   }

   public static void setResponseValue(CreditEnvelope message, ResponseValue payload) {
      message.payload_ = payload;
      message.payloadCase_ = 3;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Requests are numbered from 1: 1 returns the byte 1, 3 the layout, 4 a new empty instance,
      // 5 a builder over the default instance and 6 the default itself; 2 and any other number
      // reach throw null, which raises a NullPointerException.
      int step = method - 1;
      if (step != 0) {
         if (step != 2) {
            if (step != 3) {
               int shift = 3 >> 4;
               if (step != 4) {
                  if (step != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new WrappedCall(DEFAULT_INSTANCE);
               }
            } else {
               return new CreditEnvelope();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", "", EnumVerifiers.modeVerifier, RecordPayload.class, ResponseValue.class, ProtoSettings.class, "", EnumVerifiers.sortKeyVerifier};
            return new MessageLayout(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return (byte)1;
      }
   }

   public final ProtoSettings getProtoSettings() {
      ProtoSettings settings;
      // When another payload type or none is set, the shared default ProtoSettings is returned
      // instead of null.
      if (this.payloadCase_ == 4) {
         settings = (ProtoSettings)this.payload_;
      } else {
         settings = ProtoSettings.getDefaultInstance();
      }

      return settings;
   }
}
