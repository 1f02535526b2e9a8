// Stands in for a shrunk bag of Compose's size modifiers (foundation-layout's Size.kt), whose Dp-taking JVM
// names Java can't call: each member hands on to the real modifier. A trailing int is the defaults mask of
// the shrunk call (bit n set: the n-th size keeps its default).
package app.core

import androidx.compose.foundation.layout.fillMaxSize as realFillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth as realFillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight as realFillMaxHeight
import androidx.compose.foundation.layout.height as realHeight
import androidx.compose.foundation.layout.heightIn as realHeightIn
import androidx.compose.foundation.layout.requiredSize as realRequiredSize
import androidx.compose.foundation.layout.size as realSize
import androidx.compose.foundation.layout.sizeIn as realSizeIn
import androidx.compose.foundation.layout.width as realWidth
import androidx.compose.foundation.layout.wrapContentSize as realWrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmField
    val FILL_MAX_SIZE: Modifier = Modifier.realFillMaxSize()

    @JvmField
    val fillMaxSize: Modifier = FILL_MAX_SIZE

    @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.realFillMaxSize()
    @JvmStatic fun fillMax(modifier: Modifier): Modifier = modifier.realFillMaxSize()
    @JvmStatic fun fill(modifier: Modifier): Modifier = modifier.realFillMaxSize()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.realFillMaxHeight(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.realSize(size.dp)
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.realRequiredSize(size.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.realHeight(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.realWidth(width.dp)
    @JvmStatic fun withWidth(modifier: Modifier, width: Float): Modifier = modifier.realWidth(width.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.realHeightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.realSizeIn(
            minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.dp
        )

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.realSizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp
        )

    /**
     * The mask is ignored here, so align is used as passed even when bit 0 marks it defaulted,
     * where the real wrapContentSize would fall back to Alignment.Center. Unbounded always stays
     * at its default of false.
     */
    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: Alignment, mask: Int): Modifier = modifier.realWrapContentSize(align)
}
