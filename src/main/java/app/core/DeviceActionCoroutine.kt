/*
 * Runs one settings action, chosen by caseIndex, against the string passed as deviceId. Some
 * branches call the view model's auth data source, device manager or sync repository directly,
 * while most wrap the string in a StalkerTask, WorkDbOperation or DeviceStatusAction and hand it
 * to the settings repository's runInProfileScope. The cloud branches report progress through the
 * view model's loadingState, and several branches send messages through its eventChannel. The
 * branches for cases 16 to 23 end by calling accountValidator.validate.
 */
package app.core

import tv.iptvtitan.app.R
import app.core.LoadingState2 as LoadingState
import app.core.SuccessState2 as SuccessState
import app.core.ErrorState2 as ErrorState
import app.core.NoSubscriptionState as DoneState
import app.core.ErrorMessageRes as ErrorMessage

/**
 * The deviceId string is used as more than a device id: case 25 saves it as the profile name, case
 * 14 parses it as a profile id, and case 23 compares it to "custom".
 */
class DeviceActionCoroutine(private val viewModel: SettingsViewModel2, private val deviceId: String, private val caseIndex: Int) : CollectorTask() {
    /**
     * Takes a completion argument with the others but passes only viewModel, deviceId and
     * caseIndex on to the primary constructor.
     */
    constructor(viewModel: SettingsViewModel2, deviceId: String, completion: Any?, caseIndex: Int) : this(viewModel, deviceId, caseIndex)

    override suspend fun run() {
        val sv = viewModel.settingsRepository
        val loading = viewModel.loadingState
        when (caseIndex) {
            // LoadingState(false) is published before the link call, so observers see progress
            // first. On success the state becomes SuccessState and a success message is emitted;
            // an exception is mapped through toAuthErrorMessage into ErrorState, and no event is
            // emitted.
            3 -> {
                loading.value = LoadingState(false)
                try {
                    viewModel.authDataSource.linkCloud(deviceId)
                    loading.value = SuccessState
                    viewModel.eventChannel.emit(ErrorMessage(R.string.cloud_link_success))
                } catch (e: Exception) {
                    loading.value = ErrorState(viewModel.toAuthErrorMessage(e))
                }
            }
            // Unlike case 3, no loading state is set before the call, and success publishes
            // DoneState with no event.
            6 -> {
                try {
                    viewModel.authDataSource.unlinkCloud(deviceId)
                    loading.value = DoneState
                } catch (e: Exception) {
                    loading.value = ErrorState(viewModel.toAuthErrorMessage(e))
                }
            }
            13 -> { sv.runInProfileScope(WorkDbOperation(deviceId, 5)) }
            24 -> { sv.runInProfileScope(WorkDbOperation(deviceId, 8)) }
            // Cases 1 and 2 share the same setPin call.
            1, 2 -> { viewModel.syncRepository.setPin(deviceId) }
            4 -> {
                // On success drop the removed device from the cached list
                if (viewModel.deviceManager.removeDevice(deviceId)) {
                    // filter builds a new list, so cachedDevices gets a new value. For example,
                    // ids [a, b, c] with deviceId b become [a, c].
                    viewModel.cachedDevices.value = viewModel.cachedDevices.value.filter { it.id != deviceId }
                    viewModel.eventChannel.emit(ErrorMessage(R.string.device_removed_success))
                } else { viewModel.eventChannel.emit(ErrorMessage(R.string.device_removed_error)) }
            }
            // validate runs whether or not flag 199 is enabled; the flag gates only the scoped
            // task.
            16 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(StalkerTask(deviceId, 6))
                viewModel.accountValidator.validate()
            }
            17 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(StalkerTask(deviceId, 17))
                viewModel.accountValidator.validate()
            }
            19 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(StalkerTask(deviceId, 13))
                viewModel.accountValidator.validate()
            }
            20 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(WorkDbOperation(deviceId, 2))
                viewModel.accountValidator.validate()
            }
            21 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(WorkDbOperation(deviceId, 9))
                viewModel.accountValidator.validate()
            }
            18 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(WorkDbOperation(deviceId, 10))
                viewModel.accountValidator.validate()
            }
            22 -> {
                if (sv.featureFlags.isEnabled(199)) sv.runInProfileScope(StalkerTask(deviceId, 19))
                viewModel.accountValidator.validate()
            }
            23 -> {
                // The "custom" value is only applied when feature 199 is enabled
                if (deviceId != "custom" || sv.featureFlags.isEnabled(199)) sv.runInProfileScope(StalkerTask(deviceId, 1))
                viewModel.accountValidator.validate()
            }
            7 -> { sv.runInProfileScope(StalkerTask(deviceId, 23)) }
            9 -> { sv.runInProfileScope(StalkerTask(deviceId, 16)) }
            8 -> { sv.runInProfileScope(StalkerTask(deviceId, 20)) }
            12 -> { sv.runInProfileScope(StalkerTask(deviceId, 25)) }
            10 -> { sv.runInProfileScope(StalkerTask(deviceId, 28)) }
            11 -> { sv.runInProfileScope(StalkerTask(deviceId, 21)) }
            28 -> { sv.runInProfileScope(StalkerTask(deviceId, 18)) }
            26 -> { sv.runInProfileScope(WorkDbOperation(deviceId, 1)) }
            27 -> { sv.runInProfileScope(WorkDbOperation(deviceId, 7)) }
            25 -> { sv.saveCurrentProfileName(deviceId) }
            14 -> {
                // A non-numeric string falls back to 0: "12" gives 12, and "abc" gives 0.
                val profileId = deviceId.toIntOrNull() ?: 0
                sv.runWithProfileId(profileId)
            }
            5 -> {
                // Cases 5 and 0 differ only in the third DeviceStatusAction argument, 0 or 1, and
                // both need flag 180.
                if (sv.featureFlags.isEnabled(180)) sv.runInProfileScope(DeviceStatusAction(sv, deviceId, 0))
            }
            0 -> {
                if (sv.featureFlags.isEnabled(180)) sv.runInProfileScope(DeviceStatusAction(sv, deviceId, 1))
            }
            // Any caseIndex not matched above falls to the else branch, which runs StalkerTask
            // with code 10.
            15 -> { sv.runInProfileScope(StalkerTask(deviceId, 27)) }
            else -> { sv.runInProfileScope(StalkerTask(deviceId, 10)) }
        }
    }
}
