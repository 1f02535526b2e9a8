/*
 * Cleanup handed back to a Compose disposable effect; its kind, fixed by the constructor that ran,
 * selects one of three dispose actions. Kind 0 releases a delegate source and runs a callback.
 * Kind 1 detaches a player listener and empties two lists. Kind 2 drops a keep-screen-on hold,
 * saves the playback position and releases the view model's player. The four object fields are
 * shared by all kinds and hold different things per constructor, so each dispose branch casts them
 * back to its own types.
 */
package app.core;

import android.app.Activity;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.DisposableEffectResult;

public final class PlayerDisposable implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object resource;
    public final MutableValue stateValue;

    public PlayerDisposable(Function0 onDispose, MutableValue lifecycleObserver, MutableValue observer, CoroutineScope scope) {
        this.kind = 0;
        this.owner = onDispose;
        this.stateValue = lifecycleObserver;
        this.subject = observer;
        this.resource = scope;
    }

    public PlayerDisposable(ExoPlayer exoPlayer, Player.Listener listener, MutableValue positionalThreshold, MutableValue decayAnimationSpec) {
        this.kind = 1;
        this.owner = exoPlayer;
        this.resource = listener;
        this.stateValue = positionalThreshold;
        this.subject = decayAnimationSpec;
    }

    public PlayerDisposable(Activity activity, PlayerViewModel3 viewModel, ExoPlayer player, MutableValue keepScreenOnHandle) {
        this.kind = 2;
        this.owner = activity;
        this.subject = viewModel;
        this.resource = player;
        this.stateValue = keepScreenOnHandle;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object obj = this.subject;
        Object obj2 = this.stateValue;
        Object obj3 = this.resource;
        Object obj4 = this.owner;
        switch (kind) {
            case 0:
                // Work runs only while the flag in stateValue is true, and the flag is set false
                // at the end, so a second dispose does nothing.
                if (((Boolean) ((MutableValue) obj2).getValue()).booleanValue()) {
                    DelegateSource delegateSource = (DelegateSource) ((MutableValue) obj).getValue();
                    if (delegateSource != null) {
                        CoroutineLauncher.launch((CoroutineScope) obj3, null, null, new ReleaseSourceCoroutine(delegateSource, null, 0), 3);
                    }
                    if (((Boolean) ((MutableValue) obj2).getValue()).booleanValue()) {
                        ((Function0) obj4).invoke();
                    }
                    ((MutableValue) obj2).setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 1:
                ExoPlayer exoPlayer = (ExoPlayer) obj4;
                ((ExoPlayer) exoPlayer).removeListener((Player.Listener) obj3);
                MutableValue positionalThreshold = (MutableValue) obj2;
                // Both values are reset to the same empty list once the listener is gone.
                EmptyList emptyList = EmptyList.INSTANCE;
                positionalThreshold.setValue(emptyList);
                ((MutableValue) obj).setValue(emptyList);
                return;
            default:
                Activity activity = (Activity) obj4;
                PlayerViewModel3 viewModel = (PlayerViewModel3) obj;
                ExoPlayer player = (ExoPlayer) obj3;
                Window window = activity != null ? activity.getWindow() : null;
                // ComposeHelpersKt.lastValue counts open holds across instances. Only when it
                // drops to 0 is the keep-screen-on window flag (128) cleared, and a count that
                // fell below 0 is clamped back to 0.
                int lastValue = ComposeHelpersKt.lastValue - 1;
                ComposeHelpersKt.lastValue = lastValue;
                if (lastValue <= 0) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window != null) {
                        window.clearFlags(128);
                    }
                }
                // The position is saved only when the flag in stateValue is false.
                if (!((Boolean) ((MutableValue) obj2).getValue()).booleanValue()) {
                    long position;
                    long duration;
                    boolean gyroLockedState = viewModel.isFeatureEnabled();
                    // When isFeatureEnabled is true, position and duration come from the view
                    // model's flows; otherwise they come from the player.
                    position = gyroLockedState ? ((Number) viewModel.brightnessFlow.state.getValue()).longValue() : ((ExoPlayer) player).getCurrentPosition();
                    duration = gyroLockedState ? ((Number) viewModel.qualityFlow.state.getValue()).longValue() : ((ExoPlayer) player).getDuration();
                    // A duration of 0 or less skips saving and keeps the division below from
                    // dividing by zero.
                    if (duration > 0) {
                        Movie currentItem = viewModel.playbackInfo;
                        if (currentItem != null && duration > 0) {
                            // Percentage watched: position 30000 of duration 120000 gives 25.0.
                            float f = ((float) position / (float) duration) * 100.0f;
                            // The boolean argument flags whether the position moved at least
                            // 300000 from savedPosition. The save runs on the background
                            // dispatcher in the view model's scope.
                            ButtonKt.launch(
                                    ViewModelKt.getViewModelScope(viewModel),
                                    CoroutineDispatchers.background,
                                    new PlayerExitCoroutine(position, viewModel, currentItem, f, Math.abs(position - viewModel.savedPosition) >= 300000, duration, null, 0)
                            );
                        }
                    }
                }
                // releasePlayer runs on every kind-2 dispose, whether or not a save was launched.
                viewModel.releasePlayer();
                return;
        }
    }
}
