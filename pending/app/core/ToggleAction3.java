/*
 * Zero-argument action bound to one series row, holding the row, a view model, a swap flag and
 * four mutable values. The state fixed at construction picks the behaviour. States 0 to 8 pass
 * every stored value to UiHelpers.toggleWithRetry. All other states read pos as a Boolean and then
 * store a new IndexedAction in settings and set the retry flag on initialized, open the row
 * through SeriesViewModel, or set haveLocation to true. Every call returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction3 implements Function0 {
    /**
     * Never changes after construction. Values 0 to 8 take the delegating path; 9 to 15, and any
     * other value, take the inline branch.
     */
    public final int state;
    public final Series row;
    public final boolean swap;
    /**
     * When state is 9 or more, invoke casts this value to Boolean and unboxes it, so a null value
     * or one that is not a Boolean throws.
     */
    public final MutableValue pos;
    public final SeriesViewModel navViewModel;
    public final MutableValue settings;
    public final MutableValue initialized;
    public final MutableValue haveLocation;

    /**
     * Both constructors store the same eight values; only the parameter order differs.
     */
    public ToggleAction3(Series row, boolean swap, MutableValue pos, SeriesViewModel navViewModel, MutableValue settings, MutableValue initialized, MutableValue haveLocation, int state) {
        this.state = state;
        this.row = row;
        this.swap = swap;
        this.pos = pos;
        this.navViewModel = navViewModel;
        this.settings = settings;
        this.initialized = initialized;
        this.haveLocation = haveLocation;
    }

    public ToggleAction3(boolean swap, SeriesViewModel navViewModel, Series row, MutableValue pos, MutableValue settings, MutableValue initialized, MutableValue haveLocation, int state) {
        this.state = state;
        this.swap = swap;
        this.navViewModel = navViewModel;
        this.row = row;
        this.pos = pos;
        this.settings = settings;
        this.initialized = initialized;
        this.haveLocation = haveLocation;
    }

    @Override
    public final Object invoke() {
        int i = this.state;
        MutableValue settings = this.settings;
        MutableValue initialized = this.initialized;
        MutableValue haveLocation = this.haveLocation;
        ValueSupplier pos = this.pos;
        Series row = this.row;
        SeriesViewModel navViewModel = this.navViewModel;
        boolean swap = this.swap;
        // Every branch returns this Unit, so a caller cannot tell from the result which path ran.
        Object result = Unit.INSTANCE;
        switch (i) {
            // Cases 0 to 8 make the identical call with the identical fields, so what happens for
            // these states depends only on UiHelpers.toggleWithRetry.
            case 0:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 1:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 2:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 3:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 4:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 5:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 6:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 7:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 8:
                UiHelpers.toggleWithRetry(swap, this.pos, navViewModel, settings, initialized, haveLocation, row);
                return result;
            case 9:
                // Trace for state 9: with pos true and swap true, settings receives an
                // IndexedAction carrying 12 and initialized gets the retry flag. With pos true and
                // swap false, the row is opened directly. With pos false, only haveLocation
                // becomes true.
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        // settings is written before the retry flag is set, so the new action is
                        // already stored when the flag changes.
                        settings.setValue(new IndexedAction(navViewModel, row, 12));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 10:
                // States 10 to 15 and the default repeat state 9's logic and differ only in the
                // integer given to IndexedAction: 10 passes 10, 11 passes 8, 12 passes 9, 13
                // passes 11, 14 passes 7 and 15 passes 14.
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 10));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 11:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 8));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 12:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 9));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 13:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 11));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 14:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 7));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            case 15:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 14));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
            // The default branch covers 16, negative values and every other value outside 0 to 15,
            // and passes 13.
            default:
                if (((Boolean) pos.getValue()).booleanValue()) {
                    if (swap) {
                        settings.setValue(new IndexedAction(navViewModel, row, 13));
                        PointerBinder.setRetryFlag(initialized, true);
                    } else {
                        SeriesViewModel.openItem(navViewModel, row);
                    }
                } else {
                    haveLocation.setValue(Boolean.TRUE);
                }
                return result;
        }
    }
}
