package app.core

/** The state of the app's native library (`app.lorrizo.B`): taken as available until a call into it fails to link. */
object NativeLib {
    /** -1 once a call into the library failed to link. */
    @JvmField
    var status = 0

    @JvmField
    val loader = Loader()

    class Loader {
        fun isAvailable(): Boolean = status != -1
    }
}
