/*
 * Captures one PersonIcons.downloadAppBanner call's version, changelog and dismiss callback, so
 * that invoking it with a composer draws that same banner again.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.downloadAppBanner (kind 0) with the caller's arguments and flags. */
public final class DownloadAppBannerRestart implements Function2<Composer, Integer, Unit> {
    private final String latestVersion;
    private final String changelog;
    private final Function0 onDismiss;
    private final int changed;
    private final int kind;

    public DownloadAppBannerRestart(String latestVersion, String changelog, Function0 onDismiss, int changed, int kind) {
        this.latestVersion = latestVersion;
        this.changelog = changelog;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The Integer passed to invoke is ignored. The stored changed flags, with the low bit set,
        // go through PlayerAppHelpers.interleaveBits before the call.
        PersonIcons.downloadAppBanner(latestVersion, changelog, onDismiss, composer, PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
