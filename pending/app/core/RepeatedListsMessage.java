/*
 * A message type with four list fields whose behavior comes from handleMethod. The method code
 * picks among an initialization answer, the field schema, a fresh instance, a descriptor wrapper
 * and the shared default instance.
 */
package app.core;

public final class RepeatedListsMessage extends ProtoMessage {
   private static final RepeatedListsMessage DEFAULT_INSTANCE = new RepeatedListsMessage();
   // Field names are looked up by name through the schema built below.
   private ProtoMapField zzb = EmptyProtoMap.EMPTY_LIST;
   /**
    * All four fields start out referring to the same EMPTY_LIST instance.
    */
   private ProtoMapField zzd = zzb;
   private ProtoMapField zze = zzd;
   private ProtoMapField zzf = zze;

   static {
      ProtoMessage.registerDefault(RepeatedListsMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object handleMethod(int method, ProtoMessage other) {
      // index is method minus one. So method 1 returns the byte 1, method 3 the schema, method 4 a
      // new message, method 5 the wrapper and method 6 the default instance.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new DescriptorWrapper(DEFAULT_INSTANCE);
            }
            return new RepeatedListsMessage();
         }
         Object[] objects = new Object[]{"", PrimaryEntry.class, "", SecondaryEntry.class, "", PrimaryEntry.class, "", SecondaryEntry.class};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      return (byte) 1;
   }
}
