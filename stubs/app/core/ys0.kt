// Stands in for the shrunk name of Room's DBUtil (K = performSuspending, I = performBlocking). The Java callers
// pass the continuation first, as the shrunk copy took it.
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ys0 {
    /** Compose's Rect.roundToIntRect under its shrunk name (ActionTask2's outline bounds): each edge rounded. */
    @JvmStatic
    fun N(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect =
        androidx.compose.ui.unit.IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))

    @JvmStatic
    suspend fun <R> K(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun K(
        continuation: Continuation<Any?>,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?,
    ): Any? = suspend { performSuspending(db, isReadOnly, inTransaction, block) }
        .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun <R> I(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performBlocking(db, isReadOnly, inTransaction, block)
}
