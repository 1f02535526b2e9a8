// Stands in for Compose's ComposerImpl under the name the decompiled composables use: the composer
// wrapper jh3 (see there), with the real member names.
package app.core;

import androidx.compose.runtime.Composer;

public class NodeComposerImpl extends jh3 {
    protected NodeComposerImpl(Composer composer) {
        super(composer);
    }

    public static NodeComposerImpl of(Object composer) {
        return composer instanceof NodeComposerImpl ? (NodeComposerImpl) composer : new NodeComposerImpl(jh3.unwrap((Composer) composer));
    }
}
