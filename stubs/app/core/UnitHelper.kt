// Stands in for a shrunk name of Compose's Int.sp as Java holds it: a TextUnit in its packed JVM form (a long:
// the unit type in the high bits, 0x1_0000_0000 for sp, and the value's float bits in the low 32).
package app.core

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object UnitHelper {
    private const val SP = 0x1_0000_0000L

    @JvmStatic
    fun sp(value: Int): Long {
        val unit: TextUnit = value.sp
        check(unit.isSp)
        return SP or (unit.value.toRawBits().toLong() and 0xffff_ffffL)
    }
}
