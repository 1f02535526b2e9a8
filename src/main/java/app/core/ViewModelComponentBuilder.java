package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Builds the component of one view model (Hilt's ViewModelCBuilder and ViewModelC): the view model
 * is made through its constructor by the singleton component, with the SavedStateHandle and the
 * view-model lifecycle that Hilt's view-model factory passes in.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent component;
    public final RetainedComponent retained;
    private SavedStateHandle handle;
    private ViewModelLifecycle lifecycle;

    public ViewModelComponentBuilder(Object component, Object retained) {
        this.component = (AppComponent) component;
        this.retained = (RetainedComponent) retained;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.handle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new Built(component, handle, lifecycle);
    }

    static final class Built implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        final AppComponent component;
        final SavedStateHandle handle;
        final ViewModelLifecycle lifecycle;

        Built(AppComponent component, SavedStateHandle handle, ViewModelLifecycle lifecycle) {
            this.component = component;
            this.handle = handle;
            this.lifecycle = lifecycle;
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return new AbstractMap<Class<?>, javax.inject.Provider<ViewModel>>() {
                @Override
                public javax.inject.Provider<ViewModel> get(Object key) {
                    if (!(key instanceof Class) || !ViewModel.class.isAssignableFrom((Class<?>) key)) return null;
                    Class<?> type = (Class<?>) key;
                    return () -> (ViewModel) component.create(type, handle, lifecycle);
                }

                @Override
                public boolean containsKey(Object key) {
                    return get(key) != null;
                }

                @Override
                public Set<Entry<Class<?>, javax.inject.Provider<ViewModel>>> entrySet() {
                    return Collections.emptySet();
                }
            };
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
