package app.core;

import dagger.hilt.internal.GeneratedComponent;

/** The activity component as a Hilt component, so Hilt's EntryPoints casts it directly. */
public interface TypeRegistry extends GeneratedComponent {
}
