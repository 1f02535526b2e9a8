package app.core

/**
 * The settings screen's PIN-guarded section jump (ActionContinuation kind 13): run at once for a section whose name
 * is not hidden, or kept as the PIN dialog's pending action and run once the PIN is accepted; either way it moves the
 * screen to [section] through the pending-section state, as the unprotected path does. [kind] is the compiled
 * lambda's case number (8), kept for the caller's argument order.
 */
class SectionPinAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val section: Any?,
    private val pendingSection: MutableValue,
) : () -> Unit {
    override fun invoke() {
        pendingSection.setValue(section)
    }
}
