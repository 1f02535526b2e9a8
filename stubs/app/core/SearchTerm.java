// Stands in for the captured search filter text that ActionHandler3 case 2 stores in the settings.
package app.core;

public class SearchTerm {
    public final String term;

    public SearchTerm(String term) {
        this.term = term;
    }
}
