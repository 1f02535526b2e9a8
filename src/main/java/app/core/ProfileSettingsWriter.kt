// The settings view model's writes as DeviceActionCoroutine's setting kinds run them: a task binds its key on the selected profile's settings.
package app.core

/**
 * The settings view model's settings store (its `settingsRepository`): [runInProfileScope] runs a setting write (StalkerTask,
 * WorkDbOperation: a function of the profile's [BindableStatement]) in one edit of the selected profile's settings, and
 * [featureFlags] are the premium features the writes check (199: the custom DNS settings).
 */
class ProfileSettingsWriter(private val settings: SettingsRepository, @JvmField val featureFlags: FeatureFlags) {
    @Suppress("UNCHECKED_CAST")
    suspend fun runInProfileScope(task: Any?) {
        settings.editProfile { preferences, prefix -> (task as Function1<Any?, Any?>).invoke(BindableStatement(preferences, prefix)) }
    }
}

/**
 * One string setting's write by kind. The kinds the settings' DNS dialogs reach (UrlInputHandler through DeviceActionCoroutine
 * kinds 19, 16, 17 and 22) write the custom DNS servers and the DoH URL: 13 the first IPv4 server, 6 the second, 17 the first
 * IPv6 server, 19 the DoH URL. GUESS from UrlInputHandler's cases (2, 6, 7, 3) in the dialogs' field order; 19 is pinned by its
 * https rule. The other kinds are built only by kinds no file builds.
 */
class StalkerTask(private val value: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        val key = when (kind) {
            13 -> SettingsRepository.customDnsIpv4_1
            6 -> SettingsRepository.customDnsIpv4_2
            17 -> SettingsRepository.customDnsIpv6_1
            19 -> SettingsRepository.customDohUrl
            else -> throw UnsupportedOperationException("StalkerTask kind $kind is built by no live file")
        }
        (target as BindableStatement).bind(SettingKey(key.name), value)
        return Unit
    }
}

/**
 * After a DNS setting is written (DeviceActionCoroutine kinds 16-23): the pooled connections of the app's HTTP client, made
 * through the old settings, are closed, so the next provider request resolves its host again.
 */
fun AccountValidator.validate() = closeConnections()
