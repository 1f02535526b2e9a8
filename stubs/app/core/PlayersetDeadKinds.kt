// Dead targets of part playerset: called only from bodies that no live path builds (see tools/map/w21-playerset.tsv).
package app.core

/** PlayerSettingsContent3's skip-intro switch (ValueCallback kind 12): StreamDetailScreen, its only builder, is built by no file. */
class SkipIntroToggle(viewModel: SettingsViewModel2, kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}

/** SubtitleComposables.SubtitleSettingsScreen's effect and sheet (bodies in no file): the screen is reached only from its own restart block. */
class VisibilityEffect(visible: Boolean, onShowPremiumDialog: Function0<*>?, timestamp: androidx.compose.runtime.MutableState<*>, completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}

class SettingsSheetContent(onConfigure: Function0<*>?, onDismiss: Function1<*, *>?, timestamp: androidx.compose.runtime.MutableState<*>,
    premium: Boolean, state: androidx.compose.runtime.MutableState<*>, viewModel: SubtitleSettingsViewModel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = throw UnsupportedOperationException()
}
