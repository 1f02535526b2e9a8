// Stands in for the targets that only never-built callers reach (SpeedFlow, LambdaAdapter2, ComposableHostContent: built by no file); each refuses to run.
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

abstract class SpeedState { abstract val animator: Animatable<Float, AnimationVector1D> }
abstract class SpeedOption { abstract val value: Float }
object SpeedScale { fun scale(value: Float): Float = throw UnsupportedOperationException() }

class PackedVec(@JvmField val packedValue: Long)

class InputState
class ThemeConfig
class ColorConfig
class ContentListener
class ComposableHostBody(vararg args: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}
