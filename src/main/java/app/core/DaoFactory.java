/*
 * Supplies one of thirty database-backed objects through Function0, choosing the class by the kind
 * fixed at construction. Every invoke builds a new instance around the same IPTVDatabase_Impl.
 * Callers that need one shared instance must therefore keep the result themselves, since repeated
 * calls never return the same object.
 */
package app.core;

import com.velrator.iptvtitan.data.IPTVDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int kind;
    public final IPTVDatabase_Impl database;

    public DaoFactory(IPTVDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each map to exactly one class; for example, kind 17 builds a MovieDao and
        // kind 0 a ChannelDao. Any code that creates a DaoFactory relies on these numbers, so
        // reordering the cases changes what it receives.
        switch (this.kind) {
            case 0:
                return new ChannelDao(this.database);
            case 1:
                return new TaskRunner3(this.database);
            case 2:
                return new CategoryRepository(this.database);
            case 3:
                return new SyncQueue(this.database);
            case 4:
                return new DispatcherHolder(this.database);
            case 5:
                return new SettingsDao(this.database);
            case 6:
                return new RepositoryHolder(this.database);
            case 7:
                return new TaskRunner2(this.database);
            case 8:
                return new CategoryDao(this.database);
            case 9:
                return new RatingDao(this.database);
            case 10:
                return new ChannelCache(this.database);
            case 11:
                return new EntryDao(this.database);
            case 12:
                return new FlowRunner(this.database);
            case 13:
                return new PlaylistStore(this.database);
            case 14:
                return new RemoteChannelApi(this.database);
            case 15:
                return new ValueHolder3(this.database);
            case 16:
                return new ScopeConfig(this.database);
            case 17:
                return new MovieDao(this.database);
            case 18:
                return new RecordDao(this.database);
            case 19:
                return new ChannelDao2(this.database);
            case 20:
                return new ItemDao(this.database);
            case 21:
                return new AccountRef(this.database);
            case 22:
                return new MovieCache(this.database);
            case 23:
                return new CategoryRepository2(this.database);
            case 24:
                return new LinkDao(this.database);
            case 25:
                return new PreferenceStoreDao(this.database);
            case 26:
                return new SessionRepository(this.database);
            case 27:
                return new DownloadDao(this.database);
            case 28:
                return new ActionBatch(this.database);
            // Any other kind, such as 29 or -1, falls through to BatchProcessor instead of
            // failing.
            default:
                return new BatchProcessor(this.database);
        }
    }
}
