// Stands in for a shrunk static bag of Kotlin helpers; discard is where the compiler dropped an unused result.
package app.core

object PointerBinder {
    /** Keys of the text toolbar's menu items (cut, copy, paste, select all, autofill). */
    @JvmField val I = Any()
    @JvmField val J = Any()
    @JvmField val K = Any()
    @JvmField val L = Any()
    @JvmField val M = Any()

    /** ComposeSwitchLambda2 kind 15's button content (a dead kind: see Search2DeadKinds). */
    @JvmField
    val defaultBinder: Function3<Any?, Any?, Any?, Any?> = Search2DeadKinds.buttonContent(15)

    /** hiltViewModel()'s remembered factory of [owner] (ExtrasHelpers.rememberExtras). */
    @JvmStatic
    fun defaultExtras(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory? =
        ExtrasHelpers.rememberExtras(owner, composer)

    /** Drops [value] (a result the code doesn't use, such as Log.d's). */
    @JvmStatic
    fun discard(value: Any?) {}

    /** ChannelListLambda's group header and RadioStationLambda's series item (bodies no file builds: LiveDeadKinds). */
    @JvmStatic
    fun bind(flags: Int, sections: List<*>?, composer: androidx.compose.runtime.Composer?, onClick: Function1<*, *>?, modifier: Any?): Unit =
        liveDead("PointerBinder.bind")

    @JvmStatic
    fun isSet(state: ValueSupplier?): Boolean = liveDead("PointerBinder.isSet")

    @JvmStatic
    fun renderItem(series: Series?, selected: Boolean, config: ConfigHolder?, highlighted: Boolean, onOpen: Function0<*>?, onMenu: Function0<*>?,
        onFocus: Function0<*>?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit = liveDead("PointerBinder.renderItem")

    /** ComposeScreenLambda case 7 (built by no file): SubtitlestyleDeadKinds.seriesDetails. */
    @JvmStatic
    fun seriesDetails(series: Series?, flag: Boolean, config: ConfigHolder?, first: Function0<*>?, second: Function0<*>?, third: Function0<*>?,
        composer: androidx.compose.runtime.Composer?, changed: Int) =
        SubtitlestyleDeadKinds.seriesDetails(series, flag, config, first, second, third, composer, changed)
}
