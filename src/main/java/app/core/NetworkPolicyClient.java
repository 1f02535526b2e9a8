/*
 * Prepares a policy request by encoding a version, action, payload and extra strings into a
 * length-prefixed byte record and passing it to NativeBridge.transform. The reply is decoded into
 * a key-value map whose "0" entry gives the target. fetchPolicy sends the rest of the map as
 * parameters through PolicyService.request. queryPolicy raises an error built from
 * NativeBridge.lastError when the bridge returns null, the reply cannot be decoded, or it lacks a
 * non-blank target and at least one other entry.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import retrofit2.Response;
import kotlin.coroutines.Continuation;

public final class NetworkPolicyClient {
   public final Context context;
   public final PolicyService policyStore;

   public NetworkPolicyClient(Context context, PolicyService policyStore) {
      this.context = context;
      this.policyStore = policyStore;
   }

   public final Object fetchPolicy(String action, String payload, Continuation continuation) {
      // fetchPolicy always uses version 1 and passes no extra fields.
      ApiRequest request = this.queryPolicy(action, new String[0], 1, payload);
      String target = request.target;
      LinkedHashMap params = request.params;
      // The suspension marker is returned unchanged so the caller can suspend; any other result is
      // cast to Response.
      Object result = this.policyStore.request(target, params, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return (Response)result;
      }
   }

   public final ApiRequest queryPolicy(String action, String[] extras, int version, String payload) {
      try {
         Context context = this.context;
         String[] extraFields = Arrays.copyOf(extras, extras.length);
         NativeBridge bridge = NativeBridge.INSTANCE;
         Context applicationContext = context.getApplicationContext();
         // Field order is the version as decimal text, then action, then payload, then each extra
         // in its given order.
         Collection head = CollectionsKt.listOf(new String[]{String.valueOf(version), action, payload});
         ArrayList fields = new ArrayList<>(head.size() + extraFields.length);
         fields.addAll(head);
         CollectionsKt.addAll(fields, extraFields);
         // Request: field count, then each field as a 4-byte length and its bytes; null is written as -1.
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         // The count takes a single byte, because write(int) keeps only the low 8 bits.
         stream.write(fields.size());
         int size = fields.size();
         // entryIndex is not used while encoding; only the reply loop below counts with it.
         int entryIndex = 0;
         int fieldIndex = 0;
         while (fieldIndex < size) {
            Object item = fields.get(fieldIndex);
            fieldIndex++;
            String field = (String)item;
            if (field == null) {
               stream.write(new byte[]{-1, -1, -1, -1});
               continue;
            }

            byte[] bytes = field.getBytes(Charsets.UTF_8);
            // The limit applies to the UTF-8 byte length, not the number of characters, so 30,000
            // three-byte characters (90,000 bytes) fail, while exactly 65,536 bytes pass.
            if (bytes.length > 65536) {
               Errors.fail("Failed requirement.");
               return null;
            }

            // Example: the fields ["1", "get", ""] encode as 03, then 00000001 31, then 00000003
            // 67 65 74, then 00000000.
            stream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
            stream.write(bytes);
         }

         byte[] encoded = stream.toByteArray();
         byte[] response = bridge.transform(applicationContext, 1423444519, encoded);
         ApiRequest request;
         if (response != null) {
            LinkedHashMap map;
            parse: {
               try {
                  // Response: entry count, then pairs of a key (1-byte length) and a value (2-byte length).
                  if (response.length != 0) {
                     ByteBuffer buffer = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
                     // Read as unsigned, so the count ranges from 0 to 255.
                     int entryCount = buffer.get() & 0xff;
                     lx4 entries = new lx4(entryCount);
                     while (true) {
                        if (entryIndex >= entryCount) {
                           // Bytes left over after the last entry make the whole reply rejected,
                           // because break leaves the loop and reaches map = null.
                           if (buffer.hasRemaining()) {
                              break;
                           }

                           lx4 built = entries.b();
                           map = new LinkedHashMap<>(built);
                           break parse;
                        }

                        int keyLength = buffer.get() & 0xff;
                        // A key length that runs past the end of the buffer rejects the reply.
                        if (keyLength > buffer.remaining()) {
                           break;
                        }

                        byte[] keyBytes = new byte[keyLength];
                        buffer.get(keyBytes);
                        Charset charset = Charsets.UTF_8;
                        String key = new String(keyBytes, charset);
                        if (buffer.remaining() < 2) {
                           break;
                        }

                        // Value lengths are unsigned 16-bit numbers, so they range from 0 to
                        // 65,535.
                        int valueLength = buffer.getShort() & 0xffff;
                        if (valueLength > buffer.remaining()) {
                           break;
                        }

                        byte[] valueBytes = new byte[valueLength];
                        buffer.get(valueBytes);
                        entries.put(key, new String(valueBytes, charset));
                        entryIndex++;
                     }
                  }
               } catch (RuntimeException e) {
               }

               // Every break above lands here, and so does any RuntimeException. For example, if
               // the count byte promises 2 entries but the buffer ends after one, buffer.get()
               // throws BufferUnderflowException and is caught.
               map = null;
            }

            if (map != null) {
               // Taking "0" out leaves only the other entries as parameters: {"0": "path", "k":
               // "v"} gives target "path" and params {"k": "v"}.
               String target = (String)map.remove("0");
               if (target != null) {
                  if (StringsKt.isBlank(target)) {
                     target = null;
                  }

                  // A blank target, or a map with nothing left after removing "0", yields no
                  // request.
                  if (target != null && !map.isEmpty()) {
                     request = new ApiRequest(target, map);
                  } else {
                     request = null;
                  }
               } else {
                  request = null;
               }
            } else {
               request = null;
            }
         } else {
            request = null;
         }

         if (request != null) {
            return request;
         }

         NativeBridge instance = NativeBridge.INSTANCE;
         // The message wraps NativeBridge.lastError between the prefix "Network policy unavailable
         // (E" and ")".
         StateErrors.raise(SharedOutlines.concat(NativeBridge.lastError, "Network policy unavailable (E", ")"));
         return null;
      } catch (Throwable thrown) {
         // Every Throwable, including those raised by Errors.fail and StateErrors.raise above, is
         // rethrown as it is. sneakyThrow's unchecked cast lets checked exceptions pass through
         // without being declared.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
