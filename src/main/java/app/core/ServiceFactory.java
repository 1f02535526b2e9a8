/*
 * One dependency-injection Provider class serves many bindings. kind, fixed at construction, picks
 * which object get builds, and first and second supply that object's two dependencies. Every get
 * call fetches both dependencies and constructs a new instance, so nothing is cached here. Kinds
 * 7, 8, 10 and 13 build a REST interface with the same builder steps, differing only in base URL
 * and interface type.
 */
package app.core;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import androidx.work.WorkManager;
import dagger.internal.Provider;

public final class ServiceFactory implements Provider {
    /**
     * Picks the branch in get. Values 0 to 15 each have a case; any other value, negatives
     * included, falls to the default.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ServiceFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each cast must match the kind. A provider wired to the wrong kind fails with
     * ClassCastException only when get is called, not at construction.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new PremiumEventTracker((PremiumManager) first.get(), (AnalyticsLogger) second.get());
            case 1:
                return new CatalogSyncManager((CatalogAutoSync) first.get(), (DownloadManager) second.get());
            case 2:
                return new CatalogAutoSync((WorkManager) first.get(), (SyncPreferenceStore) second.get());
            case 3:
                return new ContentSettings((Context) first.get(), (SettingsRepository) second.get());
            case 4:
                return new SearchController((SearchRepository) first.get(), (UserPrefs) second.get());
            case 5:
                return new DnsResolver((SettingsRepository) first.get(), (FeatureFlags) second.get());
            case 6:
                return new AuthSessionManager((FirebaseAuth) first.get(), (PlainMarker) second.get());
            // REST kind: the injected OkHttpClient carries the calls, and the JSON mapper is
            // registered through a JsonConverterFactory on the builder.
            case 7: {
                OkHttpClient client = (OkHttpClient) first.get();
                JsonMapper mapper = (JsonMapper) second.get();
                RestClientBuilder builder = new RestClientBuilder();
                builder.baseUrl("https://api.github.com/");
                builder.client = client;
                builder.converterFactories.add(new JsonConverterFactory(mapper));
                // build creates the client and create returns an implementation of the interface.
                // getClass throws NullPointerException if that implementation is null.
                Object api = builder.build().create(SubtitleApi.class);
                api.getClass();
                return (SubtitleApi) api;
            }
            case 8: {
                OkHttpClient client = (OkHttpClient) first.get();
                JsonMapper mapper = (JsonMapper) second.get();
                RestClientBuilder builder = new RestClientBuilder();
                // Same steps as kind 7, but with a loopback base URL and a different interface.
                builder.baseUrl("https://localhost/");
                builder.client = client;
                builder.converterFactories.add(new JsonConverterFactory(mapper));
                Object api = builder.build().create(LocalServerApi.class);
                api.getClass();
                return (LocalServerApi) api;
            }
            case 9:
                return new BackupManager((Context) first.get(), (IoDispatcher) second.get());
            case 10: {
                OkHttpClient client = (OkHttpClient) first.get();
                JsonMapper mapper = (JsonMapper) second.get();
                RestClientBuilder builder = new RestClientBuilder();
                builder.baseUrl("https://127.0.0.1/");
                builder.client = client;
                builder.converterFactories.add(new JsonConverterFactory(mapper));
                Object api = builder.build().create(LoopbackApi.class);
                api.getClass();
                return (LoopbackApi) api;
            }
            case 11:
                return new SkipIntroViewModel((SkipSegmentRepository) first.get(), (SettingsRepository) second.get());
            case 12:
                return new StreamUrlResolver((Dns) first.get(), (Context) second.get());
            case 13: {
                OkHttpClient client = (OkHttpClient) first.get();
                JsonMapper mapper = (JsonMapper) second.get();
                RestClientBuilder builder = new RestClientBuilder();
                builder.baseUrl("https://localhost/");
                builder.client = client;
                builder.converterFactories.add(new JsonConverterFactory(mapper));
                // Kind 14 casts its second dependency to ApiService, so a kind-14 factory needs a
                // second provider that yields what this kind builds.
                Object api = builder.build().create(ApiService.class);
                api.getClass();
                return (ApiService) api;
            }
            case 14:
                return new AIBodyPartsWriter((Context) first.get(), (ApiService) second.get());
            case 15:
                return new UpdateRepository((UpdateChecker) first.get(), (UpdateStore) second.get());
            // The default builds UpdateStore, which kind 15 takes as its second dependency.
            default:
                return new UpdateStore((Context) first.get(), (IoDispatcher) second.get());
        }
    }
}
