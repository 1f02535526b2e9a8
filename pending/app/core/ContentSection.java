/*
 * Composable item-content lambdas for lazy lists and grids that draw a playlist section header.
 * Each call receives an item or grid scope, the Composer and change flags. It either skips when
 * nothing changed or renders a copy of the section together with the item count. The six kinds
 * differ only in the scope type cast from the first argument and in the callback code used for the
 * remembered callback. That callback is created once per composition slot and reused on later
 * recompositions.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ContentSection implements Function3 {
    /**
     * Chooses the branch: kinds 1 and 4 expect a GridKey as the first argument, while 0, 2, 3 and
     * every other value expect a LazyItemScope. Passing the other scope type fails with a
     * ClassCastException.
     */
    public final int kind;
    public final PlaylistSectionInfo section;
    public final List items;

    public ContentSection(PlaylistSectionInfo playlistSectionInfo, List list, int i) {
        this.kind = i;
        this.section = playlistSectionInfo;
        this.items = list;
    }

    @Override // app.core.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope indexKey = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass forces a NullPointerException when the scope is null; the scope is not
                // used otherwise.
                indexKey.getClass();
                // The bits 0x11 equal to 16 mean the caller marked the arguments as unchanged.
                // Flags of 16 give false, while 17 (bit 0 also set) or 0 give true.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // The low bit is passed separately alongside changed. When shouldRun refuses, skip
                // is called so the previously emitted content is kept.
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    // Renders a copy built by copy$default from section with false, null and the
                    // mask 55, rather than the stored section itself.
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    // readSlot returns the value remembered at this position. SlotMarkers.EMPTY
                    // means nothing is stored yet, so a new callback is created and written back,
                    // and later recompositions reuse that same instance instead of allocating
                    // another.
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new SectionCallback(21);
                        composerImpl.writeSlot(callback);
                    }
                    // The count is read from items.size() on every run. The flags combine
                    // PlaylistSectionInfo.$stable with 0x30, and the trailing 20 is identical in
                    // every branch.
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            // Same steps as kind 0, except the first argument must be a GridKey and the callback
            // is ItemCallback(6).
            case 1: {
                GridKey gridKey = (GridKey) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                gridKey.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new ItemCallback(6);
                        composerImpl.writeSlot(callback);
                    }
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            // Kinds 2 and 3 repeat kind 0, using ItemCallback(8) and ItemCallback(10)
            // respectively.
            case 2: {
                LazyItemScope indexKey = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                indexKey.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new ItemCallback(8);
                        composerImpl.writeSlot(callback);
                    }
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope indexKey = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                indexKey.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new ItemCallback(10);
                        composerImpl.writeSlot(callback);
                    }
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            // Grid variant like kind 1, differing only in ItemCallback(15).
            case 4: {
                GridKey gridKey = (GridKey) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                gridKey.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new ItemCallback(15);
                        composerImpl.writeSlot(callback);
                    }
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
            // Every kind above 4 or below 0 lands here, as a LazyItemScope branch using
            // ItemCallback(19).
            default: {
                LazyItemScope indexKey = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                indexKey.getClass();
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldRun(flags & 1, changed)) {
                    PlaylistSectionInfo copy = PlaylistSectionInfo.copy$default(this.section, false, null, 55);
                    Object callback = composerImpl.readSlot();
                    if (callback == SlotMarkers.EMPTY) {
                        callback = new ItemCallback(19);
                        composerImpl.writeSlot(callback);
                    }
                    DrawUtils.render(copy, (Function0) callback, null, this.items.size(), composerImpl, PlaylistSectionInfo.$stable | 0x30, 20);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
