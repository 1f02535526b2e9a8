// Dead targets of part playerset: called only from bodies that no live path builds (see tools/map/w21-playerset.tsv).
package app.core

/** PlayerSettingsContent3's skip-intro switch (ValueCallback kind 12): StreamDetailScreen, its only builder, is built by no file. */
class SkipIntroToggle(viewModel: SettingsViewModel2, kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = throw UnsupportedOperationException()
}
