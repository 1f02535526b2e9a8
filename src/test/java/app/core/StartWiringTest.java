package app.core;

import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;


import java.util.Collections;

import com.velrator.iptvtitan.data.IPTVDatabase;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start's wiring as Hilt's own code reaches it: the application's entry points resolve to its
 * one singleton component, and Hilt's view-model factory builds the app's view models through
 * that component, each dependency the singleton's instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartWiringTest.App.class)
public class StartWiringTest {
    /** An application holding its component as the app's WorkerApplicationBase does. */
    public static class App extends Application implements ComponentSource {
        final ComponentManager manager = new ComponentManager(() -> new AppComponent(this));

        @Override
        public Object component() {
            return manager.component();
        }
    }

    @Test
    public void entryPointsAndViewModelsComeFromTheSingletonComponent() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) EntryPointAccessors.fromApplication(app, ViewModelEntryPoint.class);
        assertSame(component, EntryPointAccessors.fromApplication(app, ViewModelEntryPoint.class));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HiltViewModelFactory factory = new HiltViewModelFactory(new KnownTypes(Collections.emptyMap()),
                activity.getDefaultViewModelProviderFactory(), new ViewModelComponentBuilder(component, new RetainedComponent(component)));
        SettingsViewModel2 viewModel = new ViewModelProvider(activity, factory).get(SettingsViewModel2.class);
        System.out.println("start: view model " + viewModel.getClass().getSimpleName() + " built with the app's " + viewModel.logger.getClass().getSimpleName());
        assertSame(app, viewModel.context);
        assertSame(component.get(AnalyticsLogger.class), viewModel.logger);
        assertSame(viewModel, new ViewModelProvider(activity, factory).get(SettingsViewModel2.class));
        ComposeTestSupportKt.waitFor(() -> component.get(SettingsRepository.class).getMigrationRunning());
    }

    /** An activity holding the app's activity component, as MobileMainActivity's component manager does. */
    public static class HostActivity extends ComponentActivity implements ComponentSource {
        KnownTypesProvider component;

        @Override
        public Object component() {
            if (component == null) {
                AppComponent root = (AppComponent) ((ComponentSource) getApplication()).component();
                component = new KnownTypesProvider(root, new RetainedComponent(root));
            }
            return component;
        }
    }

    @Test
    public void hiltViewModelReachesTheActivityComponent() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // What hiltViewModel() asks for: the factory of Hilt's navigation artifact over the activity.
        ViewModelProvider.Factory factory = androidx.hilt.navigation.HiltViewModelFactory.create(activity, activity.getDefaultViewModelProviderFactory());
        SettingsViewModel2 viewModel = new ViewModelProvider(activity, factory).get(SettingsViewModel2.class);
        AppComponent root = (AppComponent) ((App) activity.getApplication()).component();
        System.out.println("start: hiltViewModel() gave " + viewModel.getClass().getSimpleName() + " through " + CharClassifier.entryPoint(activity, ViewModelEntryPoint.class).getClass().getSimpleName());
        assertSame(root.get(AnalyticsLogger.class), viewModel.logger);
        assertSame(activity.component(), CharClassifier.entryPoint(activity, ViewModelEntryPoint.class));
        ComposeTestSupportKt.waitFor(() -> root.get(SettingsRepository.class).getMigrationRunning());
    }

    /** What the Application's injected fields ask for: one database, built by its own builder, under every service. */
    @Test
    public void applicationServicesShareTheOneDatabaseBuiltByItsOwnBuilder() {
        ComposeTestSupportKt.readyWorkManager(RuntimeEnvironment.getApplication());
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());
        IPTVDatabase database = component.get(IPTVDatabase.class);
        try {
            assertSame(IPTVDatabase.instance, database);
            // ParentalControls starts its legacy copy when built, which reads this database and ends by setting its flag: the flag is
            // cleared first (an earlier test may have left it), so that its being set again shows the copy done (below).
            ComposeTestSupportKt.clearLegacyMigrated(RuntimeEnvironment.getApplication());
            ParentalControls parental = component.get(ParentalControls.class);
            assertSame(database.categoryRepository(), parental.getDao());
            assertSame(component.get(SettingsRepository.class), parental.getRemote());
            DownloadManager downloads = component.get(DownloadManager.class);
            assertSame(component.get(HttpHolder.class), downloads.notifier);
            PremiumManager premium = component.get(PremiumManager.class);
            System.out.println("start: " + database.getClass().getSimpleName() + " (" + database.getOpenHelper().getDatabaseName() + ") under "
                    + parental.getClass().getSimpleName() + ", " + downloads.getClass().getSimpleName() + ", " + premium.getClass().getSimpleName()
                    + " and " + component.get(AnalyticsLogger.class).getClass().getSimpleName());
        } finally {
            // The database closes once the legacy copy and the settings' profile migration (which the shared HTTP holder's user-agent
            // follower runs first) are done: both write the preferences every test shares.
            SettingsRepository settings = component.get(SettingsRepository.class);
            ComposeTestSupportKt.waitFor(() -> settings.getMigrationRunning() && ComposeTestSupportKt.legacyMigrated(settings));
            database.close();
            IPTVDatabase.instance = null;
        }
    }
}
