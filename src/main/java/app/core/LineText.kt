package app.core

/** Turns the bytes of one read line into its text (UTF-8; the first line loses a byte-order mark, every line a trailing '\r'). */
object LineText {
    fun toLine(bytes: ByteArray, first: Boolean): String {
        var start = 0
        if (first && bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            start = 3
        }
        var end = bytes.size
        if (end > start && bytes[end - 1] == '\r'.code.toByte()) end--
        return String(bytes, start, end - start, Charsets.UTF_8)
    }
}
