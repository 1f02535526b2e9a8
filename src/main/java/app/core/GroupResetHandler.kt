package app.core

import androidx.compose.runtime.MutableState

/** Resets one filter group to its defaults through the sheet's reset callback; the group sheet stays open. */
class GroupResetHandler(
    private val onResetGroup: Function1<Any?, Any?>,
    private val group: CuratedGroup,
    private val openGroup: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onResetGroup.invoke(group)
    }
}
