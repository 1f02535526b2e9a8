/*
 * Two suspend actions on nodes. One feeds a vertical delta to the node's scroll-by action and
 * returns the vertical amount consumed. The other settles a swipe state either to a computed
 * target or back to its current value.
 */
package app.core

class ScrollByAction(
    private val owner: ScrollTarget,
) {
    suspend operator fun invoke(delta: Float): Float {
        val config = owner.node.config
        // Throws IllegalStateException when the node has no scroll-by action.
        val scrollBy = checkNotNull(
            config.props.get(ActionKeys.scrollByOffset) as (suspend (PackedOffset) -> PackedOffset)?
        )
        owner.node.config.require(PropertyKeys.axisRange) as AxisRange
        // x = 0f in the high 32 bits, y = delta in the low 32 bits
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val consumed = scrollBy(PackedOffset(packed))
        // Keeps only the low 32 bits, the consumed y part.
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }
}

class SliderValue(
    private val source: SwipeHost,
    private val startValue: Float,
) {
    suspend operator fun invoke() {
        val state = source.state
        val current = state.currentValue
        val target = state.computeTarget(state.requireOffset(), startValue, current)
        // A rejected target still animates, settling back to the current value.
        if (state.confirmValueChange(target)) {
            state.dragTo(target, DragPriority.Default, SettleAnimation(state, startValue))
        } else {
            state.dragTo(current, DragPriority.Default, SettleAnimation(state, startValue))
        }
    }
}
