/*
 * Decides which section ids a catalog type shows and in what order. idsForSection gives the
 * per-type set, and filterAllowedIds adds "home" for movies and series. It then keeps only ids
 * found in the fixed ALL_IDS list, in that list's order. buildSectionItems wraps each surviving id
 * in a NameFlagPair with its flag cleared.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class CatalogSectionIds {
    public static final int $stable = 0;
    public static final CatalogSectionIds INSTANCE = new CatalogSectionIds();
    /**
     * Fixes display order; an id missing from this list is dropped by filterAllowedIds even if
     * idsForSection returns it.
     */
    private static final List<String> ALL_IDS = CollectionsKt.listOf(new String[]{"home", "search", "all", "recently_added", "popular", "continue_watching", "favorites", "downloaded", "recent"});

    private CatalogSectionIds() {
    }

    public static Set idsForSection(CatalogType type) {
        // Acts as a null check: a null type throws NullPointerException here.
        type.getClass();
        switch (type) {
            case LIVE:
                return ArrayOpsKt.toSetObjects(new String[]{"search", "all", "recently_added", "favorites", "recent"});
            case MOVIES:
            case SERIES:
                return ArrayOpsKt.toSetObjects(new String[]{"search", "all", "popular", "continue_watching", "favorites", "downloaded"});
            case REPLAY:
                return ArrayOpsKt.toSetObjects(new String[]{"search", "all", "favorites", "downloaded"});
            default:
                ExceptionUtil.unreachable();
                return null;
        }
    }

    public static ArrayList buildSectionItems(CatalogType type) {
        type.getClass();
        ArrayList allowedIds = filterAllowedIds(type);
        ArrayList sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowedIds, 10));
        for (Object id : allowedIds) {
            sections.add(new NameFlagPair((String) id, false));
        }
        return sections;
    }

    // Keeps the ordering of ALL_IDS; movies and series also get the "home" section.
    public static ArrayList filterAllowedIds(CatalogType type) {
        type.getClass();
        // Example: LIVE yields search, all, recently_added, favorites, recent; MOVIES yields home,
        // search, all, popular, continue_watching, favorites, downloaded.
        Set ids = SetsKt.plus(idsForSection(type), (Iterable) (type == CatalogType.MOVIES || type == CatalogType.SERIES ? SetsKt.setOf("home") : EmptySet.INSTANCE));
        Iterable iterable = ALL_IDS;
        ArrayList allowed = new ArrayList();
        for (Object id : iterable) {
            if (ids.contains((String) id)) {
                allowed.add(id);
            }
        }
        return allowed;
    }
}
