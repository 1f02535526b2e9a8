// Stands in for Compose's view translation helper (AndroidContentCaptureManager's translation side) as the decompiled
// PipUtils.requestViewTranslation/applyTranslationResponses read it: the host view and the semantics nodes by id
// (SourceTargetPair values).
package app.core;

import android.view.View;
import java.util.Map;

public final class TranslationHelper {
    public final View view;
    private final Map nodes;

    public TranslationHelper(View view, Map nodes) {
        this.view = view;
        this.nodes = nodes;
    }

    public Map getNodes() {
        return nodes;
    }
}
