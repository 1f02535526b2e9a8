// Stands in for the targets that only never-built callers reach (DeferredLaunchAction, ValueLaunchAction, ResetAndLaunch, VideoPlayerContent: built by no file; StateSyncSuspendLambda kind 0); each refuses to run.
package app.core

class SeriesJob(seriesId: Int, accountId: Long, completion: Any?, viewModel: SeriesViewModel) : AbsentValueBody("SeriesJob", 0)

class SubtitleSyncJob(viewModel: SeriesDetailsViewModel, id: Long, completion: Any?, kind: Int) : AbsentValueBody("SubtitleSyncJob", kind)

class ReloadCoroutine(
    viewModel: VodHomeViewModel, a: MutableValue, b: MutableValue, c: MutableValue, d: MutableValue, e: MutableValue,
    f: MutableValue, g: MutableValue, completion: Any?, kind: Int,
) : AbsentValueBody("ReloadCoroutine", kind)

class CategoryLoadLambda(kind: Int, completion: Any?, viewModel: VodHomeViewModel) : AbsentValueBody("CategoryLoadLambda", kind)

// VideoPlayerContent (built by no file) recomposes this player composable, which is in no file.
object VideoPlayerFunctions {
    @JvmStatic
    fun renderVideoPlayer(
        durationMs: Long, bufferMs: Long, seekMs: Long, position: Long, playWhenReady: Boolean, repeatMode: Int,
        dataSource: Function1<*, *>, renderer: Function0<*>, audioSink: Function1<*, *>, modifier: androidx.compose.ui.Modifier,
        eventListener: Function1<*, *>, surfaceWidth: Int, timeoutMs: Long, loadControl: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ): Unit = throw UnsupportedOperationException("VideoPlayerFunctions.renderVideoPlayer has no body in this build")
}

// SyncCoroutineAction (built by no file) launches these VodHomeViewModel tasks, which are in no file.
class ViewModelStatesTask(viewModel: VodHomeViewModel, progress: MutableValue, events: MutableValue, completion: Any?, kind: Int) : AbsentValueBody("ViewModelStatesTask", kind)
class ViewModelValueTask(kind: Int, value: Long, completion: Any?, viewModel: VodHomeViewModel) : AbsentValueBody("ViewModelValueTask", kind)

// ViewModelActionHandler (built by no file) kind 5's effect over PlayerViewModel6: in no file.
class ViewModelEffect(viewModel: PlayerViewModel6, kind: Int) { init { throw UnsupportedOperationException("ViewModelEffect has no body in this build") } }

// ToggleLoadingAction and CatalogGridLoadAction (built by no file) launch these grid loads, which are in no file.
class LoadGridCoroutine private constructor(kind: Int) : AbsentValueBody("LoadGridCoroutine", kind) {
    constructor(viewModel: VodHomeViewModel, items: List<*>, delayMillis: Long, completion: Any?, kind: Int) : this(kind)
    constructor(items: List<*>, viewModel: VodHomeViewModel, delayMillis: Long, completion: Any?) : this(-1)
    constructor(viewModel: CatalogFilter, items: List<*>, delayMillis: Long, completion: Any?, kind: Int) : this(kind)
}

// SwatchContent (built by no file) composes this box content, which is in no file.
object PlaceholderBox {
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
        throw UnsupportedOperationException("PlaceholderBox.render has no body in this build")
}

// ThemedContentLambda (built by no file) composes this body, which is in no file.
class ThemedContentBody(tag: Long, enabled: Boolean, modifier: androidx.compose.ui.Modifier, style: bz6) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("ThemedContentBody has no body in this build")
}
