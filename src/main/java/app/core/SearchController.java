package app.core;

/** The search screen's controller over the search repository and the user's preferences (ServiceFactory kind 4); its members come in as their callers do. */
public final class SearchController {
    public final SearchRepository repository;
    public final UserPrefs prefs;

    public SearchController(SearchRepository repository, UserPrefs prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }
}
