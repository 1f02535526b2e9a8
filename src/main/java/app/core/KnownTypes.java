package app.core;

import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The keys of the view models Hilt builds (its LazyClassKeyMap of @HiltViewModel classes): the
 * class names listed by the activity component, and every view model of the app's own packages,
 * which the component builds through their constructors.
 */
public final class KnownTypes extends AbstractMap<Class<?>, Boolean> {
    private final Map<String, Boolean> names;

    public KnownTypes(Map<String, Boolean> names) {
        this.names = names;
    }

    @Override
    public Boolean get(Object key) {
        if (!(key instanceof Class)) return null;
        Class<?> type = (Class<?>) key;
        Boolean listed = names.get(type.getName());
        if (listed != null) return listed;
        String name = type.getName();
        boolean own = name.startsWith("app.") || name.startsWith("com.velrator.") || name.startsWith("t.");
        return own && ViewModel.class.isAssignableFrom(type) ? Boolean.TRUE : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        throw new UnsupportedOperationException("The view-model keys are looked up by class");
    }
}
