// Stands in for coil's ImageRequest.Builder.transformations(...) extension in its compiled form (synthetic to Java
// callers), handing on to it.
package app.core

import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.Transformation

object RequestOptions {
    @JvmStatic
    fun transformations(builder: ImageRequest.Builder, transformation: Transformation): ImageRequest.Builder =
        builder.transformations(transformation)
}
