// Stands in for a shrunk bag of Kotlin, Room and Compose helpers; each member hands on to the real call.
package app.core

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import android.content.Context
import androidx.datastore.dataStoreFile as realDataStoreFile
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.layout.layoutId
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.compose.ui.Modifier
import java.io.File
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.Flow

object CollectionUtils {
    /** A new buildSet { } set (Kotlin's SetBuilder, insertion-ordered). */
    @JvmStatic
    fun newSet(): CollectingSet<Any?> = CollectingSet()

    /** listOf(element). */
    @JvmStatic
    fun I(element: Any?): List<Any?> = listOf(element)

    /** Room's table-observing flow of [callable]'s result. */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tables, callable)

    /** The same for a Room 2.7 connection block. */
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (androidx.sqlite.SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tables, block)

    @JvmStatic
    fun <R> observe(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tables, callable)

    /** The same flow for a Room 2.7 connection block. */
    @JvmStatic
    fun <R> observe(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (androidx.sqlite.SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tables, block)

    @JvmStatic
    fun <R> observeQuery(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tables, callable)

    /** The same flow for a Room 2.7 connection block (SuspendTask2's EpgRequest). */
    @JvmStatic
    fun <R> observeQuery(db: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (androidx.sqlite.SQLiteConnection) -> R): Flow<R> =
        androidx.room.coroutines.createFlow(db, inTransaction, tables, block)

    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** The unstarted coroutine of [block] on [receiver], completing into [completion]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createCoroutine(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Continuation<Any?>, Any?>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    /** DataStore's file for [name], under the app's files dir. */
    @JvmStatic
    fun dataStoreFile(context: Context, name: String): File = context.realDataStoreFile(name)

    /** Modifier.clickable with the Kotlin default mask: bit 0 leaves it enabled, bit 1 drops the label. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else label, null, onClick = onClick)

    /** Modifier.clickable over the caller's interaction source, without indication (the Kotlin defaults for the rest). */
    @JvmStatic
    fun clickable(modifier: Modifier, source: androidx.compose.foundation.interaction.InteractionSource?, indication: Any?, enabled: Boolean, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(source as androidx.compose.foundation.interaction.MutableInteractionSource?, null, onClick = onClick)

    @JvmStatic
    fun p(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        clickable(modifier, enabled, label, onClick, mask)

    @JvmStatic
    fun pointerInputModifier(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        clickable(modifier, enabled, label, onClick, mask)

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightFirst)

    /** A shape with fully rounded corners. */
    @JvmStatic
    fun fullyRounded(): RoundedCornerShape = CircleShape

    /** listOf(*elements). */
    @JvmStatic
    fun J(elements: Array<Any?>): List<Any?> = elements.asList()

    /** A read-only copy of [items]. */
    @JvmStatic
    fun immutableCopy(items: Collection<Any?>): List<Any?> = items.toList()

    /** Tags [modifier] with a layout id, for the parent's measure policy. */
    @JvmStatic
    fun tagged(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

    @JvmStatic
    fun combinedClickable(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

    /** Throws for an index past Int.MAX_VALUE (Kotlin's throwIndexOverflow). */
    @JvmStatic
    fun T(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** LaunchedEffect with one key (ButtonKt.launchedEffect), as the search screen calls it. */
    @JvmStatic
    fun launchedEffect(key: Any?, composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>) =
        ButtonKt.launchedEffect(key, composer, block)

    /** LaunchedEffect with two keys. */
    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) =
        ButtonKt.launchEffect(key1, key2, block, composer)

    /** The status bars' padding (foundation-layout statusBarsPadding), inside the screen's background. */
    @JvmStatic
    fun innerInsets(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** The keyboard's padding (foundation-layout imePadding), outermost, so the content stays above it. */
    @JvmStatic
    fun outerInsets(modifier: Modifier): Modifier = modifier.imePadding()
}
