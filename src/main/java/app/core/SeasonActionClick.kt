// The season sheet's (SeasonActionsContent) remembered row actions: mark the season watched (kind 0) or reset it (kind 1).
package app.core

/** Runs [action] then [dismiss] while the rows are [enabled] (the sheet's first argument, which its rows also take as enabled). */
class SeasonActionClick(private val enabled: Boolean, private val dismiss: Callback?, private val action: Callback?, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        if (enabled) {
            action?.invoke(value)
            dismiss?.invoke(value)
        }
        return Unit
    }
}
