// Stand-in for a shrunk library pager page state: the selected page and its pager's current page.
package app.core;

public final class PageState {
    public Integer selectedPage;
    public Pager pager;

    public interface Pager {
        Integer currentPage();
    }
}
