/*
 * Captures every argument of the channel switcher dialog and replays it as a composable Function2
 * that takes a Composer and a changed value. Each call of invoke redraws the dialog with exactly
 * the values fixed at construction, so new inputs need a new instance.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SectionContentLambda implements Function2 {
    public final boolean enabled;
    public final List items;
    public final int position;
    public final Function1 onItemClick;
    public final List labels;
    public final Map extras;
    public final Integer width;
    public final Long timestamp;
    public final Function1 onDismiss;
    public final Function0 onLoad;
    public final Map options;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Integer count;
    public final Long offset;

    public SectionContentLambda(boolean enabled, List items, int position, Function1 onItemClick, List labels, Map extras, Integer width, Long timestamp, Function1 onDismiss, Function0 onLoad, Map options, Function1 onSelect, Function1 onCancel, Integer count, Long offset, int flags) {
        this.enabled = enabled;
        this.items = items;
        this.position = position;
        this.onItemClick = onItemClick;
        this.labels = labels;
        this.extras = extras;
        this.width = width;
        this.timestamp = timestamp;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.options = options;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from interleaveBits applied to a fixed constant, not from
        // changedArg, so each call passes the same flags whatever the caller supplied.
        AppUtilsKt.channelSwitcherDialog(this.enabled, this.items, this.position, this.onItemClick, this.labels, this.extras, this.width, this.timestamp, this.onDismiss, this.onLoad, this.options, this.onSelect, this.onCancel, this.count, this.offset, composer, PlayerAppHelpers.interleaveBits(805306369));
        return Unit.INSTANCE;
    }
}
