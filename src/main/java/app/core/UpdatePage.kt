// The hub's Update section: the release check and the APK's download and install (ContentScreen's update rows) over UpdateController.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R
import androidx.compose.material.icons.Icons as MaterialIcons

object UpdatePage {
    /** The releases page the website row opens (the check's own repository). */
    const val WEBSITE = "https://github.com/example-owner/example-releases/releases"

    @JvmStatic
    @Composable
    fun Content(onBack: () -> Unit) {
        val vm = routeViewModel<UpdateController>()
        val context = LocalContext.current
        val checking = StateUtils.collectState(vm.checking, currentComposer)
        val info = StateUtils.collectState(vm.updateInfo, currentComposer)
        val install = StateUtils.collectState(vm.installState, currentComposer)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(MaterialIcons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
                Text(stringResource(R.string.update_settings_title))
            }
            val found = info.value as UpdateInfo
            Text(if (found.updateAvailable && found.version != null) stringResource(R.string.update_settings_subtitle_available, found.version)
                else stringResource(R.string.update_settings_subtitle_uptodate), Modifier.padding(horizontal = 16.dp))
            val rows = remember(vm, context) { ContentScreen(vm, true, WEBSITE, context, checking, info, install) }
            rows.invoke(this, currentComposer, 0)
        }
    }
}
