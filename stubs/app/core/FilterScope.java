// Stands in for the ArrayDeque<NavBackStackEntryState> that androidx.navigation's NavController fills with the saved
// states of the entries it pops (PlayerAction case 4 hands it on to FilterController.applyFilter).
package app.core;

import java.util.ArrayDeque;

public final class FilterScope extends ArrayDeque<Object> {
}
