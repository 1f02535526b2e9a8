// Stands in for the player settings' targets that are called only from bodies that no live path builds; they refuse to run.
package app.core


/**
 * PlayerSettingsContent (the player bar's progress and settings row; kinds 0 and 1), built by no file: its scope types, the kind-1 player,
 * and its lambdas whose bodies are in no file (time preview, slider end and thumb, settings buttons).
 */
interface PlayerSession
interface BoxScopeResult
interface ConstrainedBoxScope : BoxScopeResult {
    fun maxWidth(): Float
}

class TimestampLambda(kind: Int, preview: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}

class SliderValueChangeLambda(duration: Long, player: Any?, seek: ProgressState, panel: MutableValue, volumeShown: Boolean, brightnessShown: Boolean,
    aspectShown: Boolean, audioShown: Boolean, scope: kotlinx.coroutines.CoroutineScope, current: MutableValue, volume: MutableValue, kind: Int) : ActionFn {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class SliderThumbLambda(panel: MutableValue, first: ValueSupplier, second: ValueSupplier, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}

class SettingOptionLambda(target: MutableValue, volumeShown: Boolean, brightnessShown: Boolean, aspectShown: Boolean, audioShown: Boolean,
    scope: kotlinx.coroutines.CoroutineScope, current: MutableValue, panel: MutableValue, volume: MutableValue, kind: Int) : ActionFn {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

/** PlayerStateLambda kinds 0-2 (Box child placement, sectioned stream list), built by no file (PlayerUtils2's 3-argument form is another bag). */
class LayoutConfig {
    @JvmField var value: Any? = null
}

class SeriesLambda(streams: Any?, items: Any?, section: PlaylistSectionInfo?, contentType: Function1<*, *>?, kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = throw UnsupportedOperationException()
}

class ItemKeyLambda(kind: Int, key: Function1<Any?, Any?>?) : Function1<Any?, Any?> {
    /** ChannelSyncLambda's paged-list key (kinds 3/10), built by no file either. */
    constructor(items: Repository?, kind: Int) : this(kind, null)
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

/** ComposeLambda's default kind (a replay channel's card), built by no file. */
object ReplayChannelCard {
    @JvmStatic fun render(name: String?, icon: String?, replayDays: Int, composer: androidx.compose.runtime.Composer?, changed: Int): Unit = throw UnsupportedOperationException()
}

/** PlayerSettingsContent2's logo search option (kind 21): the edit-channel dialog shows it only with a search callback, which no live host gives. */
class ValueLambda2(state: MutableValue?, kind: Int) : Function0<Unit> {
    override fun invoke(): Unit = throw UnsupportedOperationException()
}

