package app.core

import android.content.Context

/** ReplayUtil's name for the native library's query; see [NativeQuery.resolveQuery]. */
object CommandBridge {
    @JvmStatic
    fun execute(context: Context, fields: List<String?>): Map<String, String>? = NativeQuery.resolveQuery(context, fields)
}

/** The guide programmes of a channel (by its guide id) between two times, as replay windows (title, description, start, end). */
interface ProgramSource {
    suspend fun loadPrograms(streamId: String, from: Long, to: Long): List<ReplayWindow>
}

/** A replay lookup as the native query sets it: the time asked for and the range searched. */
data class ProgramQuery(val time: Long, val from: Long, val to: Long)

/** The playable range the native query gives for a programme; masked hides its title and description. */
data class ProgramRange(val start: Long, val end: Long, val masked: Boolean)
