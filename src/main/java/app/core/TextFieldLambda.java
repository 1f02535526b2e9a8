package app.core;

import java.util.List;
import java.util.Map;

/**
 * Captures every argument of ChannelPlayerScreen.renderMainScreen, so the call can be replayed
 * later with whatever composer invoke receives.
 */
public final class TextFieldLambda implements TwoArgFunction {
    public final boolean enabled;
    public final List items;
    public final int maxLines;
    public final Map labels;
    public final hf3 onSelect;
    public final boolean checked;
    public final boolean selected;
    public final List options;
    public final Action colorProvider;
    public final hf3 onChange;
    public final Action sizeProvider;
    public final hf3 onDismiss;
    public final Action leadingIcon;
    public final Action trailingIcon;
    public final TwoArgFunction prefixContent;
    public final TwoArgFunction suffixContent;
    public final TwoArgFunction supportingContent;
    public final hf3 onFocus;
    public final Action shapeProvider;
    public final hf3 onLongPress;
    public final String hint;
    public final long delayMillis;
    public final hf3 onSubmit;
    public final int flags;

    public TextFieldLambda(boolean enabled, List items, int maxLines, Map labels, hf3 onSelect, boolean checked, boolean selected, List options, Action colorProvider, hf3 onChange, Action sizeProvider, hf3 onDismiss, Action leadingIcon, Action trailingIcon, TwoArgFunction prefixContent, TwoArgFunction suffixContent, TwoArgFunction supportingContent, hf3 onFocus, Action shapeProvider, hf3 onLongPress, String hint, long delayMillis, hf3 onSubmit, int i, int flags) {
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
        // A composer that is not a qb1 fails here with ClassCastException before anything is
        // rendered.
        qb1 composer = (qb1) composerArg;
        ((Integer) changedArg).getClass();
        // The change flags come from a fixed constant rather than from changedArg, so every
        // invocation passes the same flags to renderMainScreen.
        int changed = PlayerAppHelpers.interleaveBits(100663297);
        ChannelPlayerScreen.renderMainScreen(
                this.enabled, this.items, this.maxLines, this.labels,
                this.onSelect, this.checked, this.selected, this.options,
                this.colorProvider, this.onChange, this.sizeProvider,
                this.onDismiss, this.leadingIcon, this.trailingIcon,
                this.prefixContent, this.suffixContent, this.supportingContent,
                this.onFocus, this.shapeProvider, this.onLongPress, this.hint,
                this.delayMillis, this.onSubmit, composer, changed, this.flags);
        // Always returns m2b.a, whatever renderMainScreen did.
        return m2b.a;
    }
}
