package app.core;

import java.util.Comparator;

/** Orders a person's TMDB credits newest first by release (or first air) date; credits without a date go last. */
public final class CreditDateComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        String first = ((TmdbPersonCreditItem) a).getReleaseOrFirstAirDate();
        String second = ((TmdbPersonCreditItem) b).getReleaseOrFirstAirDate();
        boolean firstBlank = first == null || first.trim().isEmpty();
        boolean secondBlank = second == null || second.trim().isEmpty();
        if (firstBlank || secondBlank) {
            return Boolean.compare(firstBlank, secondBlank);
        }
        return second.compareTo(first);
    }
}
