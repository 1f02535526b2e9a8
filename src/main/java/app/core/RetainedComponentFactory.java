package app.core;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The factory of an activity's retained component, as ViewModelFactory's kind 0 makes it: a CleanupViewModel
 * holding a RetainedComponent over the application's singleton component (looked up on every call) and the
 * creation extras' saved state. ViewModelFactory's other kinds (Hilt's generated view-model graph) are not
 * needed for it: the app's view models are built by AppComponent through ViewModelComponentBuilder.
 */
public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    private final Context context;

    public RetainedComponentFactory(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> type, CreationExtras extras) {
        SavedStateHolder savedState = new SavedStateHolder(extras);
        AppComponent component = (AppComponent) EntryPointLookup.get(context, ViewModelEntryPoint.class);
        return type.cast(new CleanupViewModel(new RetainedComponent(component), savedState));
    }
}
