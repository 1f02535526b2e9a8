/*
 * Gathers many unrelated orderings behind one Comparator, with sortKind choosing both the rule and
 * the types the arguments are cast to. Most rules read a single key from each side: a rank, a map
 * entry key, a pair element, an episode number, a series id, a timestamp, a size, a rating or a
 * name. Cases that call compareTo on the second argument's key with the first's key sort in
 * descending order, and the rest sort in ascending order. Objects of a type the chosen case does
 * not expect throw ClassCastException.
 */
package app.core;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class SortComparator implements Comparator {
    /**
     * Fixed at construction; values 0 to 28 have their own rules, and any other value sorts movies
     * by added timestamp.
     */
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKind) {
            // Ascending by rank, computed as a plain difference.
            case 0: {
                SolverVariable left = (SolverVariable) first;
                SolverVariable right = (SolverVariable) second;
                return left.rank - right.rank;
            }
            // Case-insensitive ascending order of each pair's second element, lower-cased with the
            // default locale on every call; a null element throws NullPointerException at
            // getClass.
            case 1: {
                Object value = ((ObjectPair) first).second;
                value.getClass();
                String text = (String) value;
                Locale locale = Locale.getDefault();
                locale.getClass();
                String lower = text.toLowerCase(locale);
                lower.getClass();
                Object otherValue = ((ObjectPair) second).second;
                otherValue.getClass();
                String otherText = (String) otherValue;
                Locale otherLocale = Locale.getDefault();
                otherLocale.getClass();
                String otherLower = otherText.toLowerCase(otherLocale);
                otherLower.getClass();
                return lower.compareTo(otherLower);
            }
            // Descending rank: the second item's rank is compared with the first's, so higher
            // ranks come first.
            case 2: {
                return Integer.valueOf(((RankedItem) second).rank).compareTo(((RankedItem) first).rank);
            }
            // Same ordering as case 1.
            case 3: {
                String text = (String) ((ObjectPair) first).second;
                Locale locale = Locale.getDefault();
                String lower = text.toLowerCase(locale);
                lower.getClass();
                String otherText = (String) ((ObjectPair) second).second;
                Locale otherLocale = Locale.getDefault();
                String otherLower = otherText.toLowerCase(otherLocale);
                otherLower.getClass();
                return lower.compareTo(otherLower);
            }
            case 4: {
                // Both sides share the same constant weight, so they always compare equal.
                ((SortKey) second).getClass();
                Integer weight = 2;
                ((SortKey) first).getClass();
                return weight.compareTo(weight);
            }
            // Any comparison in this mode throws the exception that ErrorHelper.unexpectedValue
            // builds from the second argument.
            case 5: {
                throw ErrorHelper.unexpectedValue(second);
            }
            // Ascending by Integer map key; compareValues orders a null key before any number.
            case 6: {
                Integer left = (Integer) ((Map.Entry) first).getKey();
                Integer right = (Integer) ((Map.Entry) second).getKey();
                return ComparisonsKt.compareValues(left, right);
            }
            // Same as case 6.
            case 7: {
                Integer left = (Integer) ((Map.Entry) first).getKey();
                Integer right = (Integer) ((Map.Entry) second).getKey();
                return ComparisonsKt.compareValues(left, right);
            }
            // Ascending by each pair's Integer second element, nulls first.
            case 8: {
                return ComparisonsKt.compareValues((Integer) ((ObjectPair) first).second, (Integer) ((ObjectPair) second).second);
            }
            // Keys are parsed as integers and unparsable keys count as 0, so "10" sorts after "9"
            // and "x" sorts with "0".
            case 9: {
                String key = (String) ((Map.Entry) first).getKey();
                Integer parsed = StringsKt.toIntOrNull(key);
                int value;
                if (parsed != null) {
                    value = parsed;
                } else {
                    value = 0;
                }
                key = (String) ((Map.Entry) second).getKey();
                Integer otherParsed = StringsKt.toIntOrNull(key);
                int otherValue;
                if (otherParsed != null) {
                    otherValue = otherParsed;
                } else {
                    otherValue = 0;
                }
                return Integer.valueOf(value).compareTo(otherValue);
            }
            // Ascending episode number through compareValues, so a null number sorts first.
            case 10: {
                return ComparisonsKt.compareValues(((Episode) first).getEpisodeNum(), ((Episode) second).getEpisodeNum());
            }
            // Descending series id: larger ids come first.
            case 11: {
                return Integer.valueOf(((SeriesListItem) second).getInfo().getSeriesId()).compareTo(((SeriesListItem) first).getInfo().getSeriesId());
            }
            case 12: {
                return Integer.valueOf(((SeriesListItem) second).getInfo().getSeriesId()).compareTo(((SeriesListItem) first).getInfo().getSeriesId());
            }
            // Pairs whose second element is non-null come first: with the first non-null and the
            // second null, false.compareTo(true) gives -1.
            case 13: {
                return Boolean.valueOf(((ObjectPair) second).second != null).compareTo(((ObjectPair) first).second != null);
            }
            // Same as case 9.
            case 14: {
                String key = (String) ((Map.Entry) first).getKey();
                Integer parsed = StringsKt.toIntOrNull(key);
                int value;
                if (parsed != null) {
                    value = parsed;
                } else {
                    value = 0;
                }

                key = (String) ((Map.Entry) second).getKey();
                Integer otherParsed = StringsKt.toIntOrNull(key);
                int otherValue;
                if (otherParsed != null) {
                    otherValue = otherParsed;
                } else {
                    otherValue = 0;
                }
                return Integer.valueOf(value).compareTo(otherValue);
            }
            // Cases 15 and 16 repeat case 10, and cases 17, 18 and 21 repeat case 11.
            case 15: {
                return ComparisonsKt.compareValues(((Episode) first).getEpisodeNum(), ((Episode) second).getEpisodeNum());
            }
            case 16: {
                return ComparisonsKt.compareValues(((Episode) first).getEpisodeNum(), ((Episode) second).getEpisodeNum());
            }
            case 17: {
                return Integer.valueOf(((SeriesListItem) second).getInfo().getSeriesId()).compareTo(((SeriesListItem) first).getInfo().getSeriesId());
            }
            case 18: {
                return Integer.valueOf(((SeriesListItem) second).getInfo().getSeriesId()).compareTo(((SeriesListItem) first).getInfo().getSeriesId());
            }
            // Descending series id of the SeriesListItem held as each pair's first element.
            case 19: {
                return Integer.valueOf(((SeriesListItem) ((ObjectPair) second).first).getInfo().getSeriesId()).compareTo(((SeriesListItem) ((ObjectPair) first).first).getInfo().getSeriesId());
            }
            // Newest progress timestamp first.
            case 20: {
                return Long.valueOf(((MovieProgress) second).progress.getTimestamp()).compareTo(((MovieProgress) first).progress.getTimestamp());
            }
            case 21: {
                return Integer.valueOf(((SeriesListItem) second).getInfo().getSeriesId()).compareTo(((SeriesListItem) first).getInfo().getSeriesId());
            }
            // Largest size first.
            case 22: {
                return Long.valueOf(((SizedEntry) second).item.getSize()).compareTo(((SizedEntry) first).item.getSize());
            }
            // Latest replay start first.
            case 23: {
                return Long.valueOf(((ReplayItem) second).getStartTimestamp()).compareTo(((ReplayItem) first).getStartTimestamp());
            }
            // Ascending by sort name used as stored, or, when that is null, by the name
            // lower-cased with Locale.ROOT. With neither, the key is the empty string, so such
            // channels sort before any channel with a non-empty key.
            case 24: {
                Channel2 channel = (Channel2) first;
                String sortKey = channel.getSortName();
                String name = channel.getName();
                if (sortKey == null) {
                    if (name != null) {
                        sortKey = name.toLowerCase(Locale.ROOT);
                        sortKey.getClass();
                    } else {
                        sortKey = null;
                    }
                    if (sortKey == null) {
                        sortKey = "";
                    }
                }
                Channel2 otherChannel = (Channel2) second;
                // The second channel's key follows the same fallback, starting from a default of
                // "" instead of a second null check.
                String otherSortName = otherChannel.getSortName();
                String otherName = otherChannel.getName();
                String otherKey = "";
                if (otherSortName == null) {
                    String lowered = null;
                    if (otherName != null) {
                        lowered = otherName.toLowerCase(Locale.ROOT);
                        lowered.getClass();
                    }
                    if (lowered != null) {
                        otherKey = lowered;
                    }
                } else {
                    otherKey = otherSortName;
                }

                return sortKey.compareTo(otherKey);
            }
            // Same key rule as case 24 with the arguments swapped, which gives descending order.
            case 25: {
                Channel2 channel = (Channel2) second;
                String sortKey = channel.getSortName();
                String name = channel.getName();
                if (sortKey == null) {
                    if (name != null) {
                        sortKey = name.toLowerCase(Locale.ROOT);
                        sortKey.getClass();
                    } else {
                        sortKey = null;
                    }
                    if (sortKey == null) {
                        sortKey = "";
                    }
                }
                Channel2 otherChannel = (Channel2) first;
                String otherSortName = otherChannel.getSortName();
                String otherName = otherChannel.getName();
                String otherKey = "";
                if (otherSortName == null) {
                    String lowered = null;
                    if (otherName != null) {
                        lowered = otherName.toLowerCase(Locale.ROOT);
                        lowered.getClass();
                    }
                    if (lowered != null) {
                        otherKey = lowered;
                    }
                } else {
                    otherKey = otherSortName;
                }

                return sortKey.compareTo(otherKey);
            }
            // Sorts movies by the same sort-name key rule as case 24, ascending.
            case 26: {
                Movie movie = (Movie) first;
                String sortKey = movie.getSortName();
                String name = movie.getName();
                if (sortKey == null) {
                    if (name != null) {
                        sortKey = name.toLowerCase(Locale.ROOT);
                        sortKey.getClass();
                    } else {
                        sortKey = null;
                    }
                    if (sortKey == null) {
                        sortKey = "";
                    }
                }
                Movie otherMovie = (Movie) second;
                String otherSortName = otherMovie.getSortName();
                String otherName = otherMovie.getName();
                String otherKey = "";
                if (otherSortName == null) {
                    String lowered = null;
                    if (otherName != null) {
                        lowered = otherName.toLowerCase(Locale.ROOT);
                        lowered.getClass();
                    }
                    if (lowered != null) {
                        otherKey = lowered;
                    }
                } else {
                    otherKey = otherSortName;
                }

                return sortKey.compareTo(otherKey);
            }
            // Groups movies by whether they are rated, not by rating value: an absent, unparsable,
            // zero or negative rating counts as unrated. Rated movies come first because false
            // sorts before true, so "7.5" against "abc" gives false.compareTo(true) = -1.
            case 27: {
                String rating = ((Movie) first).getRating();
                Double parsed;
                double value;
                if (rating != null && (parsed = StringsKt.toDoubleOrNull(rating)) != null) {
                    value = parsed;
                } else {
                    value = 0.0;
                }

                boolean unrated = value <= 0.0;

                String otherRating = ((Movie) second).getRating();
                Double otherParsed;
                double otherValue;
                if (otherRating != null && (otherParsed = StringsKt.toDoubleOrNull(otherRating)) != null) {
                    otherValue = otherParsed;
                } else {
                    otherValue = 0.0;
                }

                return Boolean.valueOf(unrated).compareTo(otherValue <= 0.0);
            }
            // Same rule as case 27.
            case 28: {
                String rating = ((Movie) first).getRating();
                Double parsed;
                double value;
                if (rating != null && (parsed = StringsKt.toDoubleOrNull(rating)) != null) {
                    value = parsed;
                } else {
                    value = 0.0;
                }

                boolean unrated = value <= 0.0;

                String otherRating = ((Movie) second).getRating();
                Double otherParsed;
                double otherValue;
                if (otherRating != null && (otherParsed = StringsKt.toDoubleOrNull(otherRating)) != null) {
                    otherValue = otherParsed;
                } else {
                    otherValue = 0.0;
                }

                return Boolean.valueOf(unrated).compareTo(otherValue <= 0.0);
            }
            // Ascending by added timestamp; a missing timestamp counts as 0, so those movies come
            // before any with a positive timestamp.
            default: {
                Long zero = 0L;
                Long added = ((Movie) first).getAddedTimestamp();
                Long left = added == null ? zero : added;
                Long otherAdded = ((Movie) second).getAddedTimestamp();
                return left.compareTo(otherAdded != null ? otherAdded : zero);
            }
        }
    }
}
