/*
 * Kinds 0, 2 and 3 store durationMs as startPositionMs on their owner. They then pass a
 * PositionUpdateTask built from the saved primary, secondary, step and enabled values to
 * CoroutineLauncher.launch. Kind 1 treats durationMs as an id and looks it up in three indexes of
 * a TaskOwner in turn. It then reads the flag and size from entryStore and returns a StorageState.
 * For kind 1, step is the resume label and primary, secondary and enabled keep locals across
 * suspensions. create copies these fields into a new instance, and invoke starts it with Unit.
 */
package app.core

import android.os.Environment
import android.os.StatFs
import app.core.RawContinuation as ck1
import app.core.CloseableViewModel as hbb
import kotlin.Unit as m2b
import kotlinx.coroutines.CoroutineScope as ol1
import app.core.pza
import app.core.RawFunction2 as vf3
import app.core.vx
import app.core.SuspendBlock as wda
/**
 * Suspend block with four kinds: kinds 0, 2 and 3 store a start position on a view model
 * and launch a [PositionUpdateTask]; kind 1 looks an id up in the indexes of a [TaskOwner]
 * and reports a [StorageState].
 */
class StorageStateCollector : wda, vf3 {
    @JvmField val kind: Int
    /**
     * Cast by kind: PlayerViewModel2 for 0, TaskOwner for 1, SeriesPlayerViewModel for 2, and
     * SeriesDetailSync for every other kind.
     */
    @JvmField val owner: hbb
    /**
     * Launch kinds hand it to PositionUpdateTask. Kind 1 uses it to save the index hit (1) across
     * the isFlagged suspension.
     */
    @JvmField var primary: Int = 0
    /**
     * For kind 1 this is set to 1 once an index contains the id, and restored as flagged on later
     * resumes.
     */
    @JvmField var secondary: Int = 0
    /**
     * For kind 1 this is the resume label, from 0 to 5. Launch kinds pass it through unchanged to
     * PositionUpdateTask.
     */
    @JvmField var step: Int = 0
    /**
     * For kind 1 it keeps the isFlagged result across the sizeOf suspension.
     */
    @JvmField var enabled: Boolean = false
    /**
     * The start position for the launch kinds, and the id looked up for kind 1.
     */
    @JvmField val durationMs: Long

