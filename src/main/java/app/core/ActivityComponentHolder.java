package app.core;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

/**
 * The main activity's component holder (Hilt's ActivityComponentManager): the activity component
 * is made once, over the application's singleton component and the retained component that the
 * activity's view models keep across configuration changes.
 */
public final class ActivityComponentHolder implements ComponentSource {
    public final MobileMainActivity activity;
    public final RetainedComponentHolder retained;
    public SavedStateHolder savedState;
    private volatile KnownTypesProvider component;

    public ActivityComponentHolder(MobileMainActivity activity) {
        this.activity = activity;
        this.retained = new RetainedComponentHolder(activity);
    }

    @Override
    public Object component() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    AppComponent root = (AppComponent) ((ComponentSource) activity.getApplication()).component();
                    component = new KnownTypesProvider(root, (RetainedComponent) retained.component());
                }
            }
        }
        return component;
    }
}
