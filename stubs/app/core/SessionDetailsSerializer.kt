// Stands in for firebase-sessions' generated SessionDetails serializer (firebase-sessions is not served): only its descriptor is read.
package app.core

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

object SessionDetailsSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("SessionDetails") {
        element<String>("sessionId")
        element<String>("firstSessionId")
        element<Int>("sessionIndex")
        element<Long>("sessionStartTimestampUs")
    }
}
