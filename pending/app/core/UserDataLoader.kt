/*
 * Runs one of six Firestore operations for a given user and saved profile as a resumable coroutine
 * body, with kind choosing the operation. Kinds 0 and 1 read a document, 2 updates fields on the
 * user's document, 3 and 4 delete a document, and any other kind reads up to 500 watch_progress
 * entries. invoke builds a fresh copy through create and runs invokeSuspend on it, so each run
 * starts with label 0. Every branch follows the same two-step protocol: the first pass starts the
 * Task, sets label to 1 and awaits it, and a resumption with label 1 only checks the delivered
 * result and returns it.
 */
package app.core

import com.google.android.gms.tasks.Task
import java.util.ArrayList
import java.util.Collections
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.coroutines.Continuation
import app.core.SuspendBlock as SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kind is fixed at construction and picks the branch in invokeSuspend; userId and profileId serve
 * as Firestore document IDs in every branch.
 */
class UserDataLoader(
    val store: CloudRepository,
    val userId: String,
    val profileId: String,
    completion: Continuation<Unit>?,
    val kind: Int
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * 0 before the operation starts and 1 while its Task is awaited; any other value makes every
     * branch fail through error.
     */
    var label: Int = 0

    /**
     * Copies all four data fields with the new continuation, so the copy starts from label 0
     * whatever state this instance is in.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UserDataLoader(store, userId, profileId, completion as Continuation<Unit>, kind)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as Continuation<Unit>) as UserDataLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    // A first call still passes through throwOnFailure, so a failed incoming
                    // result aborts before any Firestore call is made.
                    app.core.ResultChecks.throwOnFailure(value)
                    val task: Task<*> = store.firestore.collection().document(userId)
                        .collection("saved_accounts").document(profileId).get()
                    // label must be 1 before the await starts, so a later re-entry takes the label
                    // == 1 path instead of starting the read again.
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                // This is either the suspension marker, telling the caller the result comes later,
                // or the finished Task result when the await did not suspend.
                return value
            }
            1 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                    // Works like kind 0, but the document reference comes from
                    // store.profileDocument instead of the saved_accounts path.
                    val task: Task<*> = store.profileDocument(userId, profileId).get()
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            2 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                    val aa = store.firestore.collection().document(userId)
                    val pairs = arrayOfNulls<ObjectPair<String, Any>>(2)
                    // For profileId "abc" this gives the dotted field path "profiles.abc", which
                    // addresses one entry inside a profiles map rather than a top-level field.
                    val s = StreamUtils.concat("profiles.", profileId)
                    pairs[0] = ObjectPair(s, FieldValue.a)
                    // profiles_upd gets the wall-clock time in milliseconds, written in the same
                    // update as the profile entry.
                    val now = System.currentTimeMillis()
                    pairs[1] = ObjectPair("profiles_upd", now)
                    val task: Task<*> = aa.update(AvatarIndex.mapOf(pairs))
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            3 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                    // Kind 3 removes the saved_accounts/profileId document under the user's
                    // document.
                    val task: Task<*> = store.firestore.collection().document(userId)
                        .collection("saved_accounts").document(profileId).delete()
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            4 -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                    val task: Task<*> = store.profileDocument(userId, profileId).delete()
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        app.core.ResultChecks.throwOnFailure(value)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    app.core.ResultChecks.throwOnFailure(value)
                    // The query covers the watch_progress subcollection of the saved account
                    // document.
                    val query = store.firestore.collection().document(userId)
                        .collection("saved_accounts").document(profileId)
                        .collection("watch_progress")
                    // Ordered by "timestamp" and limited to 500 entries
                    val orderField = FieldPath.a("timestamp").a
                    val inner = query.query
                    val fieldOrder = inner.fieldOrders
                    val order = OrderBy(2, orderField)
                    // Collections.EMPTY_LIST.isEmpty() is always true, so this check depends only
                    // on isEmptyOrder(fieldOrder).
                    Guards.ensure(
                        !(isEmptyOrder(fieldOrder) && Collections.EMPTY_LIST.isEmpty()),
                        "No ordering is allowed for document query"
                    )
                    val existing = inner.filters
                    // The list is copied into a new ArrayList before the OrderBy is appended, so
                    // inner.filters itself stays unchanged.
                    val list = ArrayList(existing)
                    list.add(order)
                    // The new CoreQuery keeps fieldOrder and inner.limitValue from the base query,
                    // and limit(500L) is then applied on top of it.
                    val ordered = CoreQuery(fieldOrder, list, inner.limitValue)
                    val limited = ordered.limit(500L)
                    val task: Task<*> = QueryImpl(limited, query.firestore).get(1)
                    label = 1
                    value = (suspend { task.await() }).startCoroutineUninterceptedOrReturn(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
