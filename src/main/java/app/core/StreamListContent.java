/*
 * Serves as the per-item content lambda of a lazy list. It is called with the item scope, the
 * index, the composer and the change flags, and it renders items.get(index) as a reorderable row
 * through CursorUtil.renderItem. kind selects the row type. kind 0, set by the Repository
 * constructor, renders CustomCategory rows keyed by their id. Any other kind renders any item
 * keyed by handler(item). payload holds the Repository or a per-item function to match the kind.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class StreamListContent implements Function4 {
    public final int kind;
    public final List items;
    public final ReorderState modifier;
    public final Function1 handler;
    public final Marker4 marker;
    public final Function1 secondHandler;
    public final Object payload;

    /**
     * Builds kind 1. payload must be the Function1 that the default branch casts back.
     */
    public StreamListContent(List items, ReorderState modifier, Function1 handler, Marker4 marker, Function1 secondHandler, Function1 payload) {
        this.kind = 1;
        this.items = items;
        this.modifier = modifier;
        this.handler = handler;
        this.marker = marker;
        this.secondHandler = secondHandler;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        List list = this.items;
        Object payload = this.payload;
        // Every kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                LazyItemScope indexKey = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When bits 6 are clear, the caller gave no change state for the scope, so it is
                // compared here: 4 means changed, 2 means the same. Bits 48 do the same for the
                // index, with 32 and 16.
                if ((changed & 6) == 0) {
                    dirty = ((UiComposerImpl.of(composer)).changedObject(indexKey) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= (UiComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
                }
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                // The second flag is false exactly when dirty & 147 equals 146, for example dirty
                // = 146 (2 | 16 | 128).
                if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    CustomCategory customCategory = (CustomCategory) list.get(index);
                    composerImpl.startReplaceGroup(1463478569);
                    Long id = customCategory.getId();
                    Repository repository = (Repository) payload;
                    // Both handlers, the marker and the repository go into the row content. The
                    // key is the category's id, not a handler result.
                    ContentLambda5 contentLambda5 = new ContentLambda5(customCategory, this.marker, this.handler, this.secondHandler, repository, 0);
                    // dirty & 14 passes on only the scope's change bits.
                    CursorUtil.renderItem(indexKey, this.modifier, id, null, false, null, ComposableLambdas.composableLambda(-288138270, contentLambda5, composerImpl), composerImpl, (dirty & 14) | 1572864);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope indexKey = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | ((UiComposerImpl.of(composer)).changedObject(indexKey) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= (UiComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
                }
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    Object item = list.get(index);
                    composerImpl.startReplaceGroup(776679808);
                    // handler must map each item to a key for the reorderable row.
                    Object key = this.handler.invoke(item);
                    Function1 itemHandler = (Function1) payload;
                    StreamItemLambda streamItemLambda = new StreamItemLambda(this.marker, this.secondHandler, item, itemHandler, 2);
                    CursorUtil.renderItem(indexKey, this.modifier, key, null, false, null, ComposableLambdas.composableLambda(-171665924, streamItemLambda, composerImpl), composerImpl, (dirty & 14) | 1572864);
                    composerImpl.end(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 0. The argument order differs from the other constructor: handler comes second
     * and modifier fifth, so callers must keep them apart.
     */
    public StreamListContent(List items, Function1 handler, Function1 secondHandler, Marker4 marker, ReorderState modifier, Repository repository) {
        this.kind = 0;
        this.items = items;
        this.modifier = modifier;
        this.marker = marker;
        this.handler = handler;
        this.secondHandler = secondHandler;
        this.payload = repository;
    }
}
