// DataStoreHolder's store set-up (PrefsMigration) and its blocking read (ReadBlock).
package app.core

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Kind 0: the corruption handler's fresh data (empty preferences); 10: the migrations, from the SharedPreferences file of the same name. */
class PrefsMigration(private val holder: DataStoreHolder, private val kind: Int) : (Any?) -> Any? {
    constructor(holder: DataStoreHolder) : this(holder, 0)

    override fun invoke(arg: Any?): Any? =
        if (kind == 10) listOf(SharedPreferencesMigration(arg as Context, holder.fileName)) else emptyPreferences()
}

/** Kind 4: the value stored under [key], or [default] when there is none. */
class ReadBlock(kind: Int, private val holder: DataStoreHolder, private val key: Preferences.Key<*>, private val default: Any?, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { holder.dataStore.data.first()[key] ?: default }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
