package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer

// PlayerContentLambda's navigation callbacks over the app's NavigationHost whose bodies are in no file.

/** Opens [route] (a full route string). */
class RouteLambda(private val host: NavigationHost, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(route: Any?): Any? {
        NavigationHost.navigateTo(host, route.toString())
        return Unit
    }
}

/** Plays a downloaded movie: its id, container extension and account. */
class RouteTripleLambda(private val host: NavigationHost, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(movieId: Any?, extension: Any?, accountId: Any?): Any? {
        NavigationHost.navigateTo(host, "movie_player/$movieId/$extension?accountId=$accountId")
        return Unit
    }
}

/** Plays a recorded replay: the channel's stream id, start, end, channel name and account. */
class RouteExtendedLambda(private val host: NavigationHost, private val kind: Int) : ExtendedFunction {
    override fun invoke(streamId: Any?, start: Any?, end: Any?, channelName: Any?, accountId: Any?): Any? {
        NavigationHost.navigateTo(host, "replay_player/$streamId/$start/$end?channelName=${android.net.Uri.encode(channelName.toString())}&accountId=$accountId")
        return Unit
    }
}

/** Opens the replay player of the channel [streamId] (the replay details' programme). */
class StreamRouteLambda(private val host: NavigationHost, private val streamId: Int, private val accountId: Long) : StreamFunction {
    override fun open(start: String, end: String, dateIndex: Int, programIndex: Int, channelName: String, description: String) {
        NavigationHost.navigateTo(host, "replay_player/$streamId/$start/$end?dateIndex=$dateIndex&programIndex=$programIndex&channelName=" +
            android.net.Uri.encode(channelName) + "&description=" + android.net.Uri.encode(description) + "&accountId=$accountId")
    }
}

/** The replay player's programme list: back to the replay details it came from. */
class TrackSelectCallback(private val host: NavigationHost, private val dateIndex: Int, private val programIndex: Int, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        host.popBackStack()
        return Unit
    }
}

object PlayerRoutes {
    /**
     * Whether the player route may set up its player for [accountId]: the multiscreen check (MultiscreenWarningViewModel) has passed.
     * At the account's connection limit the warning shows instead: watching anyway snoozes it and lets the player start,
     * cancelling leaves the route.
     */
    @JvmStatic
    fun isAccessible(host: NavigationHost, accountId: Long, composer: Composer): Boolean = composeValue(composer) {
        val vm = routeViewModel<MultiscreenWarningViewModel>()
        androidx.compose.runtime.LaunchedEffect(accountId) { vm.fetchLatest(accountId) }
        val state = vm.uiState.collectAsState().value
        if (state is WarningDialogState) {
            TreeKt.SpeedSelector(state.active, state.max, { vm.watchAnyway(accountId) }, { host.popBackStack() }, currentComposer, 0)
        }
        state == SearchStates.Hidden
    }
}
