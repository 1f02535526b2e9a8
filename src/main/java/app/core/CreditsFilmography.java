/*
 * Builds a person's filmography from credits, dropping every cast or crew item that has no poster
 * path. The flat lists hold cast plus director and writer crew, with each title kept once by id
 * and media type. They are sorted with CreditDateComparator and split into movies and series. When
 * the person's department is other than acting, credits are also grouped into department sections,
 * with the person's own department first. Multiple jobs on one title are merged into a single
 * entry, and each section is sorted newest first. allCredits is then rebuilt from the sections.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditsFilmography {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    /**
     * Shared result for null credits: no sections and bm2.a in each list.
     */
    private static final CreditsFilmography EMPTY;
    /**
     * The default section order, used after the person's own department.
     */
    private static final List<Department> SECTION_ORDER;
    /**
     * Orders dated credits before undated ones, then later date strings first, then higher
     * popularity first.
     */
    private static final Comparator<TmdbPersonCreditItem> BY_DATE_DESC;
    /**
     * True only for results built on the sectioned path.
     */
    private final boolean useSections;
    private final List<PersonFilmographySection> sections;
    private final List<TmdbPersonCreditItem> movieCredits;
    private final List<TmdbPersonCreditItem> seriesCredits;
    private final List<TmdbPersonCreditItem> allCredits;

    static {
        bm2 empty;
        EMPTY = new CreditsFilmography(false, empty = bm2.a, empty, empty, empty);
        SECTION_ORDER = CollectionsKt.listOf(new Department[]{
                Department.DIRECTING,
                Department.WRITING,
                Department.PRODUCTION,
                Department.ACTING,
                Department.CREW
        });

        // Credits without a date go last
        Comparator byReleaseDate = new Comparator() {
            @Override
            public final int compare(Object a2, Object b) {
                String a = ((TmdbPersonCreditItem) a2).getReleaseOrFirstAirDate();
                // A missing or blank date maps to true, and false sorts before true, so a dated
                // credit compared with an undated one gives -1 and comes first.
                Comparable c = (Comparable) (a == null || StringsKt.isBlank(a));
                String b2 = ((TmdbPersonCreditItem) b).getReleaseOrFirstAirDate();
                return c.compareTo((Comparable) (b2 == null || StringsKt.isBlank(b2)));
            }
        };

        // Then newest date first
        Comparator byReleaseThenTitle = new Comparator() {
            @Override
            public final int compare(Object a2, Object b) {
                int compare = byReleaseDate.compare(a2, b);
                if (compare != 0) {
                    return compare;
                }
                String bDate = ((TmdbPersonCreditItem) b).getReleaseOrFirstAirDate();
                Comparable later = bDate == null ? "" : bDate;
                String aDate = ((TmdbPersonCreditItem) a2).getReleaseOrFirstAirDate();
                // b's date is compared with a's, which reverses the order. Strings compare
                // character by character, so with year-first dates 2021-05-01 sorts before
                // 2019-03-10. Two missing dates both become "" and tie.
                return later.compareTo(aDate != null ? aDate : "");
            }
        };

        // Then most popular first
        BY_DATE_DESC = new Comparator() {
            @Override
            public final int compare(Object a2, Object b) {
                Comparable c = Float.valueOf(0.0f);
                int byDate = byReleaseThenTitle.compare(a2, b);
                if (byDate != 0) {
                    return byDate;
                }
                Comparable a = ((TmdbPersonCreditItem) b).getPopularity();
                if (a == null) {
                    a = c;
                }
                Comparable b2 = ((TmdbPersonCreditItem) a2).getPopularity();
                if (b2 != null) {
                    c = b2;
                }
                // b's popularity is compared with a's, with null counted as 0. For a popularity of
                // 5 against 8, the result is positive, so the more popular b comes first.
                return a.compareTo(c);
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static CreditsFilmography fromCredits(TmdbCredits credits, String actorDepartment) {
            if (credits == null) {
                return CreditsFilmography.getEmpty();
            }

            Iterable iterable = credits.getCast();
            bm2 emptyList = bm2.a;
            // A missing cast or crew list counts as empty.
            if (iterable == null) iterable = emptyList;

            ArrayList castWithPosters = new ArrayList();
            for (Object castItem : iterable) {
                String posterPath = ((TmdbPersonCreditItem) castItem).getPosterPath();
                if (posterPath != null && posterPath.length() != 0) {
                    castWithPosters.add(castItem);
                }
            }

            Iterable crew = credits.getCrew();
            if (crew == null) crew = emptyList;

            ArrayList crewWithPosters = new ArrayList();
            for (Object crewItem : crew) {
                String posterPath2 = ((TmdbPersonCrewCreditItem) crewItem).getPosterPath();
                if (posterPath2 != null && posterPath2.length() != 0) {
                    crewWithPosters.add(crewItem);
                }
            }

            ArrayList directorWriterCredits = new ArrayList();
            int crewIndex = 0;
            int crewSize = crewWithPosters.size();
            while (crewIndex < crewSize) {
                Object crewElement = crewWithPosters.get(crewIndex);
                crewIndex++;
                // Only crew for which isDirectorOrWriter is true joins the flat list, converted to
                // credit items by toCrewCredit.
                if (((TmdbPersonCrewCreditItem) crewElement).isDirectorOrWriter()) {
                    directorWriterCredits.add(crewElement);
                }
            }

            ArrayList directorWriterCreditItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(directorWriterCredits, 10));
            int directorWriterIndex = 0;
            int directorWriterSize = directorWriterCredits.size();
            while (directorWriterIndex < directorWriterSize) {
                Object directorWriterElement = directorWriterCredits.get(directorWriterIndex);
                directorWriterIndex++;
                directorWriterCreditItems.add(((TmdbPersonCrewCreditItem) directorWriterElement).toCrewCredit());
            }

            // Cast comes before crew, so when the same title appears as both acting and directing,
            // the dedup below keeps the cast entry.
            List combined = CollectionsKt.plus(castWithPosters, directorWriterCreditItems);

            HashSet seenIds = new HashSet();
            ArrayList uniqueCredits = new ArrayList();
            int combinedIndex = 0;
            int combinedSize = combined.size();
            while (combinedIndex < combinedSize) {
                Object combinedElement = combined.get(combinedIndex);
                combinedIndex++;
                TmdbPersonCreditItem creditItem = (TmdbPersonCreditItem) combinedElement;
                if (seenIds.add(new ObjectPair(creditItem.getId(), creditItem.getMediaType()))) {
                    uniqueCredits.add(combinedElement);
                }
            }

            Comparator comparator = new CreditDateComparator();

            List sortedCredits = CollectionsKt.sortedWith(uniqueCredits, comparator);

            ArrayList movieCredits = new ArrayList();
            for (Object item : sortedCredits) {
                if (((TmdbPersonCreditItem) item).isMovie()) {
                    movieCredits.add(item);
                }
            }

            ArrayList seriesCredits = new ArrayList();
            for (Object item : sortedCredits) {
                // Items with an empty media type appear in neither the movie list nor the series
                // list, only in sortedCredits.
                if (!((TmdbPersonCreditItem) item).isMovie() && !((TmdbPersonCreditItem) item).isMediaTypeEmpty()) {
                    seriesCredits.add(item);
                }
            }

            // A null, blank or "Acting" department gives the flat form: no sections, with
            // allCredits equal to sortedCredits.
            if (actorDepartment == null || StringsKt.isBlank(actorDepartment) || actorDepartment.equals("Acting")) {
                return new CreditsFilmography(false, emptyList, movieCredits, seriesCredits, sortedCredits);
            }

            LinkedHashMap departmentMap = new LinkedHashMap();
            if (!castWithPosters.isEmpty()) {
                Department actingDept = Department.ACTING;
                HashSet seenCast = new HashSet();
                ArrayList uniqueCast = new ArrayList();
                int castIndex = 0;
                int castSize = castWithPosters.size();
                while (castIndex < castSize) {
                    Object castElement = castWithPosters.get(castIndex);
                    castIndex++;
                    TmdbPersonCreditItem creditItem2 = (TmdbPersonCreditItem) castElement;
                    if (seenCast.add(new ObjectPair(creditItem2.getId(), creditItem2.getMediaType()))) {
                        uniqueCast.add(castElement);
                    }
                }
                // The copy is a separate mutable list, so crew that fromName maps to ACTING can
                // later be appended to it.
                departmentMap.put(actingDept, new ArrayList(uniqueCast));
            }

            LinkedHashMap crewByDept = new LinkedHashMap();
            int deptIndex = 0;
            int deptSize = crewWithPosters.size();
            while (deptIndex < deptSize) {
                Object deptElement = crewWithPosters.get(deptIndex);
                deptIndex++;
                TmdbPersonCrewCreditItem crewItem2 = (TmdbPersonCrewCreditItem) deptElement;
                Department.Companion.getClass();
                // All crew with posters is grouped here, not only directors and writers.
                Department dept = Department.Companion.fromName(crewItem2.getDepartment());
                Object deptList = crewByDept.get(dept);
                if (deptList == null) {
                    deptList = new ArrayList();
                    crewByDept.put(dept, deptList);
                }
                ((List) deptList).add(deptElement);
            }

            for (Map.Entry entry : (Set<Map.Entry>) crewByDept.entrySet()) {
                Department dept = (Department) entry.getKey();
                List crewList = (List) entry.getValue();

                Object deptList = departmentMap.get(dept);
                if (deptList == null) {
                    deptList = new ArrayList();
                    departmentMap.put(dept, deptList);
                }
                List list = (List) deptList;

                // Several crew jobs on the same title become one entry listing all jobs
                LinkedHashMap creditsById = new LinkedHashMap();
                for (Object groupElement : crewList) {
                    TmdbPersonCrewCreditItem crewItem3 = (TmdbPersonCrewCreditItem) groupElement;
                    ObjectPair keyPair = new ObjectPair(crewItem3.getId(), crewItem3.getMediaType());
                    Object creditList = creditsById.get(keyPair);
                    if (creditList == null) {
                        creditList = new ArrayList();
                        creditsById.put(keyPair, creditList);
                    }
                    ((List) creditList).add(groupElement);
                }

                Collection collection = creditsById.values();
                collection.getClass();
                ArrayList mergedCrew = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                for (Object groupList : collection) {
                    groupList.getClass();
                    ArrayList jobs = new ArrayList();
                    Iterator iterator = ((Iterable) groupList).iterator();
                    while (iterator.hasNext()) {
                        String job = ((TmdbPersonCrewCreditItem) iterator.next()).getJob();
                        if (job != null && !StringsKt.isBlank(job)) {
                            jobs.add(job);
                        }
                    }
                    // toMutableSet keeps the first occurrence of each job in order, so
                    // ["Director", "Writer", "Director"] becomes "Director, Writer" below, with no
                    // prefix, postfix or limit.
                    List distinctJobs = CollectionsKt.toList(CollectionsKt.toMutableSet(jobs));
                    TmdbPersonCreditItem first = ((TmdbPersonCrewCreditItem) CollectionsKt.first((Iterable) groupList)).toCrewCredit();
                    String joinedJobs = CollectionsKt.joinToString(distinctJobs, ", ", java.util.Objects.toString(null, ""), java.util.Objects.toString(null, ""), -1, "...", null);
                    // When no job has text, the character field is set to null instead of an empty
                    // string.
                    String finalName = StringsKt.isBlank(joinedJobs) ? null : joinedJobs;
                    // The first crew entry for the title is the base, and only its character field
                    // is replaced with the joined jobs.
                    TmdbPersonCreditItem withCharacter = TmdbPersonCreditItem.withCharacter(first, finalName);
                    mergedCrew.add(withCharacter);
                }
                list.addAll(mergedCrew);
            }

            Department.Companion.getClass();
            // The person's own department goes first, followed by SECTION_ORDER without repeats.
            // If fromName gives WRITING, the order is WRITING, DIRECTING, PRODUCTION, ACTING,
            // CREW. A department in departmentMap that is not in this order gets no section.
            List sectionOrder = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(CollectionsKt.listOf(Department.Companion.fromName(actorDepartment)), getSectionOrder())));

            ArrayList sections = new ArrayList();
            Iterator iterator2 = sectionOrder.iterator();
            while (iterator2.hasNext()) {
                Department dept2 = (Department) iterator2.next();
                Collection creditList2 = (Collection) departmentMap.get(dept2);
                PersonFilmographySection section = null;
                if (creditList2 != null) {
                    boolean isEmpty = creditList2.isEmpty();
                    // Departments with no credits produce no section.
                    if (isEmpty) {
                        creditList2 = null;
                    }
                    if (creditList2 != null) {
                        Comparator dateDescComparator = getDateDescComparator();
                        section = new PersonFilmographySection(dept2, CollectionsKt.sortedWith(creditList2, dateDescComparator));
                    }
                }
                if (section != null) {
                    sections.add(section);
                }
            }

            // Credits are gathered in section order, so a title found in several sections keeps
            // the entry from the earliest one.
            ArrayList allCreditsFromSections = new ArrayList();
            int sectionIndex = 0;
            int sectionCount = sections.size();
            while (sectionIndex < sectionCount) {
                Object sectionElement = sections.get(sectionIndex);
                sectionIndex++;
                PersonFilmographySection section2 = (PersonFilmographySection) sectionElement;
                CollectionsKt.addAll(allCreditsFromSections, section2.getCredits());
            }

            HashSet uniqueCreditIds = new HashSet();
            ArrayList uniqueAllCredits = new ArrayList();
            int allIndex = 0;
            int allSize = allCreditsFromSections.size();
            while (allIndex < allSize) {
                Object allElement = allCreditsFromSections.get(allIndex);
                allIndex++;
                TmdbPersonCreditItem creditItem3 = (TmdbPersonCreditItem) allElement;
                if (uniqueCreditIds.add(new ObjectPair(creditItem3.getId(), creditItem3.getMediaType()))) {
                    uniqueAllCredits.add(allElement);
                }
            }

            return new CreditsFilmography(true, sections, movieCredits, seriesCredits, uniqueAllCredits);
        }
    }

    /**
     * Each list argument is checked with getClass, so a null list throws NullPointerException.
     */
    public CreditsFilmography(boolean useSections, List<PersonFilmographySection> sections, List<TmdbPersonCreditItem> movieCredits, List<TmdbPersonCreditItem> seriesCredits, List<TmdbPersonCreditItem> allCredits) {
        sections.getClass();
        movieCredits.getClass();
        seriesCredits.getClass();
        allCredits.getClass();
        this.useSections = useSections;
        this.sections = sections;
        this.movieCredits = movieCredits;
        this.seriesCredits = seriesCredits;
        this.allCredits = allCredits;
    }

    public static final Comparator getDateDescComparator() {
        return BY_DATE_DESC;
    }

    public static final CreditsFilmography getEmpty() {
        return EMPTY;
    }

    public static final List getSectionOrder() {
        return SECTION_ORDER;
    }

    public final List getAllCredits() {
        return this.allCredits;
    }

    public final List getMovieCredits() {
        return this.movieCredits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditsFilmography)) return false;
        CreditsFilmography that = (CreditsFilmography) other;
        return this.useSections == that.useSections &&
                Intrinsics.areEqual(this.sections, that.sections) &&
                Intrinsics.areEqual(this.movieCredits, that.movieCredits) &&
                Intrinsics.areEqual(this.seriesCredits, that.seriesCredits) &&
                Intrinsics.areEqual(this.allCredits, that.allCredits);
    }

    public final List getSections() {
        return this.sections;
    }

    public final List getSeriesCredits() {
        return this.seriesCredits;
    }

    public final boolean isUseSections() {
        return this.useSections;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.useSections);
        // All five fields feed the hash, matching the fields compared in equals.
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine(result * 31, 31, this.sections), 31, this.movieCredits), 31, this.seriesCredits);
        result += this.allCredits.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        boolean useSections = this.useSections;
        List sections = this.sections;
        List movieCredits = this.movieCredits;
        List seriesCredits = this.seriesCredits;
        List allCredits = this.allCredits;
        StringBuilder stringBuilder = new StringBuilder("PersonFilmography(useSections=");
        stringBuilder.append(useSections);
        stringBuilder.append(", sections=");
        stringBuilder.append(sections);
        stringBuilder.append(", movieCredits=");
        stringBuilder.append(movieCredits);
        stringBuilder.append(", seriesCredits=");
        stringBuilder.append(seriesCredits);
        stringBuilder.append(", allCredits=");
        stringBuilder.append(allCredits);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
