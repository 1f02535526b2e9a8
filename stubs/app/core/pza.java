// Stands in for a shrunk bag: a view model's coroutine scope (lifecycle) and the delete icon.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class pza {
    private pza() {}

    public static CoroutineScope z(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The same scope for a holder typed by an interface (StreamTask, ContentViewModel): it must be a ViewModel. */
    public static CoroutineScope z(Object viewModel) {
        return ViewModelKt.getViewModelScope((ViewModel) viewModel);
    }

    public static ImageVector x() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
