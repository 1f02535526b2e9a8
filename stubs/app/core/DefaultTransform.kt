// Stands in for coil-compose's AsyncImagePainter.DefaultTransform: the state passes through unchanged.
package app.core

object DefaultTransform {
    @JvmField val identity: (Any?) -> Any? = { it }
}
