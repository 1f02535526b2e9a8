// Stand-in for paging's PageEvent.Insert, whose constructor the library keeps private: the insert
// event of a load type with its pages, placeholders and source/mediator load states.
package app.core;

import androidx.paging.LoadType;
import java.util.List;

public final class PageInsertEvent {
    public final LoadType loadType;
    public final List pages;
    public final int placeholdersBefore;
    public final int placeholdersAfter;
    public final LoadStateSet sourceLoadStates;
    public final LoadStateSet mediatorLoadStates;

    public PageInsertEvent(LoadType loadType, List pages, int placeholdersBefore, int placeholdersAfter,
            LoadStateSet sourceLoadStates, LoadStateSet mediatorLoadStates) {
        this.loadType = loadType;
        this.pages = pages;
        this.placeholdersBefore = placeholdersBefore;
        this.placeholdersAfter = placeholdersAfter;
        this.sourceLoadStates = sourceLoadStates;
        this.mediatorLoadStates = mediatorLoadStates;
    }
}
