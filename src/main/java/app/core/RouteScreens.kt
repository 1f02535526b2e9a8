package app.core

import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.filled.Public
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation

// The navigation routes' screens and the route contents' small callbacks whose bodies are in no file (PlayerContentLambda's
// targets), in their plainest working form: each screen shows what its route names and offers the route's actions.

@Composable
private fun RouteColumn(title: String, onBack: Function0<Any?>?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (onBack != null) TextButton(onClick = { onBack.invoke() }) { Text("Back") }
        Text(title)
        content()
    }
}

@Composable
private fun Action(label: String, onClick: () -> Unit) = Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) { Text(label) }

/** The profile route: ProfileTab (the active profile, the account actions, the settings switches). */
object ControlsScreen {
    @JvmStatic
    @Composable
    fun Content(onLogin: Function0<Any?>, onSwitch: Function0<Any?>, onRefresh: Function0<Any?>, onNavigate: Function1<Any?, Any?>,
        onManageProfiles: Function0<Any?>, onPlayDownload: Function3<Any?, Any?, Any?, Any?>,
        onPlayEpisode: Function4<Any?, Any?, Any?, Any?, Any?>, onPlayRecording: ExtendedFunction, viewModel: Any?) {
        ProfileTab.Content({ onLogin.invoke() }, { onSwitch.invoke() }, { onRefresh.invoke() }, { onManageProfiles.invoke() }, { onNavigate.invoke(it) })
    }
}

/** The movie_details route: MovieDetailsRoute (the movie's details, cast, trailer and Play). */
object MovieDetailsScreen {
    @JvmStatic
    @Composable
    fun Content(movieId: Int, onBack: Function0<Any?>, onPlay: Function1<Any?, Any?>, accountId: Long, onOpenMovie: Function2<Any?, Any?, Any?>,
        onTrailer: Function2<Any?, Any?, Any?>, onNavigate: Function1<Any?, Any?>, viewModel: Any?) {
        MovieDetailsRoute.Content(movieId, accountId, onBack, onPlay, onTrailer, onNavigate)
    }
}

/** The series_details route: SeriesDetailsRoute (the series, its seasons and episodes, an episode's sheet). */
object SeriesDetailsScreen {
    @JvmStatic
    @Composable
    fun Content(seriesId: Int, onBack: Function0<Any?>, onPlay: Function3<Any?, Any?, Any?, Any?>, accountId: Long,
        onOpenSeries: Function2<Any?, Any?, Any?>, onOpenMovie: Function2<Any?, Any?, Any?>, onTrailer: Function2<Any?, Any?, Any?>,
        onNavigate: Function1<Any?, Any?>, viewModel: Any?) {
        SeriesDetailsRoute.Content(seriesId, accountId, onBack, onPlay, onNavigate)
    }
}

/** Opens a replay of the channel: start, end, date and programme index, channel name, description. */
fun interface StreamFunction {
    fun open(start: String, end: String, dateIndex: Int, programIndex: Int, channelName: String, description: String)
}

/** The replay_details route: ReplayTab.Details (the channel's past programmes). */
object StreamScreen {
    @JvmStatic
    @Composable
    fun Content(streamId: Int, accountId: Long, host: Any?, onBack: Function0<Any?>, onOpen: StreamFunction, viewModel: Any?) {
        ReplayTab.Details(streamId, accountId, onBack, onOpen)
    }
}

