// Stands in for navigation-runtime's NavControllerViewModel (internal there) as PlayerUtils' copy of its getInstance
// names it: the view model a store keeps for the navigation graph, made by SharedViewModelFactory.
package app.core;

import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
}
