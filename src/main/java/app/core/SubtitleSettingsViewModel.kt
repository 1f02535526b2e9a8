package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * The subtitle style screen's view model (SubtitleComposables.SubtitleSettingsScreen resolves it; the style panel,
 * ComposeScreenLambda case 1, and its setters and reset take it as SenderHolder): the style the profile's settings
 * describe (the keys the engines read through subtitleStyle()), and the store its changes go to.
 */

/** The view model as the panel's setters and the reset (StatsSnapshotLoop) hold it. */
open class SenderHolder(repository: SettingsRepository) : ViewModel() {
    @JvmField
    val state: StateFlow<ReaderStyle> =
        repository.prefs.map { subtitleStyle(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, ReaderStyle())

    val settings = SubtitleSettingsStore(repository)

    /** Stores [change] (a ConfigBlock, StringSettingUpdate or BooleanSettingUpdate) in the view model's scope. */
    fun apply(change: Function1<*, *>) {
        viewModelScope.launch { settings.update(change) }
    }
}

/** The Hilt view model SubtitleSettingsScreen asks for. */
class SubtitleSettingsViewModel(repository: SettingsRepository) : SenderHolder(repository)

/** Writes one update into the selected profile's settings (each update binds its key on the profile's statement). */
class SubtitleSettingsStore(private val repository: SettingsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend fun update(change: Function1<*, *>) {
        repository.editProfile { preferences, prefix -> (change as Function1<Any?, Any?>).invoke(BindableStatement(preferences, prefix)) }
    }
}

/**
 * A style colour or edge update by kind: 7 text colour, 8 outline colour, 11 edge style, 15 background (the reset's
 * order of ReaderStyle's defaults: GUESS for 7, 8 and 11; the key names are SettingsRepository's).
 */
class StringSettingUpdate(private val value: String, private val kind: Int) : Function1<BindableStatement, Unit> {
    override fun invoke(statement: BindableStatement) {
        val key = when (kind) {
            7 -> SettingsRepository.subtitleTextColor
            8 -> SettingsRepository.subtitleOutlineColor
            11 -> SettingsRepository.subtitleEdgeType
            else -> SettingsRepository.subtitleBgColor
        }
        statement.bind(SettingKey(key.name), value)
    }
}

/** The bold switch's update (kind 2, the only kind built). */
class BooleanSettingUpdate(private val value: Boolean, private val kind: Int) : Function1<BindableStatement, Unit> {
    override fun invoke(statement: BindableStatement) = statement.bind(SettingKey(SettingsRepository.subtitleBold.name), value)
}

/** The panel's sliders and switch: 3 outline thickness, 4 vertical position, 5 text size (ConfigBlock's kinds 8, 10, 9), 6 bold. */
class SubtitleIntSetter(private val holder: SenderHolder, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = holder.apply(
        when (kind) {
            3 -> ConfigBlock((value as Number).toInt(), 8)
            4 -> ConfigBlock((value as Number).toInt(), 10)
            6 -> BooleanSettingUpdate(value as Boolean, 2)
            else -> ConfigBlock((value as Number).toInt(), 9)
        }
    )
}

/** A colour row's choice: 3 outline colour, 4 text colour, 5 background. */
class SubtitleColorSetter(private val holder: SenderHolder, private val option: SubtitleColorOption, private val kind: Int) : Function0<Unit> {
    override fun invoke() = holder.apply(StringSettingUpdate(option.key, if (kind == 3) 8 else if (kind == 4) 7 else 15))
}

/** An edge style row's choice (kind 1). */
class SubtitleEdgeSetter(private val holder: SenderHolder, private val option: EdgeOption, private val kind: Int) : Function0<Unit> {
    override fun invoke() = holder.apply(StringSettingUpdate(option.key, 11))
}
