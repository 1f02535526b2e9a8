// Stands in for Compose's two-way converter of an animated value (androidx.compose.animation.core's
// TwoWayConverterImpl, package-private there): the value-to-vector and vector-to-value functions.
package app.core;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

public final class AnimationHolder implements TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public AnimationHolder(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }

    @Override
    public Function1 getConvertToVector() {
        return convertToVector;
    }

    @Override
    public Function1 getConvertFromVector() {
        return convertFromVector;
    }
}
