package app.core

/**
 * The channel player screen's zoom and pan values under the name it creates them by (`new Animatable(1.0F)`, read
 * with floatValue()): a snapshot float, the ProgressState that its gesture handler (ZoomPanGesture) drives.
 */
class Animatable(initial: Float) : ProgressState(initial)
