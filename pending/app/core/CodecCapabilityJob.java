/*
 * Two coroutine bodies that edit the preferences object passed to create, chosen by variant.
 * Variant 0 reads this receiver's stored capabilities JSON, parses it into ReceiverCapabilities or
 * falls back to defaults, and writes back a copy made by ReceiverCapabilities.copy(…, true, 121).
 * Any other variant appends receiverId to a "|"-separated list of recent receivers. create makes a
 * new job with the same store, id and variant and stores its argument as receiverState. invoke
 * then runs that new job's body at once with Unit.
 */
package app.core;

import org.json.JSONObject;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;

public final class CodecCapabilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create and read by invokeSuspend as the fp6 to edit; a job built straight from
    * the constructor leaves it null.
    */
   public Object receiverState;
   public final int variant;
   public final CapabilityStore store;
   public final String receiverId;

   public CodecCapabilityJob(CapabilityStore store, String receiverId, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.store = store;
      this.receiverId = receiverId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CodecCapabilityJob job;
      // Variant 0 stays 0, and every other value becomes 1, which invokeSuspend handles in its
      // default branch just like any non-zero variant.
      switch(this.variant) {
      case 0:
         job = new CodecCapabilityJob(this.store, this.receiverId, continuation, 0);
         job.receiverState = value;
         return job;
      default:
         job = new CodecCapabilityJob(this.store, this.receiverId, continuation, 1);
         job.receiverState = value;
         return job;
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
      case 0:
         ((CodecCapabilityJob)this.create((fp6)value, (Continuation)continuation)).invokeSuspend(unit);
         return unit;
      default:
         ((CodecCapabilityJob)this.create((fp6)value, (Continuation)continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      String receiverId = this.receiverId;
      switch(this.variant) {
      case 0: {
         fp6 preferences = (fp6)this.receiverState;
         // A failed resume result is rethrown here, before any preference is read or written.
         ResultKt.throwOnFailure(result);
         String stored = (String)preferences.c(CapabilityStore.capabilitiesKey(receiverId));
         ReceiverCapabilities capabilities;
         if (stored != null) {
            Object parsed;
            // optInt and optBoolean give 0 or false for missing keys, so only text that is not a
            // JSON object fails. Any Throwable is wrapped in a Failure so that a corrupt entry
            // falls through to the defaults instead of escaping the coroutine.
            try {
               JSONObject object = new JSONObject(stored);
               parsed = new ReceiverCapabilities(object.optInt("receiverVersion", 0), object.optBoolean("hevc", false),
                       object.optBoolean("hevcMain10", false), object.optBoolean("uhd", false),
                       object.optBoolean("hdr", false), object.optBoolean("eac3", false),
                       object.optBoolean("ac3", false), object.optBoolean("hevcVeto", false));
            } catch (Throwable e) {
               parsed = new Failure(e);
            }

            // A Failure becomes null, which sends control to the defaults below.
            capabilities = (ReceiverCapabilities)(parsed instanceof Failure ? null : parsed);
            if (capabilities != null) {
               preferences.f(CapabilityStore.capabilitiesKey(receiverId), ReceiverCapabilities.copy(capabilities, true, 121).toJson().toString());
               return unit;
            }
         }

         // Missing or unreadable entries are replaced with defaults.
         capabilities = new ReceiverCapabilities(0, false, false, false, false, false, false, 255);
         // The defaults go through the same copy(…, true, 121) step as a parsed entry, so both
         // paths store the same kind of record.
         preferences.f(CapabilityStore.capabilitiesKey(receiverId), ReceiverCapabilities.copy(capabilities, true, 121).toJson().toString());
         return unit;
      }
      default: {
         fp6 preferences = (fp6)this.receiverState;
         ResultKt.throwOnFailure(result);
         vt7 recentKey = this.store.recentReceiversKey;
         String stored = (String)preferences.c(recentKey);
         // A missing list becomes "", and splitting it gives [""], which the isBlank filter
         // removes. For example, "a||b" splits into ["a", "", "b"] and keeps ["a", "b"].
         Iterable parts = StringsKt.split(stored == null ? "" : stored, new String[]{"|"}, false, 0);
         ArrayList entries = new ArrayList<>();
         for (Object part : parts) {
            if (!StringsKt.isBlank((String)part)) {
               entries.add(part);
            }
         }

         ArrayList recent = new ArrayList<>(entries);
         // An id already in the list is neither moved nor re-added, and nothing is written back,
         // so any blank parts stay stored until a new id arrives.
         if (!recent.contains(receiverId)) {
            recent.add(receiverId);
            // Keeps only the 24 most recently added ids.
            while (recent.size() > 24) {
               // New ids are appended at the end, so index 0 is the oldest. With 24 stored ids
               // plus a new one the size is 25, and one removal drops the first.
               recent.remove(0);
            }

            // The list is joined with "|" and no prefix or suffix, and a limit of -1 means nothing
            // is cut off with "...".
            preferences.f(recentKey, CollectionsKt.joinToString(recent, "|", "", "", -1, "...", null));
         }

         return unit;
      }
      }
   }
}
