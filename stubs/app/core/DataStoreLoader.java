// Stands in for the DataStore that the first commit's DataLoader interface (a copy of
// androidx.datastore.core.DataStore) names: load is updateData, getData is data, both on the real store.
package app.core;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class DataStoreLoader implements DataLoader {
    public final DataStore dataStore;

    public DataStoreLoader(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Object load(Function2 transform, ContinuationImpl continuation) {
        return this.dataStore.updateData(transform, (Continuation) continuation);
    }

    @Override
    public Flow getData() {
        return this.dataStore.getData();
    }
}
