/*
 * Builds a module component from the context: a FieldType builder is created, Unit is stored under
 * ModuleKeys.KEY in its options map, then the builder is built.
 */
package app.core;

import android.content.Context;
import kotlin.Unit;

public final class AppModuleFactory implements ComponentFactory {
    @Override
    public final ModuleComponent createComponent(final Context context) {
        final FieldType dataBuilder = new FieldType(context);
        ModuleMap options = (ModuleMap) dataBuilder.options;
        ModuleKey key = ModuleKeys.KEY;
        Unit unit = Unit.INSTANCE;
        options.values.put(key, unit);
        return dataBuilder.build();
    }
}
