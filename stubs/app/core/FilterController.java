// Stands in for androidx.navigation's NavController as its decompiled pop lambda (PlayerAction case 4, the body of
// popBackStackInternal's callback) calls it: applyFilter is popEntryFromBackStack(entry, saveState, savedState).
// No NavController copy is in the project; an implementation hands on to its own back stack. The entry is a
// FilterEntry (NavBackStackEntry), typed Object here until that class is written.
package app.core;

public interface FilterController {
    void applyFilter(Object entry, boolean saveState, FilterScope savedState);
}
