/*
 * Acts as a Compose modifier node whose apply reuses the incoming ResultHolder or creates one,
 * then attaches a new ArgProvider wrapping the current responseSource_.
 */
package app.core;

import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.unit.Density;

public final class ResponseMapper
        extends Node
        implements Transformer {
    public ResponseSource responseSource_;

    public ResponseMapper() {
    }

    @Override
    public final Object apply(Density scrollDensity, Object obj2) {
        ResultHolder observableCreator;
        if (obj2 instanceof ResultHolder) {
            observableCreator = (ResultHolder) obj2;
        } else {
            observableCreator = null;
        }
        // Any value that is not a ResultHolder, null included, yields a fresh holder.
        if (observableCreator == null) {
            observableCreator = new ResultHolder();
        }

        ResponseSource innerCall = this.responseSource_;

        observableCreator.lazySingleClient =
                new ArgProvider(innerCall);
        return observableCreator;
    }
}
