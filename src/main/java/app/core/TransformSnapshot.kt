// The player video's zoom/pan transform at one moment: fit mode name, scale and offset on each axis.
package app.core

data class TransformSnapshot(val mode: String, val scaleX: Float, val scaleY: Float, val offsetX: Float, val offsetY: Float)
