// Stand in for media3 Cea608Decoder's private CueStyle and COLORS and for Cue's private constructor (built through Cue.Builder).
package app.core

import android.graphics.Bitmap
import android.text.Layout
import androidx.media3.common.text.Cue

class CaptionStyle(@JvmField val style: Int, @JvmField val underline: Boolean, @JvmField var start: Int)

object CaptionDecoder {
    @JvmField val COLORS = intArrayOf(-1, -16711936, -16776961, -16711681, -65536, -256, -65281)
}

class CaptionCue(
    text: CharSequence, textAlignment: Layout.Alignment?, multiRowAlignment: Layout.Alignment?, bitmap: Bitmap?,
    line: Float, lineType: Int, lineAnchor: Int, position: Float, positionAnchor: Int, textSizeType: Int, textSize: Float,
    size: Float, bitmapHeight: Float, windowColorSet: Boolean, windowColor: Int, verticalType: Int, shearDegrees: Float, zIndex: Int,
) {
    /**
     * Only the text, text alignment, line, line anchor, position, position anchor and z-index
     * reach the Cue; all the other arguments are ignored.
     */
    val cue: Cue = Cue.Builder().setText(text).setTextAlignment(textAlignment).setLine(line, lineType).setLineAnchor(lineAnchor)
        .setPosition(position).setPositionAnchor(positionAnchor).setZIndex(zIndex).build()
}
