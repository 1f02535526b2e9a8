/*
 * Holds a libVLC player for one playback screen. ensurePlayer builds LibVLC and a MediaPlayer on
 * demand and takes audio focus; release gives focus back and hands the native objects to a
 * background thread; onCleared cancels pending tracker work before releasing. Position and seeking
 * go through ProgressTracker2, which can switch to an offset mode where it owns both; otherwise
 * they convert between time and VLC's 0 to 1 position using durationFlow. Much of the state the
 * screen reads is passed through from the settings repository and the cast session manager under
 * second names. Track accessors forward to the player and return fixed defaults while none exists.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;

public final class VlcPlayerViewModel extends ViewModel implements PlayerControls {
    public MediaPlayer mediaPlayer;

    public LibVLC libVlc;

    public final Context context;

    /**
     * Each Flow and FlowShared pair is one and the same MutableStateFlow, so a write through
     * either name is seen through both.
     */
    public final MutableStateFlow lengthFlow;
    public final MutableStateFlow lengthFlowShared;

    public final MutableStateFlow volumeFlow;
    public final MutableStateFlow volumeFlowShared;

    /**
     * A duration of 0 means unknown, and seekTo and getPosition then fall back to absolute player
     * time instead of the fractional position.
     */
    public final MutableStateFlow durationFlow;
    public final MutableStateFlow durationFlowShared;

    public int flags;
    /**
     * Forces ensurePlayer to rebuild even when mediaPlayer is non-null; release sets it, and
     * ensurePlayer clears it after building.
     */
    public boolean needsRecreate;
    public volatile long positionCache;

    public final DownloadManager repository;

    public final SettingsRepository playbackSource;

    public final ChannelSyncRepository eventSink;

    public final HttpHolder settings;

    public final IptvRepository owner;
    public final AudioFocusHelper releaseGuard;
    public final CastSessionManager mediaState;
    public final ProgressTracker2 playerStateMachine;
    public final MutableStateFlow positionFlow;
    public final MutableStateFlow seekFlow;
    public long pendingPosition;
    public String currentUri;
    public final Flow trackSource;
    public final Flow subtitleSource;
    public final MutableStateFlow trackCountFlow;
    public final Flow trackFlowZ;
    public final Flow trackFlowA;
    public final Flow trackFlowB;
    public final Flow trackFlowC;
    public final Flow trackFlowD;
    public final Flow optionsSource;
    public final AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;
    private FocusChangeListener focusListener;
    /**
     * Subtitles added through addSubtitleTrack, one entry per uri, in insertion order.
     */
    public final ArrayList externalSubtitles;
    public final StateFlow audioLevelFlowN;
    public final StateFlow audioLevelFlowO;
    public final StateFlow audioLevelFlowP;
    public final StateFlow audioLevelFlowQ;
    public final StateFlow audioLevelFlowR;
    public final StateFlow audioLevelFlowS;
    public final StateFlow audioLevelFlowT;
    public final StateFlow audioLevelFlowU;
    public long lastDuration;
    public long lastPosition;
    public int pendingState;
    // The replay screen's state (PlayerScreenKt): the programme's stream address and title, the player key (a new
    // one makes a new MediaPlayer), the failure that kept VLC from starting, and the player settings it reads.
    public final MutableStateFlow streamUrl = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow programTitle = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow playbackPosition = StateFlowKt.MutableStateFlow(0L);
    public final MutableStateFlow isBuffering = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow reloadCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow playerKey = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow playerError = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow controlsTimeout = StateFlowKt.MutableStateFlow(10);
    public final Flow subtitleSize, subtitleColor, subtitleBackground, subtitleEdge, subtitleWeight, aspectMode, pipEnabled;
    // The cast session as the screen reads it (CastSessionManager's levelSourceN..U): connecting, connected, device,
    // position, duration, playing, error, media address.
    public final StateFlow connecting, reconnecting, errorTitle, reconnectDelay, streamPosition, canSeek, errorMessage, metadata;
    /**
     * Field initializers run before the constructor body, so VlcCastMenus receives this while
     * constructor-set fields such as owner and audioManager are still null.
     */
    public final VlcCastMenus menus = new VlcCastMenus(this);

    public VlcPlayerViewModel(IptvRepository streamProxyManager, DownloadManager downloadManager, SettingsRepository settingsRepository, SyncPreferenceStore preferencesManager, ChannelSyncRepository channelSyncQueue, HttpHolder httpHeadersStore, AudioFocusHelper playbackReporter, CastSessionManager sleepTimerManager, Context context) {
        // Each getClass() call throws a NullPointerException on a null argument before any field
        // is assigned.
        streamProxyManager.getClass();
        downloadManager.getClass();
        settingsRepository.getClass();
        preferencesManager.getClass();
        channelSyncQueue.getClass();
        httpHeadersStore.getClass();
        playbackReporter.getClass();
        sleepTimerManager.getClass();
        context.getClass();
        this.owner = streamProxyManager;
        this.repository = downloadManager;
        this.playbackSource = settingsRepository;
        this.eventSink = channelSyncQueue;
        this.settings = httpHeadersStore;
        this.releaseGuard = playbackReporter;
        this.mediaState = sleepTimerManager;
        this.context = context;
        MutableStateFlow mutableStateOfNull = StateFlowKt.MutableStateFlow(null);
        this.lengthFlow = mutableStateOfNull;
        this.lengthFlowShared = mutableStateOfNull;
        MutableStateFlow mutableStateOfNull2 = StateFlowKt.MutableStateFlow(null);
        this.volumeFlow = mutableStateOfNull2;
        this.volumeFlowShared = mutableStateOfNull2;
        MutableStateFlow mutableStateOfLong = StateFlowKt.MutableStateFlow(0L);
        this.durationFlow = mutableStateOfLong;
        this.durationFlowShared = mutableStateOfLong;
        this.pendingPosition = -1L;
        this.currentUri = "";
        // The tracker gets the view model scope and two callbacks that hold this. positionFlow and
        // seekFlow below are read from it, so it must be assigned first.
        this.playerStateMachine = new ProgressTracker2(ViewModelKt.getViewModelScope(this), new NetworkClient$performRequest$executeOnceForDownload$2(2, null, this), new ExternalPlaybackActivityResultContractsImpl(this, 1));
        ProgressTracker2 progressTracker2 = this.playerStateMachine;
        this.positionFlow = progressTracker2.positionFlow;
        this.seekFlow = progressTracker2.seekFlow;
        this.trackSource = settingsRepository.trackSource;
        this.subtitleSource = preferencesManager.favoritesFlow;
        this.trackCountFlow = StateFlowKt.MutableStateFlow(0);
        this.trackFlowZ = settingsRepository.trackFlowZ;
        this.trackFlowA = settingsRepository.trackFlowA;
        this.trackFlowB = settingsRepository.trackFlowB;
        this.trackFlowC = settingsRepository.trackFlowC;
        this.trackFlowD = settingsRepository.trackFlowD;
        this.optionsSource = settingsRepository.optionsSource;
        // subtitleSize, subtitleColor, subtitleBackground and aspectMode are the same flow objects
        // as the track and options fields above; only subtitleEdge, subtitleWeight and pipEnabled
        // come from a call.
        this.subtitleSize = this.trackSource;
        this.subtitleColor = this.trackFlowZ;
        this.subtitleBackground = this.trackFlowA;
        this.subtitleEdge = settingsRepository.getSubtitleEdgeTypeFlow();
        this.subtitleWeight = PlayerSettingsStateKt.getSubtitleWeightFlow(settingsRepository);
        this.aspectMode = this.optionsSource;
        this.pipEnabled = PlayerSettingsStateKt.getPipEnabledFlow(settingsRepository);
        // "audio" is Context.AUDIO_SERVICE; getClass() makes a missing service fail here rather
        // than at the first focus request.
        Object systemService = context.getSystemService("audio");
        systemService.getClass();
        this.audioManager = (AudioManager) systemService;
        this.externalSubtitles = new ArrayList();
        this.audioLevelFlowN = sleepTimerManager.levelSourceN;
        this.audioLevelFlowO = sleepTimerManager.levelSourceO;
        this.audioLevelFlowP = sleepTimerManager.levelSourceP;
        this.audioLevelFlowQ = sleepTimerManager.levelSourceQ;
        this.audioLevelFlowR = sleepTimerManager.levelSourceR;
        this.audioLevelFlowS = sleepTimerManager.levelSourceS;
        this.audioLevelFlowT = sleepTimerManager.levelSourceT;
        this.audioLevelFlowU = sleepTimerManager.levelSourceU;
        // The eight cast-state names are the same StateFlows as audioLevelFlowN through
        // audioLevelFlowU, in that order.
        this.connecting = this.audioLevelFlowN;
        this.reconnecting = this.audioLevelFlowO;
        this.errorTitle = this.audioLevelFlowP;
        this.reconnectDelay = this.audioLevelFlowQ;
        this.streamPosition = this.audioLevelFlowR;
        this.canSeek = this.audioLevelFlowS;
        this.errorMessage = this.audioLevelFlowT;
        this.metadata = this.audioLevelFlowU;
    }

    @Override
    public MediaPlayer getPlayer() {
        return this.mediaPlayer;
    }

    public final MediaPlayer ensurePlayer() {
        // Builds only when no player exists or release has flagged a rebuild. Otherwise it returns
        // the current player without requesting focus again.
        if (this.mediaPlayer == null || this.needsRecreate) {
            try {
                System.loadLibrary("");
            } catch (UnsatisfiedLinkError e) {
                // createPlayer catches IllegalStateException and UnsatisfiedLinkError around this
                // call and turns them into playerError.
                RuleProvider.throwIllegalStateCause("VLC native libraries not available", e);
                return null;
            }
            // The user agent is read from the HTTP settings holder into the VLC options once per
            // build, so a later change reaches VLC only after a rebuild.
            ArrayList vlcOptions = VlcSubtitleHelper.buildVlcOptions(this.context, this.playbackSource, this.settings.userAgent, false);
            LibVLC libVLC = new LibVLC(this.context, vlcOptions);
            this.libVlc = libVLC;
            this.mediaPlayer = new MediaPlayer(Objects.requireNonNull(libVLC));
            // needsRecreate is cleared only after both constructors return, so an exception from
            // either leaves the next call to try the build again.
            this.needsRecreate = false;
            AudioManager audioManager = this.audioManager;
            if (Build.VERSION.SDK_INT >= 26) {
                // Usage 1 and content type 3 are AudioAttributes.USAGE_MEDIA and
                // CONTENT_TYPE_MOVIE, and focus type 1 is AUDIOFOCUS_GAIN. The request is kept so
                // release can abandon this exact request.
                AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
                AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(1).setAudioAttributes(audioAttributesBuild).setOnAudioFocusChangeListener(new FocusChangeListener(this, 0)).build();
                this.audioFocusRequest = audioFocusRequestBuild;
                if (audioFocusRequestBuild != null) {
                    audioManager.requestAudioFocus(audioFocusRequestBuild);
                }
            } else {
                // Before API 26 the listener is kept because abandonAudioFocus must receive the
                // same listener. The arguments 3 and 1 are STREAM_MUSIC and AUDIOFOCUS_GAIN.
                this.focusListener = new FocusChangeListener(this, 1);
                audioManager.requestAudioFocus(this.focusListener, 3, 1);
            }
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer;
        }
        Logger5.logError("VLC MediaPlayer creation failed");
        return null;
    }

    public final void release() {
        this.releaseGuard.abandon();
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest audioFocusRequest = this.audioFocusRequest;
            if (audioFocusRequest != null) {
                this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
        } else {
            this.audioManager.abandonAudioFocus(this.focusListener);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        LibVLC libVLC = this.libVlc;
        // The fields are cleared and the rebuild flag set before the thread starts, so an
        // ensurePlayer call right after release builds new objects instead of returning ones being
        // freed.
        this.mediaPlayer = null;
        this.libVlc = null;
        this.needsRecreate = true;
        if (mediaPlayer != null || libVLC != null) {
            // Native player resources are freed on a background thread.
            new Thread(new ReleaseTask(mediaPlayer, libVLC, 2)).start();
        }
    }

    @Override
    public void seekTo(long position) {
        ProgressTracker2 progressTracker2 = this.playerStateMachine;
        // In offset mode the tracker handles the seek and the player is not touched, even when it
        // is null.
        if (((Boolean) progressTracker2.offsetMode.getValue()).booleanValue()) {
            progressTracker2.seekWithinOffset(position);
            return;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        long longValue = ((Number) this.durationFlow.getValue()).longValue();
        if (longValue > 0) {
            // Example: position 30000 with duration 120000 sets 0.25; position 150000 clamps to
            // 1.0, and a negative position clamps to 0.0.
            mediaPlayer.setPosition(RangesKt.coerceIn((float) position / ((float) longValue), 0.0f, 1.0f));
        } else {
            // Without a known duration, the position is passed on as absolute player time.
            mediaPlayer.setTime(position);
        }
    }

    @Override
    public void togglePlayPause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.play();
        }
    }

    @Override
    public void addSubtitleTrack(String uri, String label, boolean select) {
        uri.getClass();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Slave type 0 is added to the player on every call, duplicates included, but only
            // when a player exists. The list below is updated even without a player.
            mediaPlayer.addSlave(0, uri, select);
        }
        ArrayList arrayList = this.externalSubtitles;
        // The scan stops at the first entry with an equal uri, so adding the same uri twice keeps
        // one entry with the first label.
        if (arrayList == null || !arrayList.isEmpty()) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(((ExternalSubtitle) arrayList.get(i)).uri, uri)) {
                    return;
                }
            }
        }
        arrayList.add(new ExternalSubtitle(label, uri));
    }

    @Override
    public List getSubtitleTracks() {
        // Returns a copy, so later additions do not show up in a list already handed out.
        return CollectionsKt.toList(this.externalSubtitles);
    }

    @Override
    public void seekAsync(long position) {
        // The seek runs in a coroutine on the view model scope, which is cancelled when the view
        // model is cleared, so a pending seek is dropped at that point.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new TaskStep(this, position, null, 13), 3);
    }

    @Override
    public int getAudioTrackCount() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Counts default to 0 and selected track indexes default to -1 when no player exists;
            // getSpuTracks returns null in that case.
            return mediaPlayer.getAudioTracksCount();
        }
        return 0;
    }

    @Override
    public int getAudioTrack() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getAudioTrack();
        }
        return -1;
    }

    @Override
    public int getSpuTrackCount() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getSpuTracksCount();
        }
        return 0;
    }

    @Override
    public MediaPlayer.TrackDescription[] getSpuTracks() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getSpuTracks();
        }
        return null;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ProgressTracker2 progressTracker2 = this.playerStateMachine;
        // The tracker's pending job is cancelled and cleared before release frees the player.
        Job pendingJob = progressTracker2.pendingJob;
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        progressTracker2.pendingJob = null;
        release();
    }

    @Override
    public void setAudioTrack(int index) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setAudioTrack(index);
        }
    }

    @Override
    public int getSpuTrack() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getSpuTrack();
        }
        return -1;
    }

    @Override
    public long getPosition() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            // Without a player, the tracker's cached position is returned, or 0 when it holds
            // null.
            Long v = (Long) this.playerStateMachine.cachedFlow.getValue();
            return v != null ? v.longValue() : 0L;
        }
        long longValue = ((Number) this.durationFlow.getValue()).longValue();
        ProgressTracker2 progressTracker2 = this.playerStateMachine;
        if (((Boolean) progressTracker2.offsetMode.getValue()).booleanValue()) {
            // In offset mode the player time is relative to the tracker's base offset.
            long time = mediaPlayer.getTime();
            if (time < 0) {
                time = 0;
            }
            // Example: base offset 600000, player time 5000 and duration 3600000 give 605000
            // before adjustPosition. With duration 0 the upper bound becomes 1, so any sum is
            // clamped to at most 1.
            return progressTracker2.adjustPosition(RangesKt.coerceIn(((Number) progressTracker2.baseOffset.getValue()).longValue() + time, 0L, longValue < 1 ? 1L : longValue));
        }
        if (longValue > 0) {
            // Example: a VLC position of 0.5 with duration 120000 gives 60000, clamped to the
            // range from 0 to the duration.
            return RangesKt.coerceIn((long) (mediaPlayer.getPosition() * longValue), 0L, longValue);
        }
        return mediaPlayer.getTime();
    }

    @Override
    public void setSpuTrack(int index) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setSpuTrack(index);
        }
    }

    /** The replay screen's player: VLC's, or null (the failure in playerError) when libVLC cannot start here. */
    public final MediaPlayer createPlayer() {
        try {
            MediaPlayer player = ensurePlayer();
            // playerError is reset whenever ensurePlayer returns without throwing, including when
            // it returns null.
            this.playerError.setValue(null);
            return player;
        } catch (IllegalStateException | UnsatisfiedLinkError e) {
            // A throwable with no message is reported as "VLC could not start".
            this.playerError.setValue(e.getMessage() != null ? e.getMessage() : "VLC could not start");
            return null;
        }
    }
}
