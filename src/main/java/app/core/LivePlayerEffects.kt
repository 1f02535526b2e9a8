package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The live MPV screen's (PlayerUtils.LivePlayerScreen) effects. They extend SuspendBlock as the compiled screen casts
// them; each body is a Kotlin suspend lambda. Kinds that no reading explains are left without a body (they do
// nothing), as the movie screen's twins are (MoviePlayerLambdas' pr5).

/** A LaunchedEffect body under SuspendBlock. */
abstract class LiveEffect(completion: Continuation<*>?) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    protected abstract suspend fun run(scope: CoroutineScope)

    private val body: suspend (CoroutineScope) -> Unit = { run(it) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    override fun invokeSuspend(result: Any?): Any? = throw UnsupportedOperationException("runs through invoke")
}

/** The video's aspect (kind 6): width over height, read from the player every half second once both are known. */
class RatioEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val width: Function0<*>,
    private val height: Function0<*>,
    private val aspect: ProgressState,
    completion: Continuation<*>?,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            val w = (width() as? Number)?.toFloat() ?: 0f
            val h = (height() as? Number)?.toFloat() ?: 0f
            if (w > 0f && h > 0f) aspect.floatValue = w / h
            delay(500L)
        }
    }
}

/**
 * The aspect mode and the manual frame (kind 2) to the player, as scaleSpecFor lays them out for a video of the
 * screen's video aspect (the movie screen's twin is nv5).
 */
class AspectEffect(
    private val surface: ImageTransformState,
    private val videoAspect: Float,
    @Suppress("unused") private val displayAspect: Float,
    private val viewModel: MpvPlayerViewModel,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        val player = viewModel.mpvController ?: return
        PlayerUtils.scaleSpecFor(surface.getResizeMode(), surface.widthScale.floatValue, surface.heightScale.floatValue,
            surface.offsetX.floatValue, surface.offsetY.floatValue, videoAspect, 1f).applyTo(player)
    }
}

/**
 * Kind 7: the screen's stream (its address, name and start position) played. Kind 8 (keyed on the address, the
 * player and the reload count, over the reset flag) is not written.
 */
class PlaybackEffect private constructor(
    private val url: String?,
    private val name: String?,
    private val viewModel: MpvPlayerViewModel,
    private val startPosition: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : LiveEffect(completion) {
    constructor(url: String, name: String, viewModel: MpvPlayerViewModel, @Suppress("UNUSED_PARAMETER") streamId: Int,
                startPosition: Long, completion: Continuation<*>?, kind: Int) :
        this(url, name, viewModel, startPosition, completion, kind)

    constructor(viewModel: MpvPlayerViewModel, @Suppress("UNUSED_PARAMETER") url: MutableValue,
                @Suppress("UNUSED_PARAMETER") reset: MutableValue, completion: Continuation<*>?, kind: Int) :
        this(null, null, viewModel, 0L, completion, kind)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            7 -> if (!url.isNullOrBlank()) viewModel.load(url, name, startPosition)
        }
    }
}

/** Kind 14 (the overlay's visibility) is not written. */
class OverlayEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: MpvPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") visible: ValueSupplier,
    completion: Continuation<*>?,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {}
}

/** Kind 8: a finish the view model asks for closes the screen (onClose). Kind 9 (the menu and the address) is not written. */
class StateEffect private constructor(
    private val onClose: Function0<*>?,
    private val finish: ValueSupplier?,
    completion: Continuation<*>?,
    private val kind: Int,
) : LiveEffect(completion) {
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") onBack: Function0<*>, onClose: Function0<*>, finish: ValueSupplier,
                completion: Continuation<*>?) : this(onClose, finish, completion, kind)

    constructor(@Suppress("UNUSED_PARAMETER") viewModel: MpvPlayerViewModel, @Suppress("UNUSED_PARAMETER") menuOpen: MutableValue,
                @Suppress("UNUSED_PARAMETER") url: MutableValue, completion: Continuation<*>?, kind: Int) :
        this(null, null, completion, kind)

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            8 -> if (finish?.value == true) onClose?.invoke()
        }
    }
}

/** Kind 3 (the menu and the position, over the seek start) is not written. */
class PositionEffect(
    @Suppress("UNUSED_PARAMETER") menuOpen: MutableValue,
    @Suppress("UNUSED_PARAMETER") position: MutableValue,
    @Suppress("UNUSED_PARAMETER") seekStart: MutableValue,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {}
}

/** Kind 3 (the menu closing over the seek flag, the seek start and the reset flag) is not written. */
class SeekEffect(
    @Suppress("UNUSED_PARAMETER") viewModel: MpvPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") menuOpen: MutableValue,
    @Suppress("UNUSED_PARAMETER") seekFlag: MutableValue,
    @Suppress("UNUSED_PARAMETER") seekStart: MutableValue,
    @Suppress("UNUSED_PARAMETER") reset: MutableValue,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {}
}

/** Kind 2 (the reset flag over the two hint flags) is not written. */
class ResetEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") reset: MutableValue,
    @Suppress("UNUSED_PARAMETER") primaryHint: MutableValue,
    @Suppress("UNUSED_PARAMETER") secondaryHint: MutableValue,
    @Suppress("UNUSED_PARAMETER") viewModel: MpvPlayerViewModel,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {}
}

/** The saved aspect setting into the screen's transform state (rememberTransformState's effect). */
class SurfaceEffect(
    private val state: ImageTransformState,
    @Suppress("unused") private val startPosition: Long,
    @Suppress("unused") private val streamId: Int,
    private val aspectRatio: String?,
    completion: Continuation<*>?,
) : LiveEffect(completion) {
    override suspend fun run(scope: CoroutineScope) {
        if (!aspectRatio.isNullOrBlank()) state.setResizeMode(aspectRatio)
    }
}
