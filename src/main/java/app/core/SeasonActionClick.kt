// The season sheet's (SeasonActionsContent) remembered row actions: mark the season watched (kind 0) or reset it (kind 1).
package app.core

/** Runs [action] (marking a season already [watched] is skipped), then [dismiss]. */
class SeasonActionClick(private val watched: Boolean, private val dismiss: Callback?, private val action: Callback?, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        if (kind != 0 || !watched) action?.invoke(value)
        dismiss?.invoke(value)
        return Unit
    }
}
