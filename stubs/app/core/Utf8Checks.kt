// Stands in for protobuf-lite's Utf8.DecodeUtil byte test and its package-private
// InvalidProtocolBufferException.invalidUtf8(), as the decoder copy in PlayerUtils2.kt calls them.
package app.core

import com.google.protobuf.InvalidProtocolBufferException

object Utf8Checks {
    /** A byte outside 0x80..0xBF (which, signed, is above -65) is no continuation byte. */
    @JvmStatic
    fun isNotTrailingByte(b: Byte): Boolean = b > -65
}

object InvalidDataErrors {
    @JvmStatic
    fun invalidUtf8(): InvalidProtocolBufferException = InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
}
