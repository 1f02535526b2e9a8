// Stands in for a shrunk bag: the clickable modifiers (foundation) and Room's observing query flow.
package app.core

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object a51 {
    /** setOf(elements). */
    @JvmStatic
    fun d(elements: Array<Int>): Set<Int> = elements.toSet()

    /** clickable; [defaults] bit 0 leaves enabled at true, bit 1 the click label at none. */
    @JvmStatic
    fun p(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Unit>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 != 0) true else enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** clickable with its own interaction source and indication; [defaults] bit 2 leaves enabled at true, bit 3 the label at none. */
    @JvmStatic
    fun n(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<Unit>, defaults: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (defaults and 4 != 0) true else enabled,
            onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** The query's results, run again each time one of [tableNames] changes. */
    @JvmStatic
    fun <R> u(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<SQLiteConnection, R>): Flow<R> =
        createFlow(db, inTransaction, tableNames, block)
}
