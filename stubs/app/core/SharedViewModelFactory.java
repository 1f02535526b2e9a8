// Stands in for navigation-runtime's NavControllerViewModel.FACTORY as PlayerUtils' copy reads it: makes the
// SharedViewModel.
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SharedViewModelFactory {
    public static final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SharedViewModel();
        }
    };

    private SharedViewModelFactory() {
    }
}
