// The targets of NavigatorBase (the first commit's copy of navigation's Navigator), which no file extends or builds, so
// its navigate/popBackStack are reached by nothing: NavigatorState (NavigatorStateStore), NavDestination (NavTarget),
// and the bag kinds navigate builds, in no file (PlaybackAction3 kind 6: the per-entry navigate mapping, which calls a
// navigate(destination, args, options, extras) the copy lacks; FlowAction kind 26: filterNotNull's test). They refuse.
package app.core

import androidx.compose.runtime.State

private fun dead(): Nothing = throw UnsupportedOperationException("NavigatorBase: no file extends it")

abstract class NavTarget
abstract class NavigatorStateStore {
    @JvmField val backStack: BackStack = dead()
    fun push(entry: FilterEntry): Unit = dead()
    fun pop(entry: FilterEntry, saveState: Boolean): Unit = dead()
    abstract class BackStack { @JvmField val state: State<List<*>> = dead() }
}
class PlaybackAction3(kind: Int, owner: Any?, arg: Any?) : Function1<Any?, Any?> {
    override fun invoke(entry: Any?): Any? = dead()
}
class FlowAction(kind: Int) : Function1<Any?, Boolean> {
    override fun invoke(entry: Any?): Boolean = dead()
}
