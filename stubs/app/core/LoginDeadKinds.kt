// Stands in for the login part's dead kinds' targets: DeferredAction2 kinds 9, 10 and 16 (no file builds them; DispatchTask6 waits in pending).
package app.core

object LoginDeadKinds {
    @JvmStatic fun dispatchTask(vm: Any?, id: Long?, item: Any?, onDone: Function0<*>, kind: Int): Any = throw UnsupportedOperationException()
    @JvmStatic fun accountsAction(vm: SettingsViewModel2, onDone: Function0<*>): Function0<Any?> = throw UnsupportedOperationException()
}