    constructor(
        primary: Int,
        secondary: Int,
        step: Int,
        kind: Int,
        durationMs: Long,
        completion: ck1,
        owner: hbb,
        enabled: Boolean,
    ) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.primary = primary
        this.secondary = secondary
        this.step = step
        this.enabled = enabled
        this.durationMs = durationMs
    }

    /**
     * The kind-1 shape leaves primary, secondary, step and enabled at their defaults, so the state
     * machine starts at label 0.
     */
    constructor(owner: TaskOwner, durationMs: Long, completion: ck1) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.durationMs = durationMs
    }

    /**
     * The create argument is ignored. Any kind outside 0..2 is rebuilt as kind 3 with a
     * SeriesDetailSync owner.
     */
    override fun create(value: Any?, completion: ck1): ck1 {
        val kind = this.kind
        val owner = this.owner
        when (kind) {
            0 -> {
                val viewModel = owner as PlayerViewModel2
                return StorageStateCollector(primary, secondary, step, 0, durationMs, completion, viewModel, enabled)
            }
            1 -> return StorageStateCollector(owner as TaskOwner, durationMs, completion)
            2 -> {
                val viewModel = owner as SeriesPlayerViewModel
                return StorageStateCollector(primary, secondary, step, 2, durationMs, completion, viewModel, enabled)
            }
            else -> {
                val sync = owner as SeriesDetailSync
                return StorageStateCollector(primary, secondary, step, 3, durationMs, completion, sync, enabled)
            }
        }
    }

    /**
     * Only kind 1 returns what invokeSuspend gives, a StorageState or the suspended marker. The
     * other kinds always answer Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        val scope = p1 as ol1?
        val completion = p2 as ck1
        when (kind) {
            0 -> {
                (create(scope, completion) as StorageStateCollector).invokeSuspend(unit)
                return unit
            }
            1 -> return (create(scope, completion) as StorageStateCollector).invokeSuspend(unit)
            2 -> {
                (create(scope, completion) as StorageStateCollector).invokeSuspend(unit)
                return unit
            }
            else -> {
                (create(scope, completion) as StorageStateCollector).invokeSuspend(unit)
                return unit
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = kotlin.Unit
        val owner = this.owner
        when (kind) {
            0 -> {
                app.core.ResultChecks.throwOnFailure(result)
                val viewModel = owner as PlayerViewModel2
                val primary = this.primary
                val secondary = this.secondary
                val step = this.step
                val enabled = this.enabled
                // startPositionMs is set before the launch. The task gets the same position, with
                // 0 as its fourth argument (kind 2 passes 1, kind 3 passes 2).
                viewModel.startPositionMs = durationMs
                val position = durationMs
                app.core.CoroutineLauncher.launch(pza.z(viewModel), null, null, PositionUpdateTask(primary, secondary, step, 0, position, null, viewModel, enabled), 3)
                return unit
            }
            1 -> {
                val taskOwner = owner as TaskOwner
                val store = taskOwner.entryStore
                val label = step
                val id = durationMs
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val flagged: Int
                val complete: Boolean
                val size: Any?
                if (label == 5) {
                    complete = enabled
                    flagged = secondary
                    app.core.ResultChecks.throwOnFailure(result)
                    size = result
                } else {
                    val found: Int
                    val completeResult: Any?
                    if (label == 4) {
                        flagged = secondary
                        found = primary
                        app.core.ResultChecks.throwOnFailure(result)
                        completeResult = result
                    } else {
                        var inPrimary: Any? = null
                        var inSecondary: Any? = null
                        var inTertiary: Any? = null
                        // Label 0 starts the primary lookup. Labels 1 to 3 each resume one lookup
                        // and carry its answer into the chain below.
                        when (label) {
                            0 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                step = 1
                                inPrimary = taskOwner.primaryIndex.contains(id, this)
                                if (inPrimary === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                inPrimary = result
                            }
                            2 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                inSecondary = result
                            }
                            3 -> {
                                app.core.ResultChecks.throwOnFailure(result)
                                inTertiary = result
                            }
                            else -> {
                                vx.l("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // The id counts as known as soon as one index contains it.
                        var hit = 0
                        // The label guards skip lookups that are already done. For example, a
                        // resume at label 2 with true sets hit without calling primaryIndex or
                        // tertiaryIndex.
                        if (label <= 1) {
                            if (inPrimary as Boolean) {
                                hit = 1
                            } else {
                                step = 2
                                inSecondary = taskOwner.secondaryIndex.contains(id, this)
                                if (inSecondary === suspended) {
                                    return suspended
                                }
                            }
                        }
                        if (hit == 0 && label <= 2) {
                            if (inSecondary as Boolean) {
                                hit = 1
                            } else {
                                step = 3
                                inTertiary = taskOwner.tertiaryIndex.contains(id, this)
                                if (inTertiary === suspended) {
                                    return suspended
                                }
                            }
                        }
                        if (hit == 0) {
                            hit = if (!(inTertiary as Boolean)) 0 else 1
                        }
                        // When no index has the id, StorageState is built without any store call.
                        // Its fourth argument is true only for at least 1 free byte below the
                        // limit, so the 0 from a failed StatFs gives false.
                        if (hit == 0) {
                            val bytes = availableBytes()
                            // Storage counts as low below 300 MiB.
                            return StorageState(false, false, 0L, 1L <= bytes && bytes < 314572800L, bytes)
                        }
                        // The hit and the flagged marker are saved, and step set to 4, before
                        // isFlagged may suspend.
                        primary = hit
                        secondary = 1
                        step = 4
                        completeResult = store.isFlagged(id, this)
                        if (completeResult === suspended) {
                            return suspended
                        }
                        found = hit
                        flagged = 1
                    }
                    // The flag result must be a Boolean, and it is saved in enabled with step 5
                    // before sizeOf may suspend.
                    complete = completeResult as Boolean
                    primary = found
                    secondary = flagged
                    enabled = complete
                    step = 5
                    size = store.sizeOf(id, this)
                    if (size === suspended) {
                        return suspended
                    }
                }
                // Only reached after an index hit, so flagged is 1 here and the first argument is
                // always true.
                val sizeBytes = (size as Number).toLong()
                return StorageState(flagged != 0, complete, sizeBytes)
            }
            // Same as kind 0, but the owner is a SeriesPlayerViewModel and the task's fourth
            // argument is 1.
            2 -> {
                app.core.ResultChecks.throwOnFailure(result)
                val viewModel = owner as SeriesPlayerViewModel
                val primary = this.primary
                val secondary = this.secondary
                val step = this.step
                val enabled = this.enabled
                viewModel.startPositionMs = durationMs
                val position = durationMs
                app.core.CoroutineLauncher.launch(pza.z(viewModel), null, null, PositionUpdateTask(primary, secondary, step, 1, position, null, viewModel, enabled), 3)
                return unit
            }
            else -> {
                // Same as kind 0, but the owner is a SeriesDetailSync and the task's fourth
                // argument is 2.
                app.core.ResultChecks.throwOnFailure(result)
                val sync = owner as SeriesDetailSync
                val primary = this.primary
                val secondary = this.secondary
                val step = this.step
                val enabled = this.enabled
                sync.startPositionMs = durationMs
                val position = durationMs
                app.core.CoroutineLauncher.launch(pza.z(sync), null, null, PositionUpdateTask(primary, secondary, step, 2, position, null, sync, enabled), 3)
                return unit
            }
        }
    }

    /**
     * Returns the free bytes of the data directory as reported by StatFs. Any Exception gives 0,
     * which the caller treats as not low.
     */
    private fun availableBytes(): Long =
        try {
            val stat: StatFs = StatFs(Environment.getDataDirectory().getPath())
            stat.getAvailableBytes()
        } catch (ignored: Exception) {
            0L
        }
}
