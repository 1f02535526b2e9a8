package app.core;

import java.util.Comparator;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * The base orders of the movie and series lists, chosen by kind; ElementComparator adds their tie-breaks.
 * Movies (ListSorter's movie variant): 0 name descending, 1 newest added first. Series (the series list's
 * orders): 4 name ascending, 5 and 6 rated series first, 7 oldest modified first, 8 and 9 series with a release
 * date first, 10 name descending, 11 newest modified first. Names compare by the sort name, else the name in
 * lower case, as SortComparator does for movies and channels. 24 orders the entries of the trailer engine's reply
 * (ChannelCache2) by their key, numerically where both keys are numbers. Other kinds are not orders of these lists.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    private static String key(String sortName, String name) {
        if (sortName != null) {
            return sortName;
        }
        return name != null ? name.toLowerCase(Locale.ROOT) : "";
    }

    private static boolean unrated(String rating) {
        Double value = rating != null ? StringsKt.toDoubleOrNull(rating) : null;
        return value == null || value <= 0.0;
    }

    private static long added(Movie movie) {
        Long added = movie.getAddedTimestamp();
        return added != null ? added : 0L;
    }

    private static int rank(java.util.Map.Entry first, java.util.Map.Entry second) {
        String a = String.valueOf(first.getKey());
        String b = String.valueOf(second.getKey());
        Integer x = StringsKt.toIntOrNull(a);
        Integer y = StringsKt.toIntOrNull(b);
        return x != null && y != null ? Integer.compare(x, y) : a.compareTo(b);
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                return key(((Movie) second).getSortName(), ((Movie) second).getName())
                        .compareTo(key(((Movie) first).getSortName(), ((Movie) first).getName()));
            case 1:
                return Long.compare(added((Movie) second), added((Movie) first));
            case 4:
                return key(((Series) first).getSortName(), ((Series) first).getName())
                        .compareTo(key(((Series) second).getSortName(), ((Series) second).getName()));
            case 5:
            case 6:
                return Boolean.compare(unrated(((Series) first).getRating()), unrated(((Series) second).getRating()));
            case 7:
                return Long.compare(((Series) first).getModifiedTimestamp(), ((Series) second).getModifiedTimestamp());
            case 8:
            case 9:
                return Boolean.compare(((Series) first).getReleaseDateTimestamp() <= 0L, ((Series) second).getReleaseDateTimestamp() <= 0L);
            case 10:
                return key(((Series) second).getSortName(), ((Series) second).getName())
                        .compareTo(key(((Series) first).getSortName(), ((Series) first).getName()));
            case 11:
                return Long.compare(((Series) second).getModifiedTimestamp(), ((Series) first).getModifiedTimestamp());
            case 24:
                return rank((java.util.Map.Entry) first, (java.util.Map.Entry) second);
            default:
                throw ErrorHelper.unexpectedValue(kind);
        }
    }
}
