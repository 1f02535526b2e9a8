/*
 * Zero-argument callback that binds a series view model, a series and an index. When invoked, it
 * calls SeriesViewModel.openItem with the stored owner and series and returns Unit. Every case of
 * the switch, including the default, makes the same call, so the index never changes the outcome.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndexedAction implements Function0 {
    /**
     * Chooses the switch case in invoke; any int value is accepted.
     */
    public final int index;
    public final SeriesViewModel owner;
    public final Series argument;

    public IndexedAction(SeriesViewModel owner, Series argument, int index) {
        this.index = index;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Function0 must return an object, so Unit is the result on every path.
        Unit unit = Unit.INSTANCE;
        Series argument = this.argument;
        SeriesViewModel owner = this.owner;
        // Cases 0 to 13 and the default all open the same series for the same owner.
        switch (index) {
            case 0:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 1:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 2:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 3:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 4:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 5:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 6:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 7:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 8:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 9:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 10:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 11:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 12:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            case 13:
                SeriesViewModel.openItem(owner, argument);
                return unit;
            // Reached for negative indices and for any index above 13.
            default:
                SeriesViewModel.openItem(owner, argument);
                return unit;
        }
    }
}