/** The youtube_player route: the trailer opens in the system's viewer. */
object VideoScreen {
    @JvmStatic
    @Composable
    fun Content(videoId: String, title: String, onBack: Function0<Any?>) {
        val context = LocalContext.current
        RouteColumn(title, onBack) {
            Action("Play") {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}

/** The person_details route: PersonRoute.Screen. */
object PersonScreen {
    @JvmStatic
    @Composable
    fun Content(personId: Int, viewModel: Any?, onBack: Function0<Any?>, onOpenMovie: Function2<Any?, Any?, Any?>, onOpenSeries: Function2<Any?, Any?, Any?>) =
        PersonRoute.Screen(personId, onBack, onOpenMovie, onOpenSeries)
}

/** The profilePicker route: the profile picker (ProfilePicker); a profile chosen continues through the splash (switchProfileId). */
object ManageScreen {
    @JvmStatic
    @Composable
    fun Content(manage: Boolean, onNavigate: Function1<Any?, Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>, viewModel: Any?) {
        ProfilePicker.Content(routeViewModel<SettingsViewModel>(), manage, { id -> onNavigate.invoke("splash/false?switchProfileId=$id") }, if (manage) ({ onBack.invoke() }) else null)
    }
}

/** The login route: the add-account screen (LoginScreen), on to the splash once an account is saved. */
object ScaffoldKt {
    @JvmStatic
    @Composable
    fun renderPlaceholder(onDone: Function0<Any?>, viewModel: Any?, onBack: Function0<Any?>) = LoginScreen.Content(onDone, viewModel as AuthViewModel?, onBack)
}

/** The players of the engines no file holds, handed on to the players that are here. */
object MpvSeriesPlayer {
    @JvmStatic
    fun renderPlayerControls(seriesId: Int, season: Int, episode: Int, downloaded: Boolean, accountId: Long, onBack: Function0<*>, vm: SeriesDetailSync?,
        store: ReviewStore?, onSwitch: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        PlayerScreen.PlayerContent(seriesId, season, episode, downloaded, accountId, onBack, vm, store, onSwitch, composer, changed, defaults)
}

object RoutePlayers {
    /** The ExoPlayer movie player (ExoMoviePlayer over the factory's PlayerViewModel3; the route passes no view model); [onEngineSwitch] is its fallback engine. */
    @JvmStatic
    fun movie(movieId: Int, extension: String, onBack: Function0<*>, accountId: Long, onEngineSwitch: Function0<*>?, vm: PlayerViewModel?,
        store: ReviewStore?, onSwitch: Function1<*, *>, composer: Composer, changed: Int) =
        runComposable(composer) { ExoMoviePlayer.Content(movieId, extension, accountId, onEngineSwitch) }

    /** The VLC movie player (VlcMoviePlayer over the factory's VlcPlayerViewModel); [onSwitch] takes the engine it hands on to. */
    @JvmStatic
    fun vlcMovie(movieId: Int, extension: String, onBack: Function0<*>, accountId: Long, onSwitch: Function1<*, *>, composer: Composer, changed: Int) =
        runComposable(composer) { VlcMoviePlayer.Content(movieId, extension, accountId, onBack, onSwitch) }

    /** The ExoPlayer replay (PlayerUtils2.PlaybackScreen over the factory's PlayerViewModel4); [onEngineSwitch] is its fallback engine. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun replay(streamId: Int, start: String, end: String, name: String, description: String, accountId: Long, onTrackSelect: Function0<*>,
        onBack: Function0<*>, onEngineSwitch: Function0<*>?, vm: PlayerViewModel4?, onSwitch: Function1<*, *>, composer: Composer, changed: Int) =
        runComposable(composer) {
            PlayerUtils2.PlaybackScreen(streamId, start, end, name, description, accountId, onTrackSelect as Function0<Any?>, onBack as Function0<Any?>,
                (onEngineSwitch ?: {}) as Function0<Any?>, vm ?: routeViewModel(), { engine, _ -> (onSwitch as Function1<Any?, Any?>).invoke(engine) },
                androidx.compose.runtime.currentComposer, changed)
        }

    /** The full-screen backdrop behind the parental PIN dialog. */
    @JvmStatic
    fun gateBackground(composer: Composer) = runComposable(composer) { Box(Modifier.fillMaxSize().background(Color.Black)) }

    /** The engine the player route shows: the one chosen on screen, else the stored one, else the default (ExoPlayer). */
    @JvmStatic
    fun computeEngine(key: Any?, engine: String?, override: String?, producer: Function2<*, *, *>, composer: Composer): ValueSupplier =
        composeValue(composer) {
            @Suppress("UNCHECKED_CAST")
            val state = produceState<String?>(override ?: engine ?: "exo", key, engine, override,
                producer as suspend androidx.compose.runtime.ProduceStateScope<String?>.() -> Unit)
            ValueSupplier { state.value }
        }
}

/** The engine switch of a player route: [state] (the on-screen choice) takes the engine the player asks for. */
class ChoiceCallback(private val state: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(engine: Any?): Any? {
        (state as MutableValue).setValue(engine)
        return Unit
    }
}

/** Switches [state] to the fallback engine [engine] (the ExoPlayer route's playback error). */
class EngineSwitchAction(private val engine: String, private val state: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        (state as MutableValue).setValue(engine)
        return Unit
    }
}

/** The PIN dialog's submit after the gate's own check: nothing to do (the gate's state moves on). */
class InitAction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(pin: Any?): Any? = Unit
}

/** The on-screen engine choice a player route starts with: none. */
class StateInit(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = SaveableValue(null)
}

/** A MutableValue that rememberSaveable can keep (Serializable), backed by a snapshot state. */
class SaveableValue(private var stored: Any?) : MutableValue, java.io.Serializable {
    @Transient private var state: MutableState<Any?>? = null
    private fun state() = state ?: mutableStateOf(stored).also { state = it }
    override fun getValue(): Any? = state().value
    override fun setValue(p1: Any?) {
        stored = p1
        state().value = p1
    }
}

/** The PIN check of the gate's dialog: kind 0 a movie, 1 and 2 a series, 3 a replay (channel). */
class AccessVerifyCallback(private val gate: RequestGate, private val id: Int, private val accountId: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(pin: Any?): Any? = when (kind) {
        0 -> gate.checkAccess(id, accountId, pin.toString())
        3 -> gate.checkQuota(id, accountId, pin.toString())
        else -> gate.checkRate(id, accountId, pin.toString())
    }
}

/** The engine producer of a player route: the on-screen choice, else the stored engine, else ExoPlayer. */
class PlayerStateCallback(private val viewModel: PlayerViewModel, private val id: Int, private val engine: Any?, private val override: Any?,
    completion: Continuation<*>?, private val kind: Int) : suspend (androidx.compose.runtime.ProduceStateScope<String?>) -> Unit {
    override suspend fun invoke(scope: androidx.compose.runtime.ProduceStateScope<String?>) {
        scope.value = (override as ValueSupplier).getValue() as String? ?: (engine as ValueSupplier).getValue() as String? ?: "exo"
    }
}

/** The engine a player falls back to after a playback error: the first of the fallback chain ("vlc,mpv") other than ExoPlayer. */
object PlayerUtils3 {
    @JvmStatic
    fun resolvePlayerEngine(chain: String?): String? =
        chain?.split(',')?.map { it.trim().lowercase() }?.firstOrNull { it == "vlc" || it == "mpv" }
    @JvmStatic fun getPublicIcon() = androidx.compose.material.icons.Icons.Filled.Public
    @JvmStatic fun getPersonIcon() = PersonIcons.getPersonIcon()
}
