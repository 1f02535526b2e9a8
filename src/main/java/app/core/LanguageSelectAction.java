package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The language chips of the subtitle download panel (SettingsLambda case 1): modes 0 and 1 (the app's and the
 * system's language) set the results' language filter to that language; kind 25 (the "all" chip, built with no
 * language) clears it.
 */
public final class LanguageSelectAction implements Function0<Unit> {
    private final ReviewStore store;
    private final String language;
    private final int mode;

    public LanguageSelectAction(ReviewStore store, String language, int mode) {
        this.store = store;
        this.language = language;
        this.mode = mode;
    }

    public LanguageSelectAction(ReviewStore store, int mode) {
        this(store, null, mode);
    }

    @Override
    public Unit invoke() {
        store.selectLanguage(language);
        return Unit.INSTANCE;
    }
}
