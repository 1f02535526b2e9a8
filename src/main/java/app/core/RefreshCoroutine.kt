/*
 * Writes one boolean setting, chosen by resumePoint, as a suspend function that receives a
 * coroutine scope. Most branches pair the flag with a numeric code in a SettingWrite (imported as
 * Action) or a RefreshRequest and hand it to the repository's runInProfileScope. A few go to
 * parental controls or the playlist store instead. The continuation arguments of both secondary
 * constructors are accepted but not kept.
 */
package app.core

import kotlinx.coroutines.flow.channelFlow
import app.core.SettingWrite as Action
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class RefreshCoroutine(
    private val resumePoint: Int,
    private val owner: SettingsViewModel2,
    private val flag: Boolean
) : suspend (CoroutineScope2) -> Unit {
    /** AccountActionHandler's forms: the variant last, or (case 23) none, which takes the else branch. */
    constructor(owner: SettingsViewModel2, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?, resumePoint: Int) : this(resumePoint, owner, flag)
    /**
     * With no resumePoint given, -1 is used, so invoke falls through to the else branch and writes
     * RefreshRequest(flag, 14).
     */
    constructor(flag: Boolean, owner: SettingsViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(-1, owner, flag)

    override suspend fun invoke(scope: CoroutineScope2) {
        // The repository is read from the owner once and is shared by every runInProfileScope
        // branch below.
        val repo = owner.settingsRepository
        // resumePoint selects which setting is written with the flag
        when (resumePoint) {
            0 -> repo.runInProfileScope(Action(flag, 9))
            // When feature flag 210 is off, this branch writes nothing at all.
            1 -> if (repo.featureFlags.isEnabled(210)) {
                repo.runInProfileScope(RefreshRequest(flag, 23))
            }
            // Nothing happens when no user is loaded; otherwise the block-unrated setting is keyed
            // by that user's id.
            2 -> owner.userEmailState.value?.let { user ->
                owner.parentalControls.setBlockUnrated(user.id, flag)
            }
            3 -> repo.runInProfileScope(Action(flag, 16))
            4 -> repo.runInProfileScope(RefreshRequest(flag, 10))
            5 -> repo.runInProfileScope(Action(flag, 7))
            6 -> repo.runInProfileScope(RefreshRequest(flag, 22))
            7 -> repo.runInProfileScope(RefreshRequest(flag, 16))
            8 -> repo.runInProfileScope(Action(flag, 12))
            9 -> repo.runInProfileScope(RefreshRequest(flag, 28))
            10 -> repo.runInProfileScope(Action(flag, 3))
            11 -> repo.runInProfileScope(Action(flag, 0))
            12 -> repo.runInProfileScope(RefreshRequest(flag, 18))
            13 -> repo.runInProfileScope(Action(flag, 13))
            14 -> {
                val cloudUid = owner.lastCloudUid
                // Turning the setting off never checks cloud readiness; turning it on falls back
                // to Action(true, 8) only when the cloud uid is not ready.
                if (!flag) {
                    repo.runInProfileScope(Action(false, 8))
                } else if (cloudUid.isCloudUidReady()) {
                    // Ready: collect the updates produced by the channel flow
                    val flow = channelFlow<Any?>(StateMachineContinuation2(cloudUid, null))
                    // collect suspends until the channel flow closes, so invoke does not return
                    // before then.
                    flow.collect(Collector2(owner, 1))
                } else {
                    repo.runInProfileScope(Action(true, 8))
                }
            }
            15 -> repo.runInProfileScope(RefreshRequest(flag, 13))
            16 -> repo.runInProfileScope(RefreshRequest(flag, 15))
            17 -> repo.runInProfileScope(Action(flag, 10))
            18 -> repo.runInProfileScope(Action(flag, 6))
            19 -> repo.runInProfileScope(RefreshRequest(flag, 29))
            20 -> repo.runInProfileScope(Action(flag, 11))
            21 -> repo.runInProfileScope(Action(flag, 5))
            22 -> repo.runInProfileScope(RefreshRequest(flag, 8))
            23 -> repo.runInProfileScope(RefreshRequest(flag, 24))
            24 -> repo.runInProfileScope(RefreshRequest(flag, 25))
            25 -> repo.runInProfileScope(RefreshRequest(flag, 27))
            26 -> repo.runInProfileScope(RefreshRequest(flag, 26))
            27 -> owner.parentalControls.setEnabled(flag)
            28 -> owner.playlistStore.setPipState(flag)
            else -> repo.runInProfileScope(RefreshRequest(flag, 14))
        }
    }
}
