package app.core

/** What a multiscreen check of an account ends with (see [MultiscreenWarningManager]). */
sealed class WarningState

/** No warning: the setting is off, the account is no Xtream account, snoozed, quiet, or below its limit. */
object NoWarning : WarningState()

/** The account uses [active] of its [max] connections, at or over the limit: the warning is shown. */
data class ActiveWarning(val active: Int, val max: Int) : WarningState()

/** A check's result for an account and when it was taken (epoch ms); it is reused for 60 s. */
class CachedWarning(val timestamp: Long, val state: WarningState)

/** The multiscreen warning dialog's state, as [MultiscreenWarningViewModel] exposes it. */
sealed interface SearchStates {
    /** No check has ended yet. */
    object Initial : SearchStates

    /** No dialog. */
    object Hidden : SearchStates
}

/** The dialog is shown: the account uses [active] of its [max] connections. */
data class WarningDialogState(val active: Int, val max: Int) : SearchStates
