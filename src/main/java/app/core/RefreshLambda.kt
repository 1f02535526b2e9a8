package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live hub's summary step (SharedStateViewModel's summaryFlow, a map step in its compiled form: completion,
 * view model, kind 4): for each guide id the screen shows, the programme on air now from the stored guide (its
 * channel repository's loadPrograms); ids with none are left out. A failed lookup leaves that id out.
 */
class RefreshLambda(completion: Continuation<*>?, val owner: SharedStateViewModel, val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    private suspend fun run(value: Any?): Any? {
        if (kind != 4) throw IllegalArgumentException("RefreshLambda kind $kind")
        val now = System.currentTimeMillis()
        val onAir = LinkedHashMap<String, ReplayWindow>()
        for (id in value as List<*>) {
            val guideId = id as? String ?: continue
            val programme = try {
                owner.repository.loadPrograms(guideId, now, now + 1).firstOrNull()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (programme != null) onAir[guideId] = programme
        }
        return onAir
    }

    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run(value) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
