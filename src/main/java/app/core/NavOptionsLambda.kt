package app.core

import androidx.navigation.NavOptionsBuilder

/**
 * Navigate options by kind, as the navigation calls build them. Kind 14: the profile picker opened over the current
 * screen (TaskCoroutine case 6) comes once, a second request while it is on top adds no second copy.
 */
class NavOptionsLambda(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            14 -> builder.launchSingleTop = true
        }
    }
}
