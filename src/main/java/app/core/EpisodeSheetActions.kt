// The episode sheet's (EpisodeDetailContent) remembered row actions: mark watched / reset progress (kinds 2, 3), and the downloaded row's target.
package app.core

/** Runs [action] then [dismiss], unless the episode can be resumed (the row is disabled then). */
class EpisodeMenuAction(private val resumable: Boolean, private val action: Function0<*>?, private val dismiss: Function0<*>?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (resumable) return
        action?.invoke()
        dismiss?.invoke()
    }
}

/** The downloaded row's click: hands on to [target]. */
class EpisodeTargetAction(private val target: ActionTarget?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        target?.perform()
    }
}
