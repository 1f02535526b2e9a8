/*
 * Serves two separate roles depending on the constructor, and the fields carry different meanings
 * in each. Built with an ExoPlayer and stored audio and text preferences, onTracksChanged chooses
 * an audio track first and then a text track; overrideTrack and selectTrack push those choices
 * into the player's parameters, while resetPending and refreshPending mark the audio and text
 * passes as done. Built with an ae4, the fields hold a tree of kw6/zv6 nodes: updateViews adds a
 * path of nodes for a pointer, and handleUpdate dispatches an event through the tree while
 * updating is set. During that dispatch, removeView and flushPending defer their work until it
 * ends.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class TrackSelector {
    /**
     * Holds either the ExoPlayer or the ae4 coordinates, and each method casts it to the type its
     * role needs.
     */
    public final Object player;
    /**
     * In the player role this is set once the audio pass has run. In the tree role it asks
     * handleUpdate to call flushPending after the current dispatch.
     */
    public boolean resetPending;
    /**
     * In the player role this is set once the text pass is settled, and the next track change then
     * skips that pass. In the tree role it marks a pending i() on the root's children.
     */
    public boolean refreshPending;
    /**
     * In the player role this is true when the chosen audio track is in the preferred language,
     * which steers the text pass toward forced subtitles. In the tree role it marks that removals
     * were queued.
     */
    public boolean hasSelection;
    /**
     * In the player role this is the stored text-track preference; in the tree role it is the
     * queue of nodes whose removal was deferred.
     */
    public final Object preference;
    /**
     * In the player role this is the stored audio-track preference; in the tree role it is the
     * root kw6.
     */
    public final Object viewTree;
    /**
     * In the player role this decides whether default selections may be applied to the player; in
     * the tree role it is true only while handleUpdate is dispatching.
     */
    public boolean updating;
    /**
     * In the player role this is the key of the text track selectTrack last chose, and it starts
     * as null; in the tree role it is the per-pointer hit cache.
     */
    public Object cache;

    public TrackSelector(ae4 coordinates) {
        this.player = coordinates;
        this.preference = new bp6();
        this.viewTree = new kw6();
        this.cache = new to6(10);
    }

    public TrackSelector(ExoPlayer exoPlayer, String textPreference, boolean enabled, String audioPreference) {
        this.player = exoPlayer;
        this.preference = textPreference;
        this.updating = enabled;
        this.viewTree = audioPreference;
    }

    /**
     * Scans the groups in order and stops at the first format the matcher accepts. That track is
     * overridden only when group.e marks it as not selected, and hasSelection records whether it
     * is in the preferred language. It ignores the updating flag. It returns false, changing
     * nothing, when no format matches.
     */
    public static final boolean findSupportedTrack(ArrayList groups, TrackSelector trackSelector, Function1 matcher) {
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            uua group = (uua) iterator.next();
            for (int i = 0; i < group.a; i++) {
                mc3 format = group.a(i);
                if (((Boolean) matcher.invoke(format)).booleanValue()) {
                    if (!group.e[i]) {
                        trackSelector.overrideTrack(group, i);
                    }
                    trackSelector.hasSelection = TrackUtils.isPreferredLanguage(format);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats nodes as a path down from the root. While the existing tree still matches, each
     * attached node reuses the child holding an equal node. From the first miss on, a new zv6 is
     * created and handed to the parent's child list. Each touched child receives pointerId, and
     * the path continues below it. Detached nodes are skipped without breaking the path.
     */
    public final void updateViews(long pointerId, boolean storeHits, List nodes) {
        to6 hitCache = (to6) this.cache;
        kw6 root = (kw6) this.viewTree;
        int size = nodes.size();
        kw6 parent = root;
        boolean matching = true;
        for (int i = 0; i < size; i++) {
            d96 node = (d96) nodes.get(i);
            if (node.isAttached()) {
                node.setDetachedListener$ui(new ha3(6, this, node));
                zv6 child = null;
                if (matching) {
                    tp6 children = parent.a;
                    Object[] items = children.a;
                    int count = children.c;
                    int k = 0;
                    while (true) {
                        if (k < count) {
                            child = (zv6) items[k];
                            if (child.c.equals(node)) {
                                break;
                            } else {
                                k++;
                            }
                        } else {
                            child = null;
                            break;
                        }
                    }
                    if (child != null) {
                        child.i = true;
                        child.d.a(pointerId);
                        // With storeHits, the child is also added to a bp6 that is fetched from
                        // the cache, or created there, under pointerId.
                        if (storeHits) {
                            bp6 hits = (bp6) hitCache.d(pointerId);
                            if (hits == null) {
                                hits = new bp6();
                                hitCache.g(pointerId, hits);
                            }
                            hits.a(child);
                        }
                    } else {
                        // After one level misses, matching stays false, so every deeper node gets
                        // a new child even when an equal node exists further down.
                        matching = false;
                    }
                }
                if (child == null) {
                    child = new zv6(node);
                    child.d.a(pointerId);
                    if (storeHits) {
                        bp6 hits = (bp6) hitCache.d(pointerId);
                        if (hits == null) {
                            hits = new bp6();
                            hitCache.g(pointerId, hits);
                        }
                        hits.a(child);
                    }
                    parent.a.b(child);
                }
                parent = child;
            }
        }
        // The cached hits for each pointer are then passed, with their key, to f on every root
        // child.
        if (storeHits) {
            long[] keys = hitCache.b;
            Object[] values = hitCache.c;
            long[] metadata = hitCache.a;
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
                int groupIndex = 0;
                while (true) {
                    long word = metadata[groupIndex];
                    // Each metadata long packs eight one-byte slot states, and a byte below 128
                    // marks a filled slot whose key and value sit at index groupIndex*8+slot. This
                    // test skips a group only when every byte has its high bit set and its low bit
                    // clear, meaning no slot in it is filled.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Only the last group is scanned as 7 slots. For example, with lastIndex
                        // 2, groupIndex 0 gives ~(-2)=1 and >>>31 yields 0, so the size is 8;
                        // groupIndex 2 gives ~0=-1 and >>>31 yields 1, so the size is 7 and the
                        // scan ends after it.
                        int groupSize = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                            if ((word & 255) < 128) {
                                int entryIndex = (groupIndex << 3) + slot;
                                long key = keys[entryIndex];
                                bp6 hits = (bp6) values[entryIndex];
                                tp6 children = root.a;
                                Object[] items = children.a;
                                int count = children.c;
                                for (int k = 0; k < count; k++) {
                                    ((zv6) items[k]).f(key, hits);
                                }
                            }
                            word >>= 8;
                        }
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (groupIndex == lastIndex) {
                        break;
                    } else {
                        groupIndex++;
                    }
                }
            }
        }
        hitCache.a();
    }

    /**
     * Builds new parameters from the player's current ones, adding a lua override for the
     * candidate's group and index on track type 3, and applies them through I. It then stores the
     * track's key in cache so that onTracksChanged can notice if a different type-3 track later
     * becomes selected.
     */
    public final void selectTrack(TrackCandidate candidate) {
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        uua group = candidate.group;
        int index = candidate.index;
        xv2 playerImpl = (xv2) exoPlayer;
        x12 builder = new x12((y12) playerImpl.Z());
        builder.c(3);
        builder.j(3, false);
        builder.a(new lua(group.b, index));
        playerImpl.I(builder.b());
        this.cache = TrackUtils.trackKey(candidate.format, index);
    }

    /**
     * While a dispatch is running, this only sets resetPending so that handleUpdate calls it again
     * afterwards. Otherwise it calls c() on every root child and then i() on the root's children,
     * unless refreshPending is set; in that case handleUpdate's end makes the i() call.
     */
    public final void flushPending() {
        kw6 root = (kw6) this.viewTree;
        if (this.updating) {
            this.resetPending = true;
            return;
        }
        tp6 children = root.a;
        Object[] items = children.a;
        int count = children.c;
        for (int i = 0; i < count; i++) {
            ((zv6) items[i]).c();
        }
        if (this.refreshPending) {
            this.refreshPending = true;
        } else {
            root.a.i();
        }
    }

    /**
     * Returns false without dispatching when root.a rejects the event. Otherwise it sets updating
     * so that removeView and flushPending queue their work, runs e and then d on every child, and
     * returns whether any call returned true.
     */
    public final boolean handleUpdate(yw event, boolean z) {
        bp6 removals = (bp6) this.preference;
        kw6 root = (kw6) this.viewTree;
        tp6 children = root.a;
        if (!root.a((zt4) event.c, (ae4) this.player, event, z)) {
            return false;
        }
        this.updating = true;
        Object[] items = children.a;
        int count = children.c;
        boolean dispatched = false;
        for (int i = 0; i < count; i++) {
            zv6 child = (zv6) items[i];
            // The call comes before the || operator, so every child is visited even after one has
            // already returned true.
            dispatched = child.e(event, z) || dispatched;
        }
        Object[] items2 = children.a;
        int count2 = children.c;
        boolean handled = false;
        for (int i = 0; i < count2; i++) {
            zv6 child = (zv6) items2[i];
            handled = child.d(event) || handled;
        }
        root.b(event);
        boolean changed = dispatched || handled;
        this.updating = false;
        // Work queued during the dispatch is replayed once updating is false, in order: removals
        // first, then a deferred flush, then a deferred i() on the children.
        if (this.hasSelection) {
            this.hasSelection = false;
            int removalCount = removals.b;
            for (int i = 0; i < removalCount; i++) {
                removeView((d96) removals.f(i));
            }
            removals.d();
        }
        if (this.resetPending) {
            this.resetPending = false;
            flushPending();
        }
        if (this.refreshPending) {
            this.refreshPending = false;
            root.a.i();
        }
        return changed;
    }

    /**
     * Runs on each track change and settles audio first, then text. It returns at once when both
     * passes are already done, or when there are no type-1 groups and no text candidates.
     */
    public final void onTracksChanged(vua tracks) {
        boolean enabled = this.updating;
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        xy3 groups = tracks.a;
        if (this.resetPending && this.refreshPending) {
            return;
        }
        final ArrayList audioGroups = new ArrayList();
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++) {
            Object group = groups.get(i);
            if (((uua) group).b.c == 1) {
                audioGroups.add(group);
            }
        }
        final ArrayList textCandidates = TrackUtils.textTrackCandidates(tracks);
        if (audioGroups.isEmpty() && textCandidates.isEmpty()) {
            return;
        }
        // Until the text pass is settled, this finds the first selected track in a type-3 group.
        // If its key differs from the one selectTrack last stored, refreshPending is set and the
        // text pass below is skipped. A null cache has no effect.
        if (!this.refreshPending) {
            ty3 iterator = groups.listIterator(0);
            String selectedKey = null;
            search:
            while (iterator.hasNext()) {
                uua group = (uua) iterator.next();
                if (group.b.c == 3) {
                    for (int i = 0; i < group.a; i++) {
                        if (group.e[i]) {
                            selectedKey = TrackUtils.trackKey(group.a(i), i);
                            break search;
                        }
                    }
                }
            }
            if (selectedKey != null) {
                String lastKey = (String) this.cache;
                if (lastKey != null && !selectedKey.equals(lastKey)) {
                    this.refreshPending = true;
                }
            }
        }
        // The audio pass runs once. A stored preference is split in two, and the second part is
        // tried before the first, each through findSupportedTrack. resetPending is set afterwards
        // even if no track was found.
        if (!this.resetPending && !audioGroups.isEmpty()) {
            String audioPreference = (String) this.viewTree;
            matched:
            {
                if (audioPreference != null) {
                    Pair pair = TrackPreferences.splitAudioPreference(audioPreference);
                    String firstPart = (String) pair.getFirst();
                    String secondPart = (String) pair.getSecond();
                    if ((secondPart != null && findSupportedTrack(audioGroups, this, new FormatMatcher(secondPart, 0)))
                            || (firstPart != null && findSupportedTrack(audioGroups, this, new FormatMatcher(firstPart, 1)))) {
                        break matched;
                    }
                }
                // No stored preference matched: fall back to the first audio track in the preferred language.
                search:
                for (int g = 0; g < audioGroups.size(); g++) {
                    uua group = (uua) audioGroups.get(g);
                    for (int i = 0; i < group.a; i++) {
                        mc3 format = group.a(i);
                        if (TrackUtils.isPreferredLanguage(format)) {
                            this.hasSelection = true;
                            // Unlike the preference path, this fallback overrides the player only
                            // when defaults are enabled. It still sets hasSelection when a track
                            // is found.
                            if (enabled && !group.e[i]) {
                                overrideTrack(group, i);
                            }
                            break search;
                        }
                    }
                }
            }
            this.resetPending = true;
        }
        // The text pass runs only after the audio pass, and only while it is unsettled.
        if (!this.refreshPending && this.resetPending) {
            String textPreference = (String) this.preference;
            if (textPreference != null) {
                boolean handled = false;
                // "off" applies the builder's j(3, true) and counts as handled.
                if (textPreference.equals("off")) {
                    xv2 playerImpl = (xv2) exoPlayer;
                    x12 builder = new x12((y12) playerImpl.Z());
                    builder.j(3, true);
                    playerImpl.I(builder.b());
                    handled = true;
                } else if (StringsKt.startsWith(textPreference, "file:", false)) {
                    String path = StringsKt.removePrefix(textPreference, "file:");
                    if (new File(path).exists()) {
                        TrackCandidate match = null;
                        for (int i = 0; i < textCandidates.size(); i++) {
                            TrackCandidate candidate = (TrackCandidate) textCandidates.get(i);
                            String id = candidate.format.a;
                            if (id != null && StringsKt.contains(id, path, false)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            selectTrack(match);
                            handled = true;
                        }
                    } else {
                        handled = true;
                    }
                } else if (StringsKt.startsWith(textPreference, "lang:", false)) {
                    LanguagePreference languagePreference = TrackPreferences.parseLanguagePreference(textPreference);
                    Number index = languagePreference.index;
                    String language = languagePreference.language;
                    if (language != null) {
                        boolean forced = languagePreference.forced;
                        ArrayList sameLanguage = new ArrayList();
                        for (int i = 0; i < textCandidates.size(); i++) {
                            Object candidate = textCandidates.get(i);
                            if (t65.K(((TrackCandidate) candidate).format.d, language)) {
                                sameLanguage.add(candidate);
                            }
                        }
                        String label = languagePreference.label;
                        // Track labels are normalised by turning '|' into '/' and trimming, and a
                        // blank label becomes null; the result must equal the stored label
                        // exactly. For example, " English | SDH " becomes "English / SDH".
                        if (label != null) {
                            ArrayList sameLabel = new ArrayList();
                            for (int i = 0; i < sameLanguage.size(); i++) {
                                Object candidate = sameLanguage.get(i);
                                String rawLabel = ((TrackCandidate) candidate).format.b;
                                String trackLabel = null;
                                if (rawLabel != null) {
                                    String normalized = StringsKt.trim(StringsKt.replace(rawLabel, "|", "/", false)).toString();
                                    if (!StringsKt.isBlank(normalized)) {
                                        trackLabel = normalized;
                                    }
                                }
                                if (Intrinsics.areEqual(trackLabel, label)) {
                                    sameLabel.add(candidate);
                                }
                            }
                            if (!sameLabel.isEmpty()) {
                                TrackCandidate chosen = null;
                                // The stored index points into sameLanguage, not sameLabel. The
                                // track at that index is used only if it also carries the label;
                                // otherwise the first labelled track is chosen.
                                if (index != null) {
                                    TrackCandidate atIndex = (TrackCandidate) CollectionsKt.getOrNull(sameLanguage, index.intValue());
                                    if (atIndex != null) {
                                        for (int i = 0; i < sameLabel.size(); i++) {
                                            if (((TrackCandidate) sameLabel.get(i)).format == atIndex.format) {
                                                chosen = atIndex;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (chosen == null) {
                                    chosen = (TrackCandidate) CollectionsKt.first(sameLabel);
                                }
                                selectTrack(chosen);
                                this.refreshPending = true;
                                return;
                            }
                        }
                        ArrayList sameForced = new ArrayList();
                        for (int i = 0; i < sameLanguage.size(); i++) {
                            Object candidate = sameLanguage.get(i);
                            if (TrackUtils.isForced(((TrackCandidate) candidate).format) == forced) {
                                sameForced.add(candidate);
                            }
                        }
                        // Without a label match, the indexed track wins if its forced flag equals
                        // the preference. Failing that, the first track with the same forced flag
                        // is used. Failing that, the first same-language track is used, but only
                        // when the player's c() is 3. Otherwise the pass stays open.
                        if (index != null) {
                            TrackCandidate atIndex = (TrackCandidate) CollectionsKt.getOrNull(sameLanguage, index.intValue());
                            if (atIndex != null && TrackUtils.isForced(atIndex.format) == forced) {
                                selectTrack(atIndex);
                                this.refreshPending = true;
                                return;
                            }
                        }
                        TrackCandidate firstMatch = (TrackCandidate) CollectionsKt.firstOrNull(sameForced);
                        if (firstMatch != null) {
                            selectTrack(firstMatch);
                            handled = true;
                        } else if (sameLanguage.isEmpty() || ((xv2) exoPlayer).c() != 3) {
                            handled = false;
                        } else {
                            selectTrack((TrackCandidate) CollectionsKt.first(sameLanguage));
                            handled = true;
                        }
                    } else {
                        // A lang: preference without a language counts as handled, as does any
                        // unrecognised prefix below.
                        handled = true;
                    }
                } else {
                    handled = true;
                }
                // refreshPending takes the value of handled, so false leaves the text pass open
                // for the next call.
                this.refreshPending = handled;
                return;
            }
            // With no stored text preference and defaults disabled, the pass is settled without
            // touching the player.
            if (!enabled) {
                this.refreshPending = true;
                return;
            }
            ArrayList preferred = new ArrayList();
            for (int i = 0; i < textCandidates.size(); i++) {
                Object candidate = textCandidates.get(i);
                if (TrackUtils.isPreferredLanguage(((TrackCandidate) candidate).format)) {
                    preferred.add(candidate);
                }
            }
            // When the chosen audio is in the preferred language, only a forced subtitle in that
            // language is selected. If there is none, j(3, true) is applied when candidates exist
            // and c() is 3; otherwise the pass stays open.
            if (this.hasSelection) {
                TrackCandidate forcedTrack = null;
                for (int i = 0; i < preferred.size(); i++) {
                    TrackCandidate candidate = (TrackCandidate) preferred.get(i);
                    if (TrackUtils.isForced(candidate.format)) {
                        forcedTrack = candidate;
                        break;
                    }
                }
                if (forcedTrack != null) {
                    selectTrack(forcedTrack);
                    this.refreshPending = true;
                    return;
                }
                if (!textCandidates.isEmpty()) {
                    xv2 playerImpl = (xv2) exoPlayer;
                    if (playerImpl.c() == 3) {
                        x12 builder = new x12((y12) playerImpl.Z());
                        builder.j(3, true);
                        playerImpl.I(builder.b());
                        this.refreshPending = true;
                        return;
                    }
                }
                return;
            }
            // Otherwise the first non-forced preferred-language subtitle is selected; if there is
            // none, the pass stays open.
            TrackCandidate fullTrack = null;
            for (int i = 0; i < preferred.size(); i++) {
                TrackCandidate candidate = (TrackCandidate) preferred.get(i);
                if (!TrackUtils.isForced(candidate.format)) {
                    fullTrack = candidate;
                    break;
                }
            }
            if (fullTrack != null) {
                selectTrack(fullTrack);
                this.refreshPending = true;
            }
        }
    }

    /**
     * Works like selectTrack but on track type 1, the type collected as audio groups, and it
     * leaves cache unchanged. When c() is 3 it then calls G0 with 5 and the current position.
     */
    public final void overrideTrack(uua group, int index) {
        ExoPlayer exoPlayer = (ExoPlayer) this.player;
        xv2 playerImpl = (xv2) exoPlayer;
        x12 builder = new x12((y12) playerImpl.Z());
        builder.c(1);
        builder.j(1, false);
        builder.a(new lua(group.b, index));
        playerImpl.I(builder.b());
        if (playerImpl.c() == 3) {
            long position = playerImpl.getCurrentPosition();
            ((o90) exoPlayer).G0(5, position);
        }
    }

    /**
     * During a dispatch this queues the node and sets hasSelection so that handleUpdate removes it
     * later. Otherwise it walks the tree depth-first using the root's b as a stack. Each child
     * holding an equal node is passed to l and c(), and its subtree is not searched.
     */
    public final void removeView(d96 node) {
        if (this.updating) {
            this.hasSelection = true;
            ((bp6) this.preference).a(node);
            return;
        }
        kw6 viewTree = (kw6) this.viewTree;
        bp6 stack = viewTree.b;
        stack.d();
        stack.a(viewTree);
        while (stack.i()) {
            kw6 parent = (kw6) stack.k(stack.b - 1);
            int i = 0;
            while (true) {
                tp6 children = parent.a;
                if (i >= children.c) {
                    break;
                }
                zv6 child = (zv6) children.a[i];
                if (child.c.equals(node)) {
                    parent.a.l(child);
                    child.c();
                } else {
                    stack.a(child);
                    // i advances only when nothing was removed, because the list is read again at
                    // the same index after l(child).
                    i++;
                }
            }
        }
    }
}
