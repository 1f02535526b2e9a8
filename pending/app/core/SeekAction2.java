/*
 * Handles a requested seek position for one of three player view models chosen by kind: 0 gives
 * ClipPlayerViewModel, 1 gives MediaPlayerViewModel, and any other value gives PlayerViewModel.
 * Each branch runs the same steps. It clamps the request to the length from playingProvider and
 * finishes or clears the pending value near the end. It raises retryState when neither buffering
 * nor resume is set. Otherwise, when the session's FeatureFlags enables 283, it puts the model
 * into a preview of the ClipRange found for the seek target. The preview path snapshots model
 * state on first entry, writes the range into the model's flows and replaces any pending job with
 * a newly launched SyncCoroutine. Nothing happens unless playing is true and offsetMillis is
 * positive, and every branch returns EmptyResult.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class SeekAction2 implements Function1 {
   /**
    * Selects both the branch in invoke and the view model class that target is cast to.
    */
   public final int kind;
   /**
    * Captured at construction; when false, invoke skips all work and only returns.
    */
   public final boolean playing;
   /**
    * Start offset added to the clamped position to form the seek target; a value of zero or less
    * disables the whole seek.
    */
   public final long offsetMillis;
   /**
    * Called on each invoke for the current length; its result must be a Number, and a negative
    * length makes coerceIn throw IllegalArgumentException.
    */
   public final Function0 playingProvider;
   public final ViewModel target;
   /**
    * Passed to findRange as the range end; the preview path runs only when it is greater than
    * offsetMillis.
    */
   public final long seekPositionMillis;
   public final String itemId;
   /**
    * Its Boolean value decides, near the end, between completeSeek and clearing pendingState, and
    * it also gates the preview path together with resumeState.
    */
   public final MutableValue bufferingState;
   public final MutableValue pendingState;
   public final MutableValue resumeState;
   public final MutableValue retryState;

   /**
    * Plain values are fixed here, while the MutableValue holders and playingProvider are read
    * afresh on every invoke, so only their changes are seen later.
    */
   public SeekAction2(boolean playing, long offsetMillis, Function0 playingProvider, ViewModel target, long seekPositionMillis, String itemId, MutableValue bufferingState, MutableValue pendingState, MutableValue resumeState, MutableValue retryState, int kind) {
      this.kind = kind;
      this.playing = playing;
      this.offsetMillis = offsetMillis;
      this.playingProvider = playingProvider;
      this.target = target;
      this.seekPositionMillis = seekPositionMillis;
      this.itemId = itemId;
      this.bufferingState = bufferingState;
      this.pendingState = pendingState;
      this.resumeState = resumeState;
      this.retryState = retryState;
   }

   @Override
   public final Object invoke(Object o) {
      EmptyResult done = EmptyResult.INSTANCE;
      switch(kind) {
      case 0: {
         ClipPlayerViewModel model = (ClipPlayerViewModel)target;
         // The argument must be a Long holding the requested position; any other type throws
         // ClassCastException at this cast.
         long requested = (Long)o;
         if(playing) {
            long start = offsetMillis;
            if(start > 0L) {
               long length = ((Number)playingProvider.invoke()).longValue();
               // Clamps to the range 0 to length: with a length of 60000, a request of 70000
               // becomes 60000 and a request of -500 becomes 0.
               long position = RangesKt.coerceIn(requested, 0L, length);
               // Close to the end: finish instead of seeking.
               if(position >= length - 5000L) {
                  if((Boolean)bufferingState.getValue()) {
                     model.completeSeek();
                  } else {
                     pendingState.setValue(null);
                  }
               } else if(!(Boolean)bufferingState.getValue() && !(Boolean)resumeState.getValue()) {
                  pendingState.setValue(null);
                  retryState.setValue(true);
               } else {
                  long end = seekPositionMillis;
                  if(end > start) {
                     // Absolute target handed to findRange: with offsetMillis 10000 and a clamped
                     // position of 25000, the target is 35000.
                     long seekTarget = start + position;
                     MutableStateFlow titleState = model.titleState;
                     MutableStateFlow updatedState = model.updatedState;
                     MutableStateFlow durationState = model.durationState;
                     MutableStateFlow positionState = model.positionState;
                     MutableStateFlow previewActiveState = model.previewActiveState;
                     MutableStateFlow seekPendingState = model.seekPendingState;
                     // session must be a FeatureFlags; unless it enables 283, the whole preview
                     // path is skipped and no model state changes.
                     if(((FeatureFlags)model.session).isEnabled(283)) {
                        Channel2 media = (Channel2)model.currentMediaFlow.state.getValue();
                        // A null or non-seekable media from currentMediaFlow skips the preview;
                        // end > start is re-checked here only as part of this guard.
                        if(media != null && media.isSeekable() && end > start) {
                           ClipRange range = model.userRepository.findRange(start, end, seekTarget);
                           // A null range leaves every flow and field of the model untouched.
                           if(range != null) {
                              // Remember the state before the first preview seek.
                              if(!(Boolean)previewActiveState.getValue()) {
                                 // previewActiveState is set true further down, so later preview
                                 // seeks do not overwrite this snapshot taken before the first
                                 // one.
                                 model.seekPending = (Boolean)seekPendingState.getValue();
                                 model.lastPosition = ((Number)positionState.getValue()).longValue();
                                 model.lastDuration = ((Number)durationState.getValue()).longValue();
                                 model.lastUpdated = ((Number)updatedState.getValue()).longValue();
                                 model.currentTitle = (String)titleState.getValue();
                              }

                              // currentUrl is copied only while no seek is pending, so a value
                              // stored by an earlier seek survives chained preview seeks.
                              if(!(Boolean)seekPendingState.getValue()) {
                                 model.currentUrl = (String)model.volumeLevelState.getValue();
                              }

                              // The flows receive the range's bounds and offsetMillis, not the
                              // clamped position itself.
                              ChannelUtil.storeLong(range.start, positionState, null);
                              ChannelUtil.storeLong(start, durationState, null);
                              ChannelUtil.storeLong(range.end, updatedState, null);
                              titleState.setValue(itemId);
                              Boolean active = Boolean.TRUE;
                              // Both flags turn true only after the snapshot checks above, so on
                              // the first seek those checks still read the values from before the
                              // preview.
                              seekPendingState.setValue(active);
                              previewActiveState.setValue(active);
                              // The incremented counter gives each launch its own number, which is
                              // passed into SyncCoroutine.
                              int session = ++model.sessionCounter;
                              BackgroundJob job = model.pendingJob;
                              // The previous job is cancelled before it is replaced, so pendingJob
                              // only ever references the newest launch.
                              if(job != null) {
                                 job.cancel(null);
                              }

                              // The returned job is kept so the next preview seek can cancel it.
                              model.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new SyncCoroutine(range, model, media, session, null, 8), 3);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached by every path of this branch, including each early exit.
         return done;
      }
      // Same steps as case 0 but against MediaPlayerViewModel; only the final SyncCoroutine
      // argument differs, 4 instead of 8.
      case 1: {
         MediaPlayerViewModel model = (MediaPlayerViewModel)target;
         // A non-Long argument throws ClassCastException here, as in case 0.
         long requested = (Long)o;
         if(playing) {
            long start = offsetMillis;
            if(start > 0L) {
               long length = ((Number)playingProvider.invoke()).longValue();
               // Same clamping as case 0, and a negative length throws here too.
               long position = RangesKt.coerceIn(requested, 0L, length);
               // Close to the end: finish instead of seeking.
               if(position >= length - 5000L) {
                  if((Boolean)bufferingState.getValue()) {
                     model.completeSeek();
                  } else {
                     pendingState.setValue(null);
                  }
               } else if(!(Boolean)bufferingState.getValue() && !(Boolean)resumeState.getValue()) {
                  pendingState.setValue(null);
                  retryState.setValue(true);
               } else {
                  long end = seekPositionMillis;
                  if(end > start) {
                     long seekTarget = start + position;
                     MutableStateFlow titleState = model.titleState;
                     MutableStateFlow updatedState = model.updatedState;
                     MutableStateFlow durationState = model.durationState;
                     MutableStateFlow positionState = model.positionState;
                     MutableStateFlow previewActiveState = model.previewActiveState;
                     MutableStateFlow seekPendingState = model.seekPendingState;
                     if(((FeatureFlags)model.session).isEnabled(283)) {
                        Channel2 media = (Channel2)model.currentMediaFlow.state.getValue();
                        if(media != null && media.isSeekable() && end > start) {
                           // A null range again leaves the model unchanged.
                           ClipRange range = model.userRepository.findRange(start, end, seekTarget);
                           if(range != null) {
                              // Remember the state before the first preview seek.
                              if(!(Boolean)previewActiveState.getValue()) {
                                 // This snapshot is taken only before the first preview seek,
                                 // because previewActiveState turns true below.
                                 model.seekPending = (Boolean)seekPendingState.getValue();
                                 model.lastPosition = ((Number)positionState.getValue()).longValue();
                                 model.lastDuration = ((Number)durationState.getValue()).longValue();
                                 model.lastUpdated = ((Number)updatedState.getValue()).longValue();
                                 model.currentTitle = (String)titleState.getValue();
                              }

                              if(!(Boolean)seekPendingState.getValue()) {
                                 model.currentUrl = (String)model.volumeLevelState.getValue();
                              }

                              ChannelUtil.storeLong(range.start, positionState, null);
                              ChannelUtil.storeLong(start, durationState, null);
                              ChannelUtil.storeLong(range.end, updatedState, null);
                              titleState.setValue(itemId);
                              Boolean active = Boolean.TRUE;
                              seekPendingState.setValue(active);
                              previewActiveState.setValue(active);
                              // sessionCounter belongs to this model, so its count runs separately
                              // from the counters of the other model classes.
                              int session = ++model.sessionCounter;
                              BackgroundJob job = model.pendingJob;
                              if(job != null) {
                                 job.cancel(null);
                              }

                              // Replaces the job cancelled just above.
                              model.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new SyncCoroutine(range, model, media, session, null, 4), 3);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Every path of this branch ends here.
         return done;
      }
      // Any kind other than 0 or 1 lands here and treats target as a PlayerViewModel; the steps
      // repeat case 0 with a final SyncCoroutine argument of 17.
      default: {
         PlayerViewModel model = (PlayerViewModel)target;
         long requested = (Long)o;
         if(playing) {
            long start = offsetMillis;
            if(start > 0L) {
               long length = ((Number)playingProvider.invoke()).longValue();
               // Clamped as in case 0: with a length of 60000, a request of 70000 becomes 60000.
               long position = RangesKt.coerceIn(requested, 0L, length);
               // Close to the end: finish instead of seeking.
               if(position >= length - 5000L) {
                  if((Boolean)bufferingState.getValue()) {
                     model.completeSeek();
                  } else {
                     pendingState.setValue(null);
                  }
               } else if(!(Boolean)bufferingState.getValue() && !(Boolean)resumeState.getValue()) {
                  pendingState.setValue(null);
                  retryState.setValue(true);
               } else {
                  long end = seekPositionMillis;
                  if(end > start) {
                     long seekTarget = start + position;
                     MutableStateFlow titleState = model.titleState;
                     MutableStateFlow updatedState = model.updatedState;
                     MutableStateFlow durationState = model.durationState;
                     MutableStateFlow positionState = model.positionState;
                     MutableStateFlow previewActiveState = model.previewActiveState;
                     MutableStateFlow seekPendingState = model.seekPendingState;
                     if(((FeatureFlags)model.session).isEnabled(283)) {
                        Channel2 media = (Channel2)model.currentMediaFlow.state.getValue();
                        if(media != null && media.isSeekable() && end > start) {
                           // A null range leaves the PlayerViewModel unchanged.
                           ClipRange range = model.userRepository.findRange(start, end, seekTarget);
                           if(range != null) {
                              // Remember the state before the first preview seek.
                              if(!(Boolean)previewActiveState.getValue()) {
                                 // The snapshot is skipped once previewActiveState is true, which
                                 // keeps the values from before the first preview seek.
                                 model.seekPending = (Boolean)seekPendingState.getValue();
                                 model.lastPosition = ((Number)positionState.getValue()).longValue();
                                 model.lastDuration = ((Number)durationState.getValue()).longValue();
                                 model.lastUpdated = ((Number)updatedState.getValue()).longValue();
                                 model.currentTitle = (String)titleState.getValue();
                              }

                              if(!(Boolean)seekPendingState.getValue()) {
                                 model.currentUrl = (String)model.volumeLevelState.getValue();
                              }

                              ChannelUtil.storeLong(range.start, positionState, null);
                              ChannelUtil.storeLong(start, durationState, null);
                              ChannelUtil.storeLong(range.end, updatedState, null);
                              titleState.setValue(itemId);
                              Boolean active = Boolean.TRUE;
                              seekPendingState.setValue(active);
                              previewActiveState.setValue(active);
                              int session = ++model.sessionCounter;
                              BackgroundJob job = model.pendingJob;
                              if(job != null) {
                                 job.cancel(null);
                              }

                              // Stored so the next preview seek on this model cancels it first.
                              model.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new SyncCoroutine(range, model, media, session, null, 17), 3);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Returned on every path, as in the other branches.
         return done;
      }
      }
   }
}
