/*
 * Orders many unrelated kinds of objects through one Comparator class whose mode field, fixed at
 * construction, picks the rule that compare applies. Each branch casts both arguments to the type
 * its mode expects, so a comparator may only sort lists of that type, or compare throws
 * ClassCastException. Modes 0 to 5 are offered as shared constants, and other modes are reached by
 * constructing with the number directly. Several modes share a rule: 6 to 8, 10 and 11, 15 and 16,
 * and 26, 28 and every unlisted mode give identical results.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.geometry.Rect;

public final class ItemComparator implements Comparator {

    /**
     * The names are tied to mode numbers only by this list, and the rules in compare decide the
     * real order. For example, SORT_KEY_DESCENDING (3) puts deeper layout nodes first, and
     * RIGHT_TO_LEFT (4) sorts by right edge descending.
     */
    public static final ItemComparator FOCUS_ORDER = new ItemComparator(0);
    public static final ItemComparator LEFT_TO_RIGHT = new ItemComparator(1);
    public static final ItemComparator BY_TITLE = new ItemComparator(2);
    public static final ItemComparator SORT_KEY_DESCENDING = new ItemComparator(3);
    public static final ItemComparator RIGHT_TO_LEFT = new ItemComparator(4);
    public static final ItemComparator TOP_TO_BOTTOM = new ItemComparator(5);

    /**
     * Read on every compare call; any value not matched by cases 0 to 28 falls to the default
     * branch, which compares FavoriteEntity positions.
     */
    public final int mode;

    public ItemComparator(int i) {
        this.mode = i;
    }

    /** SelectableListKt's locale-aware orders of streams (2) and series (3); that list is shown by no file. */
    public ItemComparator(String locale, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                FocusTargetNode s1 = (FocusTargetNode) a;
                FocusTargetNode s2 = (FocusTargetNode) b;
                // Tree position is used only when both nodes can take focus; otherwise an eligible
                // node sorts before an ineligible one, and two ineligible nodes compare equal.
                if (FocusTraversalKt.isEligibleForFocusSearch(s1) && FocusTraversalKt.isEligibleForFocusSearch(s2)) {
                    LayoutNode n1 = DelegatableNodeKt.requireLayoutNode(s1);
                    LayoutNode n2 = DelegatableNodeKt.requireLayoutNode(s2);
                    // Two focus targets on the same layout node skip the tree walk and fall
                    // through to the final return 0.
                    if (!Intrinsics.areEqual(n1, n2)) {
                        // build ancestor list for n1, root first
                        Object[] chain1 = new LayoutNode[16];
                        int idx1 = 0;
                        // Each parent is inserted at index 0 after the filled part shifts right by
                        // one, so when the loop ends chain1[0] is the root and chain1[idx1 - 1] is
                        // n1 itself. The array doubles when full, e.g. from 16 to 32 slots for a
                        // node 17 levels deep.
                        for (LayoutNode cur = n1; cur != null; cur = cur.getParent$ui_release()) {
                            int needed = idx1 + 1;
                            if (chain1.length < needed) {
                                int length = chain1.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(chain1, 0, grown, 0, length);
                                chain1 = grown;
                            }
                            if (idx1 != 0) {
                                System.arraycopy(chain1, 0, chain1, 0 + 1, idx1 + 0);
                            }
                            chain1[0] = cur;
                            idx1++;
                        }
                        // build ancestor list for n2, root first
                        Object[] chain2 = new LayoutNode[16];
                        int idx2 = 0;
                        // Same build for n2, but the parameter variable n2 is reused as the
                        // cursor, so n2 is null after the loop and only chain2 still holds the
                        // nodes.
                        for (; n2 != null; n2 = n2.getParent$ui_release()) {
                            int needed = idx2 + 1;
                            if (chain2.length < needed) {
                                int length = chain2.length;
                                Object[] grown = new Object[Math.max(needed, length * 2)];
                                System.arraycopy(chain2, 0, grown, 0, length);
                                chain2 = grown;
                            }
                            if (idx2 != 0) {
                                System.arraycopy(chain2, 0, chain2, 0 + 1, idx2 + 0);
                            }
                            chain2[0] = n2;
                            idx2++;
                        }
                        // walk ancestors to find divergence
                        int limit = Math.min(idx1 - 1, idx2 - 1);
                        if (limit >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(chain1[i], chain2[i])) {
                                    return Intrinsics.compare(((LayoutNode) chain1[i]).getPlaceOrder$ui_release(),
                                                                   ((LayoutNode) chain2[i]).getPlaceOrder$ui_release());
                                }
                                if (i == limit) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when every shared index matched, which means one node is an
                        // ancestor of the other; the error is logged and the two nodes compare
                        // equal.
                        Logger5.logError("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (FocusTraversalKt.isEligibleForFocusSearch(s1)) {
                        return -1;
                    }
                    if (FocusTraversalKt.isEligibleForFocusSearch(s2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                SemanticsNode item1 = (SemanticsNode) a;
                SemanticsNode item2 = (SemanticsNode) b;
                Rect r1 = item1.getBoundsInWindow();
                Rect r2 = item2.getBoundsInWindow();
                // Left edge ascending, then top, bottom and right break ties; Float.compare gives
                // a total order even for NaN, so sorting keeps the Comparator contract.
                int cmp = Float.compare(r1.getLeft(), r2.getLeft());
                if (cmp == 0) {
                    cmp = Float.compare(r1.getTop(), r2.getTop());
                    if (cmp == 0) {
                        cmp = Float.compare(r1.getBottom(), r2.getBottom());
                        if (cmp == 0) {
                            cmp = Float.compare(r1.getRight(), r2.getRight());
                        }
                    }
                }
                return cmp;
            }
            case 2: {
                ProgressEvent e1 = (ProgressEvent) a;
                ProgressEvent e2 = (ProgressEvent) b;
                return e1.title.compareToIgnoreCase(e2.title);
            }
            case 3: {
                LayoutNode buf1 = (LayoutNode) a;
                LayoutNode buf2 = (LayoutNode) b;
                // b's depth is compared with a's, so deeper nodes come first; equal depths fall
                // back to hashCode, which separates only nodes whose hash codes differ.
                int sortKeyCmp = Intrinsics.compare(buf2.getDepth$ui_release(), buf1.getDepth$ui_release());
                if (sortKeyCmp == 0) {
                    sortKeyCmp = Intrinsics.compare(buf1.hashCode(), buf2.hashCode());
                }
                return sortKeyCmp;
            }
            case 4: {
                SemanticsNode item1 = (SemanticsNode) a;
                SemanticsNode item2 = (SemanticsNode) b;
                Rect r1 = item1.getBoundsInWindow();
                Rect r2 = item2.getBoundsInWindow();
                // The arguments are swapped for right and left. The rightmost right edge comes
                // first, then top and bottom ascending, then the larger left edge first.
                int cmp = Float.compare(r2.getRight(), r1.getRight());
                if (cmp == 0) {
                    cmp = Float.compare(r1.getTop(), r2.getTop());
                    if (cmp == 0) {
                        cmp = Float.compare(r1.getBottom(), r2.getBottom());
                        if (cmp == 0) {
                            cmp = Float.compare(r2.getLeft(), r1.getLeft());
                        }
                    }
                }
                return cmp;
            }
            case 5: {
                ValuePair p1 = (ValuePair) a;
                ValuePair p2 = (ValuePair) b;
                // Only the Rect in each pair's first slot counts: top ascending, then bottom. The
                // second element never affects the order.
                int topCmp = Float.compare(((Rect) p1.first).getTop(), ((Rect) p2.first).getTop());
                if (topCmp == 0) {
                    topCmp = Float.compare(((Rect) p1.first).getBottom(), ((Rect) p2.first).getBottom());
                }
                return topCmp;
            }
            case 6: {
                AccountEntity a1 = (AccountEntity) a;
                // Ascending last-login time, so the oldest login comes first.
                return Long.valueOf(a1.getLastLoginAt()).compareTo(((AccountEntity) b).getLastLoginAt());
            }
            case 7: {
                AccountEntity a1 = (AccountEntity) a;
                return Long.valueOf(a1.getLastLoginAt()).compareTo(((AccountEntity) b).getLastLoginAt());
            }
            case 8: {
                AccountEntity a1 = (AccountEntity) a;
                return Long.valueOf(a1.getLastLoginAt()).compareTo(((AccountEntity) b).getLastLoginAt());
            }
            case 9: {
                Field f1 = (Field) a;
                Field f2 = (Field) b;
                // Field names compare lexicographically and case-sensitively, so uppercase
                // initials sort before lowercase ones.
                return ComparisonsKt.compareValues(f1.getName(), f2.getName());
            }
            case 10: {
                OrderedItem oi1 = (OrderedItem) a;
                OrderedItem oi2 = (OrderedItem) b;
                return Integer.valueOf(oi1.order).compareTo(oi2.order);
            }
            case 11: {
                OrderedItem oi1 = (OrderedItem) a;
                OrderedItem oi2 = (OrderedItem) b;
                return Integer.valueOf(oi1.order).compareTo(oi2.order);
            }
            case 12: {
                Map.Entry<String, Integer> e1 = (Map.Entry) a;
                Map.Entry<String, Integer> e2 = (Map.Entry) b;
                // Entries sort by their Integer value ascending; compareValues treats a null value
                // as smaller than any number.
                return ComparisonsKt.compareValues(e1.getValue(), e2.getValue());
            }
            case 13: {
                // keys without a number after the first character sort last
                Map.Entry me1 = (Map.Entry) a;
                String key1 = (String) me1.getKey();
                Object lhsResult;
                // drop(1) removes the first character before parsing. For example, keys "S2" and
                // "S10" give 2 and 10, so S2 sorts first, while "S", an empty key or "Sx" parse to
                // null and take Integer.MAX_VALUE.
                Integer parsed1 = StringsKt.toIntOrNull(StringsKt.drop(key1, 1));
                if (parsed1 != null) {
                    lhsResult = parsed1.intValue();
                } else {
                    lhsResult = Integer.MAX_VALUE;
                }
                Object compObj;
                Map.Entry me2 = (Map.Entry) b;
                String key2 = (String) me2.getKey();
                Integer parsed2 = StringsKt.toIntOrNull(StringsKt.drop(key2, 1));
                if (parsed2 != null) {
                    compObj = parsed2.intValue();
                } else {
                    compObj = Integer.MAX_VALUE;
                }
                return ((Comparable)lhsResult).compareTo(compObj);
            }
            case 14: {
                Triple t1 = (Triple) a;
                Triple t2 = (Triple) b;
                // The Long in each Triple's second slot sorts ascending; a null Long sorts before
                // any value.
                return ComparisonsKt.compareValues((Long) t1.second, (Long) t2.second);
            }
            case 15: {
                ChannelOrderEntity co1 = (ChannelOrderEntity) a;
                return Integer.valueOf(co1.getSortOrder()).compareTo(((ChannelOrderEntity) b).getSortOrder());
            }
            case 16: {
                ChannelOrderEntity co1 = (ChannelOrderEntity) a;
                return Integer.valueOf(co1.getSortOrder()).compareTo(((ChannelOrderEntity) b).getSortOrder());
            }
            case 17: {
                RankedItem ri1 = (RankedItem) a;
                // b's score is compared with a's, so the highest score comes first.
                return Integer.valueOf(((RankedItem) b).score).compareTo(ri1.score);
            }
            case 18: {
                // newest "ts" first
                Map.Entry me1 = (Map.Entry) b;
                Map m1 = (Map) me1.getValue();
                Object tsObj1 = m1.get("ts");
                // A missing ts, or one stored as anything but a Long (an Integer, for example),
                // counts as 0, so such entries sort after every positive timestamp.
                Long l1 = tsObj1 instanceof Long ? (Long) tsObj1 : null;
                Object compObj;
                if (l1 != null) {
                    compObj = l1.longValue();
                } else {
                    compObj = 0L;
                }
                Map.Entry me2 = (Map.Entry) a;
                Map m2 = (Map) me2.getValue();
                Object tsObj2 = m2.get("ts");
                Long l2 = tsObj2 instanceof Long ? (Long) tsObj2 : null;
                Object rhsResult;
                if (l2 != null) {
                    rhsResult = l2.longValue();
                } else {
                    rhsResult = 0L;
                }
                return ((Comparable)compObj).compareTo(rhsResult);
            }
            case 19: {
                Measured m1 = (Measured) a;
                Measured m2 = (Measured) b;
                // Subtracting a's size from b's puts larger sizes first; only the sign of the
                // difference is used by sorting.
                return m2.getSize() - m1.getSize();
            }
            case 20: {
                TmdbPersonCreditItem p1 = (TmdbPersonCreditItem) a;
                TmdbPersonCreditItem p2 = (TmdbPersonCreditItem) b;
                // Popularity descending, with null treated as 0f, so entries without popularity
                // fall behind any positive score.
                Float f2 = p2.getPopularity();
                Object score2;
                if (f2 != null) {
                    score2 = f2.floatValue();
                } else {
                    score2 = 0f;
                }
                Float f1 = p1.getPopularity();
                Object score1;
                if (f1 != null) {
                    score1 = f1.floatValue();
                } else {
                    score1 = 0f;
                }
                return ((Comparable)score2).compareTo(score1);
            }
            case 21: {
                LayoutNode buf1 = (LayoutNode) a;
                LayoutNode buf2 = (LayoutNode) b;
                // Shallower nodes come first, the reverse of mode 3, with the same hashCode
                // tie-break.
                int sortKeyCmp = Intrinsics.compare(buf1.getDepth$ui_release(), buf2.getDepth$ui_release());
                if (sortKeyCmp == 0) {
                    sortKeyCmp = Intrinsics.compare(buf1.hashCode(), buf2.hashCode());
                }
                return sortKeyCmp;
            }
            case 22: {
                CloudDevice d1 = (CloudDevice) a;
                // Boolean orders false before true; comparing b with a reverses that, so enabled
                // devices come first.
                return Boolean.valueOf(((CloudDevice) b).enabled).compareTo(d1.enabled);
            }
            case 23: {
                PlayerApp a1 = (PlayerApp) a;
                Locale rootLocale = Locale.ROOT;
                // Names are lowercased with Locale.ROOT, so letter case never decides the order
                // and the result does not change with the device language.
                Comparable nameResult = a1.name.toLowerCase(rootLocale);
                nameResult.getClass();
                String bName = ((PlayerApp) b).name.toLowerCase(rootLocale);
                bName.getClass();
                return nameResult.compareTo(bName);
            }
            case 24: {
                RankWrapper rw1 = (RankWrapper) a;
                RankWrapper rw2 = (RankWrapper) b;
                // Rank ascending, read from the wrapped entry; mode 25 applies the same rule to
                // ScoreWrapper.
                return Integer.valueOf(rw1.entry.rank).compareTo(rw2.entry.rank);
            }
            case 25: {
                ScoreWrapper sw1 = (ScoreWrapper) a;
                return Integer.valueOf(sw1.entry.rank).compareTo(((ScoreWrapper) b).entry.rank);
            }
            case 26: {
                FavoriteEntity fe1 = (FavoriteEntity) a;
                // Ascending position, lowest first.
                return Integer.valueOf(fe1.getPosition()).compareTo(((FavoriteEntity) b).getPosition());
            }
            case 27: {
                FavoriteEntry fe1 = (FavoriteEntry) a;
                // FavoriteEntry is ordered by its order field rather than a position getter,
                // ascending.
                return Integer.valueOf(fe1.order).compareTo(((FavoriteEntry) b).order);
            }
            case 28: {
                FavoriteEntity fe1 = (FavoriteEntity) a;
                return Integer.valueOf(fe1.getPosition()).compareTo(((FavoriteEntity) b).getPosition());
            }
            default: {
                FavoriteEntity fe1 = (FavoriteEntity) a;
                return Integer.valueOf(fe1.getPosition()).compareTo(((FavoriteEntity) b).getPosition());
            }
        }
    }
}
