/*
 * A two-mode coroutine body over a PlayerViewModel4 and three shared MutableValue cells. In mode
 * 0, pendingUrl holds a Boolean flag and currentUrl a number: when replay is active it sets the
 * flag, and otherwise it consumes a set flag by clearing cast errors, publishing a seek position
 * to lastSeekMs and resetting the cast manager. Mode 1 reloads the stream only when replay is
 * active and the pending value differs from the current one. invoke builds a fresh instance
 * through create and runs it at once.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

public final class ReplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final int mode;

  public final PlayerViewModel4 viewModel;
  public final MutableValue replayActive;
  public final MutableValue pendingUrl;
  public final MutableValue currentUrl;

  public ReplayCoroutine(PlayerViewModel4 viewModel, MutableValue replayActive, MutableValue pendingUrl, MutableValue currentUrl, Continuation continuation, int mode) {
    super(2, continuation);
    this.mode = mode;
    this.viewModel = viewModel;
    this.replayActive = replayActive;
    this.pendingUrl = pendingUrl;
    this.currentUrl = currentUrl;
  }

  /**
   * Copies the captured cells and keeps the same mode, binding only the new continuation.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch (this.mode) {
      case 0:
        return new ReplayCoroutine(this.viewModel, this.replayActive, this.pendingUrl, this.currentUrl, continuation, 0);
      default:
        return new ReplayCoroutine(this.viewModel, this.replayActive, this.pendingUrl, this.currentUrl, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (i) {
      case 0:
        ((ReplayCoroutine) create(scope, continuation)).invokeSuspend(unit);
        return unit;
      default:
        ((ReplayCoroutine) create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int i = this.mode;
    Unit unit = Unit.INSTANCE;
    MutableValue replayActive = this.replayActive;
    MutableValue pendingUrl = this.pendingUrl;
    MutableValue currentUrl = this.currentUrl;
    switch (i) {
      case 0:
        {
          PlayerViewModel4 viewModel = this.viewModel;
          CastSessionManager castSessionManager = viewModel.config;
          // A failure result passed in as obj is rethrown before any work is done.
          AndroidUtils.throwIfFailure(obj);
          if ((Boolean) replayActive.getValue()) {
            pendingUrl.setValue(Boolean.TRUE);
          } else if ((Boolean) pendingUrl.getValue()) {
            pendingUrl.setValue(Boolean.FALSE);
            castSessionManager.clearError();
            long longValue = ((Number) currentUrl.getValue()).longValue();
            long position = castSessionManager.getCurrentPosition();
            // A non-positive cast position falls back to the stored value. For example, a cast
            // position of 0 with currentUrl holding 90000 publishes 90000 to lastSeekMs.
            if (position <= 0) {
              position = longValue;
            }
            MutableStateFlow lastSeekMs = viewModel.lastSeekMs;
            Long l = position;
            lastSeekMs.getClass();
            lastSeekMs.setValue(l);
            // The reset comes only after the position has been read and published.
            castSessionManager.reset();
          }
          return unit;
        }
      default:
        AndroidUtils.throwIfFailure(obj);
        // Nothing happens when replay is inactive, nothing is pending, or the pending value equals
        // the current one.
        if (!((Boolean) replayActive.getValue()) || pendingUrl.getValue() == null || Intrinsics.areEqual(currentUrl.getValue(), pendingUrl.getValue())) {
          return unit;
        }
        PlayerViewModel4 viewModel = this.viewModel;
        ProgressTracker2 progressTracker = viewModel.progressTracker;
        Integer num = viewModel.pendingVolume;
        // Without a pending volume, no load is started and the player keeps running.
        if (num != null) {
          int intValue = num.intValue();
          String str = (String) viewModel.bufferState.getValue();
          if (str == null) {
            str = "Replay";
          }
          ExoPlayer exoPlayerImpl = viewModel.player;
          CatchupProgram quality = null;
          // The position is 0 when no player exists.
          long currentPosition = exoPlayerImpl != null ? exoPlayerImpl.getCurrentPosition() : 0;
          if ((Boolean) progressTracker.enabled.getValue()) {
            quality = progressTracker.qualityFor(((Number) viewModel.seekState.getValue()).longValue());
            // With tracking enabled, a quality must exist for the seek position. Otherwise the
            // method exits before stopping the player.
            if (quality == null) {
              return unit;
            }
          }
          ExoPlayer playbackController = viewModel.player;
          if (playbackController != null) {
            // The player is stopped before the StreamLoader is launched, so the new stream starts
            // from a stopped player.
            playbackController.stop();
          }
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new StreamLoader(viewModel, intValue, quality, str, currentPosition, null, 5), 3);
        }
        return unit;
    }
  }

}
