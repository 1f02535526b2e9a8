/*
 * Runs one Firestore write or state update as a suspend call, picking the branch from caseId and
 * casting the three untyped slots to whatever that branch expects. Cases 1 to 4 build a Firestore
 * Task (an array union, a partial update, a merge-set of profiles or a batch delete), await it and
 * return its result. Cases 5 to 7 come from the secondary constructor: it leaves first null, puts
 * the model in second and the target in third, and the branch stores the model's map in the
 * target. A caseId paired with slots of the wrong types fails with ClassCastException at the first
 * cast.
 */
package app.core

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import app.core.ata
import app.core.bva
import app.core.df7
import app.core.gf
import app.core.CloseableViewModel as hbb
import app.core.l15
import app.core.lw1
import app.core.qp6
import app.core.rl8
import app.core.RawFunction2 as vf3
import app.core.wp6
import app.core.y
import app.core.ye
import app.core.yu1
import app.core.zf3
import kotlin.Unit
import kotlinx.coroutines.flow.first

class FirestoreWriteCoroutine(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    constructor(model: hbb, target: qp6, caseId: Int) : this(caseId, null, model, target)

    /**
     * Any caseId outside 0 to 8, negatives included, falls through to case 9.
     */
    suspend operator fun invoke(): Any? =
        when (caseId) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            3 -> runCase3()
            4 -> runCase4()
            5 -> runCase5()
            6 -> runCase6()
            7 -> runCase7()
            8 -> runCase8()
            else -> runCase9()
        }

    private suspend fun runCase0(): Any? {
        val state = first as gf
        // state.r runs before the launch below, so it sees second first.
        state.r(second)
        lw1.H(ye(state, 3), y(4, third as zf3, state, null))
        return Unit
    }

    // Adds the given values to the array field of the document.
    private suspend fun runCase1(): Any? {
        val reference = first as DocumentReference
        val field = second as String
        val values = third as Array<Int>
        // The spread turns Array<Int> into the vararg that arrayUnion takes.
        return reference.update(field, FieldValue.arrayUnion(*values)).await()
    }

    private suspend fun runCase2(): Any? {
        val store = first as ProfileStore
        // Firestore's update fails when the document does not exist, and the await rethrows that
        // failure.
        val task = store.remote.collection().document(second as String).update(third as HashMap<String, Any>)
        return task.await()
    }

    private suspend fun runCase3(): Any? {
        val store = first as ProfileStore
        val document = store.remote.collection().document(second as String)
        val profiles = third as List<Profile>
        // associateBy keeps the last profile for a repeated key: if two profiles both give key
        // "a", only the second one's map is written.
        val map = profiles.associateBy({ it.key() }, { ProfileStore.toFirestoreMap(it) })
        // With merge, nested maps are merged field by field, so stored profiles whose keys are not
        // in this list stay in place. The timestamp comes from the device clock.
        val task = document.set(
            mapOf(
                "profiles" to map,
                "profiles_upd" to System.currentTimeMillis(),
            ),
            SetOptions.merge(),
        )
        return task.await()
    }

    // Deletes every listed document of the collection in one batch.
    private suspend fun runCase4(): Any? {
        val firestore = (first as FirestoreDataSource).firestore
        val batch = firestore.batch()
        val ids = second as ArrayList<String>
        for (id in ids) {
            batch.delete((third as CollectionReference).document(id))
        }
        // The commit is atomic, so either all deletes apply or none do. An empty id list commits
        // an empty batch.
        return batch.commit().await()
    }

    private suspend fun runCase5(): Any? {
        val target = third as qp6
        target.setValue((second as MapLoaderModel).loadMap())
        return Unit
    }

    private suspend fun runCase6(): Any? {
        val target = third as qp6
        target.setValue((second as MapFetchModel).fetchMap())
        return Unit
    }

    private suspend fun runCase7(): Any? {
        val target = third as qp6
        target.setValue((second as MapQueryModel).queryMap())
        return Unit
    }

    private suspend fun runCase8(): Any? {
        // Returns the result of e, unlike cases 5 to 7, which return Unit.
        return (first as df7).e(second as bva, third as vf3)
    }

    private suspend fun runCase9(): Any? {
        val priority = third as wp6
        val target = second as yu1
        val owner = first as ata
        // The finally block runs even when the call throws or the coroutine is cancelled.
        // owner.a() is skipped only for PreventUserInput.
        try {
            l15.B(1500L, rl8(target, null, 9))
        } finally {
            if (priority != wp6.PreventUserInput) {
                owner.a()
            }
        }
        return Unit
    }
}
