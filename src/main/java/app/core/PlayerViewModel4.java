/*
 * Owns one ExoPlayer for the view model's lifetime, together with its audio focus, and exposes
 * preference, cast and error state as flows. getOrCreatePlayer builds the player on first use or
 * after a release: it reads decoder choices from PlayerViewModelTask, routes HTTP through the
 * shared OkHttp client and requests audio focus. releasePlayer abandons focus and disposes of the
 * player. onCleared cancels running jobs and then releases the player. Position work is delegated
 * to ProgressTracker2, whose flows are re-exposed here, and seekTo forwards to it only while it is
 * active.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import okhttp3.OkHttpClient;

import app.core.az1;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import androidx.media3.extractor.DefaultExtractorsFactory;
import kotlinx.coroutines.flow.StateFlow;
import app.core.ob7;
import app.core.pza;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import app.core.sm1;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import app.core.v24;
import app.core.vx;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.yl6;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import kotlinx.coroutines.Job;

public final class PlayerViewModel4
extends ViewModel implements ExoPlayerOwner {
    public final MutableStateFlow bufferState;
    public final MutableStateFlow bufferStateView;
    public final Flow bitrateFlow;
    public final Flow qualityFlow;
    public final Flow trackFlow;
    public final Flow subtitleFlow;
    public final Flow audioTrackFlow;
    public final Flow errorFlow;
    public Job pendingJob;
    public int retryCount;
    public int failureCount;
    public Job retryJob;
    public final MutableStateFlow durationState;
    public final MutableStateFlow durationStateView;
    public String sourceType = "ts";
    public final MutableStateFlow errorState;
    public final MutableStateFlow errorStateView;
    public final Context context;
    public final ProgressTracker2 progressTracker;
    public final MutableStateFlow progressActive;
    public final MutableStateFlow progressValue;
    public final MutableStateFlow progressSource;
    public long lastSeekTime;
    public final MutableStateFlow seekState;
    public final MutableStateFlow seekStateView;
    public final IptvRepository session;
    public final DownloadManager settings;
    public final SettingsRepository prefs;
    public final ChannelSyncRepository analytics;
    public final HttpHolder streamInfo;
    public final CastSessionManager config;
    public final Flow volumeFlow;
    public final Flow audioFlow;
    public final StateFlow volumeControl;
    public final StateFlow panControl;
    public final StateFlow speedControl;
    public final StateFlow pitchControl;
    public final StateFlow loopControl;
    public final StateFlow shuffleControl;
    public final StateFlow repeatControl;
    public final StateFlow skipControl;
    public long lastUpdate = -1L;
    public long seekTarget = -1L;
    public ExoPlayer player;
    /**
     * Set by releasePlayer and cleared when a new player is built. While it is true,
     * currentExoPlayer reports no player.
     */
    public boolean playerReleased;
    public final AudioManager audioManager;
    public AudioFocusRequest focusRequest;
    private AudioFocusListener focusListener;
    public final MutableStateFlow lastSeekMs;
    public final MutableStateFlow lastSeekMsView;
    /**
     * Read only when a player is built, by LayerHost.create, so a change takes effect on the next
     * player.
     */
    public volatile String audioMode = "normal";
    public long startPosition;
    public Integer pendingVolume;
    // PlaybackStallWatcher's switches: the watch turned off, and sampling held (a skipped sample keeps its baseline).
    public final MutableStateFlow<Boolean> stallWatchDisabled = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> pauseMonitoring = StateFlowKt.MutableStateFlow(false);
    /** The replay screen's states: the address being fetched, and the retries asked (each restarts the stream). */
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Integer> retries = StateFlowKt.MutableStateFlow(0);

    public PlayerViewModel4(Context context, ChannelSyncRepository channelSyncRepository, CastSessionManager castSessionManager, DownloadManager downloadManager, HttpHolder httpHolder, IptvRepository iptvRepository, SyncPreferenceStore syncPreferenceStore, SettingsRepository settingsRepository) {
        Context context2 = context;
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // set.
        iptvRepository.getClass();
        downloadManager.getClass();
        settingsRepository.getClass();
        syncPreferenceStore.getClass();
        channelSyncRepository.getClass();
        castSessionManager.getClass();
        httpHolder.getClass();
        context2.getClass();
        this.session = iptvRepository;
        this.settings = downloadManager;
        this.prefs = settingsRepository;
        this.analytics = channelSyncRepository;
        this.config = castSessionManager;
        this.streamInfo = httpHolder;
        this.context = context2;
        this.errorState = StateFlowKt.MutableStateFlow(null);
        // Each View field is the same MutableStateFlow object as its partner, not a read-only
        // copy, so writes through either one are seen by both.
        this.errorStateView = this.errorState;
        this.bufferState = StateFlowKt.MutableStateFlow(null);
        this.bufferStateView = this.bufferState;
        this.durationState = StateFlowKt.MutableStateFlow(0L);
        this.durationStateView = this.durationState;
        // The tracker receives pza.z(this), plus a suspend lambda and a callback that are both
        // bound to this view model. progressActive, progressValue and progressSource below are the
        // tracker's own flows, shared rather than copied.
        this.progressTracker = new ProgressTracker2(pza.z(this), new TrackerSuspendLambda(1, null, this), new TrackerCallback(this, 4));
        this.progressActive = this.progressTracker.active;
        this.progressValue = this.progressTracker.progress;
        this.progressSource = this.progressTracker.source;
        this.seekState = StateFlowKt.MutableStateFlow(0L);
        this.seekStateView = this.seekState;
        this.startPosition = -1L;
        this.volumeFlow = this.prefs.volumeFlow;
        this.audioFlow = syncPreferenceStore.audioFlow;
        // Starts PlayerViewModelTask with id 0. Ids 1 and 2 of the same class are evaluated in
        // getOrCreatePlayer.
        CoroutineLauncher.launch(pza.z(this), null, null, new PlayerViewModelTask(this, null, 0), 3);
        this.bitrateFlow = this.prefs.bitrateFlow;
        this.qualityFlow = this.prefs.qualityFlow;
        this.trackFlow = this.prefs.trackFlow;
        this.subtitleFlow = this.prefs.subtitleFlow;
        this.errorFlow = this.prefs.errorFlow;
        this.audioTrackFlow = this.prefs.audioTrackFlow;
        // getClass() throws if the audio service is absent, before the cast is attempted.
        Object object = context2.getSystemService("audio");
        object.getClass();
        this.audioManager = (AudioManager)object;
        this.volumeControl = this.config.volumeControl;
        this.panControl = this.config.panControl;
        this.speedControl = this.config.speedControl;
        this.pitchControl = this.config.pitchControl;
        this.loopControl = this.config.loopControl;
        this.shuffleControl = this.config.shuffleControl;
        this.repeatControl = this.config.repeatControl;
        this.skipControl = this.config.skipControl;
        this.lastSeekMs = StateFlowKt.MutableStateFlow(-1L);
        this.lastSeekMsView = this.lastSeekMs;
    }

    @Override
    public final ExoPlayer currentExoPlayer() {
        return this.playerReleased ? null : this.player;
    }

    public final MediaSession getAudioConfig() {
        return this.config.castSession;
    }

    public final ExoPlayer getOrCreatePlayer() {
        // A new player is built when none exists or the last one was released; otherwise the
        // current one is returned untouched.
        if (this.player == null || this.playerReleased) {
            // extension renderer mode: 0 when the first flag is set, 1 unless "software", else 2
            int n = 2;
            boolean rendererFlag = (Boolean)sm1.M(EmptyCoroutineContext.INSTANCE, new PlayerViewModelTask(this, null, 2));
            String decoder = (String)sm1.M(EmptyCoroutineContext.INSTANCE, new PlayerViewModelTask(this, null, 1));
            // Examples: a true flag gives 0 whatever the decoder. A false flag with decoder
            // "software" keeps 2. A false flag with any other decoder value, including null, gives
            // 1. In media3, mode 0 turns extension renderers off, 1 turns them on and 2 prefers
            // them.
            if (rendererFlag) {
                n = 0;
            } else if (!Intrinsics.areEqual(decoder, "software")) {
                n = 1;
            }
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.context);
            renderersFactory.setExtensionRendererMode(n);
            // Decoder fallback lets media3 try another decoder when the first one fails to
            // initialize.
            renderersFactory.setEnableDecoderFallback(true);
            String userAgent = this.streamInfo.userAgent;
            OkHttpClient client = this.streamInfo.client();
            // HTTP requests go through the HttpHolder client with its user agent.
            // DefaultDataSource keeps non-HTTP URIs, such as local files, readable.
            OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
            httpFactory.setUserAgent(userAgent);
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.context, httpFactory);
            az1 defaults = ob7.a;
            yl6 extractors = new yl6(new DefaultExtractorsFactory().setTsExtractorFlags(17));
            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractors);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
            builder.setRenderersFactory(renderersFactory);
            builder.setMediaSourceFactory(mediaSourceFactory);
            builder.setTrackSelector(LayerHost.create(this.context, this.audioMode));
            ExoPlayer created = builder.build();
            // playWhenReady is true, so playback starts as soon as media is prepared, without a
            // separate play call.
            created.setPlayWhenReady(true);
            this.player = created;
            this.playerReleased = false;
            AudioManager manager = this.audioManager;
            // On API 26 and later the request is kept in focusRequest; on older versions the
            // listener is kept in focusListener. Either way, releasePlayer abandons the same
            // object that was registered.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
                AudioFocusRequest request = new AudioFocusRequest.Builder(1).setAudioAttributes(attributes).setOnAudioFocusChangeListener(new AudioFocusListener(this, 0)).build();
                this.focusRequest = request;
                if (request != null) {
                    manager.requestAudioFocus(request);
                }
            } else {
                this.focusListener = new AudioFocusListener(this, 1);
                manager.requestAudioFocus(this.focusListener, 3, 1);
            }
        }
        // If the player is still null, vx.l receives the message and, if it returns, null is
        // returned.
        ExoPlayer current = this.player;
        if (current != null) {
            return current;
        }
        vx.l("ExoPlayer creation failed");
        return null;
    }

    public final void releasePlayer() {
        AudioManager manager = this.audioManager;
        // Focus is abandoned on the same API-level branch that requested it.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioFocusRequest request = this.focusRequest;
            if (request != null) {
                manager.abandonAudioFocusRequest(request);
            }
        } else {
            manager.abandonAudioFocus(this.focusListener);
        }
        ExoPlayer current = this.player;
        // Playback is halted, items are cleared and the instance is released. A released ExoPlayer
        // can't be reused, so the field is nulled and the flag set, and the next getOrCreatePlayer
        // builds a new player. A second call finds no player and only repeats the focus abandon.
        if (current != null) {
            current.setPlayWhenReady(false);
            current.stop();
            current.clearMediaItems();
            current.release();
        }
        this.player = null;
        this.playerReleased = true;
    }

    public final void seekTo(long l) {
        ProgressTracker2 tracker = this.progressTracker;
        // Seeks are dropped while the tracker is inactive. Otherwise, the tracker's resulting
        // seekPosition, when not null, is copied into seekState through v24.r.
        if ((Boolean)tracker.active.getValue()) {
            tracker.seekTo(l);
            Long value = (Long)tracker.seekPosition.getValue();
            if (value != null) {
                v24.r(value.longValue(), this.seekState, null);
            }
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // pendingJob and the tracker's job are cancelled before releasePlayer runs, and the
        // tracker's job reference is cleared.
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        ProgressTracker2 tracker = this.progressTracker;
        Job trackerJob = tracker.job;
        if (trackerJob != null) {
            trackerJob.cancel(null);
        }
        tracker.job = null;
        this.releasePlayer();
    }
}
