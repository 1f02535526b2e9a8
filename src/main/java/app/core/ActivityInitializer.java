/*
 * Runs activity setup once a context is ready, choosing the work by variant. Variant 0 hooks the
 * appcompat delegate into layout inflation, consumes its saved appcompat state, then calls the
 * delegate's onCreate. Any other variant fills a MobileMainActivity's settings repository and cast
 * manager from its component, at most once per activity.
 */
package app.core;

import android.view.LayoutInflater;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

import android.content.Context;

public final class ActivityInitializer implements ContextReadyListener {
    public final int variant;
    public final BaseActivity activity;

    public ActivityInitializer(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override
    public final void onContextReady(Context source) {
        switch (this.variant) {
            case 0:
                ActivityDelegate delegate = this.activity.getDelegate();
                // Throws ClassCastException if the delegate is not a PopupWindowController.
                PopupWindowController popupWindowController = (PopupWindowController) delegate;
                LayoutInflater inflater = LayoutInflater.from(popupWindowController.context);
                // A LayoutInflater accepts a factory only once, so the controller is installed
                // only when none is set; otherwise Factory2 is just read and left as it is.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2(popupWindowController);
                } else {
                    inflater.getFactory2();
                }
                // Consuming the key removes its restored bundle from the registry, so later reads
                // for it return null.
                this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate();
                break;
            default:
                MobileMainActivity mobileMainActivity = (MobileMainActivity) this.activity;
                // The injected flag stops repeated callbacks from replacing repositories that were
                // already assigned.
                if (!mobileMainActivity.injected) {
                    mobileMainActivity.injected = true;
                    AppComponent component = ((KnownTypesProvider) ((InjectorComponent) mobileMainActivity.component())).primary;
                    mobileMainActivity.settingsRepository = (SettingsRepository) component.get(SettingsRepository.class);
                    mobileMainActivity.castManager = (CastSessionManager) component.get(CastSessionManager.class);
                }
                break;
        }
    }
}
