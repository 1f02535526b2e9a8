/*
 * Builds a reference from userId, "saved_accounts" and documentId, hands it the payload with
 * Firestore SetOptions, then suspends on the resulting task and returns its result.
 */
package app.core

import java.util.Collections
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.SetOptions as sd9

class SavedAccountsWriter(
    private val firebase: CloudRepository,
    private val userId: String,
    private val documentId: String,
    private val payload: HashMap<String, Any?>,
    private val kind: Int,
) {
    suspend fun run(): Any? {
        val options = sd9.c
        val ref = firebase.firestore.a().b(userId).a("saved_accounts").b(documentId)
        // Kind 0 nests the whole payload under the single key "wp"; any other kind passes its
        // entries directly.
        val task = if (kind == 0) ref.d(Collections.singletonMap("wp", payload), options) else ref.d(payload, options)
        return task.await()
    }
}
