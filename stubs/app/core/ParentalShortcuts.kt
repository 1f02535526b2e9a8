// Stands in for the shrunk bag that ParentalUtils calls Shortcuts: the compiled forms of remember { mutableIntStateOf },
// a when's missing branch inside a composable, the selected chip's color read, and a group switch that reads the next slot.
package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

object ParentalShortcuts {
    /** The slot was read and found empty: the new int state is stored in it. */
    @JvmStatic
    fun rememberIntBox(initial: Int, composer: Composer): RememberedIntBox {
        val box = RememberedIntBox(initial)
        composer.updateRememberedValue(box)
        return box
    }

    @JvmStatic
    fun concatThree(builder: StringBuilder, first: String?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()

    /** The else branch of an exhausted when: an empty group, then the error to throw. */
    @JvmStatic
    fun missingBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endGroup(isNode)
        return NoWhenBranchMatchedException()
    }

    /** The theme's primary color, read in its own group (a selected chip's container). */
    @JvmStatic
    fun readColor(composer: Composer, key: Int, scope: Composer, isNode: Boolean): Long {
        composer.startReplaceGroup(key)
        val color = composeValue(composer) { MaterialTheme.colorScheme.primary }
        scope.endGroup(isNode)
        return color.value.toLong()
    }

    /** Ends the current group, opens the next one under [key] and reads its first slot. */
    @JvmStatic
    fun endAndNextRemembered(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
