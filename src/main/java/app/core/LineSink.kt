package app.core

/** Receives the lines a LineReader reads, one at a time. */
fun interface LineSink {
    suspend fun emit(line: String)
}
