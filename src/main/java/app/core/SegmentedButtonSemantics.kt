package app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup

/**
 * Semantics blocks of PersonIcons (a lambda bag; kind picks the block), as material3's segmented buttons set them:
 * 19 an item is a radio button, 20 the row is a selectable group.
 */
class SegmentedButtonSemantics(private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            19 -> receiver.role = Role.RadioButton
            20 -> receiver.selectableGroup()
        }
    }
}
