/*
 * Holds every argument of one PersonIcons.downloadItemRow call so that row can be composed again
 * by itself: each invoke replays the same download, title, detail and six callbacks. The composer
 * handed to invoke is the only fresh input, and the Integer argument is never read.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.downloadItemRow with the caller's arguments and flags. */
public final class DownloadItemRowRestart implements Function2<Composer, Integer, Unit> {
    private final DownloadEntity download;
    private final String title;
    private final String detail;
    private final Function0 onPause;
    private final Function0 onResume;
    private final Function0 onDelete;
    private final Function0 onCancel;
    private final Function0 onStop;
    private final Function0 onPlay;
    /**
     * The original call's flag bits; invoke derives the flags it passes from this value, not from
     * its own argument.
     */
    private final int changed;
    private final int defaults;

    public DownloadItemRowRestart(DownloadEntity download, String title, String detail, Function0 onPause, Function0 onResume, Function0 onDelete,
            Function0 onCancel, Function0 onStop, Function0 onPlay, int changed, int defaults) {
        this.download = download;
        this.title = title;
        this.detail = detail;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.onStop = onStop;
        this.onPlay = onPlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // changed gets its lowest bit forced on before it goes through
        // PlayerAppHelpers.interleaveBits, while defaults is passed on exactly as captured.
        PersonIcons.downloadItemRow(download, title, detail, onPause, onResume, onDelete, onCancel, onStop, onPlay, composer,
                PlayerAppHelpers.interleaveBits(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
