/*
 * Collects a tmb work spec for one worker class and turns it into a qmb through the subclass's
 * buildInternal. Setters change workSpec and return getThis() so calls can be chained. build first
 * creates the request, then checks the expedited rules and fills in or trims the tag in spec.x.
 * Finally it gives the builder a fresh UUID and a rebuilt spec, so later setter calls change that
 * new spec rather than the object that was in place when buildInternal ran.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class WorkRequestBuilder {
   public boolean backoffSet;
   public UUID id;
   public tmb workSpec;
   /**
    * Starts out holding the worker's class name; as a set, it ignores duplicate tags.
    */
   public final Set tags;

   public WorkRequestBuilder(Class workerClass) {
      UUID uuid = UUID.randomUUID();
      this.id = uuid;
      this.workSpec = new tmb(this.id.toString(), null, workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0,
              null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
      this.tags = SetsKt.mutableSetOf(new String[]{workerClass.getName()});
   }

   public final qmb build() {
      // buildInternal runs before the checks and the tag step, so those steps change workSpec only
      // after the request has been created.
      qmb request = this.buildInternal();
      bg1 constraints = this.workSpec.j;
      boolean hasConstraints;
      // Counts as constrained when constraints.i is non-empty or any of the flags e, c or d is
      // set.
      if (!((Collection)constraints.i).isEmpty() || constraints.e || constraints.c || constraints.d) {
         hasConstraints = true;
      } else {
         hasConstraints = false;
      }

      tmb spec = this.workSpec;
      // When spec.q is set, build refuses constraints and any positive initial delay in spec.g;
      // each failure calls Errors.fail and then returns null.
      if (spec.q) {
         if (hasConstraints) {
            Errors.fail("Expedited jobs only support network and storage constraints");
            return null;
         }

         if (spec.g > 0L) {
            Errors.fail("Expedited jobs cannot be delayed");
            return null;
         }
      }

      String tag = spec.x;
      if (tag == null) {
         // Without a tag, the last dot-separated part of the worker class name is used; for
         // example, "a.b.SyncWorker" gives "SyncWorker". A name with no dots is kept whole, and
         // anything over 127 characters is cut to its first 127.
         List parts = StringsKt.split(spec.c, new String[]{"."}, false, 0);
         String simpleName;
         if (parts.size() == 1) {
            simpleName = (String)parts.get(0);
         } else {
            simpleName = (String)CollectionsKt.last(parts);
         }

         if (simpleName.length() > 127) {
            spec.x = StringsKt.take(simpleName, 127);
         } else {
            spec.x = simpleName;
         }
      } else if (tag.length() > 127) {
         this.workSpec.x = StringsKt.take(tag, 127);
      }

      // Each build gives the builder a new id, so two requests built from the same builder do not
      // share an id.
      UUID newId = UUID.randomUUID();
      this.id = newId;
      Object specDefaults = tmb.z;
      String idText = newId.toString();
      tmb source = this.workSpec;
      String workerClassName = source.c;
      dmb state = source.b;
      String secondaryName = source.d;
      Object dataDefaults = pu1.b;
      pu1 firstData = new pu1(source.e);
      pu1 secondData = new pu1(source.f);
      long initialDelay = source.g;
      long firstDuration = source.h;
      long secondDuration = source.i;
      Object constraintDefaults = bg1.j;
      // The data and constraint objects are wrapped in new pu1 and bg1 instances instead of being
      // passed on as they are, while all other fields are carried over.
      bg1 copiedConstraints = new bg1(source.j);
      int firstCount = source.k;
      f80 backoffPolicy = source.l;
      long backoffDelay = source.m;
      long firstTime = source.n;
      long secondTime = source.o;
      long thirdTime = source.p;
      boolean expedited = source.q;
      h67 quotaPolicy = source.r;
      int secondCount = source.s;
      long fourthTime = source.u;
      int thirdCount = source.v;
      int fourthCount = source.w;
      String traceTag = source.x;
      Boolean flag = source.y;
      this.workSpec = new tmb(idText, state, workerClassName, secondaryName, firstData, secondData, initialDelay, firstDuration, secondDuration,
              copiedConstraints, firstCount, backoffPolicy, backoffDelay, firstTime, secondTime, thirdTime, expedited, quotaPolicy, secondCount,
              fourthTime, thirdCount, fourthCount, traceTag, flag, 524288);
      return request;
   }

   public abstract qmb buildInternal();

   public abstract WorkRequestBuilder getThis();

   /**
    * Always sets an exponential policy with a delay of 30 units of timeUnit, kept within 10,000 to
    * 18,000,000 ms. SECONDS gives 30,000 ms, which is kept; MILLISECONDS gives 30, raised to
    * 10,000; HOURS gives 108,000,000, lowered to 18,000,000.
    */
   public final WorkRequestBuilder setBackoffCriteria(TimeUnit timeUnit) {
      this.backoffSet = true;
      tmb spec = this.workSpec;
      spec.l = f80.EXPONENTIAL;
      long delayMillis = timeUnit.toMillis(30L);
      if (delayMillis > 18000000L) {
         zfa.e().getClass();
      }

      if (delayMillis < 10000L) {
         zfa.e().getClass();
      }

      spec.m = RangesKt.coerceIn(delayMillis, 10000L, 18000000L);
      return this.getThis();
   }

   public final WorkRequestBuilder setInitialDelay(long duration, TimeUnit timeUnit) {
      // The delay is stored before it is checked, so a call that fails still leaves the oversized
      // value in the spec.
      this.workSpec.g = timeUnit.toMillis(duration);
      // The current time plus the delay must fit in a long; a delay at or above Long.MAX_VALUE
      // minus the current time fails.
      if (Long.MAX_VALUE - System.currentTimeMillis() > this.workSpec.g) {
         return this.getThis();
      }

      Errors.fail("The given initial delay is too large and will cause an overflow!");
      return null;
   }
}
