package app.core

/**
 * The close action of a player-settings dialog: sets the dialog's visibility flag back to false. [kind] is the
 * case number the shrinker gave each dialog's closer in one merged lambda class; every case closes its own dialog.
 */
class DialogCloser(private val visible: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.setValue(false)
    }
}
