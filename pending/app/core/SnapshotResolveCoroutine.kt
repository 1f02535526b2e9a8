/*
 * Reads pointer events in a loop and writes its results into three Ref holders that the caller
 * shares and reads afterwards. Each pass reads a Main event, then a Final event, and sets done
 * when any stop condition holds: every change passes h85.m, a change reports c() or passes h85.t,
 * the event's c equals 2 (which also raises eventFlag), or a Final change reports c(). Meanwhile
 * it keeps trackedChange on a pressed change and points currentChange at the change that matches
 * it.
 */
package app.core

import kotlin.jvm.internal.Ref
import app.core.cea
import app.core.d70
import kotlin.jvm.internal.Ref
import app.core.gr7
import app.core.h85
import app.core.if2
import app.core.mr7
import app.core.zr4
import kotlin.Unit

class SnapshotResolveCoroutine(
    private val eventFlag: Ref.BooleanRef,
    private val trackedChange: Ref.ObjectRef<Any?>,
    private val currentChange: Ref.ObjectRef<Any?>,
) {

    suspend operator fun invoke(scope: d70): Any? {
        val pointerScope = scope as cea
        var done = false
        while (!done) {
            val event = pointerScope.c(gr7.Main)
            val changes = event.a
            if (changes.all { h85.m(it) }) {
                done = true
            }
            if (changes.any { it.c() || h85.t(it, pointerScope.e.E, pointerScope.e()) }) {
                done = true
            }
            if (event.c == 2) {
                eventFlag.element = true
                done = true
            }
            // The Final read happens even when done is already set, so each pass reads both events
            // before the loop test.
            val finalEvent = pointerScope.c(gr7.Final)
            if (finalEvent.a.any { it.c() }) {
                done = true
            }
            // trackedChange is reassigned from changes below, so those elements must also be mr7
            // for this cast to hold on the next pass.
            val tracked = trackedChange.element as mr7
            if (if2.g(event, tracked.a)) {
                // Follow the first change that is still pressed; stop when none is left.
                val pressed = changes.firstOrNull { it.d }
                if (pressed == null) {
                    done = true
                    // Leaves through the loop test without touching either Ref.
                    continue
                }
                trackedChange.element = pressed
                currentChange.element = pressed
            } else {
                // currentChange becomes null when no change matches the tracked one through zr4.n.
                currentChange.element = changes.firstOrNull { zr4.n(it.a, tracked.a) }
            }
        }
        return Unit
    }
}
