/*
 * Keeps the state of a Cast session in mutable state flows, each exposed read-only for the player
 * screens, and drives the receiver through a CastController and a custom message channel. connect
 * registers a fresh channel handler and greets the receiver. startCast resets the flows, makes
 * sure the native FFmpeg library is loaded and the device's CA certificates are exported once,
 * then hands the new media item to the controller and starts the cast service. Seeks, subtitle
 * changes and display-mode changes go out as JSON messages or remote player calls, and a live
 * stream is rebuilt on the receiver when a seek leaves its seekable window. reset and stopCasting
 * tear the session down and cancel the polling job started by startPolling.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.system.Os;
import android.util.Base64;

import com.velrator.iptvtitan.castffmpeg.CastFFmpeg;
import com.google.android.gms.cast.CastDevice;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import tv.iptvtitan.app.R;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.android.gms.cast.framework.SessionManager;
import kotlin.text.Charsets;
import kotlin.collections.SlidingWindowKt;

public final class CastSessionManager {
    /**
     * Handler that connect registers on the session's message channel. stopChannel sets it to
     * null, and while it is null stopChannel does nothing.
     */
    public CastChannelHandler channelHandler;
    public CastingChannelState pendingState;
    public CastRuntime castContext;
    /**
     * Used only to end the current session, in reset and stopCasting.
     */
    public SessionManager reconnectJob;
    /**
     * The current session. startCast reports an error while it is null, and reset and stopCasting
     * set it back to null.
     */
    public MediaSession castSession;
    public RemotePlayer remotePlayer;
    /**
     * Polling job from startPolling. It is cancelled before a new one starts and in reset and
     * stopCasting.
     */
    public Job progressJob;
    public final Context context;
    public final HttpHolder params;
    public final AnalyticsService dataStore;
    public final CastController remoteMediaClientBlock;
    public final CoroutineScope scope;
    public final MutableStateFlow availableState;
    public final MutableStateFlow connectingState;
    /**
     * Each StateFlow field here is a read-only view of the MutableStateFlow declared just before
     * it. The mutable fields are the ones this class writes.
     */
    public final StateFlow connecting;
    public final MutableStateFlow connectedState;
    public final StateFlow connected;
    public final MutableStateFlow mediaInfoState;
    public final StateFlow mediaInfo;
    public final MutableStateFlow positionState;
    public final StateFlow position;
    public final MutableStateFlow durationState;
    public final StateFlow duration;
    public final MutableStateFlow playingState;
    public final StateFlow playing;
    /**
     * True from the start of startCast until a library-load failure, reset or stopCasting sets it
     * back to false. Unlike most flows, it has no read-only view.
     */
    public final MutableStateFlow startingState;
    public final MutableStateFlow errorMessageState;
    public final StateFlow errorMessage;
    public final MutableStateFlow urlState;
    public final StateFlow url;
    /**
     * Cleared by startCast. Like startingState, it has no read-only view.
     */
    public final MutableStateFlow statusState;
    /** The session device as CastSessionListener sets it on start and resume, null once the session ends. */
    public final MutableStateFlow deviceName = StateFlowKt.MutableStateFlow(null);
    /** The receiver's volume, 0.0 to 1.0 (the Cast session's volume); full until a receiver reports one. */
    public final MutableStateFlow volume = StateFlowKt.MutableStateFlow(Double.valueOf(1.0));
    /** Whether the session is ending (CastSessionListener sets it while the session ends, clears it once ended). */
    public final MutableStateFlow isStopping = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The track chosen on the receiver, null until one is chosen and again once the session ends. */
    public final MutableStateFlow selectedTrack = StateFlowKt.MutableStateFlow(null);
    /** The session's pending timeout, cancelled when the session ends; null when none is scheduled. */
    public Job timeoutJob;
    public final CastSessionListener sessionListener;
    public final CastProgressListener progressListener;
    /**
     * The eight session states under the names the three Java player view models read them by (MediaPlayerViewModel,
     * VlcPlayerViewModel, PlayerViewModel4), in the order PlayerViewModel.kt reads them: connecting, connected, device
     * name, position, duration, playing, error, url.
     */
    public final StateFlow primaryPreference, enabledPreference, secondaryPreference, tertiaryPreference, auxiliaryPreference, extraPreference, optionalPreference, additionalPreference;
    /**
     * Two more sets of names for the same eight flows, in the same order, assigned by the
     * constructor.
     */
    public final StateFlow levelSourceN, levelSourceO, levelSourceP, levelSourceQ, levelSourceR, levelSourceS, levelSourceT, levelSourceU;
    public final StateFlow volumeControl, panControl, speedControl, pitchControl, loopControl, shuffleControl, repeatControl, skipControl;

    /**
     * Builds the coroutine scope on the default dispatcher and creates every flow with false, zero
     * or null before pointing each alias field at its flow.
     */
    public CastSessionManager(Context context, HttpHolder params, AnalyticsService dataStore, CastController remoteMediaClientBlock) {
        this.context = context;
        this.params = params;
        this.dataStore = dataStore;
        this.remoteMediaClientBlock = remoteMediaClientBlock;
        ErrorHandler supervisor = AndroidUtils.createEmptyBuilder();
        CoroutineDispatcher defaultDispatcher = DefaultDispatchers.defaultOptions;
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(DefaultDispatchers.defaultOptions));
        Boolean initial = Boolean.FALSE;
        this.availableState = StateFlowKt.MutableStateFlow(initial);
        CoroutineLauncher.asStateFlow(this.availableState);
        this.connectingState = StateFlowKt.MutableStateFlow(initial);
        this.connecting = CoroutineLauncher.asStateFlow(this.connectingState);
        this.connectedState = StateFlowKt.MutableStateFlow(initial);
        this.connected = CoroutineLauncher.asStateFlow(this.connectedState);
        this.mediaInfoState = StateFlowKt.MutableStateFlow(null);
        this.mediaInfo = CoroutineLauncher.asStateFlow(this.mediaInfoState);
        Long zero = 0L;
        this.positionState = StateFlowKt.MutableStateFlow(zero);
        this.position = CoroutineLauncher.asStateFlow(this.positionState);
        this.durationState = StateFlowKt.MutableStateFlow(zero);
        this.duration = CoroutineLauncher.asStateFlow(this.durationState);
        this.playingState = StateFlowKt.MutableStateFlow(initial);
        this.playing = CoroutineLauncher.asStateFlow(this.playingState);
        this.startingState = StateFlowKt.MutableStateFlow(initial);
        this.errorMessageState = StateFlowKt.MutableStateFlow(null);
        this.errorMessage = CoroutineLauncher.asStateFlow(this.errorMessageState);
        this.urlState = StateFlowKt.MutableStateFlow(null);
        this.url = CoroutineLauncher.asStateFlow(this.urlState);
        this.statusState = StateFlowKt.MutableStateFlow(null);
        this.sessionListener = new CastSessionListener(this, 0);
        this.progressListener = new CastProgressListener(this, 0);
        // Each line ties three alias fields to one flow. deviceName is used as it is, so readers
        // of its aliases get the mutable flow itself.
        this.primaryPreference = this.levelSourceN = this.volumeControl = this.connecting;
        this.enabledPreference = this.levelSourceO = this.panControl = this.connected;
        this.secondaryPreference = this.levelSourceP = this.speedControl = this.deviceName;
        this.tertiaryPreference = this.levelSourceQ = this.pitchControl = this.position;
        this.auxiliaryPreference = this.levelSourceR = this.loopControl = this.duration;
        this.extraPreference = this.levelSourceS = this.shuffleControl = this.playing;
        this.optionalPreference = this.levelSourceT = this.repeatControl = this.errorMessage;
        this.additionalPreference = this.levelSourceU = this.skipControl = this.url;
    }

    /**
     * Starts casting url on the current session. When bit 0x80 of mask is set, the audioTrack
     * argument is replaced by null, and bit 0x100 does the same for subtitleTrack.
     */
    public static void startCast(CastSessionManager manager, String url, String title, String imageUrl, boolean live, long positionMs, String contentId, Integer audioTrack, Integer subtitleTrack, int mask) {
        Integer audioTrackOrDefault = (mask & 0x80) != 0 ? null : audioTrack;
        Integer subtitleTrackOrDefault = (mask & 0x100) != 0 ? null : subtitleTrack;
        MediaSession castSession = manager.castSession;
        // Without a session, only the error message changes and no other flow is touched.
        if (castSession == null) {
            manager.errorMessageState.setValue(manager.context.getString(R.string.cast_no_session));
            return;
        }
        // Publishes the new url and start position and clears the previous error, status and
        // duration before any step that can fail.
        manager.startingState.setValue(Boolean.TRUE);
        manager.errorMessageState.setValue(null);
        manager.statusState.setValue(null);
        manager.urlState.setValue(url);
        manager.positionState.setValue(positionMs);
        manager.durationState.setValue(0L);
        CastController remoteMediaClientBlock = manager.remoteMediaClientBlock;
        // The host is read from the device before the controller is reset, and it is passed on in
        // the media item.
        String host = castSession.device != null ? castSession.device.d : null;
        remoteMediaClientBlock.reset();
        CastFFmpeg castFFmpeg = CastFFmpeg.INSTANCE;
        Context context = remoteMediaClientBlock.context;
        // If the native library cannot be loaded, the error goes to the controller's own error
        // flow and the starting and url flows are rolled back.
        if (!castFFmpeg.ensureLibraryLoaded()) {
            remoteMediaClientBlock._errorState.setValue(remoteMediaClientBlock.context.getString(R.string.cast_media_client_unavailable));
            manager.startingState.setValue(Boolean.FALSE);
            manager.urlState.setValue(null);
            return;
        }
        // Export the device CA certificates once so FFmpeg can verify TLS connections
        if (!CastFFmpeg.certInitialized) {
            // The flag is checked again under the lock so that two concurrent calls export the
            // bundle only once.
            synchronized (castFFmpeg) {
                if (!CastFFmpeg.certInitialized) {
                    Object result;
                    try {
                        File dir = new File(context.getFilesDir(), "castffmpeg");
                        dir.mkdirs();
                        File file = new File(dir, "cacert.pem");
                        // An existing file of at least 1024 bytes is reused. A missing or shorter
                        // file is rewritten from the Android CA store.
                        if (!file.exists() || file.length() < 1024L) {
                            KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
                            keyStore.load(null);
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), Charsets.UTF_8), 8192);
                            try {
                                Enumeration<String> aliases = keyStore.aliases();
                                while (aliases.hasMoreElements()) {
                                    Certificate certificate = keyStore.getCertificate(aliases.nextElement());
                                    Certificate x509;
                                    // Entries that are not X.509 certificates are skipped.
                                    if (certificate instanceof X509Certificate) {
                                        x509 = (X509Certificate) certificate;
                                    } else {
                                        x509 = null;
                                    }
                                    if (x509 == null) {
                                        continue;
                                    }
                                    writer.write("-----BEGIN CERTIFICATE-----\n");
                                    // Flag 2 is Android's NO_WRAP, so the DER bytes come back as
                                    // one Base64 line, which the loop below cuts into 64-character
                                    // PEM lines.
                                    String encoded = Base64.encodeToString(x509.getEncoded(), 2);
                                    SlidingWindowKt.checkWindowSizeStep(64, 64);
                                    int length = encoded.length();
                                    // Capacity is the number of lines. For 130 characters, 130 /
                                    // 64 gives 2, plus 1 for the remainder, so 3.
                                    ArrayList lines = new ArrayList<>(length / 64 + (length % 64 == 0 ? 0 : 1));
                                    int next;
                                    // Each pass takes up to 64 characters. For length 130 the
                                    // slices are 0 to 64, 64 to 128 and 128 to 130, with the last
                                    // end clamped to the length.
                                    for (int start = 0; start >= 0 && start < length; start = next) {
                                        next = start + 64;
                                        int end;
                                        if (next >= 0 && next <= length) {
                                            end = next;
                                        } else {
                                            end = length;
                                        }
                                        lines.add(encoded.subSequence(start, end).toString());
                                    }
                                    // A limit of -1 joins every line, so the truncation marker is
                                    // never added.
                                    writer.write(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null));
                                    writer.write("\n-----END CERTIFICATE-----\n");
                                }
                            } catch (Throwable t) {
                                // A failure while writing closes the writer and deletes the
                                // partial file, so the next attempt finds no file and writes it
                                // again.
                                CloseableKt.closeFinally(writer, t);
                                file.delete();
                                throw t;
                            }
                            try {
                                writer.close();
                            } catch (Throwable t) {
                                file.delete();
                                throw t;
                            }
                        }
                        // The bundle path goes into the process's SSL_CERT_FILE environment
                        // variable, overwriting any earlier value. The flag is set only after that
                        // succeeds.
                        Os.setenv("SSL_CERT_FILE", file.getAbsolutePath(), true);
                        CastFFmpeg.certFilePath = file.getAbsolutePath();
                        CastFFmpeg.certInitialized = true;
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                    if (failure != null) {
                        failure.getMessage();
                    }
                }
            }
        }
        // Resets the controller's per-cast flags and sets its display mode back to contain before
        // the new media item is set.
        remoteMediaClientBlock.setRetryCount(0);
        remoteMediaClientBlock.reloadRequested = false;
        remoteMediaClientBlock.seekPending = false;
        remoteMediaClientBlock.finished = false;
        remoteMediaClientBlock.displayMode = "contain";
        remoteMediaClientBlock.setAudioSelected(audioTrackOrDefault);
        remoteMediaClientBlock.setSubtitleSelected(subtitleTrackOrDefault);
        remoteMediaClientBlock._errorState.setValue(null);
        PlayerAppHelpers.checkOnMainThread();
        CastDevice castDevice = castSession.device;
        String deviceName = castDevice != null ? castDevice.j() : null;
        PlayerAppHelpers.checkOnMainThread();
        CastDevice castDevice2 = castSession.device;
        String deviceId = castDevice2 != null ? castDevice2.d : null;
        // The start position is handed over in seconds, so 90500 ms becomes 90.5.
        remoteMediaClientBlock.setCurrentMedia(new CastMediaItem(castSession, deviceName, deviceId, url, title, imageUrl, live, host, positionMs / 1000.0));
        // Marks casting as active, then starts the cast service with the device id and attaches a
        // status sink to the stream.
        remoteMediaClientBlock._castingState.setValue(Boolean.TRUE);
        Context serviceContext = remoteMediaClientBlock.context;
        PlayerAppHelpers.checkOnMainThread();
        CastDevice castDevice3 = castSession.device;
        ApiCompat2.startCastService(serviceContext, castDevice3 != null ? castDevice3.d : null);
        remoteMediaClientBlock.streamSecurity.setStatusSink(new ActionHandler3(remoteMediaClientBlock, 15));
        remoteMediaClientBlock.setCastingFlags(false, false);
    }

    /**
     * Replaces any earlier handler and registers the new one on the app's custom namespace, but
     * only if the channel is open. It then sends a TITAN_HELLO message carrying the default
     * locale's language tag. A failed registration is swallowed, and the hello is still sent.
     */
    public final void connect(MediaSession castSession) {
        try {
            stopChannel(castSession);
            CastChannelHandler castChannelHandler = channelHandler = new CastChannelHandler(new ComposeLambda3(this, 4), new CastPositionSource(this, 1), new ScreenContentLambda(this, 5), new Retry(10));
            try {
                PlayerAppHelpers.checkOnMainThread();
                MessageChannel messageChannel = castSession.messageChannel;
                if (messageChannel != null && messageChannel.isOpen()) {
                    messageChannel.register("urn:x-cast:tv.iptvtitan.cast", castChannelHandler);
                }
            } catch (Exception e) {
                e.getMessage();
            }
            JSONObject hello = new JSONObject().put("type", "TITAN_HELLO").put("appearance", new JSONObject())
                    .put("strings", new JSONObject().put("language", Locale.getDefault().toLanguageTag()));
            ParcelWriter.sendMessage(castSession, hello);
        } catch (Throwable thrown) {
            // Any checked exception, such as a JSONException from building the message, is
            // rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    public final void clearError() {
        errorMessageState.setValue(null);
    }

    public final void resetFlag() {
        this.remoteMediaClientBlock.reloadPending = false;
    }

    /**
     * Clears the handler field before unregistering, so the handler is gone even if unregistering
     * throws. With a null session, only the field is cleared.
     */
    public final void stopChannel(MediaSession castSession) {
        if (channelHandler != null) {
            channelHandler = null;
            if (castSession != null) {
                try {
                    PlayerAppHelpers.checkOnMainThread();
                    MessageChannel messageChannel = castSession.messageChannel;
                    if (messageChannel != null) {
                        messageChannel.unregister("urn:x-cast:tv.iptvtitan.cast");
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    /**
     * Tears down playback and the session: it cancels polling, resets the controller, stops and
     * releases the remote player, ends the session and clears the flows. Each player step swallows
     * its own exception so the later steps still run. Unlike stopCasting, it leaves playingState
     * as it is.
     */
    public final void reset() {
        Job job = this.progressJob;
        int i = 0 << 0;
        if (job != null) {
            job.cancel(null);
        }
        List entries = CastController.RETRY_DELAYS_MS;
        remoteMediaClientBlock.reset();
        try {
            RemotePlayer player = this.remotePlayer;
            if (player != null) {
                RemotePlayerCore core = player.core;
                core.stopState = 1;
                RemoteMediaClient client = core.mediaClient;
                // The stop request goes to the client only when the client reports ready;
                // otherwise notConnectedResult is called instead.
                if (client != null) {
                    PlayerAppHelpers.checkOnMainThread();
                    if (!client.isReady()) {
                        RemoteMediaClient.notConnectedResult();
                    } else {
                        RemoteMediaClient.runOnMain(new RemoteClientTask(client, 4));
                    }
                }
            }
        } catch (Exception unused) {
        }
        try {
            RemotePlayer player = this.remotePlayer;
            if (player != null) {
                player.core.release();
            }
        } catch (Exception unused) {
        }
        SessionManager reconnect = this.reconnectJob;
        if (reconnect != null) {
            // Passing true asks the receiver to stop casting as well.
            reconnect.endCurrentSession(true);
        }
        castSession = null;
        Boolean off = Boolean.FALSE;
        connectedState.setValue(off);
        connectingState.setValue(off);
        mediaInfoState.setValue(null);
        errorMessageState.setValue(null);
        startingState.setValue(off);
        urlState.setValue(null);
        pendingState = null;
    }

    /**
     * Ends the session without touching the remote player and clears every session flow, including
     * playing. It then launches a follow-up block in the manager's scope, passing the activity.
     */
    public final void stopCasting(Activity activity) {
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        try {
            SessionManager reconnect = this.reconnectJob;
            if (reconnect != null) {
                reconnect.endCurrentSession(true);
            }
        } catch (Exception unused) {
        }
        castSession = null;
        Boolean off = Boolean.FALSE;
        connectedState.setValue(off);
        connectingState.setValue(off);
        mediaInfoState.setValue(null);
        errorMessageState.setValue(null);
        urlState.setValue(null);
        playingState.setValue(off);
        startingState.setValue(off);
        CastSessionBlock block = new CastSessionBlock(14, this, activity, null, null);
        CoroutineLauncher.launch(this.scope, null, null, block, 3);
    }

    /**
     * For non-live media with a session and a player, the player's position is used when it is
     * positive. Otherwise the last stored position is returned, so a player still reporting 0
     * right after a load yields the start position that startCast stored.
     */
    public final long getCurrentPosition() {
        if (!(remoteMediaClientBlock.getCurrentMedia() != null && remoteMediaClientBlock.getCurrentMedia().isLive) && castSession != null) {
            RemotePlayer player = this.remotePlayer;
            if (player != null) {
                long currentPosition = player.core.getCurrentPosition();
                Number number = currentPosition;
                if (currentPosition <= 0L) {
                    number = null;
                }
                if (number != null) {
                    return number.longValue();
                }
            }
        }
        return ((Number) positionState.getValue()).longValue();
    }

    /**
     * Live media with active casting seeks within the receiver's window or rebuilds the stream.
     * Everything else, including live media while not casting, goes through the remote player. In
     * every case positionState ends at the requested position.
     */
    public final void seekTo(long positionMs) {
        try {
            if (this.remoteMediaClientBlock.getCurrentMedia() != null && this.remoteMediaClientBlock.getCurrentMedia().isLive) {
                CastController controller = this.remoteMediaClientBlock;
                CastMediaItem mediaSource = controller.getCurrentMedia();
                if (mediaSource != null && (Boolean) controller.getCastingState().getValue()) {
                    // The pending position and progress timestamp are recorded before the window
                    // is checked.
                    double targetSeconds = positionMs / 1000.0;
                    controller.setPendingPosition(positionMs);
                    controller.setLastProgressAt(System.currentTimeMillis());
                    PlaybackWindow range = controller.streamSecurity.currentWindow();
                    if (range != null) {
                        double start = range.position;
                        // Inside the range from position to seekable, in seconds, the seek goes
                        // straight to the client, shifted by the time offset. For example, 125000
                        // ms with an offset of 20000 ms seeks to 105000 ms, and a negative result
                        // is clamped to 0.
                        if (targetSeconds <= range.seekable && start <= targetSeconds) {
                            long offsetMs = (long) ((targetSeconds - controller.getTimeOffset() / 1000.0) * 1000.0);
                            MediaSession session = mediaSource.session;
                            PlayerAppHelpers.checkOnMainThread();
                            RemoteMediaClient client = session.remoteMediaClient;
                            if (client != null) {
                                long target = Math.max(offsetMs, 0L);
                                client.seek(new SeekOptions(target, false));
                            }
                            positionState.setValue(positionMs);
                            return;
                        }
                    }
                    // Outside the seekable window: snap to a nearby segment start and rebuild the stream
                    PlaylistWindow timeline = controller.streamSecurity.computeWindow();
                    Double segmentStart;
                    double boundary;
                    // Walks the segment durations from the timeline start while the next boundary
                    // is not past the target. With start 100, durations 6, 6 and 6 and target 113,
                    // it passes 106 and 112 and stops at 118, giving 112. A target before the
                    // start, or no timeline at all, gives null.
                    if (timeline != null && !((boundary = timeline.start) > targetSeconds)) {
                        for (Number segmentDuration : (List<? extends Number>) timeline.durations) {
                            double next = segmentDuration.doubleValue() + boundary;
                            if (!(next <= targetSeconds)) {
                                break;
                            }
                            boundary = next;
                        }
                        segmentStart = boundary;
                    } else {
                        segmentStart = null;
                    }
                    // Only a target less than 30 s past its segment start is snapped to that
                    // start, so 113 becomes 112. A target 30 s or more beyond the last boundary
                    // keeps its value.
                    if (segmentStart != null && targetSeconds - segmentStart < 30.0) {
                        targetSeconds = segmentStart;
                    }
                    String.format(Locale.US, "seek hors fen\u00eatre \u2014 reconstruction \u00e0 %.1f s",
                            Arrays.copyOf(new Object[]{Double.valueOf(targetSeconds)}, 1));
                    MediaSession session = mediaSource.session;
                    JSONObject message = new JSONObject().put("type", "PREPARE_REPLACEMENT");
                    ParcelWriter.sendMessage(session, message);
                    // After the receiver is told to prepare a replacement, the restart point is
                    // stored in the item's duration field and the controller is flagged to
                    // rebuild.
                    mediaSource.duration = targetSeconds;
                    controller.setCastingFlags(true, true);
                    positionState.setValue(positionMs);
                    return;
                }
            }
            RemotePlayer player = this.remotePlayer;
            if (player != null) {
                player.seekTo(positionMs);
            }
            positionState.setValue(positionMs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null ordinal turns subtitles off and is sent as JSON null. With no current media, nothing
     * happens.
     */
    public final void setSubtitleTrack(Integer ordinal) {
        try {
            Object ordinalValue = ordinal;
            CastController controller = this.remoteMediaClientBlock;
            RemoteStreamSession stream = controller.streamSecurity;
            CastMediaItem mediaSource = controller.getCurrentMedia();
            if (mediaSource == null) {
                return;
            }
            MediaSession session = mediaSource.session;
            TrackList trackList = stream.getStreamState();
            SubtitleTrack track = null;
            // The track is looked up by ordinal in the stream's track list. When none matches, the
            // ordinal is still stored and sent.
            if (ordinal != null) {
                int intValue = ordinal.intValue();
                if (trackList != null) {
                    List tracks = trackList.getTracks();
                    int size = tracks.size();
                    int i = 0;
                    while (i < size) {
                        Object candidate = tracks.get(i);
                        i++;
                        if (((SubtitleTrack) candidate).ordinal == intValue) {
                            track = (SubtitleTrack) candidate;
                            break;
                        }
                    }
                }
            }
            // A track that needs a reload is not switched in place; the stream is rebuilt from the
            // controller's current time instead.
            if (track != null && track.needsReload) {
                controller.setSubtitleSelected(ordinal);
                JSONObject message = new JSONObject().put("type", "PREPARE_REPLACEMENT");
                ParcelWriter.sendMessage(session, message);
                mediaSource.duration = controller.currentTime();
                controller.setCastingFlags(true, true);
                return;
            }
            controller.setSubtitleSelected(ordinal);
            stream.copyTrackList();
            JSONObject message = new JSONObject().put("type", "SET_SUBTITLE")
                    .put("ordinal", ordinal == null ? JSONObject.NULL : ordinalValue);
            ParcelWriter.sendMessage(session, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the mode on the controller, where startCast resets it to contain, and sends it to the
     * receiver. Without current media, neither step happens.
     */
    public final void setDisplayMode(String mode) {
        try {
            CastController controller = this.remoteMediaClientBlock;
            CastMediaItem mediaSource = controller.getCurrentMedia();
            if (mediaSource == null) {
                return;
            }
            controller.displayMode = mode;
            MediaSession session = mediaSource.session;
            JSONObject message = new JSONObject().put("type", "SET_DISPLAY_MODE").put("mode", mode);
            ParcelWriter.sendMessage(session, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a ControllerDialog when connected and a ConfirmDialog for the route selector
     * otherwise. Nothing appears until a cast context with a selector exists.
     */
    public final void showTrackDialog(Activity activity) {
        CastRuntime castContext = this.castContext;
        if (castContext != null) {
            RouteSelector selector = castContext.getRouteSelector();
            if (selector != null) {
                if ((Boolean) connectedState.getValue()) {
                    new ControllerDialog(activity).show();
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                // Only a changed selector moves the router callback over, and only when the dialog
                // is attached, before the route list is refreshed.
                if (!confirmDialog.selector.equals(selector)) {
                    confirmDialog.selector = selector;
                    if (confirmDialog.attached) {
                        DialogView dialogView = confirmDialog.router;
                        Object dialogActionListener = confirmDialog.routerCallback;
                        dialogView.removeCallback(dialogActionListener);
                        dialogView.addCallback(selector, dialogActionListener, 1);
                    }
                    confirmDialog.refreshRoutes();
                }
                confirmDialog.show();
            }
        }
    }

    /**
     * Cancels the previous job first, so at most one polling job started here runs at a time.
     */
    public final void startPolling() {
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        CastSessionBlock block = new CastSessionBlock(15, this, null, null, null);
        this.progressJob = CoroutineLauncher.launch(scope, null, null, block, 3);
    }

    /**
     * Flips playingState at once, even when there is no remote player, without waiting for the
     * receiver to report.
     */
    public final void togglePlayback() {
        MutableStateFlow playingState = this.playingState;
        if ((Boolean) playingState.getValue()) {
            RemotePlayer player = this.remotePlayer;
            if (player != null) {
                player.pause();
            }
            playingState.setValue(Boolean.FALSE);
            return;
        }
        RemotePlayer player = this.remotePlayer;
        if (player != null) {
            player.play();
        }
        playingState.setValue(Boolean.TRUE);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The RuntimeException return type
     * only lets callers write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
