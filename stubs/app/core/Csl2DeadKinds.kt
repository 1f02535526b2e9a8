// Stands in for the targets of kinds that no caller builds: ComposeSwitchLambda2's kinds 1, 11, 15, 16, 19, 28 and its
// default kind (only kinds 3, 6, 7, 22 and 23 are built by any file). Their names in the first commit (SourceInfo,
// StateLambda, PlayerCallback, QueryTask, SnapshotHolder, PlacementInfo, OwnerContext, TimeValue, StreamInfo, ItemMapper,
// LayerHost.bind, ClassifierHolder.apply, PlaybackSession's text members) mean other things in other files, so those
// tokens were given the new names below. Kind 19 is ui's NodeCoordinator draw block and kind 28 foundation's text
// context menu with text classification (library internals, private there); the rest are restarts/clicks of
// composables whose bodies are in no file. Likewise MediaSuspendTask's kinds 4, 10, 13, 14 and 15 (only kind 12 is
// built, by PlayerUtils5): the members they call on the view models (selectSearchItem, appConfig as a cast manager,
// retryCount, onCategorySelected) are in no file, so MediaDeadMembers takes the view model; kind 4's Releasable and
// Subscription are SearchReleasable/SearchSubscription. Only the members called; every body refuses to run.
package app.core

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

