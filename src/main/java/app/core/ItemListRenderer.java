/*
 * Draws one row of a lazy channel list by passing items.get(index) to
 * ChannelPlayerScreen.ChannelCard. Each call first fills in change bits for its scope and index
 * arguments, then draws only when S returns true and calls V otherwise. The row's EPG event and
 * its selected, marked and placeholder flags are read from the shared holders at draw time. Each
 * of its three callbacks comes from P, unless an input it depends on changed or the slot holds
 * ComposerEmpty.EMPTY; in that case a new callback is built and passed to l0.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemListRenderer implements Function4 {
    public final List<Channel2> items;
    public final MutableValue onClickCallback;
    public final MutableValue onLongClickCallback;
    public final MutableValue onFocusCallback;
    /**
     * Holds a Boolean read at draw time. When it is true, a row with no EPG event is drawn with
     * the placeholder flag.
     */
    public final MutableValue onHoverCallback;
    /**
     * Holds the selected Channel2, or null. A row counts as selected only when its stream id
     * equals this channel's; null means no row is selected.
     */
    public final MutableValue onSelectedCallback;
    public final MutableValue onDismissCallback;
    public final MutableValue onDragCallback;
    /**
     * Maps an EPG channel id to the label string passed to ChannelCard. An id that is not in the
     * map yields a null label.
     */
    public final MutableValue labelsByKey;
    public final LiveChannelViewModel scope;
    public final ValueSupplier state;
    public final MutableValue selection;
    public final boolean isHighlighted;
    public final ValueSupplier bindings;
    public final ConfigHolder theme;
    /**
     * Called with each row's channel; its Boolean result becomes the row's marked flag.
     */
    public final Function1 itemFactory;

    /**
     * The parameter order differs from the field order. Every callback here is a MutableValue, so
     * swapping two of them still compiles but wires the wrong holder.
     */
    public ItemListRenderer(List items, Function1 itemFactory, ConfigHolder theme, LiveChannelViewModel scope, ValueSupplier state, MutableValue selection, boolean isHighlighted, ValueSupplier bindings, MutableValue onSelectedCallback, MutableValue onHoverCallback, MutableValue onFocusCallback, MutableValue onClickCallback, MutableValue onLongClickCallback, MutableValue onDismissCallback, MutableValue onDragCallback, MutableValue labelsByKey) {
        this.items = items;
        this.itemFactory = itemFactory;
        this.theme = theme;
        this.scope = scope;
        this.state = state;
        this.selection = selection;
        this.isHighlighted = isHighlighted;
        this.bindings = bindings;
        this.onSelectedCallback = onSelectedCallback;
        this.onHoverCallback = onHoverCallback;
        this.onFocusCallback = onFocusCallback;
        this.onClickCallback = onClickCallback;
        this.onLongClickCallback = onLongClickCallback;
        this.onDismissCallback = onDismissCallback;
        this.onDragCallback = onDragCallback;
        this.labelsByKey = labelsByKey;
    }

    @Override // app.core.ComposableContent
    public final Object invoke(Object item, Object indexObject, Object composerObject, Object changedObject) {
        int changed;
        LazyItemScope indexKey = (LazyItemScope) item;
        int index = ((Number) indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changedValue = ((Number) changedObject).intValue();
        // Bits 2 and 4 describe the scope, and bits 16 and 32 describe the index. Each pair is
        // filled only when the caller left it zero.
        if ((changedValue & 6) == 0) {
            changed = changedValue | ((jh3.of(composer)).f(indexKey) ? 4 : 2);
        } else {
            changed = changedValue;
        }
        if ((changedValue & 48) == 0) {
            changed |= (jh3.of(composer)).d(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128. The test is false only when exactly 2, 16 and 128 of
        // those are set. For example, changed 146 goes to V, while 18 draws.
        if ((jh3.of(composer)).S(changed & 1, (changed & 147) != 146)) {
            Channel2 channel = this.items.get(index);
            jh3 composerImpl = jh3.of(composer);
            // b0 is matched by p(false) after ChannelCard on this same branch.
            composerImpl.b0(-1905537121);
            EpgEvent epgEvent = (EpgEvent) ((Map) this.bindings.getValue()).get(channel.getEpgChannelId());
            Channel2 value = (Channel2) this.onSelectedCallback.getValue();
            boolean isSelected = value != null && value.getStreamId() == channel.getStreamId();
            boolean isMarked = ((Boolean) this.itemFactory.invoke(channel)).booleanValue();
            boolean showEpgPlaceholder = ((Boolean) this.onHoverCallback.getValue()).booleanValue() && epgEvent == null;
            boolean clickChanged = composerImpl.h(this.scope) | composerImpl.f(channel) | composerImpl.f(this.state);
            Object clickRemembered = composerImpl.P();
            Object empty = ComposerEmpty.EMPTY;
            if (clickChanged || clickRemembered == empty) {
                clickRemembered = new ChannelClickLambda(channel, this.scope, this.state, this.onFocusCallback, this.onClickCallback, 1);
                composerImpl.l0(clickRemembered);
            }
            Function0 clickAction = (Function0) clickRemembered;
            // Non-short-circuit | makes f, g and h run on every call, keeping the sequence of
            // composer calls the same whether or not an earlier input changed.
            boolean selectChanged = composerImpl.f(this.selection) | composerImpl.g(this.isHighlighted) | composerImpl.h(this.scope) | composerImpl.f(channel);
            Object selectRemembered = composerImpl.P();
            if (selectChanged || selectRemembered == empty) {
                selectRemembered = new ChannelSelectLambda(this.isHighlighted, this.scope, channel, this.selection, this.onFocusCallback, this.onClickCallback, this.onLongClickCallback, 1);
                composerImpl.l0(selectRemembered);
            }
            Function0 selectAction = (Function0) selectRemembered;
            boolean dismissChanged = composerImpl.f(channel);
            Object dismissRemembered = composerImpl.P();
            if (dismissChanged || dismissRemembered == empty) {
                dismissRemembered = new ChannelDismissLambda(channel, this.onDismissCallback, this.onDragCallback, 1);
                composerImpl.l0(dismissRemembered);
            }
            ChannelPlayerScreen.ChannelCard(channel, epgEvent, isSelected, isMarked, showEpgPlaceholder, this.theme, clickAction, selectAction, (Function0) dismissRemembered, (String) ((Map) this.labelsByKey.getValue()).get(channel.getEpgChannelId()), composerImpl, 262144, 0);
            composerImpl.p(false);
        } else {
            (jh3.of(composer)).V();
        }
        return Unit.INSTANCE;
    }
}
