/*
 * Adapts a paging item source to a lazy list item provider: count and content types come from the
 * source, keys and key lookups come from scope, and each item is drawn through
 * UiHelpers.renderItem inside a restartable composition group.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class LazyItemProvider2 implements ItemProvider {
    public final PagingItems itemsSource;
    public final KeyMapper keyMapper;
    public final PlaybackOptions scope;

    public LazyItemProvider2(KeyMapper keyMapper, PagingItems itemsSource, PlaybackOptions scope) {
        this.keyMapper = keyMapper;
        this.itemsSource = itemsSource;
        this.scope = scope;
    }

    @Override
    public final int getItemCount() {
        return this.itemsSource.getSnapshot().size;
    }

    @Override
    public final Object getKey(int index) {
        // A null key from scope falls back to the source's placeholder key for that index.
        Object key = scope.keyAt(index);
        if (key == null) {
            return this.itemsSource.getPlaceholderKey(index);
        }
        return key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.itemsSource.getContentType(index);
    }

    @Override
    public final void item(int index, Object obj, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1493551140);
        // Builds a change mask: index adds 4 if changed, else 2; obj adds 32 or 16; this adds 256
        // or 128. With nothing changed and no caller bits, the mask is 146, so (i3 & 0x93) equals
        // 146 and the body may be skipped.
        int i3 = (composerImpl.changed(index) ? 4 : 2) | i | (composerImpl.changed(obj) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            // The flags passed on shift obj's bits down and index's bits up to match renderItem's
            // parameter order.
            UiHelpers.renderItem(obj, index, keyMapper.state, ComposableLambdas.rememberLambda(726189336, new ItemLambda(this, index, 2), composerImpl), composerImpl, i3 >> 3 & 0xe | 0xc00 | i3 << 3 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block lets the group recompose this item alone, with the same index,
            // item and flags.
            scopeUpdate.updateBlock = new RestartLambda(index, i, 8, this, obj);
        }
    }

    @Override
    public final int getIndex(Object key) {
        return scope.indexOfKey(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality and hashCode use only itemsSource, so providers over the same source
            // compare equal whatever their keyMapper or scope.
            return ((other instanceof LazyItemProvider2) ? Intrinsics.areEqual(this.itemsSource, ((LazyItemProvider2) other).itemsSource) : false);
        }
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
