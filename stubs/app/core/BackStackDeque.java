// Stands in for navigation's back stack deque (NavControllerImpl.backQueue): a live view of the real controller's back stack.
package app.core;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import java.util.AbstractList;

public final class BackStackDeque extends AbstractList<NavBackStackEntry> {
    private final NavController controller;

    public BackStackDeque(NavController controller) {
        this.controller = controller;
    }

    @Override
    public NavBackStackEntry get(int index) {
        return controller.getCurrentBackStack().getValue().get(index);
    }

    @Override
    public int size() {
        return controller.getCurrentBackStack().getValue().size();
    }
}
