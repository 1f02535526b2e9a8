package app.core

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The cloud store ProfileRepository syncs through: the signed-in user's document ("users/<uid>") and the
 * per-account documents ("users/<uid>/accounts/<account key>", the key as ProfileRepository.buildAccountKey
 * builds it), over Firestore. [scope] runs the fire-and-forget updates.
 */
class CloudService(
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The signed-in user's id; null when no one is signed in. */
    fun currentUserId(): String? = auth.currentUser?.uid

    /** The signed-in user's document; IllegalStateException when no one is signed in. */
    fun userDocument(): DocumentReference =
        firestore.collection("users").document(currentUserId() ?: throw IllegalStateException("Not signed in"))

    /** The document of the account [accountKey] under the signed-in user. */
    fun accountDocument(accountKey: String): DocumentReference = userDocument().collection("accounts").document(accountKey)

    /** The fields of [document] (null when it doesn't exist). */
    fun read(document: DocumentReference): Map<String, Any?>? = Tasks.await(document.get()).data

    /** Merges [fields] into [document]. */
    fun write(document: DocumentReference, fields: Map<String, Any?>) {
        Tasks.await(document.set(fields, SetOptions.merge()))
    }
}
