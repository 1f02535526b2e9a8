package app.core

import androidx.work.impl.constraints.ConstraintsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transform of StageRunner's combine, one per stage (the arity 3 and the continuation are the compiled
 * lambda's). Stage 13 (SearchRepository.sources) makes the OpenSubtitles account state from the six stored values
 * (username, password, token expiry, remaining and allowed downloads, user level); stage 26 (ShapeBuilder: the
 * work constraint trackers) emits the first unmet constraint state, else met. No other stage is built.
 */
class StageCallback(private val arity: Int, private val completion: Continuation<*>?, @JvmField val stage: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (stage) {
            13 -> {
                val username = values[0] as String?
                val password = values[1] as String?
                val remaining = values[3] as Int?
                val allowed = values[4] as Int?
                val userLevel = values[5] as String?
                collector.emit(
                    OpenSubtitlesAccountState(
                        username != null && password != null, username, remaining ?: 0, allowed ?: 0,
                        userLevel, false, false, null
                    )
                )
            }
            26 -> collector.emit(
                values.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
            )
            else -> throw IllegalStateException("StageRunner stage $stage has no transform")
        }
    }
}
