/*
 * Splits a file stream into lines at byte 10 (newline) and emits each line to a sink as soon as it
 * is complete. Input is read in 64 KiB chunks. Bytes after the last newline in a chunk stay in the
 * buffer and carry into the next read, so a line can span chunks. The companion collects every
 * line into a list.
 */
package app.core

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import app.core.LineSink as Saver
import app.core.LineText as FontRequestDispatcher

internal class LineReader(
  private val input: FileInputStream,
) {
  suspend fun readLines(scope: Saver) {
    val buffer = ByteArray(65536)
    var stream = ByteArrayOutputStream(256)
    val delimiter = 10
    // True only while the first line is converted, then set to false for every later line.
    var flag = true
    while (true) {
      val count = input.read(buffer)
      if (count < 0) {
        // At end of input, a trailing line with no newline is still emitted. For example, "a\nb"
        // emits "a" then "b", while "a\n" emits only "a".
        if (stream.size() > 0) {
          val line = FontRequestDispatcher.toLine(stream.toByteArray(), flag)
          scope.emit(line)
        }
        return
      }
      var start = 0
      for (d in 0 until count) {
        if (buffer[d].toInt() == delimiter) {
          stream.write(buffer, start, d - start)
          val line = FontRequestDispatcher.toLine(stream.toByteArray(), flag)
          flag = false
          scope.emit(line)
          // Each line is collected in a fresh buffer.
          stream = ByteArrayOutputStream(256)
          start = d + 1
        }
      }
      if (start < count) {
        stream.write(buffer, start, count - start)
      }
    }
  }

  companion object {
    /** Every line of input, read through readLines. */
    suspend fun lines(input: FileInputStream): List<String> {
      val lines = ArrayList<String>()
      LineReader(input).readLines(Saver { lines.add(it) })
      return lines
    }
  }
}
