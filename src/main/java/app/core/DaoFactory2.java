/*
 * Builds a data-access object over the shared IPTV database on each call: kind 0 yields a new
 * RemoteApi and any other kind a new LocalStore, so a caller that needs one instance must cache
 * the result.
 */
package app.core;

import com.velrator.iptvtitan.data.IPTVDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory2 implements Function0 {
    public final int kind;
    public final IPTVDatabase_Impl database;

    public DaoFactory2(IPTVDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = new RemoteApi(this.database);
                break;
            default:
                obj = new LocalStore(this.database);
                break;
        }

        return obj;
    }
}
