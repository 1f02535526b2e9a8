/*
 * Owns one LibVLC media player for a ViewModel and exposes playback and track controls over it.
 * ensurePlayer creates the native library, the player and an audio-focus request on demand.
 * release undoes that and hands the native objects to a background thread, and onCleared calls
 * release so the player does not outlive the ViewModel. The time and duration getters cache the
 * last positive value the player reported, so callers still get a number while the player is
 * missing or reports zero. The constructor wires many state flows with fixed defaults and
 * re-exposes settings flows taken from the injected stores.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaPlayerViewModel extends ViewModel implements PlayerControls {

    public final FlowController repository;
    public final WatchHistoryManager stateStore;
    public final SyncPreferenceStore settings;
    public final AnalyticsLogger analytics;
    public final FeatureFlags preferences;
    public final HttpHolder vlcOptions;
    public final AudioFocusHelper audioSession;
    public final CastSessionManager prefsStore;
    public final LoadPageAction prefsState;
    public final DownloadManager networkMonitor;
    public final MovieDetailsFactory mediaRepository;
    public final ProfileRepository clock;
    public final Context context;
    public final SettingsRepository playerSettings;
    /**
     * mediaPlayer and libVlc are set together by ensurePlayer and cleared together by release.
     */
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public final MutableStateFlow primaryState;
    public final MutableStateFlow primaryStateView;
    public final MutableStateFlow flagState;
    public final MutableStateFlow flagStateView;
    public final MutableStateFlow secondaryState;
    public final MutableStateFlow secondaryStateView;
    public final MutableStateFlow tertiaryState;
    public final MutableStateFlow tertiaryStateView;
    public final MutableStateFlow auxiliaryState;
    public final MutableStateFlow auxiliaryStateView;
    public final MutableStateFlow extraState;
    public final MutableStateFlow extraStateView;
    public final MutableStateFlow longValueState;
    public final MutableStateFlow longValueStateView;
    public final MutableStateFlow enabledState;
    public final MutableStateFlow enabledStateView;
    public final MutableStateFlow optionalState;
    public final MutableStateFlow optionalStateView;
    public final MutableStateFlow additionalState;
    public final MutableStateFlow additionalStateView;
    public final Flow primarySetting;
    public final Flow syncFlow;
    public final MutableStateFlow intValueState;
    public final Flow secondarySetting;
    public final Flow tertiarySetting;
    public final Flow auxiliarySetting;
    public final Flow extraSetting;
    public final Flow additionalSetting;
    public final Flow indexedSettings;
    public final AudioManager audioManager;
    /**
     * These hold the last positive length and time the player reported; getDuration and getTime
     * return them while no player exists.
     */
    public long lastKnownLength;
    public long lastKnownTime;
    public long pendingSeekPosition;
    public long markedPosition;
    /**
     * Remembers added external tracks by path, whether or not a player existed when each was
     * added.
     */
    public final ArrayList externalTracks;
    public final StateFlow primaryPreference;
    public final StateFlow enabledPreference;
    public final StateFlow secondaryPreference;
    public final StateFlow tertiaryPreference;
    public final StateFlow auxiliaryPreference;
    public final StateFlow extraPreference;
    public final StateFlow optionalPreference;
    public final StateFlow additionalPreference;
    public Movie movie;
    public String mediaId;
    public AudioFocusRequest audioFocusRequest;
    private AudioManager.OnAudioFocusChangeListener legacyFocusListener;
    public boolean released;
    public long seekRequestedAt;
    public long startMark;
    public long endMark;
    public final FlowSlot prefFlow4, prefFlow5;
    public long savedDuration;


    /**
     * Each getClass call throws NullPointerException on a null argument, so a missing dependency
     * fails at construction rather than at first use.
     */
    public MediaPlayerViewModel(FlowController repository, WatchHistoryManager stateStore, SyncPreferenceStore settings, AnalyticsLogger analytics, SettingsRepository playerSettings, FeatureFlags preferences, HttpHolder vlcOptions, AudioFocusHelper audioSession, CastSessionManager prefsStore, DownloadManager networkMonitor, MovieDetailsFactory mediaRepository, ProfileRepository clock, Context context) {
        super();

        repository.getClass();
        stateStore.getClass();
        settings.getClass();
        analytics.getClass();
        playerSettings.getClass();
        preferences.getClass();
        vlcOptions.getClass();
        audioSession.getClass();
        prefsStore.getClass();
        networkMonitor.getClass();
        mediaRepository.getClass();
        clock.getClass();
        context.getClass();
        this.repository = repository;
        this.stateStore = stateStore;
        this.settings = settings;
        this.analytics = analytics;
        this.preferences = preferences;
        this.vlcOptions = vlcOptions;
        this.audioSession = audioSession;
        this.prefsStore = prefsStore;
        this.networkMonitor = networkMonitor;
        this.mediaRepository = mediaRepository;
        this.clock = clock;
        this.context = context;
        this.playerSettings = playerSettings;

        Flow pageAction = playerSettings.getPrefs();

        Flow featureFlow = ((FeatureFlags) preferences).featureFlow(210);
        // prefsState combines the player settings flow with feature flow 210 through a
        // SettingsCombiner.
        this.prefsState = new LoadPageAction(pageAction, featureFlow, new SettingsCombiner(3, null, 6), 0);

        // Each view field holds the very same MutableStateFlow as its state field, so writes
        // through either one are seen by both.
        this.primaryState = StateFlowKt.MutableStateFlow(null);
        this.primaryStateView = primaryState;
        this.flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagStateView = flagState;
        this.secondaryState = StateFlowKt.MutableStateFlow(null);
        this.secondaryStateView = secondaryState;
        this.tertiaryState = StateFlowKt.MutableStateFlow(null);
        this.tertiaryStateView = tertiaryState;
        this.auxiliaryState = StateFlowKt.MutableStateFlow(null);
        this.auxiliaryStateView = auxiliaryState;
        this.extraState = StateFlowKt.MutableStateFlow(null);
        this.extraStateView = extraState;
        this.longValueState = StateFlowKt.MutableStateFlow(0L);
        this.longValueStateView = longValueState;
        this.enabledState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.enabledStateView = enabledState;
        this.optionalState = StateFlowKt.MutableStateFlow(null);
        this.optionalStateView = optionalState;
        this.additionalState = StateFlowKt.MutableStateFlow(null);
        this.additionalStateView = additionalState;
        this.primarySetting = playerSettings.primarySetting;
        this.syncFlow = settings.syncFlow;
        this.intValueState = StateFlowKt.MutableStateFlow(0);
        this.secondarySetting = playerSettings.secondarySetting;
        this.tertiarySetting = playerSettings.tertiarySetting;
        this.auxiliarySetting = playerSettings.auxiliarySetting;
        this.extraSetting = playerSettings.extraSetting;
        this.additionalSetting = playerSettings.additionalSetting;
        this.indexedSettings = playerSettings.indexedSettings;
        Object systemService = context.getSystemService("audio");
        // getClass throws if the system returns no audio service, before the cast runs.
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        // A value of -1 means no seek is pending and no position is marked; getTime depends on
        // pendingSeekPosition being negative when idle.
        this.markedPosition = -1L;
        this.pendingSeekPosition = -1L;
        this.externalTracks = new ArrayList();
        this.primaryPreference = prefsStore.primaryPreference;
        this.enabledPreference = prefsStore.enabledPreference;
        this.secondaryPreference = prefsStore.secondaryPreference;
        this.tertiaryPreference = prefsStore.tertiaryPreference;
        this.auxiliaryPreference = prefsStore.auxiliaryPreference;
        this.extraPreference = prefsStore.extraPreference;
        this.optionalPreference = prefsStore.optionalPreference;
        this.additionalPreference = prefsStore.additionalPreference;
        this.prefFlow4 = new FlowSlot(prefsStore.positionState);
        this.prefFlow5 = new FlowSlot(prefsStore.durationState);
    }

    @Override
    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final MediaSession getPrefsState() {
        return this.prefsStore.castSession;
    }

    /**
     * Without a player the cached length is returned. A positive player length is cached and
     * returned, so if 120000 was seen before, a later report of 0 while media loads gives 120000.
     */
    public final long getDuration() {
        MediaPlayer player = this.mediaPlayer;
        if (player == null) {
            return this.lastKnownLength;
        }
        long l = player.getLength();
        if (l > 0L) {
            this.lastKnownLength = l;
        }
        return l > 0L ? l : this.lastKnownLength;
    }

    /**
     * A live player receives the uri through addSlave on every call, even a repeated one, but the
     * list records each path at most once. With no player, the track is only recorded.
     */
    @Override
    public final void addExternalTrack(String uri, String displayName, boolean join) {
        uri.getClass();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.addSlave(0, uri, join);
        }
        ArrayList list = this.externalTracks;
        if (list.isEmpty()) {
            list.add(new ExternalSubtitle(displayName, uri));
        } else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((ExternalSubtitle) iterator.next()).path, uri)) {
                    return;
                }
            }
            list.add(new ExternalSubtitle(displayName, uri));
        }
    }

    @Override
    public final List getExternalTracks() {
        ArrayList list = this.externalTracks;
        return CollectionUtils2.copyOf(list);
    }

    public final MediaPlayer ensurePlayer() {
        // A new player is built when none exists or after release; released is cleared only once
        // both native objects exist.
        if (this.mediaPlayer == null || this.released) {
            try {
                System.loadLibrary("vlcjni");
            } catch (UnsatisfiedLinkError e) {
                // If the native library cannot be loaded, the error goes to
                // RuleProvider.throwIllegalStateCause, and null is returned should that call
                // return.
                RuleProvider.throwIllegalStateCause("VLC native libraries not available", e);
                return null;
            }
            ArrayList list = VlcSubtitleHelper.buildVlcOptions(this.context, this.playerSettings, this.vlcOptions.userAgent, false);
            // LibVLC is created first because the MediaPlayer wraps it; requireNonNull throws if
            // libVlc were null.
            this.libVlc = new LibVLC(this.context, list);
            this.mediaPlayer = new MediaPlayer(Objects.requireNonNull(this.libVlc));

            this.released = false;

            AudioManager manager = this.audioManager;
            // API 26 and later use an AudioFocusRequest with media usage, movie content and
            // AUDIOFOCUS_GAIN. Older releases pass a listener with STREAM_MUSIC and
            // AUDIOFOCUS_GAIN. release abandons whichever of the two was set.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
                audioFocusRequest = new AudioFocusRequest.Builder(1).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioFocusListener(this, 0)).build();
                if (audioFocusRequest != null) {
                    manager.requestAudioFocus(audioFocusRequest);
                }
            } else {
                legacyFocusListener = new AudioFocusListener(this, 1);
                manager.requestAudioFocus(legacyFocusListener, 3, 1);
            }
        }
        // The field is re-read so an existing player is returned unchanged; the warning is logged
        // only when it is still null.
        MediaPlayer res = mediaPlayer;
        if (res == null) {
            Diagnostics.warn("VLC MediaPlayer creation failed");
        }
        return res;
    }

    public final boolean isEnabled() {
        return (Boolean) prefsStore.enabledPreference.getValue();
    }

    @Override
    public final long getTime() {
        MediaPlayer player = this.mediaPlayer;
        if (player == null) {
            return this.lastKnownTime;
        }
        long l = player.getTime();
        // Negative player times are clamped to 0. Positive times refresh lastKnownTime, which is
        // also the answer when there is no player.
        if (l < 0L) l = 0L;
        // Shortly after a seek the requested position is reported until the player catches up.
        if (this.pendingSeekPosition >= 0L && System.currentTimeMillis() - this.seekRequestedAt < 800L) {
            return this.pendingSeekPosition;
        }
        // Once the 800 ms window is over, the pending seek is dropped. For example, after
        // seekTo(60000), a call 300 ms later returns 60000 even if the player says 58000, and a
        // call 900 ms later returns the player's own time.
        this.pendingSeekPosition = -1L;
        if (l > 0L) {
            this.lastKnownTime = l;
        }
        return l > 0L ? l : this.lastKnownTime;
    }

    /**
     * Without a player the seek is ignored. The target is also stored as lastKnownTime, so getTime
     * still reports it if the player briefly returns 0 after the window.
     */
    @Override
    public final void seekTo(long position) {
        MediaPlayer player = this.mediaPlayer;
        if (player == null) return;
        this.pendingSeekPosition = position;
        this.seekRequestedAt = System.currentTimeMillis();
        this.lastKnownTime = position;
        player.setTime(position);
    }

    public final void loadSubtitles(String s) {
        // Runs only once mediaId is set. The task is launched in viewModelScope, which is
        // cancelled when the ViewModel is cleared. loadAudioTrack uses the same task class with 1
        // as its final argument instead of 0.
        String st = this.mediaId;
        if (st == null) return;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        LoadSubtitleTask task = new LoadSubtitleTask(this, s, st, null, 0);

        CoroutineLauncher.launch(scope, null, null, task, 3);
    }

    public final void loadAudioTrack(String s) {
        String st = this.mediaId;
        if (st == null) return;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        LoadSubtitleTask task = new LoadSubtitleTask(this, s, st, null, 1);

        CoroutineLauncher.launch(scope, null, null, task, 3);
    }

    @Override
    public final void setAudioTrackIndex(int idx) {
        // Track index setters do nothing when no player exists.
        MediaPlayer player = mediaPlayer;
        if (player != null) player.setAudioTrack(idx);
    }

    @Override
    public final void setSubtitleTrackIndex(int idx) {
        MediaPlayer player = mediaPlayer;
        if (player != null) player.setSpuTrack(idx);
    }

    @Override
    public final void setTimeAsync(long timeMs) {
        // The seek runs as a TaskStep coroutine in viewModelScope rather than directly on the
        // player.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new TaskStep(this, timeMs, null, 12), 3);
    }

    @Override
    public final void togglePlayPause() {
        MediaPlayer player = this.mediaPlayer;
        if (player == null) return;
        // With no player nothing happens; otherwise the current playing state decides between
        // pause and play.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        release();
    }


    /**
     * Focus is abandoned before the player goes away. The fields are cleared and released is set
     * before the thread starts, so later calls see no player and ensurePlayer builds a new one. A
     * second call finds both objects null and starts no thread.
     */
    public final void release() {
        audioSession.abandon();
        int i = Build.VERSION.SDK_INT;
        AudioManager manager = this.audioManager;
        if (i >= 26) {
            AudioFocusRequest request = this.audioFocusRequest;
            if (request != null) {
                manager.abandonAudioFocusRequest(request);
            }
        } else {
            manager.abandonAudioFocus(legacyFocusListener);
        }
        MediaPlayer player = this.mediaPlayer;
        LibVLC vlc = this.libVlc;
        this.mediaPlayer = null;
        this.libVlc = null;
        this.released = true;
        if (player == null && vlc == null) {
            return;
        }
        // Native resources are freed on a separate thread.
        Thread thread = new Thread(new ReleaseTask(player, vlc, 1));
        thread.start();
    }

    @Override
    public final int getAudioTrackCount() {
        MediaPlayer player = this.mediaPlayer;
        return player != null ? player.getAudioTracksCount() : 0;
    }

    @Override
    public final int getSpuTrackCount() {
        MediaPlayer player = this.mediaPlayer;
        return player != null ? player.getSpuTracksCount() : 0;
    }

    @Override
    public final MediaPlayer.TrackDescription[] getSubtitleTracks() {
        MediaPlayer player = this.mediaPlayer;
        return player != null ? player.getSpuTracks() : null;
    }

    @Override
    public final int getAudioTrackIndex() {
        MediaPlayer player = this.mediaPlayer;
        return player != null ? player.getAudioTrack() : -1;
    }

    @Override
    public final int getSubtitleTrackIndex() {
        MediaPlayer player = this.mediaPlayer;
        return player != null ? player.getSpuTrack() : -1;
    }
}
