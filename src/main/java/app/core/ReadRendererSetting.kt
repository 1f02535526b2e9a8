/*
 * Returns the first value of one settings flow chosen by kind: 1 reads secondary, 2 reads
 * tertiary, and any other value reads primary.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.first

class ReadRendererSetting(private val kind: Int, private val source: SettingKeys) {
    suspend operator fun invoke(scope: CoroutineScope2): Any? = when (kind) {
        0, 3 -> source.primaryFlow.first()
        1 -> source.secondaryFlow.first()
        2 -> source.tertiaryFlow.first()
        else -> source.primaryFlow.first()
    }
}
