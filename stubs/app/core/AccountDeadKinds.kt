// Account part's dead kinds: the clicks of AccountDetailsContent and AccountSwitchContent, bodies no file builds; nothing here runs.
package app.core

@Suppress("UNUSED_PARAMETER")
class TwinValues(vm: Any?, account: Any?, busy: Any?, a: Any?, b: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class DeleteAccountAction(account: Any?, vm: Any?, a: Any?, b: Any?, c: Any?, d: Any?,
    e: Any?, f: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class CloseLambda(kind: Int, a: Any?, b: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class DismissLambda(kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class PaddedPlacement(padding: Int, kind: Int, placeable: androidx.compose.ui.layout.Placeable) :
    (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope): Unit = throw UnsupportedOperationException()
}

@Suppress("UNUSED_PARAMETER")
class PlaceBlock(placeable: androidx.compose.ui.layout.Placeable, kind: Int) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope): Unit = throw UnsupportedOperationException()
}