private fun deadKind(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name (ComposeSwitchLambda2 kind $kind) has no body in this build")

/** Kind 1's source card (first commit: SourceInfo + ClassRef.renderSource). */
class SourceCard private constructor() {
    companion object {
        @JvmStatic
        fun renderSource(source: SourceCard, action: Function0<*>, composer: Composer, changed: Int): Unit =
            deadKind("SourceCard.renderSource", 1)
    }
}

/** Kind 11's top bar title read from a state (first commit: StateLambda kind 1). */
class TopBarStateTitle(val state: ValueSupplier, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = deadKind("TopBarStateTitle", 11)
}

/** Kind 15's button click over an ExoPlayer (first commit: PlayerCallback kind 4). */
class ExoSeekCallback(val player: ExoPlayer, val positionMs: MutableValue, val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit = deadKind("ExoSeekCallback", 15)
}

/** Kind 16's button click on the splash screen (first commit: QueryTask kind 9). */
class SplashQueryTask(val kind: Int, val viewModel: SplashViewModel, val state: MutableValue) : Function0<Unit> {
    override fun invoke(): Unit = deadKind("SplashQueryTask", 16)
}

/** The default kind's review row (first commit: ItemMapper.mapItem). */
object ReviewItemRow {
    @JvmStatic
    fun mapItem(action: Function0<*>, repository: ReviewRepository, composer: Composer, changed: Int): Unit =
        deadKind("ReviewItemRow.mapItem", 29)
}

// Kind 19: ui's NodeCoordinator.drawBlock (first commit: SnapshotHolder, PlacementInfo, OwnerContext).

/** The coordinator whose layer draws (NodeCoordinator). */
class DrawLayerNode private constructor() {
    @JvmField var roots: DrawLayoutNode? = null
    @JvmField var drawScope: CanvasOps? = null
    @JvmField var placementScope: DrawLayerPlacement? = null
    @JvmField var pending: Boolean = false

    companion object {
        @JvmField val setLambda: LambdaDispatcher2? = null
    }
}

/** The parent layer the coordinator draws in (GraphicsLayer). */
class DrawLayerPlacement private constructor()

/** The coordinator's layout node. */
interface DrawLayoutNode {
    fun isAttached(): Boolean
}

/** The node's owner (Owner). */
interface DrawOwner {
    fun getSnapshotObserver(): SnapshotObserver
}

/** The owner's snapshot observer (OwnerSnapshotObserver). */
class SnapshotObserver private constructor() {
    @JvmField val applier: DrawReadObserver = DrawReadObserver()
}

/** Observes a draw block's state reads (SnapshotStateObserver.observeReads). */
class DrawReadObserver internal constructor() {
    fun observe(target: Any, onChanged: LambdaDispatcher2?, block: DrawBlock): Unit = deadKind("DrawReadObserver.observe", 19)
}

object OwnerLookup {
    @JvmStatic
    fun getOwner(node: DrawLayoutNode): Any = deadKind("OwnerLookup.getOwner", 19)
}

// Kind 28: foundation's text context menu with Android 28+ text classification (first commit: PlaybackSession's text
// members, TimeValue, StreamInfo, ClassifierHolder.apply, LayerHost.bind).

/** A packed text range, start in the high half and end in the low half (TextRange). */
class PackedRange(@JvmField val packedValue: Long)

/** The text of the field (its url). */
class TextMenuText private constructor() {
    @JvmField val url: String? = null
}

/** The menu the items are added to. */
interface TextureTarget

/** The offset mapping (toPixels = originalToTransformed). */
interface PlayerSessionHolder {
    fun toPixels(offset: Int): Int
}

/** The selection behaviours (PlatformSelectionBehaviors). */
interface TextureLoader

/** The text field's state the menu reads (LegacyTextFieldState). */
class TextMenuSession private constructor() {
    @JvmField val size: PackedRange? = null
    @JvmField val converter: PlayerSessionHolder? = null
    @JvmField val loader: TextureLoader? = null

    fun isSecure(): Boolean = deadKind("TextMenuSession.isSecure", 28)

    fun getStreamInfo(): TextMenuText? = deadKind("TextMenuSession.getStreamInfo", 28)
}

object ApiLevelHolder {
    @JvmField val DEFAULT: ProvidedValue<*>? = null
}

/** The text-classification behaviours (PlatformSelectionBehaviorsImpl) and its menu items. */
class TextClassifierMenu private constructor() : TextureLoader {
    fun apply(target: TextureTarget, text: String, range: Long, fallback: SeekAction): Unit =
        deadKind("TextClassifierMenu.apply", 28)

    companion object {
        @JvmStatic
        fun bind(target: TextureTarget, context: Context, secure: Boolean, text: String, range: Long): Unit =
            deadKind("TextClassifierMenu.bind", 28)
    }
}

// MediaSuspendTask's dead kinds.

private fun deadTask(name: String, kind: Int): Nothing =
    throw UnsupportedOperationException("$name (MediaSuspendTask kind $kind) has no body in this build")

/** Kind 4: released when the search query is cleared (first commit: Releasable, cast on to ReleaseHandle). */
interface SearchReleasable

/** Kind 4: the search's subscription, cancelled when the query is cleared (first commit: Subscription). */
class SearchSubscription private constructor() {
    companion object {
        @JvmStatic
        fun cancel(subscription: SearchSubscription?): Unit = deadTask("SearchSubscription.cancel", 4)
    }
}

/** View-model members the dead kinds call that no file has. */
object MediaDeadMembers {
    /** Kind 10: VodHomeViewModel.selectSearchItem(index), the "home" category's entry. */
    @JvmStatic
    fun selectSearchItem(viewModel: VodHomeViewModel, index: Int): Unit = deadTask("VodHomeViewModel.selectSearchItem", 10)

    /** Kind 13: PlayerViewModel2.appConfig read as the cast session manager (a generic result). */
    @JvmStatic
    fun <T> castManager(viewModel: PlayerViewModel2): T = deadTask("PlayerViewModel2.appConfig", 13)

    /** Kind 14: ChannelViewModel.retryCount. */
    @JvmStatic
    fun retryCount(viewModel: ChannelViewModel): MutableStateFlow<Int?> = deadTask("ChannelViewModel.retryCount", 14)

    /** Kind 15: SeriesViewModel.onCategorySelected(index), the "home" category's entry. */
    @JvmStatic
    fun onCategorySelected(viewModel: SeriesViewModel, index: Int): Unit = deadTask("SeriesViewModel.onCategorySelected", 15)
}
