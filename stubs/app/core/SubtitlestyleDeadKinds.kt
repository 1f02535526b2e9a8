// Stands in for the dead targets of the subtitle style screen: ComposeScreenLambda's cases other than 1 (the subtitle style panel), which
// no file builds (only SettingsSheetContent builds it, with case 1): their types and the composables they hand to, in no file.
package app.core

import androidx.compose.runtime.Composer

private fun dead(name: String): Nothing = throw UnsupportedOperationException("$name (ComposeScreenLambda's unbuilt cases) has no body in this build")

/** Case 0's track picker, track group (length, selected and support flags, formats) and its index iterator. */
class TrackPicker
class TrackGroupInfo(@JvmField val length: Int, @JvmField val selected: BooleanArray, @JvmField val support: IntArray) {
    fun formatAt(index: Int): androidx.media3.common.Format = dead("TrackGroupInfo.formatAt")
}
abstract class IntSpanIterator(@JvmField val hasMore: Boolean) : kotlin.collections.IntIterator()

/** Case 0's "disabled" row action (kind 16). */
class QueryTask(private val kind: Int, private val picker: TrackPicker?, private val onClose: Function0<*>?) : Function0<Unit> {
    override fun invoke(): Unit = dead("QueryTask")
}

/** Case 3's sign-in state and case 4's section. */
class SignInState
class SectionData

object SubtitlestyleDeadKinds {
    @JvmStatic
    fun programInfoCard(channel: Channel2?, event: EpgEvent?, text: String?, flag: Boolean, first: Function0<*>?, second: Function0<*>?,
        composer: Composer?, changed: Int): Unit = dead("programInfoCard")

    @JvmStatic
    fun SignInButtonRow(state: SignInState?, flag: Boolean, first: Function2<*, *, *>?, second: Function2<*, *, *>?, select: Function1<*, *>?,
        action: Function0<*>?, composer: Composer?, changed: Int): Unit = dead("SignInButtonRow")

    @JvmStatic
    fun ContentRow(title: String?, items: List<*>?, first: Function1<*, *>?, second: Function1<*, *>?, action: Function0<*>?, flag: Boolean,
        composer: Composer?, changed: Int): Unit = dead("ContentRow")

    @JvmStatic
    fun itemSection(title: String?, section: SectionData?, select: Function1<*, *>?, first: Function0<*>?, second: Function0<*>?, flag: Boolean,
        composer: Composer?, changed: Int): Unit = dead("itemSection")

    @JvmStatic
    fun stateContent(state: UiState2?, flag: Boolean, first: Function2<*, *, *>?, second: Function2<*, *, *>?, select: Function1<*, *>?,
        action: Function0<*>?, composer: Composer?, changed: Int): Unit = dead("stateContent")

    @JvmStatic
    fun seriesDetails(series: Series?, flag: Boolean, config: ConfigHolder?, first: Function0<*>?, second: Function0<*>?, third: Function0<*>?,
        composer: Composer?, changed: Int): Unit = dead("seriesDetails")
}
