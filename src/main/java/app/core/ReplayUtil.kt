/*
 * Holds one class whose type field picks its behaviour in convertBody and toString, plus shared
 * helpers for replay windows, year and month filtering and replay URLs. A replay window is
 * resolved in stages through CommandBridge. resolveReplayWindow gets a time and passes it to
 * queryReplayWindow. That method gets a query range, finds the program airing at that time and
 * gets back the final range with a masked flag. resolveReplayWindow then sends the result for
 * confirmation. Every stage returns null as soon as a reply entry is missing or not numeric.
 */
package app.core

import android.content.Context
import android.net.Uri
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import androidx.compose.ui.unit.Density as ScrollDensity
import kotlinx.coroutines.asCoroutineDispatcher
import okio.Buffer as SourceBuffer
import app.core.ScopedFactory as DependencyFactory
import app.core.ReplayValueMapper as ValueMapper
import app.core.SuspendBlock as StateMachineContinuation2

class ReplayUtil(@JvmField val type: Int) :
    BodyConverter,
    DensityProvider,
    ScrollAdjuster,
    DependencyFactory,
    MutationPolicy,
    ValueMapper,
    ValueEquivalence,
    ReplayHandler {

    /**
     * Returns the display density of the given context, with no use of the type field.
     */
    override fun forEach(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    /**
     * Type 2 reads the whole body into an in-memory buffer and returns a new body with the same
     * content type and length. The original is closed in finally, even if reading fails. Every
     * other type parses the body text as a Float, which throws on non-numeric text.
     */
    override fun convertBody(value: Any?): Any? {
        return when (type) {
            2 -> {
                val body = value as ResponseBody
                try {
                    val tg = SourceBuffer()
                    body.source().readAll(tg)
                    tg.asResponseBody(body.contentType(), body.contentLength())
                } finally {
                    body.close()
                }
            }
            else -> (value as ResponseBody).string().toFloat()
        }
    }

    /**
     * Ignores the density and returns the incoming value unchanged.
     */
    override fun pickValue(p1: ScrollDensity, p2: Int): Int {
        return p2
    }

    /**
     * Always reports two values as different, so any compared update is treated as a change.
     */
    override fun equivalent(p1: Any?, p2: Any?): Boolean = false

    /**
     * Looks up the Executor registered under LightQualifier and wraps it as a coroutine
     * dispatcher; a non-Executor result fails the cast.
     */
    override fun invoke(p1: DependencyScope): Any {
        val exec = p1.get(DependencyKey(LightQualifier::class.java, Executor::class.java))
        return (exec as Executor).asCoroutineDispatcher()
    }

    suspend fun resolveReplayWindow(
        context: Context,
        source: ProgramSource,
        streamId: String?,
        window: ReplayWindow,
        enabled: Boolean,
        from: Long,
        to: Long
    ): ReplayWindow? {
        val response = CommandBridge.execute(
            context,
            listOf(
                "5",
                window.start.toString(),
                window.end.toString(),
                if (enabled) "1" else "0",
                from.toString(),
                to.toString()
            )
        )
        // The reply's entry "0" must parse as a Long; for example "abc" gives null here and the
        // whole call returns null.
        val time = response?.get("0")?.toLongOrNull() ?: return null
        val resolved = queryReplayWindow(context, source, streamId, time, from, to)
        if (resolved != null) {
            // Sends both the requested and the resolved bounds; the resolved window is returned
            // only when the reply's entry "0" is exactly "1".
            val confirmation = CommandBridge.execute(
                context,
                listOf(
                    "6",
                    window.start.toString(),
                    window.end.toString(),
                    resolved.start.toString(),
                    resolved.end.toString()
                )
            )
            if (confirmation?.get("0") == "1") {
                return resolved
            }
        }
        return null
    }

    suspend fun queryReplayWindow(
        context: Context,
        source: ProgramSource,
        streamId: String?,
        time: Long,
        from: Long,
        to: Long
    ): ReplayWindow? {
        val response = CommandBridge.execute(
            context,
            listOf("3", time.toString(), from.toString(), to.toString())
        )
        // All three entries must parse, or no query is made and null is returned.
        val queryTime = response?.get("0")?.toLongOrNull() ?: return null
        val queryFrom = response?.get("1")?.toLongOrNull() ?: return null
        val queryTo = response?.get("2")?.toLongOrNull() ?: return null
        val query = ProgramQuery(queryTime, queryFrom, queryTo)

        // Program airing at the queried time; a failed lookup leaves it unknown
        val program = if (streamId == null || streamId.isBlank()) {
            null
        } else {
            // Any exception from loadPrograms leaves the program null instead of failing the call.
            // The match is half-open: a program spanning 10 to 20 covers time 10 but not 20.
            runCatching {
                source.loadPrograms(streamId, query.from, query.to)
                    .firstOrNull { it.start <= query.time && it.end > query.time }
            }.getOrNull()
        }

        val programStart = program?.start
        val programEnd = program?.end
        // The flag is "1" only when both program bounds are known; otherwise it is "0" and the
        // bound entries are null.
        val result = CommandBridge.execute(
            context,
            listOf(
                "4",
                query.time.toString(),
                from.toString(),
                to.toString(),
                if (programStart != null && programEnd != null) "1" else "0",
                programStart?.toString(),
                programEnd?.toString()
            )
        )
        val rangeStart = result?.get("0")?.toLongOrNull() ?: return null
        val rangeEnd = result?.get("1")?.toLongOrNull() ?: return null
        // Masked is true only when entry "2" is exactly "1".
        val range = ProgramRange(rangeStart, rangeEnd, result?.get("2") == "1")
        // A masked range keeps its bounds but drops the program title and description.
        val title = if (range.masked) null else program?.title
        val description = if (range.masked) null else program?.description
        return ReplayWindow(title, description, range.start, range.end, range.masked)
    }

    override fun toString(): String {
        return when (type) {
            // Only type 11 reports a fixed name; all others fall back to the default object text.
            11 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * The numbered constants are shared instances, one per type value. HANDLER and POLICY are
     * built from other classes. sharedState and instance are mutable and shared by every caller.
     */
    companion object {
        @JvmField
        var sharedState: StateMachineContinuation2? = null

        @JvmField
        var instance: ReplayUtil? = null

        @JvmField
        val KIND_1: ReplayUtil = ReplayUtil(1)

        @JvmField
        val KIND_2: ReplayUtil = ReplayUtil(2)

        @JvmField
        val HANDLER: IndexedHandler = IndexedHandler(20)

        @JvmField
        val KIND_5: ReplayUtil = ReplayUtil(5)

        @JvmField
        val KIND_6: ReplayUtil = ReplayUtil(6)

        @JvmField
        val KIND_7: ReplayUtil = ReplayUtil(7)

        @JvmField
        val KIND_8: ReplayUtil = ReplayUtil(8)

        @JvmField
        val KIND_9: ReplayUtil = ReplayUtil(9)

        @JvmField
        val KIND_10: ReplayUtil = ReplayUtil(10)

        @JvmField
        val KIND_11: ReplayUtil = ReplayUtil(11)

        @JvmField
        val KIND_12: ReplayUtil = ReplayUtil(12)

        @JvmField
        val KIND_14: ReplayUtil = ReplayUtil(14)

        @JvmField
        val KIND_15: ReplayUtil = ReplayUtil(15)

        @JvmField
        val KIND_16: ReplayUtil = ReplayUtil(16)

        @JvmField
        val KIND_17: ReplayUtil = ReplayUtil(17)

        @JvmField
        val KIND_18: ReplayUtil = ReplayUtil(18)

        @JvmField
        val POLICY: IndexedPolicy = IndexedPolicy(13)

        @JvmField
        val KIND_20: ReplayUtil = ReplayUtil(20)

        @JvmField
        val KIND_21: ReplayUtil = ReplayUtil(21)

        @JvmField
        val KIND_22: ReplayUtil = ReplayUtil(22)

        @JvmField
        val KIND_23: ReplayUtil = ReplayUtil(23)

        @JvmField
        val KIND_24: ReplayUtil = ReplayUtil(24)

        @JvmField
        val KIND_25: ReplayUtil = ReplayUtil(25)

        @JvmField
        val KIND_26: ReplayUtil = ReplayUtil(26)

        @JvmField
        val KIND_27: ReplayUtil = ReplayUtil(27)

        @JvmField
        val KIND_28: ReplayUtil = ReplayUtil(28)

        @JvmField
        val KIND_29: ReplayUtil = ReplayUtil(29)

        @JvmStatic
        fun extractYear(value: String?): Int? {
            if (value != null) {
                // Finds the first four-digit run starting with 19 or 20 anywhere in the text. For
                // "12019" this is 2019, while "1850" gives null.
                val match = Regex("(?:19|20)\\d{2}").find(value)
                if (match != null) {
                    return match.value.toIntOrNull()
                }
            }
            return null
        }

        // Prefers the items of the year named in the preference; otherwise drops items
        // of another year and items older than the preferred month
        @JvmStatic
        fun filterByYear(
            arrayList: ArrayList<Any?>,
            preference: String?,
            function1: (Any?) -> Int?,
            function2: (Any?) -> Long?,
            n: Int
        ): List<Any?> {
            // Setting bit 8 of n makes every timestamp unknown, so the month test never drops an
            // item.
            val timestampOf: (Any?) -> Long? = if ((n and 8) != 0) { _ -> null } else function2
            // An empty input is returned as the same list instance.
            if (arrayList.isEmpty()) return arrayList

            val prefYear = extractYear(preference)
            if (prefYear != null) {
                val yearFiltered = arrayList.filter { item -> function1(item) == prefYear }
                // The year filter wins only if it keeps some items but not all. With 2 of 5 items
                // in the year, those 2 are returned. When all 5 match, the month test below still
                // runs.
                val anyMatched = yearFiltered.isNotEmpty() && yearFiltered.size < arrayList.size
                if (anyMatched) return yearFiltered
            }

            val result = arrayList.filter { item ->
                if (prefYear != null) {
                    val cmp = function1(item)
                    // Items whose year is unknown pass the year test and face only the month test.
                    if (cmp != null && cmp != prefYear) return@filter false
                }
                !isBeforeMonth(timestampOf(item), preference)
            }
            return result
        }

        @JvmStatic
        fun isBeforeMonth(stampMs: Long?, stampStr: String?): Boolean {
            var prefLinear: Int? = null
            if (stampStr != null) {
                val match = Regex("(\\d{4})-(\\d{2})").find(stampStr)
                if (match != null) {
                    val year = match.groupValues[1].toInt()
                    val month = match.groupValues[2].toInt()
                    if (year in 1900..2100 && month in 1..12) {
                        // A month is mapped to a single number; "2023-05" gives 2023*12+5 = 24281.
                        prefLinear = year * 12 + month
                    }
                }
            }
            // With no readable year and month in the text, no item is counted as older.
            if (prefLinear == null) return false

            var epochMs = stampMs
            // Zero or negative stamps are treated as unknown.
            if (epochMs != null && epochMs <= 0) epochMs = null

            var cmpLinear: Int? = null
            if (epochMs != null) {
                // Small values are taken as seconds
                if (epochMs <= 100_000_000_000L) epochMs *= 1000
                // A stamp outside the range Instant accepts throws, is ignored and counts as not
                // older.
                try {
                    val zdt = Instant
                        .ofEpochMilli(epochMs)
                        .atZone(ZoneOffset.UTC)
                    cmpLinear = zdt.year * 12 + zdt.monthValue
                } catch (ignored: Exception) {
                }
            }
            // True only when the stamp is more than one month before the preferred one. For
            // 2023-05 the limit is 24280: a March stamp gives 24279 and is older, an April stamp
            // gives 24280 and is not.
            return cmpLinear != null && cmpLinear < prefLinear - 1
        }

        @JvmStatic
        fun buildReplayUrl(
            accountType: Int,
            playerPath: String,
            streamId: String,
            dateIndex: Int,
            programIndex: Int,
            channelName: String,
            description: String,
            accountId: Long
        ): String {
            // Only channelName and description are percent-encoded, so "A B" becomes "A%20B". The
            // other values are inserted as given.
            val encodedName = Uri.encode(channelName)
            val encodedDesc = Uri.encode(description)
            return "replay_player/" + accountType + "/" + playerPath + "/" +
                streamId + "?dateIndex=" + dateIndex +
                "&programIndex=" + programIndex +
                "&channelName=" + encodedName +
                "&description=" + encodedDesc +
                "&accountId=" + accountId
        }

        @JvmStatic
        fun buildReplayUrlDefault(
            accountType: Int,
            playerPath: String,
            streamId: String,
            channelName: String,
            description: String,
            accountId: Long,
            mask: Int
        ): String {
            val date = 0
            val prog = 0
            val chName = channelName
            // Bit 64 of mask blanks the description. Date and program indexes are always 0.
            val desc = if ((mask and 64) != 0) "" else description
            val acctId = accountId
            val result = buildReplayUrl(
                accountType,
                playerPath,
                streamId,
                date,
                prog,
                chName,
                desc,
                acctId
            )
            return result
        }
    }
}
