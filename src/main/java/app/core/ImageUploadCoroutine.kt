/*
 * Writes the image id, the fixed type image/jpeg, the dimension and the current time in
 * milliseconds to the avatar document for the folder and file name. It merges these into the
 * document, then suspends until the write task finishes and returns its result.
 */
package app.core

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference as RemoteDocument
import com.google.firebase.firestore.SetOptions as WriteOptions
import app.core.ObjectPair as KeyValue

class ImageUploadCoroutine(private val storage: CloudRepository, private val folder: String, private val fileName: String, private val imageId: String, private val dimension: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val document: RemoteDocument = storage.profileAvatarRef(folder, fileName)
        val fields = arrayOf(
            KeyValue("id", imageId),
            KeyValue("m", "image/jpeg"),
            KeyValue("d", dimension),
            KeyValue("upd", System.currentTimeMillis())
        )
        val task: Task<*> = document.write(MapFactory.of(*fields), WriteOptions.merge)
        return TaskAwaiter.await(task)
    }
}
