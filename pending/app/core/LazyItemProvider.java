/*
 * Adapts lazy-list interval content to the ItemProvider interface. The item count and content
 * types come from the LazyListIntervalContent, and explicit keys and indexes come from the
 * PlaybackOptions lookup. Each item is drawn inside a restartable composer group whose body can be
 * skipped when its inputs are reported unchanged. Equality and hashing look only at the interval
 * content, so two providers over the same content compare equal even if their other fields differ.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class LazyItemProvider implements ItemProvider {
    public final LazyListState scope;
    public final LazyListIntervalContent state;
    public final Function4 content;
    public final PlaybackOptions itemProvider;

    public LazyItemProvider(
            final LazyListState listScope,
            final LazyListIntervalContent state,
            final Function4 content,
            final PlaybackOptions itemProvider
    ) {
        this.scope = listScope;
        this.state = state;
        this.content = content;
        this.itemProvider = itemProvider;
    }

    @Override
    public final int getCount() {
        // The count is the size of the interval list held by the content.
        return this.state.getIntervals().size;
    }

    @Override
    public final Object getKey(final int index) {
        // An explicit key from the PlaybackOptions lookup wins, and a null there falls back to the
        // content's default key for that index.
        final Object key = this.itemProvider.getKey(index);
        if (key == null) {
            return this.state.getDefaultKey(index);
        }
        return key;
    }

    @Override
    public final Object getType(final int index) {
        return this.state.getContentType(index);
    }

    @Override
    public final void renderItem(final int n, final Object o, final Composer composer, final int n2) {
        final ComposerState composerState = ComposerState.of(composer);
        composerState.beginRestartScope(-462424778);
        // Each input adds one of two bits: 4 or 2 for n, 32 or 16 for o, and 256 or 128 for this
        // provider. The caller's n2 bits are ORed in as well.
        final int flags = (composerState.isIntChanged(n) ? 4 : 2) | n2 | (composerState.isObjectChanged(o) ? 32 : 16) | (composerState.isInstanceChanged(this) ? 256 : 128);
        // The second argument is false only when bits 0x2, 0x10 and 0x80 are set and bit 0x1 is
        // clear. For example, if n, o and this provider all take their unchanged bits and n2 is 0,
        // flags is 0x92 and the group may be skipped.
        if (composerState.shouldRun(flags & 0x1, (flags & 0x93) != 0x92)) {
            // The shifts swap the bit slots: o's bits move from 0x30 to 0x6 and n's from 0x6 to
            // 0x30, matching the callee's argument order, where o comes before n. 0xc00 is then
            // added on top.
            UiHelpers.renderKeyedItem(o, n, this.scope.itemModifier, StateFlowImpl.createLambda(-824725566, new ItemContentLambda(this, n, 3), composerState), composerState, flags >> 3 & 0xe | 0xc00 | flags << 3 & 0x70);
        } else {
            composerState.skipGroup();
        }
        // When a restart scope is returned, it gets a block that holds the same n, n2, this
        // provider and o, so the same item can be drawn again later.
        final ScopeUpdate u = composerState.endRestartScope();
        if (u != null) {
            u.updateBlock = new ItemRestartLambda(n, n2, 10, this, o);
        }
    }

    @Override
    public final int indexOf(final Object o) {
        return this.itemProvider.getIndex(o);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof LazyItemProvider && Intrinsics.areEqual(this.state, ((LazyItemProvider) o).state);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }
}
