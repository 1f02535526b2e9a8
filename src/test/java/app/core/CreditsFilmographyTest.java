/*
 * Builds CreditsFilmography from one fixed set of TMDB person credits and checks the result for an
 * acting and a directing department, and for absent credits. The helpers create movie cast and
 * crew items that differ only in id, title, poster, date, job and department, and ids() reduces
 * any credit list to its ids, so each check compares id order alone.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Details (person): a person's filmography from their TMDB credits: credits without a poster are
 * left out, a title both played in and directed is listed once, newest first; for a director the
 * credits are grouped by department, their own first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreditsFilmographyTest {
    /**
     * A movie cast credit with the character Himself; a null poster here marks the credit that
     * must be dropped.
     */
    private static TmdbPersonCreditItem cast(int id, String title, String poster, String date) {
        return new TmdbPersonCreditItem(id, "movie", title, null, null, null, poster, null, null, null, null, date, null, "Himself", 1.0F, null, null, null, null, null);
    }

    /**
     * A crew credit always has the poster /p plus its id plus .jpg, so no crew item is left out
     * for a missing poster.
     */
    private static TmdbPersonCrewCreditItem crew(int id, String title, String date, String job, String department) {
        return new TmdbPersonCrewCreditItem(id, "movie", title, null, null, null, "/p" + id + ".jpg", null, null, null, null, date, null, job, department, 1.0F, null, null, null, null);
    }

    /**
     * Every listed credit is cast to TmdbPersonCreditItem, so crew credits are expected to come
     * out as that type too.
     */
    private static List<Integer> ids(List<?> credits) {
        List<Integer> ids = new ArrayList<>();
        for (Object credit : credits) {
            ids.add(((TmdbPersonCreditItem) credit).getId());
        }
        return ids;
    }

    /** The person's combined credits, as TMDB's person credits hold them (cast and crew items). */
    private static TmdbCredits credits() {
        List cast = List.of(cast(1, "First", "/p1.jpg", "2020-05-01"), cast(2, "Second", "/p2.jpg", "2022-01-10"), cast(3, "No poster", null, "2023-01-01"));
        // Crew id 2 repeats cast id 2, the title both played in and directed; 4 and 5 fall in the
        // Writing and Production departments.
        List crew = List.of(crew(2, "Second", "2022-01-10", "Director", "Directing"), crew(4, "Written", "2019-03-03", "Screenplay", "Writing"), crew(5, "Produced", "2021-07-07", "Producer", "Production"));
        return new TmdbCredits(7, cast, crew);
    }

    @Test
    public void actorGetsOneNewestFirstListAndDirectorGetsDepartmentSections() {
        CreditsFilmography actor = CreditsFilmography.Companion.fromCredits(credits(), "Acting");
        // Newest first: 2 (2022-01-10), then 1 (2020-05-01), then 4 (2019-03-03); id 3 is missing
        // because it has no poster, and id 2 appears only once.
        assertEquals(List.of(2, 1, 4), ids(actor.getAllCredits()));
        assertEquals(List.of(2, 1, 4), ids(actor.getMovieCredits()));
        assertTrue(actor.getSections().isEmpty());

        CreditsFilmography director = CreditsFilmography.Companion.fromCredits(credits(), "Directing");
        assertTrue(director.isUseSections());
        List<Department> departments = new ArrayList<>();
        for (Object section : director.getSections()) {
            departments.add(((PersonFilmographySection) section).getDepartment());
        }
        // The Directing department comes first, then Writing, Production and Acting.
        assertEquals(List.of(Department.DIRECTING, Department.WRITING, Department.PRODUCTION, Department.ACTING), departments);
        PersonFilmographySection directing = (PersonFilmographySection) director.getSections().get(0);
        // The crew job Director is read back through getCharacter on the converted item.
        assertEquals("Director", ((TmdbPersonCreditItem) directing.getCredits().get(0)).getCharacter());
        // The list follows the sections: 2 under Directing, 4 under Writing, 5 under Production,
        // then 1 under Acting, with cast id 2 not repeated.
        assertEquals(List.of(2, 4, 5, 1), ids(director.getAllCredits()));
    }

    @Test
    public void missingCreditsGiveTheEmptyFilmography() {
        CreditsFilmography none = CreditsFilmography.Companion.fromCredits(null, "Acting");
        // Null credits give the shared empty instance itself, not just an equal one.
        assertSame(CreditsFilmography.getEmpty(), none);
        assertTrue(none.getAllCredits().isEmpty());
        // Null cast and crew lists with a null department also give no credits.
        assertTrue(CreditsFilmography.Companion.fromCredits(new TmdbCredits(1, null, null), null).getAllCredits().isEmpty());
    }
}
