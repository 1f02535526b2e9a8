// The settings hub's Parental card page: the program's parental control screen over the route's SettingsViewModel.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object ParentalPage {
    // 6: the view model passed as static, so its remember-key checks call changedInstance alike on composition and recomposition
    @Composable
    fun Content(onBack: () -> Unit) {
        ParentalUtils.ParentalControlScreen(routeViewModel<SettingsViewModel>(), { onBack() }, currentComposer, 6)
    }
}
