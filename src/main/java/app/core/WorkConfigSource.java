package app.core;

import androidx.work.Configuration;

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;

/** The application as WorkManager's configuration provider: workers are made by the app's worker factory. */
public interface WorkConfigSource extends Configuration.Provider {
    @Override
    default Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(((IptvTitanMobileApp) this).imageLoaderFactory).build();
    }
}
