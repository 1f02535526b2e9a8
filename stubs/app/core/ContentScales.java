// Stands in for ContentScale's companion values under the name the screens read them by.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
