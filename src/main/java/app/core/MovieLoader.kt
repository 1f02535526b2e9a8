/*
 * Turns an input value into a Flow chosen by kind and emits its collected result through
 * ComposeHelpers.emitCollectResult. Kind 0 maps progress changes through a ProgressQuery, kind 1
 * observes MOVIE reminders for an id, and all other kinds map reminder updates through a
 * ReminderQuery with flag 1 or 0. When the needed id is missing, each branch instead hands over a
 * CombinedStateFlow that holds a fixed default.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import app.core.FlowAdapter as CombinedStateFlow

class MovieLoader(
    private val kind: Int,
    private val store: MovieContext,
) {
    /**
     * The value must match the kind: an ObjectPair for kind 0, and a nullable Long for every other
     * kind.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val p = value as ObjectPair<Long?, ObjectPair<Int, Long>?>

                var id = p.first
                val option = p.second
                // a positive id from the nested pair takes precedence over p.first
                if (option != null) {
                    val optionId = option.second.takeIf { it > 0L }
                    if (optionId != null) {
                        id = optionId
                    }
                }

                val result = when {
                    // Both parts are required because option.first goes into the ProgressQuery. So
                    // (7, null) still falls back to CombinedStateFlow(null, 5).
                    id != null && option != null -> {
                        val repo = store.progressRepository
                        FlowOperators.mapEach(
                            repo.dao.observeChanges(),
                            ProgressQuery(null, repo, id, EpisodeDao2.MOVIE, option.first, null)
                        )
                    }
                    else -> CombinedStateFlow(null, 5)
                }

                ComposeHelpers.emitCollectResult(flowCollector, result)
            }

            1 -> {
                val id = value as Long?
                val result = when {
                    id != null -> {
                        store.reminders.observeFor(id, "MOVIE")
                    }
                    else -> CombinedStateFlow(emptySet<Any?>(), 5)
                }

                ComposeHelpers.emitCollectResult(flowCollector, result)
            }

            2 -> {
                val id = value as Long?
                val result = when {
                    id != null -> {
                        val reminders = store.reminders
                        FlowOperators.mapEach(reminders.updates, ReminderQuery(null, reminders, id, 1))
                    }
                    else -> CombinedStateFlow(0, 5)
                }

                ComposeHelpers.emitCollectResult(flowCollector, result)
            }

            else -> {
                // Kinds 3, -1 and any value other than 0, 1 or 2 land here, using ReminderQuery
                // flag 0 with false as the default.
                val id = value as Long?
                val result = when {
                    id != null -> {
                        val reminders = store.reminders
                        FlowOperators.mapEach(reminders.updates, ReminderQuery(null, reminders, id, 0))
                    }
                    else -> CombinedStateFlow(false, 5)
                }

                ComposeHelpers.emitCollectResult(flowCollector, result)
            }
        }
    }
}
