package app.core;

import androidx.lifecycle.ViewModel;

/** The view model that reloads the app's remote configuration into the sync preferences (ServiceProviderFactory kind 4; LambdaAdapter launches its reload). */
public final class ConfigLoader extends ViewModel {
    public final SyncPreferenceStore preferences;

    public ConfigLoader(SyncPreferenceStore preferences) {
        this.preferences = preferences;
    }
}
