package app.core;

import android.content.Context;

public final class AppModuleFactory implements ComponentFactory {
    @Override
    public final ModuleComponent createComponent(final Context context) {
        final FieldType dataBuilder = new FieldType(context);
        ModuleMap options = (ModuleMap) dataBuilder.options;
        ModuleKey key = ModuleKeys.KEY;
        UnitResult unit = UnitResult.INSTANCE;
        options.values.put(key, unit);
        return dataBuilder.build();
    }
}
