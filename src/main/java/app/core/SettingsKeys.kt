package app.core

/** Which settings travel with a profile's cloud copy (TaskCoroutine kind 20 keeps only these when it imports one). */
object SettingsKeys {
    /** A profile-scoped setting (SettingKeys.isProfileScoped): not device-wide, not parental. */
    @JvmStatic
    fun isSyncable(name: String): Boolean = SettingKeys.isProfileScoped(name)
}
