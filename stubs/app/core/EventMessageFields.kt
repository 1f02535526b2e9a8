// The field names that MultiTypeHolder.encodeRecord (a copy of media3's EventMessageEncoder) reads from media3's
// EventMessage, which it imports as EventRecord: schemeIdUri, durationMs and messageData under shorter names.
package app.core

import androidx.media3.extractor.metadata.emsg.EventMessage

val EventMessage.scheme: String get() = schemeIdUri
val EventMessage.duration: Long get() = durationMs
val EventMessage.payload: ByteArray get() = messageData
