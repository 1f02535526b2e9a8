package app.core

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The preferences edit that removes every stored value (the OpenSubtitles login's sign-out clears its whole
 * store). Built as ClearAllAction(2, null, 3): arity 2 (editor, continuation), no completion yet, body 3.
 */
class ClearAllAction(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(preferences: Any?, continuation: Continuation<*>): Any? {
        (preferences as MutablePreferences).clear()
        return Unit
    }
}
