package app.core;

import java.util.Map;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * The activity component as Hilt's view-model factory asks for it (hiltViewModel() and the
 * activity's default factory): the view-model keys and a builder of view-model components.
 */
public interface KnownTypesSource extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    KnownTypes createKnownTypes();

    @Override
    default Map<Class<?>, Boolean> getViewModelKeys() {
        return createKnownTypes();
    }

    @Override
    default dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        KnownTypesProvider component = (KnownTypesProvider) this;
        return new ViewModelComponentBuilder(component.primary, component.secondary);
    }
}
