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
    fun N(rect: c68): q34 = q34(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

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
