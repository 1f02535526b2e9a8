// Sweep1's dead kinds: what only unbuilt lambda kinds create (ActionHandler2 has no creator); nothing here runs.
package app.core

@Suppress("UNUSED_PARAMETER")
class MovieActionRequest(vm: VodHomeViewModel, item: Any?, kind: Int)

/** CustomEntryMapper's category keys (kinds 23, 24, 26; CustomEntryMapper has no creator); Filters' kinds 0-9 are pending. */
@Suppress("UNUSED_PARAMETER")
class ResetAction(kind: Int) : (Any?) -> String {
    override fun invoke(item: Any?): String = throw UnsupportedOperationException()
}
