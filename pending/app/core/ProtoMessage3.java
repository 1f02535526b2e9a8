/*
 * A generated-style message with one default instance, created and registered when the class
 * loads. The runtime queries the class through dispatchMethod, which answers integer codes with a
 * flag byte, a MessageInfo describing the fields, a new instance, a DefaultInstanceWrapper, or the
 * default instance itself.
 */
package app.core;

public final class ProtoMessage3 extends GeneratedMessage {
   private static final ProtoMessage3 DEFAULT_INSTANCE;
   private int bitField0_;
   private int flags_;
   private ProtoFieldList items_;
   private ProtoMapField map_;
   private long number_;
   private int padding_;
   private int size_;

   static {
      // The default must exist before registration, because several dispatch codes return it.
      ProtoMessage3 instance = new ProtoMessage3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, instance);
   }

   public ProtoMessage3() {
      // List fields start as shared empty lists rather than null.
      this.items_ = EmptyProtoList.EMPTY;
      this.map_ = ObjectArrayList.EMPTY_LIST;
   }

   @Override
   public final Object dispatchMethod(int method, GeneratedMessage other) {
      // Method 1 returns byte 1, 3 the MessageInfo, 4 a new instance, 5 a wrapper around the
      // default and 6 the default; method 2 or any other value throws NullPointerException via
      // throw null.
      int index = method - 1;
      Object result;
      if(index != 0) {
         if(index != 2) {
            if(index != 3) {
               if(index != 4) {
                  if(index != 5) {
                     throw null;
                  }

                  result = DEFAULT_INSTANCE;
               } else {
                  result = new DefaultInstanceWrapper(DEFAULT_INSTANCE);
               }
            } else {
               result = new ProtoMessage3();
            }
         } else {
            result = new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SessionHelper2.VARIANT_5, "", FontProvider.VALUE_27, "", PlaceholderState.DEFAULT, "", ReplayUtil.KIND_25, "", FieldTypeMarker.class, ""});
         }
      } else {
         result = Byte.valueOf((byte)1);
      }

      return result;
   }
}
