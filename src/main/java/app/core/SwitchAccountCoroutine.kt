/*
 * Switches the active account in one of three label-selected orders, and each order returns early
 * when the target's id already matches the active account's. Every branch that goes on logs an
 * account_switched event, sets isSwitching true and then false, and clears the account cache, and
 * afterwards a splash route carrying the target id is emitted.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SwitchAccountCoroutine(
    private val state: AccountRepository,
    private val targetAccount: AccountEntity,
        private val label: Int
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            val switching = state.isSwitching
            when (label) {
                0 -> {
                    // When there is no active account, null never equals the target id, so the
                    // switch goes ahead.
                    if ((state.activeAccount.value as AccountEntity?)?.id == targetAccount.id) return
                    switching.value = true
                    // Only this branch keeps isSwitching true while the switch is logged, and it
                    // leaves the last-used time untouched.
                    state.repository.logEvent("account_switched", null)
                    switching.value = false
                    state.accountCache.clear()
                }
                1 -> {
                    if ((state.activeAccount.value as AccountEntity?)?.id == targetAccount.id) return
                    // Here the last-used time is stamped with the current time, as in the last
                    // branch.
                    state.accountDao.updateLastUsed(targetAccount.id, System.currentTimeMillis())
                    state.repository.logEvent("account_switched", null)
                    // In this branch and the last one, isSwitching goes true and back to false
                    // with nothing in between.
                    switching.value = true
                    switching.value = false
                    state.accountCache.clear()
                }
                else -> {
                    if ((state.activeAccount.value as AccountEntity?)?.id == targetAccount.id) return
                    state.accountDao.updateLastUsed(targetAccount.id, System.currentTimeMillis())
                    state.repository.logEvent("account_switched", null)
                    switching.value = true
                    switching.value = false
                    state.accountCache.clear()
                }
            }
            // This is reached only when no branch returned early. For example, target id 42 emits
            // "splash/false?switchAccountId=42".
            state.navigationEvents.emit("splash/false?switchAccountId=" + targetAccount.id)
        }
}
