// The Gson pieces that MultiTypeHolder.parseBody (a copy of Retrofit's GsonResponseBodyConverter over Gson's
// newJsonReader) calls in their shrunk form, where R8 turned enums into ints (ordinal + 1, 0 for null): the reader's
// Strictness and the peeked JsonToken; JsonIOException("... not fully consumed") under another name.
package app.core

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.Strictness
import com.google.gson.stream.JsonReader

/** The Gson's own strictness as an unboxed enum; Gson doesn't expose it, so 0 (unset: newJsonReader's default). */
val Gson.readerMode: Int get() = 0

/** setStrictness with the unboxed enum (1 LENIENT, 2 LEGACY_STRICT, 3 STRICT). */
fun JsonReader.setMode(mode: Int) {
    setStrictness(Strictness.values()[mode - 1])
}

/** peek() as the unboxed JsonToken (10 = END_DOCUMENT). */
fun JsonReader.peekToken(): Int = peek().ordinal + 1

/** Gson's JsonIOException (final) as the converter throws it; [kind] is the shrunk constructor's extra slot. */
class JsonFormatException(message: String, kind: Int) : JsonParseException(message)
