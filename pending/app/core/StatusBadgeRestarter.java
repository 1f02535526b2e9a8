package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.downloadStatusBadge when its restart scope is invalidated (both of its exits register one; the last argument tells which). */
public final class StatusBadgeRestarter implements Function2<Composer, Integer, Unit> {
    private final DownloadEntity download;
    private final androidx.compose.ui.Modifier modifier;
    private final int changed;

    public StatusBadgeRestarter(DownloadEntity download, androidx.compose.ui.Modifier modifier, int changed, int exit) {
        this.download = download;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.downloadStatusBadge(download, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
