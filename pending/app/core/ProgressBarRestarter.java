package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.downloadProgressBar when its restart scope is invalidated (both of its exits register one; the last argument tells which). */
public final class ProgressBarRestarter implements Function2<Composer, Integer, Unit> {
    private final DownloadEntity download;
    private final androidx.compose.ui.Modifier modifier;
    private final float height;
    private final int changed;

    public ProgressBarRestarter(DownloadEntity download, androidx.compose.ui.Modifier modifier, float height, int changed, int exit) {
        this.download = download;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.downloadProgressBar(download, modifier, height, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
