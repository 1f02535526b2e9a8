/*
 * Teardown handle whose dispose() undoes one registration or shuts down one player screen, with
 * the branch chosen by kind. target is the object something was registered on, or the screen's
 * Activity, and argument is the registered listener, observer or receiver, or the view model to
 * release. Player-screen branches decrement the static counter ComposeHelpersKt.lastValue and
 * clear a window flag when it reaches zero; some then save playback progress on a coroutine before
 * releasing the player. dispose() relies on kind matching the runtime types of target and
 * argument; a mismatch throws ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import org.videolan.libvlc.MediaPlayer;

import androidx.activity.ComponentActivity;
import app.core.u6c;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

public final class DisposeAction implements DisposableResult {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * The constructor takes kind first, then target, then argument; the casts in dispose() assume
     * this pairing.
     */
    public DisposeAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // app.core.DisposableResult
    public final void dispose() {
        int i2 = this.kind;
        Object playlistState = this.argument;
        Object role = this.target;
        // Kinds 0 to 28 have their own branches; any other value falls to the ListenerHub removal
        // in default.
        switch (i2) {
            // Kind 0 unregisters a callback from its registry, kind 2 drops a handler from the
            // dispatcher's handlers, and kind 3 removes a listener from a ValueObserverHost.
            case 0:
                ((CallbackRegistry) role).unregister((RegisteredCallback) playlistState);
                return;
            // Kinds 1, 4 and 27 remove a generic LifecycleObserver; kinds 6, 8, 14, 17 and 23
            // remove a PlayerLifecycleObserver the same way.
            case 1:
                ((NavBackStackEntry) role).getLifecycle().removeObserver((LifecycleObserver) playlistState);
                return;
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) role;
                EventHandler handler = (EventHandler) playlistState;
                dispatcher.handlers.remove(handler);
                return;
            }
            case 3:
                ((ValueObserverHost) role).listeners.removeListener(playlistState);
                return;
            case 4:
                ((LifecycleOwner) role).getLifecycle().removeObserver((LifecycleObserver) playlistState);
                return;
            // Kinds 5, 7, 12, 13 and 16 each detach a listener from an ExoPlayer.
            case 5: {
                ExoPlayer player = (ExoPlayer) role;
                androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) playlistState;
                player.removeListener(listener);
                return;
            }
            case 6:
                ((LifecycleOwner) role).getLifecycle().removeObserver((PlayerLifecycleObserver) playlistState);
                return;
            case 7: {
                ExoPlayer player = (ExoPlayer) role;
                PlayerEventListener listener = (PlayerEventListener) playlistState;
                player.removeListener((androidx.media3.common.Player.Listener) listener);
                return;
            }
            case 8:
                ((LifecycleOwner) role).getLifecycle().removeObserver((PlayerLifecycleObserver) playlistState);
                return;
            case 9: {
                PlayerViewModel playerViewModel = (PlayerViewModel) playlistState;
                Activity activity = (Activity) role;
                // The activity may be null; the counter is still updated, and only the window step
                // is skipped.
                Window window = activity == null ? null : activity.getWindow();
                int count = ComposeHelpersKt.lastValue;
                ComposeHelpersKt.lastValue = count - 1;
                // count is the value before the decrement, so count <= 1 means this was the last
                // holder: 1 drops to 0 and clears the flag, while 3 drops to 2 and leaves it.
                // Resetting to 0 keeps an extra dispose from driving the counter negative.
                if (count <= 1) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window != null) {
                        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
                        window.clearFlags(128);
                    }
                }
                // Position and duration come from the alternate-source flows when
                // usesAlternateSource() is true, and otherwise from the main position and duration
                // state.
                boolean alternate = playerViewModel.usesAlternateSource();
                long longValue = ((Number) (alternate ? playerViewModel.alternatePosition.flow.getValue()
                        : playerViewModel.position.getValue())).longValue();
                long durationValue = ((Number) (alternate ? playerViewModel.alternateDuration.flow.getValue()
                        : playerViewModel.duration.getValue())).longValue();
                Movie pendingPlayback;
                // Progress is saved only with a positive duration, which also keeps the percentage
                // from dividing by zero, and only with a Movie from getPlaylistState() to save
                // against.
                if (durationValue > 0 && (pendingPlayback = playerViewModel.getPlaylistState()) != null && durationValue > 0) {
                    // Percentage watched: position 30000 of duration 120000 gives 30000 / 120000 *
                    // 100 = 25.0.
                    float f = (float) longValue / durationValue * 100.0f;
                    // True when the position has moved at least 300000 from lastDuration; position
                    // 400000 against 50000 differs by 350000, so the result is true.
                    boolean z = Math.abs(longValue - playerViewModel.lastDuration) >= 300000;
                    // The save runs in the view model's scope on the background dispatcher with
                    // the values captured here, and it is launched before release() below.
                    u6c.L(ViewModelKt.getViewModelScope(playerViewModel), CoroutineDispatchers.background,
                            new PlayerExitCoroutine(longValue, playerViewModel, pendingPlayback, f, z, durationValue, null, 1));
                }
                playerViewModel.release();
                return;
            }
            case 10: {
                // Mpv branch: the counter and window step run, then releaseMpv(), and no progress
                // is saved.
                Activity context = (Activity) role;
                Window window2 = context == null ? null : context.getWindow();
                // Same counter step as the other player branches, written as decrement-then-test:
                // remaining <= 0 matches count <= 1.
                int remaining = ComposeHelpersKt.lastValue - 1;
                ComposeHelpersKt.lastValue = remaining;
                if (remaining <= 0) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window2 != null) {
                        window2.clearFlags(128);
                    }
                }
                ((MpvPlayerViewModel) playlistState).releaseMpv();
                return;
            }
            case 11: {
                PlayerViewModel2 playerViewModel2 = (PlayerViewModel2) playlistState;
                Activity context2 = (Activity) role;
                Window window3 = context2 == null ? null : context2.getWindow();
                int count = ComposeHelpersKt.lastValue;
                ComposeHelpersKt.lastValue = count - 1;
                if (count <= 1) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window3 != null) {
                        window3.clearFlags(128);
                    }
                }
                boolean alternate = playerViewModel2.usesAlternateSource();
                long longValue = ((Number) (alternate ? playerViewModel2.alternatePosition.flow.getValue()
                        : playerViewModel2.position.getValue())).longValue();
                long durationValue = ((Number) (alternate ? playerViewModel2.alternateDuration.flow.getValue()
                        : playerViewModel2.duration.getValue())).longValue();
                // episodeIndex selects both the episode and its stored duration; getOrNull yields
                // null for an out-of-range index, so no save happens then.
                int episodeIndex = ((Number) playerViewModel2.episodeIndex.getValue()).intValue();
                // Series progress is saved only when the duration is positive, canSaveProgress is
                // set and a current series exists.
                if (durationValue > 0 && playerViewModel2.canSaveProgress) {
                    Series series = playerViewModel2.currentSeries;
                    if (series != null) {
                        Episode episode = (Episode) CollectionsKt.getOrNull(playerViewModel2.episodes, episodeIndex);
                        if (episode != null && durationValue > 0) {
                            List list = playerViewModel2.episodeDurations;
                            // The stored duration falls back to 0 for an index past
                            // episodeDurations, so in that case any position of 300000 or more
                            // counts as a large change.
                            boolean z3 = Math.abs(longValue - ((Number) (episodeIndex >= 0 && episodeIndex < list.size()
                                    ? list.get(episodeIndex) : Long.valueOf(0L))).longValue()) >= 300000;
                            // Unlike kinds 9, 19 and 21, this save goes through
                            // CoroutineLauncher.launchDefault rather than u6c.L on the background
                            // dispatcher.
                            CoroutineLauncher.launchDefault(ViewModelKt.getViewModelScope(playerViewModel2), null, null,
                                    new MpvPlaybackCheck(longValue, playerViewModel2, episode, z3, series, durationValue, null, 1), 3);
                        }
                    }
                }
                // release() runs whether or not a save was launched.
                playerViewModel2.release();
                return;
            }
            case 12: {
                ExoPlayer player = (ExoPlayer) role;
                PlaybackStateListener listener = (PlaybackStateListener) playlistState;
                player.removeListener(listener);
                return;
            }
            case 13: {
                ExoPlayer player = (ExoPlayer) role;
                androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) playlistState;
                player.removeListener(listener);
                return;
            }
            case 14:
                ((LifecycleOwner) role).getLifecycle().removeObserver((PlayerLifecycleObserver) playlistState);
                return;
            // Kind 15 only steps the counter and releases the player; no progress is saved.
            case 15: {
                Activity activity = (Activity) role;
                Window window = activity == null ? null : activity.getWindow();
                int count = ComposeHelpersKt.lastValue;
                ComposeHelpersKt.lastValue = count - 1;
                if (count <= 1) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window != null) {
                        window.clearFlags(128);
                    }
                }
                ((PlayerViewModel4) playlistState).releasePlayer();
                return;
            }
            case 16: {
                ExoPlayer player = (ExoPlayer) role;
                SeriesPlayerListener listener = (SeriesPlayerListener) playlistState;
                player.removeListener(listener);
                return;
            }
            case 17:
                ((LifecycleOwner) role).getLifecycle().removeObserver((PlayerLifecycleObserver) playlistState);
                return;
            case 18: {
                BackgroundPlayerHost vlcPlayerViewModel2 = (BackgroundPlayerHost) role;
                // With background play on, stopPlayback() is skipped, but the VLC views are still
                // detached and releasePlayer() still runs.
                if (!(Boolean) vlcPlayerViewModel2.playerStore.backgroundPlay.flow.getValue()) {
                    vlcPlayerViewModel2.stopPlayback();
                }
                // A failure while detaching views is caught, so releasePlayer() below is still
                // reached.
                try {
                    ((MediaPlayer) playlistState).getVLCVout().detachViews();
                } catch (Exception unused) {
                    // detaching the views is best effort
                }
                vlcPlayerViewModel2.releasePlayer();
                return;
            }
            case 19: {
                MediaPlayerViewModel mediaPlayerViewModel = (MediaPlayerViewModel) playlistState;
                Activity activity2 = (Activity) role;
                Window window4 = activity2 == null ? null : activity2.getWindow();
                int count = ComposeHelpersKt.lastValue;
                ComposeHelpersKt.lastValue = count - 1;
                if (count <= 1) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window4 != null) {
                        window4.clearFlags(128);
                    }
                }
                // When isEnabled() is true, position and duration come from prefFlow4 and
                // prefFlow5; otherwise they come from the player's getTime() and getDuration().
                boolean enabled = mediaPlayerViewModel.isEnabled();
                long longValue;
                if (enabled) {
                    longValue = ((Number) mediaPlayerViewModel.prefFlow4.flow.getValue()).longValue();
                } else {
                    longValue = mediaPlayerViewModel.getTime();
                }
                long durationValue;
                if (enabled) {
                    durationValue = ((Number) mediaPlayerViewModel.prefFlow5.flow.getValue()).longValue();
                } else {
                    durationValue = mediaPlayerViewModel.getDuration();
                }
                Movie pendingPlayback;
                // Same save rule as kind 9, using the view model's movie and savedDuration and tag
                // 2 instead of 1 on PlayerExitCoroutine.
                if (durationValue > 0 && (pendingPlayback = mediaPlayerViewModel.movie) != null && durationValue > 0) {
                    float f2 = (float) longValue / durationValue * 100.0f;
                    boolean z5 = Math.abs(longValue - mediaPlayerViewModel.savedDuration) >= 300000;
                    u6c.L(ViewModelKt.getViewModelScope(mediaPlayerViewModel), CoroutineDispatchers.background,
                            new PlayerExitCoroutine(longValue, mediaPlayerViewModel, pendingPlayback, f2, z5, durationValue, null, 2));
                }
                mediaPlayerViewModel.release();
                return;
            }
            // Kind 20, VLC screen: the counter and window step run, then release(), and no
            // progress is saved.
            case 20: {
                Activity context3 = (Activity) role;
                Window window5 = context3 == null ? null : context3.getWindow();
                int count = ComposeHelpersKt.lastValue;
                ComposeHelpersKt.lastValue = count - 1;
                if (count <= 1) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window5 != null) {
                        window5.clearFlags(128);
                    }
                }
                ((VlcPlayerViewModel) playlistState).release();
                return;
            }
            case 21: {
                SeriesDetailSync seriesDetailSync = (SeriesDetailSync) playlistState;
                Activity context4 = (Activity) role;
                Window window6 = context4 == null ? null : context4.getWindow();
                int remaining = ComposeHelpersKt.lastValue - 1;
                ComposeHelpersKt.lastValue = remaining;
                if (remaining <= 0) {
                    ComposeHelpersKt.lastValue = 0;
                    if (window6 != null) {
                        window6.clearFlags(128);
                    }
                }
                // Like kind 11, but getTime() and getDuration() serve as the non-alternate source,
                // and the save is launched on the background dispatcher through PlayerExitSync.
                boolean alternate = seriesDetailSync.usesAlternateSource();
                long longValue = alternate ? ((Number) seriesDetailSync.alternatePosition.flow.getValue()).longValue()
                        : seriesDetailSync.getTime();
                long durationValue = alternate ? ((Number) seriesDetailSync.alternateDuration.flow.getValue()).longValue()
                        : seriesDetailSync.getDuration();
                int intValue = ((Number) seriesDetailSync.episodeIndex.getValue()).intValue();
                if (durationValue > 0 && seriesDetailSync.canSaveProgress) {
                    Series series = seriesDetailSync.currentSeries;
                    if (series != null) {
                        Episode episode = (Episode) CollectionsKt.getOrNull(seriesDetailSync.episodes, intValue);
                        if (episode != null && durationValue > 0) {
                            List list2 = seriesDetailSync.episodeDurations;
                            // An out-of-range index gives a stored duration of 0, as in kind 11;
                            // position 310000 then differs by 310000 and counts as large.
                            boolean z7 = Math.abs(longValue - ((Number) (intValue >= 0 && intValue < list2.size()
                                    ? list2.get(intValue) : Long.valueOf(0L))).longValue()) >= 300000;
                            u6c.L(ViewModelKt.getViewModelScope(seriesDetailSync), CoroutineDispatchers.background,
                                    new PlayerExitSync(longValue, seriesDetailSync, episode, z7, series, durationValue, null, 3));
                        }
                    }
                }
                seriesDetailSync.release();
                return;
            }
            case 22:
                // Reports every back stack entry in the supplied list to the navigator as having
                // finished its transition.
                for (NavBackStackEntry entry : (List<NavBackStackEntry>) ((ValueSupplier) role).getValue()) {
                    ((ComposeNavigator) playlistState).onTransitionComplete(entry);
                }
                return;
            case 23:
                ((LifecycleOwner) role).getLifecycle().removeObserver((PlayerLifecycleObserver) playlistState);
                return;
            // Kinds 24 and 28 unregister the same PipControlReceiver type from a Context; kinds 25
            // and 26 remove picture-in-picture listeners of two different types.
            case 24:
                ((Context) role).unregisterReceiver((PipControlReceiver) playlistState);
                return;
            case 25:
                ((ComponentActivity) role).removeOnPictureInPictureModeChangedListener((PlayingStateConsumer) playlistState);
                return;
            case 26:
                ((ComponentActivity) role).removeOnPictureInPictureModeChangedListener((PipListener) playlistState);
                return;
            case 27:
                ((LifecycleOwner) role).getLifecycle().removeObserver((LifecycleObserver) playlistState);
                return;
            case 28:
                ((Context) role).unregisterReceiver((PipControlReceiver) playlistState);
                return;
            // Default covers kind 29 and any value outside 0 to 28.
            default:
                ((ListenerHub) role).removeListener((HubListener) playlistState);
                return;
        }
    }
}
