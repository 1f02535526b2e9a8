// Stands in for Room's RoomDatabaseKt under its shrunk name: b0(db, block) is db.withTransaction(block), block being a
// compiled suspend () -> R body (SyncTask kinds 7/13's ReplaceItemsTask); k(future) awaits a ListenableFuture (WorkerWrapper's
// wait on startWork(): the future's value read by Guava's getUninterruptibly, its failure's cause, cancelling the future
// when the waiter is cancelled).
package app.core

import androidx.room.RoomDatabase
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.room.withTransaction
import androidx.compose.material.icons.filled.RadioButtonChecked

object hj8 {
    /** The checked radio icon (a picked category). */
    @JvmStatic fun p(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.RadioButtonChecked

    /** ComposeLambdaContent mode 0's button labels (reset, save; a button's RowScope content). */
    @JvmField val g: Function3<*, *, *, *> = label(tv.iptvtitan.app.R.string.reset)
    @JvmField val h: Function3<*, *, *, *> = label(tv.iptvtitan.app.R.string.save)
    private fun label(id: Int) = object : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
            runComposable(composer) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(id)) }
    }
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun b0(db: RoomDatabase, block: Any): Any? = db.withTransaction { (block as suspend () -> Any?).invoke() }

    @JvmStatic
    suspend fun <T : Any> k(future: ListenableFuture<T>): T {
        if (future.isDone) return done(future)
        return suspendCancellableCoroutine { continuation ->
            future.addListener({
                try {
                    continuation.resume(done(future))
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }, Runnable::run)
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    }

    private fun <T : Any> done(future: ListenableFuture<T>): T =
        try {
            Uninterruptibles.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
}
