/*
 * Function of a Composer and an Integer that reruns one of two composable renderers with the same
 * nine captured values. SectionHeaderKt.renderSectionHeader runs when variant is 0, and
 * SubheaderKt.renderSubheader runs for any other variant. The constructor stores every argument
 * unchanged. invoke passes them back in constructor order, followed by the composer and the
 * adjusted changed flags.
 */
package app.core;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ScopedInvoker implements Function2 {
    public final int variant;
    public final Repository $this_renderSubheader;
    public final StateHolder $dependency;
    public final Function2 $content;
    public final Function1 $callback;
    public final Set $selected;
    public final Set $expanded;
    public final Function1 $onReady;
    public final Function0 $onDismiss;
    public final String $retryKey;
    public final int $$changed;

    public ScopedInvoker(Repository repository, StateHolder stateHolder, Function2 content, Function1 callback, Set selected, Set expanded, Function1 onReady, Function0 onDismiss, String retryKey, int changed, int variant) {
        this.variant = variant;
        this.$this_renderSubheader = repository;
        this.$dependency = stateHolder;
        this.$content = content;
        this.$callback = callback;
        this.$selected = selected;
        this.$expanded = expanded;
        this.$onReady = onReady;
        this.$onDismiss = onDismiss;
        this.$retryKey = retryKey;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The first argument must be a Composer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set in the stored flags before PlayerAppHelpers.interleaveBits. The
                // result is used in place of the ignored Integer argument.
                int changed = PlayerAppHelpers.interleaveBits(this.$$changed | 1);
                SectionHeaderKt.renderSectionHeader(this.$this_renderSubheader, this.$dependency, this.$content, this.$callback, this.$selected, this.$expanded, this.$onReady, this.$onDismiss, this.$retryKey, composer, changed);
                return VoidValue.INSTANCE;
            }
            // Any variant other than 0, negative values included, lands here. The steps match case
            // 0 except for the renderer that is called.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = PlayerAppHelpers.interleaveBits(this.$$changed | 1);
                SubheaderKt.renderSubheader(this.$this_renderSubheader, this.$dependency, this.$content, this.$callback, this.$selected, this.$expanded, this.$onReady, this.$onDismiss, this.$retryKey, composer, changed);
                return VoidValue.INSTANCE;
            }
        }
    }
}
