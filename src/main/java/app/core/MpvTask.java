/*
 * A Runnable that acts on an MpvPlayer according to action. Action 0 creates and initialises the
 * mpv instance: it applies saved options, the player's video output and this task's options, then
 * inits and registers the player as observer. It then replays the surface, surface size and file
 * the player gathered beforehand. Any other action writes each option pair as a property, but only
 * if the player reports ready. released is checked both before and after initialisation.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import dev.jdtech.mpv.MPVLib;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MpvTask implements Runnable {
    public final int action;
    public final MpvPlayer playerHolder;
    public final List options;

    public MpvTask(MpvPlayer mpvPlayer, List list, int i) {
        this.action = i;
        this.playerHolder = mpvPlayer;
        this.options = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Runs only while the player is neither released nor initialised, so a further
                // action-0 task after success does nothing.
                if (!this.playerHolder.released && !this.playerHolder.initialized) {
                    MPVLib lib;
                    try {
                        MpvLibCompanion companion = MPVLib.Companion;
                        Context context = this.playerHolder.context;
                        companion.getClass();
                        lib = MpvLibCompanion.createInstance(context);
                        if (lib == null) {
                            throw new IllegalStateException("MPVLib.create returned null");
                        }
                        this.playerHolder.mpv = lib;
                        // A null result from loadOptions is treated as an empty list.
                        List<ObjectPair> savedOptions = SpinnerUtils.loadOptions(this.playerHolder.context, 1);
                        if (savedOptions == null) {
                            savedOptions = EmptyList.INSTANCE;
                        }
                        for (ObjectPair option : savedOptions) {
                            lib.setOptionString((String) option.first, (String) option.second);
                        }
                        // vo is set after the saved options and so overrides any saved vo; this
                        // task's options come later, and a vo among them also updates videoOutput
                        // on the player.
                        lib.setOptionString("vo", this.playerHolder.videoOutput);
                        for (ObjectPair option : (List<ObjectPair>) this.options) {
                            String key = (String) option.first;
                            String value = (String) option.second;
                            if (Intrinsics.areEqual(key, "vo")) {
                                this.playerHolder.videoOutput = value;
                            }
                            // A failure on one option is swallowed, so the remaining options and
                            // init still run.
                            try {
                                lib.setOptionString(key, value);
                            } catch (Exception ignored) {
                            }
                        }
                        // All options are set before init, as mpv requires for options.
                        lib.init();
                        lib.addObserver(this.playerHolder);
                        this.playerHolder.observeProperties(lib);
                    } catch (Exception e) {
                        // On any failure the instance is destroyed and mpv cleared; initialized
                        // stays false, so a later action-0 task can try again.
                        Log.e("MpvTask", "mpv initialisation failed", e);
                        try {
                            MPVLib current = this.playerHolder.mpv;
                            if (current != null) {
                                current.destroy();
                            }
                        } catch (Exception ignored) {
                        }
                        this.playerHolder.mpv = null;
                        return;
                    }
                    // If the player was released during initialisation, the new instance is
                    // unregistered and destroyed, and the player is never marked initialised.
                    boolean released = this.playerHolder.released;
                    MpvPlayer player = this.playerHolder;
                    if (released) {
                        try {
                            lib.removeObserver(player);
                        } catch (Exception ignored) {
                        }
                        try {
                            lib.destroy();
                        } catch (Exception ignored) {
                        }
                        this.playerHolder.mpv = null;
                        return;
                    }
                    // initialized is set first; the state the player gathered before init is then
                    // applied to the new instance.
                    player.initialized = true;
                    this.playerHolder.applyVideoProperties();
                    MpvPlayer surfacePlayer = this.playerHolder;
                    Surface surface = surfacePlayer.surface;
                    if (surface != null) {
                        surfacePlayer.setSurface(surface);
                    }
                    ObjectPair surfaceSize = this.playerHolder.pendingTask;
                    if (surfaceSize != null) {
                        int width = ((Number) surfaceSize.first).intValue();
                        int height = ((Number) surfaceSize.second).intValue();
                        try {
                            // The size is sent as "WIDTHxHEIGHT"; e.g. 1920 and 1080 give
                            // "1920x1080".
                            lib.setPropertyString("android-surface-size", width + "x" + height);
                        } catch (Exception ignored) {
                        }
                    }
                    MpvPlayer filePlayer = this.playerHolder;
                    String file = filePlayer.currentFile;
                    if (file != null) {
                        filePlayer.loadFile(file);
                    }
                    // currentFile is cleared even when it was null, so a pending file is loaded at
                    // most once here.
                    this.playerHolder.currentFile = null;
                    return;
                }
                return;
            default:
                // When the player is not ready, these properties are dropped rather than stored
                // for later.
                if (this.playerHolder.isReady()) {
                    for (ObjectPair property : (List<ObjectPair>) this.options) {
                        String key = (String) property.first;
                        String value = (String) property.second;
                        MpvPlayer player = this.playerHolder;
                        try {
                            MPVLib current = player.mpv;
                            if (current != null) {
                                // Each write is independent; any Throwable is swallowed per
                                // property, so later pairs are still applied.
                                current.setPropertyString(key, value);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
        }
    }
}
