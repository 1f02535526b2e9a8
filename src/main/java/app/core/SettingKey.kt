package app.core

/**
 * The name of one per-profile setting, as a [BindableStatement] writes it: the stored preference is
 * the profile's prefix followed by [name] ("p3_audio_delay_ms").
 */
class SettingKey(@JvmField val name: String) {
    override fun toString(): String = name
}
