/*
 * Captures the arguments of one main-screen render so they can be passed around as a composable
 * lambda. invoke casts the composer and requires a non-null Integer as its second argument but
 * ignores that value. It then calls ChannelPlayerScreen.renderMainScreen with every stored field
 * in constructor order, a changed value from PlayerAppHelpers.interleaveBits(100663297), and the
 * stored flags. It always returns Unit.INSTANCE.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final List items;
    public final int maxLines;
    public final Map labels;
    public final Function1 onSelect;
    public final boolean checked;
    public final boolean selected;
    public final List options;
    public final Function0 colorProvider;
    public final Function1 onChange;
    public final Function0 sizeProvider;
    public final Function1 onDismiss;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function2 prefixContent;
    public final Function2 suffixContent;
    public final Function2 supportingContent;
    public final Function1 onFocus;
    public final Function0 shapeProvider;
    public final Function1 onLongPress;
    public final String hint;
    public final long delayMillis;
    public final Function1 onSubmit;
    /**
     * This field is passed unchanged as renderMainScreen's last argument, after the computed
     * changed value.
     */
    public final int flags;

    public TextFieldLambda(boolean enabled, List items, int maxLines, Map labels, Function1 onSelect, boolean checked, boolean selected, List options, Function0 colorProvider, Function1 onChange, Function0 sizeProvider, Function1 onDismiss, Function0 leadingIcon, Function0 trailingIcon, Function2 prefixContent, Function2 suffixContent, Function2 supportingContent, Function1 onFocus, Function0 shapeProvider, Function1 onLongPress, String hint, long delayMillis, Function1 onSubmit, int i, int flags) {
        this.enabled = enabled;
        this.items = items;
        this.maxLines = maxLines;
        this.labels = labels;
        this.onSelect = onSelect;
        this.checked = checked;
        this.selected = selected;
        this.options = options;
        this.colorProvider = colorProvider;
        this.onChange = onChange;
        this.sizeProvider = sizeProvider;
        this.onDismiss = onDismiss;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.supportingContent = supportingContent;
        this.onFocus = onFocus;
        this.shapeProvider = shapeProvider;
        this.onLongPress = onLongPress;
        this.hint = hint;
        this.delayMillis = delayMillis;
        this.onSubmit = onSubmit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer that is not a Composer fails here with ClassCastException before anything is
        // rendered.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is the same on every call, so any change bits the caller passes in are
        // not forwarded. Before this point, a null second argument fails with NullPointerException
        // and a non-Integer one with ClassCastException.
        int changed = PlayerAppHelpers.interleaveBits(100663297);
        ChannelPlayerScreen.renderMainScreen(
                this.enabled, this.items, this.maxLines, this.labels,
                this.onSelect, this.checked, this.selected, this.options,
                this.colorProvider, this.onChange, this.sizeProvider,
                this.onDismiss, this.leadingIcon, this.trailingIcon,
                this.prefixContent, this.suffixContent, this.supportingContent,
                this.onFocus, this.shapeProvider, this.onLongPress, this.hint,
                this.delayMillis, this.onSubmit, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
