/*
 * Wraps an mpv instance for playback. Public control methods check only the released flag and post
 * tasks to one handler thread, so commands reach mpv in the order they were issued and off the
 * caller's thread. Property callbacks update volatile fields such as position, duration, size and
 * pause state and forward events to the listener. Getters for live mpv values query mpv only once
 * isReady holds. Video geometry is stored by setVideoParams and written to mpv by
 * applyVideoProperties, and loadFile turns content URIs into file descriptors that it keeps open
 * until the next load.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.view.Surface;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MpvPlayer implements PlayerBackend {
    public volatile long startPosition;
    public String currentFile;
    public volatile long duration;
    public ParcelFileDescriptor fileDescriptor;
    public volatile boolean finished;
    public volatile boolean initialized;
    public volatile boolean paused;
    public volatile long position;
    public volatile boolean released;
    public final MutableStateFlow status;
    public volatile String videoOutput;
    public volatile int videoWidth;

    public final MutableStateFlow initialStatus;
    public volatile int videoHeight;
    public volatile double panScan;
    public volatile Float aspectOverride;
    public volatile float zoom;
    public volatile float panX;
    public volatile float panY;
    public volatile boolean keepAspect;
    /**
     * Gets position, duration, pause, buffering and end events; release sets it to null, so later
     * property callbacks notify nobody.
     */
    public PlayerListener listener;
    /**
     * Read into a local before use, so the null check and the call see the same reference while
     * other threads may change this volatile field.
     */
    public volatile MPVLib mpv;
    public Surface surface;
    public ObjectPair pendingTask;
    public final Context context;
    public final HandlerThread commandThread;
    /**
     * Bound to commandThread's looper; posted tasks run on that thread one at a time, in posting
     * order.
     */
    public final Handler commandHandler;

    public MpvPlayer(Context context) {
        context.getClass();
        this.context = context;
        // status is this same flow object, starting as an empty string.
        this.initialStatus = StateFlowKt.MutableStateFlow("");
        this.status = this.initialStatus;
        this.videoOutput = "gpu";
        // All mpv commands run on this dedicated thread.
        HandlerThread thread = new HandlerThread("mpv-cmd");
        // Started before getLooper, which returns null for a thread that is not alive.
        thread.start();
        this.commandThread = thread;
        this.commandHandler = new Handler(thread.getLooper());
        // With zoom 1.0 applyVideoProperties sends video-zoom 0, so by default no zoom is applied.
        this.keepAspect = true;
        this.zoom = 1.0F;
    }

    /**
     * Stores the values on the caller's thread, then queues MpvPlayerTask kind 3; after release
     * the values are still stored but nothing is queued.
     */
    public final void setVideoParams(boolean keepAspect, double panScan, Float aspectOverride, float zoom, float panX, float panY) {
        this.keepAspect = keepAspect;
        this.panScan = panScan;
        this.aspectOverride = aspectOverride;
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
        if (!this.released) {
            this.commandHandler.post(new MpvPlayerTask(this, 3));
        }
    }

    public final void reset() {
        if (!this.released) {
            this.commandHandler.post(new MpvPlayerTask(this, 4));
        }
    }

    public final void refresh() {
        if (!this.released) {
            this.commandHandler.post(new MpvPlayerTask(this, 5));
        }
    }

    public final void setOption(String name, String value, boolean flag) {
        name.getClass();
        if (!this.released) {
            this.commandHandler.post(new MpvOptionTask(this, name, flag, value));
        }
    }

    public final void applyVideoProperties() {
        // One try covers every setter, so the first exception skips all properties after it and is
        // swallowed.
        try {
            // Each property re-reads mpv and is skipped when it is null at that moment.
            MPVLib aspectLib = this.mpv;
            if (aspectLib != null) {
                aspectLib.setPropertyBoolean("keepaspect", this.keepAspect);
            }
            MPVLib panScanLib = this.mpv;
            if (panScanLib != null) {
                panScanLib.setPropertyString("panscan", String.valueOf(this.panScan));
            }
            Float aspect = this.aspectOverride;
            // A null, zero or negative override is sent as the string -1; a positive one such as
            // 1.7778 is sent as a double.
            if (aspect == null || aspect.floatValue() <= 0.0f) {
                MPVLib resetLib = this.mpv;
                if (resetLib != null) {
                    resetLib.setPropertyString("video-aspect-override", "-1");
                }
            } else {
                MPVLib overrideLib = this.mpv;
                if (overrideLib != null) {
                    overrideLib.setPropertyDouble("video-aspect-override", aspect.floatValue());
                }
            }
            // The zoom factor is passed as a base-2 logarithm.
            double zoomLevel = zoom <= 0.0f ? 0.0d : Math.log(zoom) / Math.log(2.0d);
            // Worked values: zoom 2.0 gives 1.0, 0.5 gives -1.0, and 0 or below gives 0 instead of
            // an infinite or NaN logarithm.
            MPVLib zoomLib = this.mpv;
            if (zoomLib != null) {
                zoomLib.setPropertyDouble("video-zoom", zoomLevel);
            }
            MPVLib panXLib = this.mpv;
            if (panXLib != null) {
                panXLib.setPropertyDouble("video-pan-x", this.panX);
            }
            MPVLib panYLib = this.mpv;
            if (panYLib != null) {
                panYLib.setPropertyDouble("video-pan-y", this.panY);
            }
        } catch (Exception ignored) {
        }
    }

    public final void setSurface(Surface surface) {
        MPVLib lib = this.mpv;
        if (lib == null) {
            return;
        }
        try {
            // Does nothing until mpv exists; the vo property is set after the surface is attached,
            // using the current videoOutput (gpu unless changed), and any error is swallowed.
            lib.attachSurface(surface);
            lib.setOptionString("force-window", "yes");
            lib.setPropertyString("vo", this.videoOutput);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing without mpv; on success the new descriptor becomes current and the previous one
     * is closed, on failure the previous one stays current.
     */
    public final void loadFile(String path) {
        MPVLib lib = this.mpv;
        if (lib == null) {
            return;
        }
        ParcelFileDescriptor previous = this.fileDescriptor;
        ParcelFileDescriptor descriptor = null;
        // Content URIs are handed to mpv as an open file descriptor.
        if (StringsKt.equals(Uri.parse(path).getScheme(), "content", true)) {
            try {
                descriptor = this.context.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                if (descriptor == null) {
                    throw new IllegalStateException("Impossible d'ouvrir le fichier téléchargé");
                }
                path = "fd://" + descriptor.getFd();
            } catch (Exception ignored) {
                // If opening fails, nothing is loaded and fileDescriptor is left as it was.
                return;
            }
        } else {
            descriptor = null;
        }
        try {
            lib.command(new String[]{"loadfile", path});
            // Set only after loadfile returns; a non-content path stores null here.
            this.fileDescriptor = descriptor;
            // Equal, for example, when both are null (a plain path with no earlier descriptor), so
            // there is nothing to close.
            if (previous == descriptor) {
                return;
            }
        } catch (Exception ignored) {
            // Only the newly opened descriptor is closed here, with close errors ignored; the
            // previous one stays open and stored.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                }
            }
            return;
        }
        try {
            // Also reached after loading a plain path, which closes the descriptor of an earlier
            // content load.
            if (previous != null) {
                previous.close();
            }
        } catch (Throwable ignored) {
        }
    }

    public final void onLongProperty(String property, long value) {
        switch (property) {
            // Both width names feed videoWidth, so the last report wins; zero or negative values
            // never overwrite a known size.
            case "width":
            case "video-params/dw":
                if (value > 0) {
                    this.videoWidth = (int) value;
                    return;
                }
                return;
            case "height":
            case "video-params/dh":
                if (value > 0) {
                    this.videoHeight = (int) value;
                    return;
                }
                return;
            case "time-pos": {
                // Scaled by 1000 into the millisecond units getPosition returns, so 12 becomes
                // 12000, and stored before the listener is told.
                long position = this.position = value * 1000L;
                // Read once so a concurrent release that nulls the field cannot hit between the
                // check and the call.
                PlayerListener listener = this.listener;
                if (listener != null) {
                    listener.onPosition(position);
                    return;
                }
                return;
            }
            case "duration": {
                long duration = this.duration = value * 1000L;
                PlayerListener listener = this.listener;
                if (listener != null) {
                    listener.onDuration(duration);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    public final void onFlagProperty(String property, boolean value) {
        // Cases are the hashCode of each property name; equals confirms the match because
        // different strings can share a hash.
        switch (property.hashCode()) {
            case 106440182:
                if (property.equals("pause")) {
                    // Stored before notifying, so isPlaying already reflects the new state when
                    // onPauseChanged runs.
                    this.paused = value;
                    PlayerListener pauseListener = this.listener;
                    if (pauseListener != null) {
                        pauseListener.onPauseChanged(value);
                        return;
                    }
                    return;
                }
                return;
            case 1029320607:
                if (property.equals("paused-for-cache")) {
                    // Only forwarded as buffering; paused is left unchanged, so isPlaying can stay
                    // true while mpv waits for cache.
                    PlayerListener cacheListener = this.listener;
                    if (cacheListener != null) {
                        cacheListener.onBuffering(value);
                        return;
                    }
                    return;
                }
                return;
            case 1079051649:
                // Only a true value signals the end; eof-reached turning false is ignored.
                if (property.equals("eof-reached") && value) {
                    PlayerListener endListener = this.listener;
                    if (endListener != null) {
                        endListener.onEnded();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns 0 when not ready or when mpv gives no value; otherwise the value times 1000,
     * truncated toward zero, so 0.25 gives 250 and -0.1234 gives -123.
     */
    public final long getAudioDelay() {
        if (!isReady()) {
            return 0L;
        }
        MPVLib lib = this.mpv;
        Double propertyDouble;
        return (long) (((lib == null || (propertyDouble = lib.getPropertyDouble("audio-delay")) == null) ? 0.0d : propertyDouble.doubleValue()) * 1000.0d);
    }

    public final Integer getAudioId() {
        if (!isReady()) {
            return null;
        }
        MPVLib lib = this.mpv;
        if (lib != null) {
            return lib.getPropertyInt("aid");
        }
        return null;
    }

    public final long getSubDelay() {
        if (!isReady()) {
            return 0L;
        }
        MPVLib lib = this.mpv;
        Double propertyDouble;
        return (long) (((lib == null || (propertyDouble = lib.getPropertyDouble("sub-delay")) == null) ? 0.0d : propertyDouble.doubleValue()) * 1000.0d);
    }

    public final Integer getSubtitleId() {
        if (!isReady()) {
            return null;
        }
        MPVLib lib = this.mpv;
        if (lib != null) {
            return lib.getPropertyInt("sid");
        }
        return null;
    }

    /**
     * Returns the empty list unless ready with a reported track count; tracks lacking a type or id
     * are skipped, so with count 3 and track 1 missing its id the list holds 2 entries.
     */
    public final List<TrackInfo> getTracks() {
        List tracks = EmptyLists.EMPTY;
        MPVLib lib = this.mpv;
        if (isReady() && lib != null) {
            Integer count = lib.getPropertyInt("track-list/count");
            if (count != null) {
                int trackCount = count;
                ArrayList list = new ArrayList(trackCount);
                tracks = list;
                for (int index = 0; index < trackCount; index++) {
                    String type = lib.getPropertyString("track-list/" + index + "/type");
                    if (type != null) {
                        Integer id = lib.getPropertyInt("track-list/" + index + "/id");
                        if (id != null) {
                            // Missing boolean properties count as false.
                            list.add(new TrackInfo(id, type,
                                    lib.getPropertyString("track-list/" + index + "/lang"),
                                    lib.getPropertyString("track-list/" + index + "/title"),
                                    lib.getPropertyString("track-list/" + index + "/codec"),
                                    Boolean.TRUE.equals(lib.getPropertyBoolean("track-list/" + index + "/selected")),
                                    Boolean.TRUE.equals(lib.getPropertyBoolean("track-list/" + index + "/external")),
                                    Boolean.TRUE.equals(lib.getPropertyBoolean("track-list/" + index + "/forced"))));
                        }
                    }
                }
            }
        }
        return tracks;
    }

    /**
     * Requires a non-null list and queues MpvTask kind 0; selectTrack queues the same task type
     * with kind 1.
     */
    public final void setTrack(List codecState) {
        codecState.getClass();
        if (!this.released) {
            this.commandHandler.post(new MpvTask(this, codecState, 0));
        }
    }

    /**
     * paused starts false, so a ready player that has had no pause report counts as playing.
     */
    public final boolean isPlaying() {
        return isReady() && !this.paused;
    }

    public final void setVideoOption(String option) {
        option.getClass();
        if (!this.released) {
            this.commandHandler.post(new FlagStringTask(this, false, option, 4));
        }
    }

    /**
     * Both width/height name pairs are observed; sub-text is added only if videoOutput is
     * mediacodec_embed at call time, so a later change to videoOutput does not alter the set.
     */
    public final void observeProperties(MPVLib lib) {
        lib.observeProperty("time-pos", 5);
        lib.observeProperty("duration", 5);
        lib.observeProperty("pause", 3);
        lib.observeProperty("eof-reached", 3);
        lib.observeProperty("paused-for-cache", 3);
        lib.observeProperty("video-params/dw", 4);
        lib.observeProperty("video-params/dh", 4);
        lib.observeProperty("width", 4);
        lib.observeProperty("height", 4);
        if (Intrinsics.areEqual(this.videoOutput, "mediacodec_embed")) {
            lib.observeProperty("sub-text", 1);
        }
    }

    public final void pause() {
        if (!this.released) {
            this.commandHandler.post(new MpvPlayerTask(this, 1));
        }
    }

    public final void resume() {
        if (!this.released) {
            this.commandHandler.post(new MpvPlayerTask(this, 2));
        }
    }

    /**
     * Getters depend on this check, while control methods check only released, so commands can be
     * queued before the player is ready.
     */
    public final boolean isReady() {
        return this.initialized && !this.released && this.mpv != null;
    }

    /**
     * Runs once: released is set first so later control calls post nothing, the listener is
     * dropped, then quitSafely lets tasks already queued, including the final IndexedTask, run
     * before the thread stops.
     */
    public final void release() {
        if (!this.released) {
            this.released = true;
            this.listener = null;
            this.commandHandler.post(new IndexedTask(this, 3));
            this.commandThread.quitSafely();
        }
    }

    public final void seekTo(long position) {
        if (!this.released) {
            this.commandHandler.post(new LongValueTask(this, position, 1));
        }
    }

    public final void setAudioDelay(double delay) {
        if (!this.released) {
            this.commandHandler.post(new MpvDelayTask(this, delay, 1));
        }
    }

    /**
     * trackId may be null; audio and subtitle selection share MpvTrackTask, told apart by kinds 0
     * and 1.
     */
    public final void setAudioTrack(Integer trackId) {
        if (!this.released) {
            this.commandHandler.post(new MpvTrackTask(this, trackId, 0));
        }
    }

    public final void setVolume(float value) {
        if (!this.released) {
            this.commandHandler.post(new MpvFloatTask(this, value));
        }
    }

    public final void setSubDelay(double delay) {
        if (!this.released) {
            this.commandHandler.post(new MpvDelayTask(this, delay, 2));
        }
    }

    public final void setSubtitleTrack(Integer trackId) {
        if (!this.released) {
            this.commandHandler.post(new MpvTrackTask(this, trackId, 1));
        }
    }

    public final void selectTrack(List codecState) {
        codecState.getClass();
        if (!this.released) {
            this.commandHandler.post(new MpvTask(this, codecState, 1));
        }
    }

    /** The last "time-pos" mpv reported, in milliseconds. */
    public final long getPosition() {
        return this.position;
    }

    /** The last "duration" mpv reported, in milliseconds. */
    public final long getDuration() {
        return this.duration;
    }

    public final Integer getVideoId() {
        if (!isReady()) {
            return null;
        }
        MPVLib lib = this.mpv;
        if (lib != null) {
            return lib.getPropertyInt("vid");
        }
        return null;
    }

    /** Sets the playback rate (1.0 is normal speed) on the command thread. */
    public final void setSpeed(double speed) {
        if (!this.released) {
            // mpv is read when the task runs, not when it is posted, so the change is skipped if
            // mpv is null by then.
            this.commandHandler.post(() -> {
                MPVLib lib = this.mpv;
                if (lib != null) {
                    lib.setPropertyDouble("speed", speed);
                }
            });
        }
    }

    /** Adds an external subtitle file and selects it ("sub-add" with "select"; mpv has no forced flag there). */
    public final void setSubtitle(String url, String label, boolean forced) {
        if (!this.released) {
            this.commandHandler.post(() -> {
                MPVLib lib = this.mpv;
                if (lib != null) {
                    // A given label becomes the fourth argument, as in sub-add url select English.
                    lib.command(label != null ? new String[]{"sub-add", url, "select", label} : new String[]{"sub-add", url, "select"});
                }
            });
        }
    }
}
