/*
 * Runs one of two loading steps, chosen by which constructor built the object, and reads and
 * writes MutableValue holders that the caller passes in. The first constructor sets mode 0, which
 * fetches live status through the repository once three flags allow it. The second sets mode 1,
 * which pulls a track list and either publishes it or resets several holders. Each invoke call
 * makes one pass and keeps no state between calls.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import app.core.LiveChannelViewModel as PlayerViewModel5

class RecentListLoader {
    // 0: loads the live status list, 1: loads the recent list
    private val mode: Int
    private val repository: PlayerViewModel5
    /**
     * Only the second constructor sets this, so it is null in mode 0. Mode 1 dereferences it with
     * !!, so it must be non-null there.
     */
    private val listHolder: MutableValue?
    private val enabledState: MutableValue
    private val visibleState: MutableValue
    private val loadingState: MutableValue
    private val delayState: MutableValue
    private val resultsState: MutableValue

    public constructor(
        repository: PlayerViewModel5,
        enabledState: MutableValue,
        visibleState: MutableValue,
        loadingState: MutableValue,
        delayState: MutableValue,
        resultsState: MutableValue,
    ) {
        this.mode = 0
        this.repository = repository
        this.listHolder = null
        this.enabledState = enabledState
        this.visibleState = visibleState
        this.loadingState = loadingState
        this.delayState = delayState
        this.resultsState = resultsState
    }

    public constructor(
        repository: PlayerViewModel5,
        listHolder: MutableValue,
        enabledState: MutableValue,
        visibleState: MutableValue,
        loadingState: MutableValue,
        delayState: MutableValue,
        resultsState: MutableValue,
    ) {
        this.mode = 1
        this.repository = repository
        this.listHolder = listHolder
        this.enabledState = enabledState
        this.visibleState = visibleState
        this.loadingState = loadingState
        this.delayState = delayState
        this.resultsState = resultsState
    }

    public suspend operator fun invoke(scope: CoroutineScope2) {
        if (this.mode == 0) {
            // All three holders must contain Boolean true, and a false in any of them skips the
            // load. A value that is not a Boolean makes the cast throw.
            if (!(this.enabledState.getValue() as Boolean) || !(this.visibleState.getValue() as Boolean) || !(this.loadingState.getValue() as Boolean)) {
                return
            }
            // delayState must hold a Number. For example, an Int 30 becomes 30L before
            // loadLiveStatus is called, and the result replaces the contents of resultsState.
            this.resultsState.setValue(
                this.repository.loadLiveStatus(
                    (this.delayState.getValue() as Number).toLong(),
                ),
            )
            return
        }
        val recent = this.repository.toTrackList()
        // A list of two or more items is published and enabledState is set to true. Zero or one
        // item instead sets visibleState to 0L, copies the current value of loadingState into
        // delayState and sets resultsState to true.
        if (recent.size >= 2) {
            this.listHolder!!.setValue(recent)
            this.enabledState.setValue(true)
        } else {
            this.visibleState.setValue(0L)
            this.delayState.setValue(this.loadingState.getValue())
            this.resultsState.setValue(true)
        }
    }
}
