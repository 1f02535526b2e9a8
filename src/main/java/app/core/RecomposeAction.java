/*
 * Function of a Composer and an Integer that calls DownloadsScreenKt.DownloadStatusIcon again with
 * the stored entity and modifier.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecomposeAction implements Function2 {
    public final int variant;
    public final DownloadEntity $content;
    public final Modifier $modifier;
    public final int $$changed;

    public RecomposeAction(DownloadEntity downloadEntity, Modifier modifier2, int changed, int variant) {
        this.variant = variant;
        this.$content = downloadEntity;
        this.$modifier = modifier2;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer must be a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only checked for null: getClass throws NullPointerException if it is
        // null, and its value is never used. Both branches make the same call, so variant does not
        // change the result.
        switch (this.variant) {
            case 0:
                // Bit 1 is set in the stored changed flags before PlayerAppHelpers.interleaveBits
                // converts them for the call.
                DownloadsScreenKt.DownloadStatusIcon(this.$content, this.$modifier, composer, PlayerAppHelpers.interleaveBits(this.$$changed | 1));
                return VoidValue.INSTANCE;
            default:
                DownloadsScreenKt.DownloadStatusIcon(this.$content, this.$modifier, composer, PlayerAppHelpers.interleaveBits(this.$$changed | 1));
                return VoidValue.INSTANCE;
        }
    }
}
