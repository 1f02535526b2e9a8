/*
 * Passes the three nullable constructor values and the caller's block straight to
 * SessionHelper.runSession from a suspend invoke.
 */
package app.core

import kotlin.Unit
import app.core.RawObjectRef as ResultHolder2
import app.core.RawProducerScope as Dispatcher6
import kotlin.jvm.functions.Function1

class SessionWorker(
    val repository: ResultListener2?,
    val session: ResultHolder2?,
    val listener: Dispatcher6?,
) {
    suspend operator fun invoke(block: Function1<Int?, Unit?>?) {
        SessionHelper.runSession(repository, session, listener, block)
    }
}
