/*
 * Keeps the values of one PlayerSettingsKt2.downloadItem call (search result, three state flags
 * and the download callback) and composes that item again with them whenever the runtime invokes
 * it with a composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.downloadItem's restart lambda (kind 0 of its merged class): composes it again with the same values. */
public final class DownloadItemUpdate implements Function2<Composer, Integer, Unit> {
    private final SubtitleSearchItem result;
    private final boolean downloading;
    private final boolean downloaded;
    private final boolean enabled;
    private final Function0 onDownload;
    private final int changed;
    private final int kind;

    public DownloadItemUpdate(SubtitleSearchItem result, boolean downloading, boolean downloaded, boolean enabled, Function0 onDownload, int changed, int kind) {
        this.result = result;
        this.downloading = downloading;
        this.downloaded = downloaded;
        this.enabled = enabled;
        this.onDownload = onDownload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; the flags come from the captured changed value with its
        // lowest bit set, run through ChangedFlags.update, so each restart depends only on
        // captured state.
        PlayerSettingsKt2.downloadItem(result, downloading, downloaded, enabled, onDownload, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
