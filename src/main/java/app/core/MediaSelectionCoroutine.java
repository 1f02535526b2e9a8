/*
 * Runs one of two short coroutine bodies, chosen by variant. create copies the active flag and the
 * six captured values into a fresh instance. Variant 0 sets six boolean states to false. Variant 1
 * builds a selection key for an episode or a movie and stores it on a ReviewStore. It then reads
 * that key's items from the store's SubtitleCache and hands them to a RadioCleanupCoroutine
 * started through CoroutineLauncher. invoke creates an instance and runs its body directly, and
 * neither body contains a suspension point.
 */
package app.core;

import java.util.List;
import java.util.Map;

import app.core.bm2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.core.pza;
import androidx.compose.runtime.MutableState;
import app.core.ts7;
import kotlin.jvm.functions.Function2;
import app.core.vm5;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
public final class MediaSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final boolean active;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * Variant 0 selects the state reset. Any other value selects the selection branch.
    */
   public MediaSelectionCoroutine(boolean active, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.active = active;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int variant = this.variant;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 0: {
            MutableState firstState = (MutableState) first;
            MutableState secondState = (MutableState) second;
            MutableState thirdState = (MutableState) third;
            MutableState fourthState = (MutableState) fourth;
            MutableState fifthState = (MutableState) fifth;
            MutableState sixthState = (MutableState) sixth;
            return new MediaSelectionCoroutine(this.active, firstState, secondState, thirdState, fourthState, fifthState, sixthState, completion, 0);
         }
         default: {
            Integer seasonNumber = (Integer) first;
            Integer episodeNumber = (Integer) second;
            ReviewStore store = (ReviewStore) third;
            Integer contentId = (Integer) fourth;
            String title = (String) fifth;
            Integer extraId = (Integer) sixth;
            return new MediaSelectionCoroutine(this.active, seasonNumber, episodeNumber, store, contentId, title, extraId, completion, 1);
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (variant) {
         case 0: {
            ((MediaSelectionCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((MediaSelectionCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object first = this.first;
      boolean active = this.active;
      Object second = this.second;
      Object third = this.third;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      switch (variant) {
         case 0:
            // A failed resume value is rethrown before any state is touched.
            ResultKt.throwOnFailure(result);
            // When active is false, the six states keep their current values.
            if (active) {
               MutableState firstState = (MutableState) first;
               Boolean hidden = Boolean.FALSE;
               firstState.setValue(hidden);
               ((MutableState) second).setValue(hidden);
               ((MutableState) third).setValue(hidden);
               ((MutableState) fourth).setValue(hidden);
               ((MutableState) fifth).setValue(hidden);
               ((MutableState) sixth).setValue(hidden);
            }

            return unit;
         default: {
            ReviewStore store = (ReviewStore) third;
            SubtitleCache holder = store.holder;
            Integer episodeNumber = (Integer) second;
            ResultKt.throwOnFailure(result);
            if (active) {
               Integer seasonNumber = (Integer) first;
               List emptyList = bm2.a;
               // The episode path needs both season and episode. If either is null, for example
               // season 2 with a null episode, the movie path runs and uses extraId.
               if (seasonNumber != null && episodeNumber != null) {
                  Integer contentId = (Integer) fourth;
                  String title = (String) fifth;
                  int season = seasonNumber;
                  int episode = episodeNumber;
                  String key;
                  // A null contentId gives a null key. That clears any earlier selectionKey and
                  // falls back to the emptyList from bm2.a.
                  if (contentId != null) {
                     // vm5.o assembles the key from contentId, season and the "episode_" and "_"
                     // pieces, and episode is appended last.
                     key = vm5.o(contentId.intValue(), "episode_", "_", "_", season).append(episode).toString();
                  } else {
                     key = null;
                  }

                  // selectionKey is overwritten on every active run before the lookup and the
                  // launch.
                  store.selectionKey = key;
                  List items = key != null ? holder.itemsFor(key) : emptyList;
                  // The same items list goes to indexItems and to RadioCleanupCoroutine, so the
                  // coroutine receives the list together with its index.
                  Map index = ReviewStore.indexItems(items);
                  CoroutineLauncher.launch(pza.z(store), null, null, new RadioCleanupCoroutine(store, contentId, title, season, episode, index, items, null), 3);
               } else {
                  Number contentId = (Integer) fourth;
                  String title = (String) fifth;
                  Integer extraId = (Integer) sixth;
                  String key;
                  if (contentId != null) {
                     // The movie key is built by ts7.l from contentId and the prefix "movie_".
                     key = ts7.l(contentId.intValue(), "movie_");
                  } else {
                     key = null;
                  }

                  store.selectionKey = key;
                  List items = key != null ? holder.itemsFor(key) : emptyList;
                  Map index = ReviewStore.indexItems(items);
                  // This RadioCleanupCoroutine constructor takes extraId where the episode path
                  // passes season and episode, plus tag 27.
                  CoroutineLauncher.launch(pza.z(store), null, null, new RadioCleanupCoroutine(store, contentId, title, extraId, index, items, null, 27), 3);
               }
            }

            return unit;
         }
      }
   }
}
