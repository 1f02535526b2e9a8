package app.core

import tv.iptvtitan.app.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The channel-strip settings panel's content (SettingsLambda case 0 builds it as kind 13 inside the panel): two fields
 * for the channel-name prefixes and suffixes that are stripped (comma-separated, as SettingsRepository.parseIdList
 * reads channel_name_strip_prefixes / _suffixes), bound to the panel's two states; every edit hands both texts to
 * onChange. Invoked as the panel's column content (scope, composer, changed).
 */
class ChannelStripContent(
    private val first: Any?,
    private val second: Any?,
    private val onChange: Any?,
    private val kind: Int
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        check(kind == 13) { "ChannelStripContent kind $kind" }
        val prefixes = first as MutableValue
        val suffixes = second as MutableValue
        val change = onChange as Function2<Any?, Any?, Any?>
        runComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = prefixes.value as? String ?: "",
                    onValueChange = { prefixes.setValue(it); change.invoke(it, suffixes.value) },
                    label = { Text(stringResource(R.string.channel_strip_prefixes)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = suffixes.value as? String ?: "",
                    onValueChange = { suffixes.setValue(it); change.invoke(prefixes.value, it) },
                    label = { Text(stringResource(R.string.channel_strip_suffixes)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
