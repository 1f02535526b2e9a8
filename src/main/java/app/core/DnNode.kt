package app.core

import androidx.navigation.NavOptionsBuilder

/** Navigate options of NavigationAction's routes by kind: 1, 10 the splash (the stack cleared), 5 login, 8 the profile picker (once on top). */
class DnNode(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            1, 10 -> builder.popUpTo(0) { inclusive = true }
            else -> builder.launchSingleTop = true
        }
    }
}
