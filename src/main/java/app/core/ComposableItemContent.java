/*
 * Renders one row of a lazy episode list as a Compose item lambda that takes the item scope,
 * index, composer and change flags. It reads the list entry at that index and takes its Episode
 * and its episode index from it. It looks up the episode's DownloadEntity by id, remembers a
 * computed ItemSize and a click wrapper, and passes everything to EpisodeItem. The remembered
 * values are rebuilt only when their inputs change.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import java.lang.Object;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableItemContent implements Function4 {
    public final List items;
    public final Map downloads;
    public final Map source;
    public final int selectedIndex;
    public final boolean focusable;
    public final Function1 onItemClick;
    public final Context context;
    public final Map entries;

    public ComposableItemContent(List list, Map map, Map map2, int i2, boolean z, Function1 function1, Context context, Map map3) {
        this.items = list;
        this.downloads = map;
        this.source = map2;
        this.selectedIndex = i2;
        this.focusable = z;
        this.onItemClick = function1;
        this.context = context;
        this.entries = map3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope indexKey = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();

        int i;
        // Bits 6 (0b110) carry the scope's change state. When they are unset, the code compares
        // the scope itself and records 4 if it changed or 2 if it is the same.
        if ((intValue2 & 6) == 0) {
            i = ((ComposerImpl.of(composer)).f(indexKey) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }

        // Bits 48 do the same for the index, recording 32 if it changed or 16 if it is the same.
        if ((intValue2 & 48) == 0) {
            i |= (ComposerImpl.of(composer)).d(intValue) ? 32 : 16;
        }

        // Example: scope same (2) plus index same (16), with bit 128 set and bit 0 clear, gives i
        // & 147 = 146, so changed is false. If the index changed, 32 replaces 16, giving 130, so
        // changed is true.
        boolean changed = (i & 147) != 146;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.S(i & 1, changed)) {
            // The list position selects the entry. The entry's own field a is the episode index
            // used for selection and for the size key.
            h04 item = (h04) this.items.get(intValue);
            composerImpl.b0(-970420956);
            Object value = item.b;
            int idx = item.a;
            Episode episode = (Episode) value;
            String key = episode.getEpisodeIdOrZero();
            DownloadEntity down = (DownloadEntity) this.downloads.get(key);
            // The size is recomputed only when the episode index or the source map differs, or
            // when nothing has been stored yet. Changes to entries alone do not trigger it.
            boolean sizeChanged = composerImpl.d(idx) | composerImpl.f(this.source);
            Object remembered = composerImpl.P();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || remembered == empty) {
                int season = episode.getSeasonOrOne();
                int episodeNum = episode.getEpisodeNumOrZero();
                Map entries = this.entries;
                int count = entries.size();
                Map source = this.source;
                // A null source map counts as zero entries.
                int sourceCount = source != null ? source.size() : 0;
                remembered = AppUtils4.buildBitmapCacheEntryWithCount(this.context, entries, season, episodeNum, source, null, null, null, count, sourceCount, null);
                composerImpl.l0(remembered);
            }
            ItemSize size = (ItemSize) remembered;

            // Selection compares the entry's episode index, not the list position.
            boolean sel = idx == this.selectedIndex;

            Function1 onItemClick = this.onItemClick;
            boolean clickChanged = composerImpl.f(onItemClick) | composerImpl.h(item);
            Object onClick = composerImpl.P();
            // The click wrapper is rebuilt only when the callback or the entry changes, so
            // EpisodeItem gets the same instance across recompositions.
            if (clickChanged || onClick == empty) {
                onClick = new Episodes3(5, onItemClick, item);
                composerImpl.l0(onClick);
            }

            // Stability flags sit in each parameter's bit slot: the episode at 0, the size shifted
            // by 3 and the download shifted by 15.
            int flags = Episode.$stable | ItemSize.$stable << 3 | DownloadEntity.$stable << 15;
            EpisodeItemKt.EpisodeItem(episode, size, sel, this.focusable, (Function0) onClick, down, composerImpl, flags);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }

        return Unit.INSTANCE;
    }
}
