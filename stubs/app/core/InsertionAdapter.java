// Stands in for a shrunk bag of composables as ComposeLambda3 case 8 calls it: render(PlaybackSession), a
// composable whose body is in no first-commit file (no file makes that case). It composes nothing.
package app.core;

import androidx.compose.runtime.Composer;

public final class InsertionAdapter {
    private InsertionAdapter() {
    }

    public static void render(PlaybackSession session, Composer composer, int changed) {
    }

    /** The no-change result of ActionDispatcher3's default kind (dead: no file makes that kind). */
    public static Object noChange(ContentKey key, ContentValue value) {
        throw new UnsupportedOperationException();
    }

    /** AccountConnectionScreen's removal dialog icon (a composable in no file; the screen is built by no file). */
    public static final kotlin.jvm.functions.Function2 DIALOG_ICON = (composer, changed) -> {
        throw new UnsupportedOperationException("AccountConnectionScreen is built by no file");
    };
}
