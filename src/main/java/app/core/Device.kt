package app.core

/** One device registered to the signed-in user (a document of users/{uid}/devices). */
data class Device(
    val id: String,
    @JvmField val name: String,
    val platform: String,
    val lastActiveAt: Long,
    val registeredAt: Long,
    val appVersion: String,
    val isCurrentDevice: Boolean,
) {
    companion object {
        /** The account form's checking indicator (SettingsScreenLambda, built by no live file): refused. */
        @JvmStatic
        fun progress(modifier: androidx.compose.ui.Modifier, color: Long, width: Float, track: Long, cap: Int, gap: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Unit =
            throw UnsupportedOperationException()
    }
}
