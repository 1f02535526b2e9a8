/*
 * For each id in idsToResolve, asks a content provider for the titles of the id's list items. It
 * then matches each distinct title, by its first word, against candidate LanguageEntry values
 * grouped in idCategories. Matching uses a second provider query per page of at most 90
 * candidates. Matched keys are sorted with ItemComparator(12) and stored under the id. Ids with no
 * titles or no matches get no entry, so the result can be smaller than the input.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.text.Regex;

public abstract class FontFamilyLoader {
    /**
     * Matches every run of characters other than lowercase ASCII letters and digits.
     */
    public static final Regex separator = new Regex("[^a-z0-9]+");

    /** The Kotlin object's instance as its callers read it before a call (only to load the class: the loader keeps no state). */
    public static final FontFamilyLoader cache = null;

    public static Map load(Context context, Map idsToResolve, MapHolder idCategories) {
        Map emptyMap = MapsKt.emptyMap();
        // An empty input or an idCategories with count 0 returns an empty map without calling the
        // provider.
        if (idsToResolve.isEmpty() || idCategories.count == 0) {
            return emptyMap;
        }
        LinkedHashMap result = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) idsToResolve.entrySet()) {
            int intValue = ((Number) entry.getKey()).intValue();
            List list = (List) entry.getValue();
            List storyTitles;
            if (list.isEmpty()) {
                storyTitles = EmptyList.INSTANCE;
            } else {
                // The query is "3" followed by at most the first 20 list items, so 25 items give
                // 21 arguments. A null reply is treated as an empty map.
                Map map = QueryUtil.callProviderAndDecode(context, CollectionsKt.plus(CollectionsKt.listOf("3"), CollectionsKt.take(list, 20)));
                if (map == null) {
                    map = emptyMap;
                }
                IntRange storyIds = CollectionsKt.getIndices(list);
                ArrayList titles = new ArrayList();
                Iterator it2 = storyIds.iterator();
                while (it2.hasNext()) {
                    // Titles are looked up under each index written as a string key, such as "0"
                    // or "1". Missing or blank titles are skipped.
                    String str = (String) map.get(String.valueOf(((IntIterator) it2).nextInt()));
                    if (str == null || StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        titles.add(str);
                    }
                }
                // toSet keeps the first occurrence in order, so ["A", "B", "A"] becomes ["A",
                // "B"].
                storyTitles = CollectionsKt.toList(CollectionsKt.toSet(titles));
            }
            if (!storyTitles.isEmpty()) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (String title : (List<String>) storyTitles) {
                    // The prefix is the text before the first space, or the whole title if it has
                    // none: "Foo Bar" gives "Foo".
                    String prefix = StringsKt.substringBefore(title, ' ', title);
                    if (StringsKt.isBlank(prefix)) {
                        prefix = null;
                    }
                    if (prefix != null) {
                        Iterable candidates = (List) idCategories.map.get(prefix);
                        if (candidates == null) {
                            candidates = EmptyList.INSTANCE;
                        }
                        ArrayList arrayList = new ArrayList();
                        for (Object next : candidates) {
                            // Candidates whose key was already matched for an earlier title are
                            // left out, so they are not queried again.
                            if (!linkedHashMap.containsKey(((LanguageEntry) next).key)) {
                                arrayList.add(next);
                            }
                        }
                        // Splits candidates into pages of 90, keeping a short last page: 200
                        // candidates give pages of 90, 90 and 20.
                        ArrayList pages = ((java.util.ArrayList) kotlin.collections.CollectionsKt.windowed(arrayList, 90, 90, true));
                        int size = pages.size();
                        int i = 0;
                        while (i < size) {
                            List page = (List) pages.get(i);
                            i++;
                            ArrayList queryArgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(page, 10));
                            Iterator it8 = page.iterator();
                            while (it8.hasNext()) {
                                queryArgs.add(((LanguageEntry) it8.next()).queryArg);
                            }
                            Collection indices;
                            if (!StringsKt.isBlank(title) && !queryArgs.isEmpty()) {
                                // The query is "4", the title, then the page's queryArgs. A null
                                // reply counts as empty.
                                Map matches = QueryUtil.callProviderAndDecode(context, CollectionsKt.plus(CollectionsKt.listOf(new String[]{"4", title}), queryArgs));
                                if (matches == null) {
                                    matches = emptyMap;
                                }
                                indices = new LinkedHashSet();
                                for (String key : (Iterable<String>) matches.keySet()) {
                                    // Reply keys that parse as integers are positions within the
                                    // page, and other keys are ignored.
                                    Integer index = StringsKt.toIntOrNull(key);
                                    if (index != null) {
                                        indices.add(index);
                                    }
                                }
                            } else {
                                indices = EmptySet.INSTANCE;
                            }
                            for (Number position : (Collection<Number>) indices) {
                                // Positions outside the page give null from getOrNull and are
                                // skipped.
                                LanguageEntry match = (LanguageEntry) CollectionsKt.getOrNull(page, position.intValue());
                                if (match != null) {
                                    linkedHashMap.put(match.key, match.value);
                                }
                            }
                        }
                    }
                }
                if (!linkedHashMap.isEmpty()) {
                    Iterable sortedEntries = CollectionsKt.sortedWith(linkedHashMap.entrySet(), new ItemComparator(12));
                    ArrayList narrativeIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                    for (Object next2 : sortedEntries) {
                        narrativeIds.add((Integer) ((Map.Entry) next2).getKey());
                    }
                    // Only ids with at least one match get an entry, and it holds the matched keys
                    // in sorted order.
                    result.put(Integer.valueOf(intValue), narrativeIds);
                }
            }
        }
        return result;
    }
}
