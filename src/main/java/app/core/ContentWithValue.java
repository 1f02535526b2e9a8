/*
 * A three-argument composable lambda that opens and closes an empty composer group with a fixed
 * key, then returns the stored ContentValue. The layout scope it receives is cast but not used.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ContentWithValue extends Lambda implements Function3 {
    public final ContentValue value;

    public ContentWithValue(ContentValue contentValue) {
        super(3);
        this.value = contentValue;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        UiComposerImpl composerImpl = UiComposerImpl.of(composer);

        // The start and end calls must stay paired, with nothing emitted between them.
        composerImpl.startGroup(955869654);

        composerImpl.endGroup(false);
        return this.value;
    }
}
