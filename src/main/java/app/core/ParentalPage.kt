// The settings hub's Parental card page: the program's parental control screen over the route's SettingsViewModel.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ParentalPage {
    @Composable
    fun Content(onBack: () -> Unit) {
        ParentalUtils.ParentalControlScreen(routeViewModel<SettingsViewModel>(), { onBack() }, currentComposer, 0)
    }
}
