// Stand in for androidx.fragment's FragmentManager (served, 1.8.5, these members package-private; the app's screens are Compose, no fragment is ever
// made) as the lifecycle-callbacks dispatcher that MultiTypeHolder copies (kind 26) reads it: the parent fragment,
// the host's context, and the parent manager's own dispatcher. Interfaces only: nothing here implements them.
package app.core

import android.content.Context

interface ScreenManager {
    val parentScreen: ParentFragmentRef?
    val host: FragmentHostRef
    val lifecycleDispatcher: LifecycleDispatch
}

/** A fragment, as far as the dispatcher asks it for its parent manager. */
interface ParentFragmentRef {
    fun parentManager(): ScreenManager
}

/** The fragment host, for its context. */
interface FragmentHostRef {
    val context: Context
}

/** FragmentLifecycleCallbacksDispatcher's dispatchOnFragment* calls, as the copy names them. */
interface LifecycleDispatch {
    fun propagateEventA(flag: Boolean)
    fun propagateEventB(flag: Boolean)
    fun propagateEventC(flag: Boolean)
    fun propagateEventD(flag: Boolean)
    fun propagateEventE(flag: Boolean)
    fun propagateEventF(flag: Boolean)
    fun propagateEventT(flag: Boolean)
    fun propagateEventU(flag: Boolean)
    fun propagateEventV(flag: Boolean)
    fun propagateEventW(flag: Boolean)
    fun propagateEventX(flag: Boolean)
    fun propagateEventY(flag: Boolean)
    fun propagateEventZ(flag: Boolean)
}
