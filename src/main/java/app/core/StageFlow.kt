package app.core

import kotlinx.coroutines.flow.Flow

/** The array factory of StageRunner's combine: a fresh array with one slot per stage flow. */
class StageFlow(@JvmField val stages: Array<out Flow<Any?>>, @JvmField val stage: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(stages.size)
}
