/*
 * Provider that stands for many dependency bindings in one class: type, fixed at construction,
 * chooses what get builds from the single source provider. Types 0 to 5 fetch a DAO from the
 * database, 6 forwards to a source that may be assigned after construction, and 7 passes a DNS
 * resolver through. Types 10 and 20 build OkHttp clients with different timeouts, 18 obtains
 * WorkManager, and the rest wrap the source's value in a new manager or store. Nothing is cached
 * here, so branches using new create a fresh object on every get.
 */
package app.core;

import android.content.Context;

import com.velrator.iptvtitan.data.IPTVDatabase;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import androidx.work.WorkManager;
import dagger.internal.Provider;
import java.util.Objects;

public final class ServiceFactory2 implements Provider {
    public final int type;
    public Provider source;

    /**
     * Creates a forwarding provider (type 6) with no source yet; assignSource must supply one
     * before get is called.
     */
    public ServiceFactory2() {
        this.type = 6;
    }

    public ServiceFactory2(Provider source, int type) {
        this.type = type;
        this.source = source;
    }

    /**
     * Sets the source only while it is still null; a second assignment does not replace it but
     * calls SeekMode.fail instead.
     */
    public static void assignSource(ServiceFactory2 serviceFactory2, Provider provider2) {
        if (serviceFactory2.source == null) {
            serviceFactory2.source = provider2;
            return;
        }
        SeekMode.fail();
    }

    @Override
    public final Object get() {
        int i = this.type;
        // Shared by the two OkHttp client branches for their timeout values.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Provider provider2 = this.source;
        switch (i) {
            case 0:
                // Each DAO branch null-checks the database through getClass and then requires a
                // non-null DAO, so a missing object fails with NullPointerException when it is
                // provided, not later.
                IPTVDatabase iPTVDatabase = (IPTVDatabase) provider2.get();
                iPTVDatabase.getClass();
                TaskRunner2 taskRunner2HiddenChannelDao = iPTVDatabase.hiddenChannelDao();
                Objects.requireNonNull(taskRunner2HiddenChannelDao);
                return taskRunner2HiddenChannelDao;
            case 1:
                IPTVDatabase iPTVDatabase2 = (IPTVDatabase) provider2.get();
                iPTVDatabase2.getClass();
                MovieCache movieCacheReplayDao = iPTVDatabase2.replayDao();
                Objects.requireNonNull(movieCacheReplayDao);
                return movieCacheReplayDao;
            case 2:
                IPTVDatabase iPTVDatabase3 = (IPTVDatabase) provider2.get();
                iPTVDatabase3.getClass();
                ChannelCache channelCacheAnimeMappingDao = iPTVDatabase3.animeMappingDao();
                Objects.requireNonNull(channelCacheAnimeMappingDao);
                return channelCacheAnimeMappingDao;
            case 3:
                IPTVDatabase iPTVDatabase4 = (IPTVDatabase) provider2.get();
                iPTVDatabase4.getClass();
                TransportHolder transportHolderSkipSegmentDao = iPTVDatabase4.skipSegmentDao();
                Objects.requireNonNull(transportHolderSkipSegmentDao);
                return transportHolderSkipSegmentDao;
            case 4:
                IPTVDatabase iPTVDatabase5 = (IPTVDatabase) provider2.get();
                iPTVDatabase5.getClass();
                ItemDao itemDaoCustomCategoryDao = iPTVDatabase5.customCategoryDao();
                Objects.requireNonNull(itemDaoCustomCategoryDao);
                return itemDaoCustomCategoryDao;
            case 5:
                IPTVDatabase iPTVDatabase6 = (IPTVDatabase) provider2.get();
                iPTVDatabase6.getClass();
                PreferenceStoreDao preferenceStoreEpgOnDemandDao = iPTVDatabase6.epgOnDemandDao();
                Objects.requireNonNull(preferenceStoreEpgOnDemandDao);
                return preferenceStoreEpgOnDemandDao;
            case 6:
                // Forwards to the assigned source; with none, SeekMode.fail is called and null is
                // returned if that call comes back.
                if (provider2 != null) {
                    return provider2.get();
                }
                SeekMode.fail();
                return null;
            case 7:
                DnsResolver dnsResolver = (DnsResolver) provider2.get();
                dnsResolver.getClass();
                return dnsResolver;
            case 8:
                // Types 8, 12, 16 and 19 all read a Context from the source and wrap it in a
                // different object.
                return new SessionManager((Context) provider2.get());
            case 9:
                return new SearchTagRegistry((SettingsRepository) provider2.get());
            case 10:
                Dns dns = (Dns) provider2.get();
                dns.getClass();
                // General client: 10 s connect, 15 s read and write timeouts, the injected DNS,
                // and retry on connection failure enabled.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.dns(dns);
                builder.connectTimeout(10L, timeUnit);
                builder.readTimeout(15L, timeUnit);
                builder.writeTimeout(15L, timeUnit);
                builder.retryOnConnectionFailure(true);
                return new OkHttpClient(builder);
            case 11:
                return new SeriesDateTracker((SyncPreferenceStore) provider2.get());
            case 12:
                return new ReminderScheduler((Context) provider2.get());
            case 13:
                return new WorkerStore((WorkManager) provider2.get());
            case 14:
                return new MultiScreenManager((MultiscreenWarningManager) provider2.get());
            case 15:
                SessionManager2 sessionManager2 = (SessionManager2) provider2.get();
                return new OfflineCredentialManager(sessionManager2);
            case 16:
                return new SessionManager2((Context) provider2.get());
            case 17:
                FirebaseAuth firebaseAuth = (FirebaseAuth) provider2.get();
                return new SettingsEventHandler(firebaseAuth);
            case 18:
                Context context = (Context) provider2.get();
                context.getClass();
                // Obtains the WorkManager instance for the context, failing if either is null.
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.getClass();
                return workManager;
            case 19:
                return new SyncPreferenceStore((Context) provider2.get());
            case 20:
                Dns dns2 = (Dns) provider2.get();
                dns2.getClass();
                // Tighter profile: 8 s connect and 10 s read and write, otherwise configured like
                // type 10.
                OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
                builder2.dns(dns2);
                builder2.connectTimeout(8L, timeUnit);
                builder2.readTimeout(10L, timeUnit);
                builder2.writeTimeout(10L, timeUnit);
                builder2.retryOnConnectionFailure(true);
                return new OkHttpClient(builder2);
            case 21:
                return new SyncSettingsManager((SettingsRepository) provider2.get());
            case 22:
                return new VerificationCallbacks((CareerSignInClient) provider2.get());
            default:
                // Every type not listed above, such as 23, lands here and builds UserPreferences.
                return new UserPreferences((CatchupSignInClient) provider2.get());
        }
    }
}
