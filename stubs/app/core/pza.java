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

    public static ImageVector x() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
