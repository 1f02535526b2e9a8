package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Kinds 0 and 3, and any unknown kind, read the primary flow; only 1 and 2 choose another.
 */
class FetchContinuation9(private val kind: Int, private val source: SettingKeys) {
    suspend operator fun invoke(scope: CoroutineScope2): Any? = when (kind) {
        0, 3 -> CoroutineHelpers.firstValue(source.primaryFlow)
        1 -> CoroutineHelpers.firstValue(source.secondaryFlow)
        2 -> CoroutineHelpers.firstValue(source.tertiaryFlow)
        else -> CoroutineHelpers.firstValue(source.primaryFlow)
    }
}
