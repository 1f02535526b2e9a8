/*
 * Groups three operations that share the state and target fields, each reading them as different
 * types. pickSubchannel treats target as a ServiceRegistry. setState treats state as a
 * ConnectivityState and target as a list of pending callbacks. getOrCreate treats state as a
 * ServiceFactory and target as the resolved ServiceHandle.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolder2 {
    public volatile Object state;
    public Object target;

    public SubchannelPick pickSubchannel(PickArgs pickArgs) {
        ServiceRegistry serviceRegistry = (ServiceRegistry) this.target;
        Picker picker = serviceRegistry.picker;
        if (serviceRegistry.isClosed.get()) {
            return serviceRegistry.emptyResult;
        }
        // With no picker yet, a DeferredTask is queued on the registry's sync executor and the
        // caller gets the empty result for now.
        if (picker == null) {
            serviceRegistry.syncExecutor.execute(new DeferredTask(this, 15));
            return serviceRegistry.emptyResult;
        }
        PickResponse response = picker.pick(pickArgs);
        PickInfo info = pickArgs.info;
        // The flag counts as set only when it is exactly Boolean.TRUE, so a null flag behaves as
        // false.
        SubchannelPick select = PickUtils.select(response, Boolean.TRUE.equals(info.flag));
        if (select != null) {
            return select;
        }
        return serviceRegistry.emptyResult;
    }

    public void setState(ConnectivityState connectivityState) {
        Intrinsics.checkNotNull(connectivityState, "newState");
        ConnectivityState currentState = (ConnectivityState) this.state;
        // Repeating the current state does nothing, and once SHUTDOWN is reached no later state is
        // accepted.
        if (currentState != connectivityState && currentState != ConnectivityState.SHUTDOWN) {
            this.state = connectivityState;
            Object obj = this.target;
            if (!((ArrayList) obj).isEmpty()) {
                ArrayList arrayList = (ArrayList) obj;
                // The list is swapped for a fresh one before dispatching, so each pending callback
                // runs once and anything added to target afterwards waits for the next change.
                this.target = new ArrayList();
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    PendingCallback pendingCallback = (PendingCallback) arrayList.get(i);
                    i++;
                    pendingCallback.executor.execute(pendingCallback.runnable);
                }
            }
        }
    }

    public ServiceHandle getOrCreate(ServiceContext serviceContext) {
        ServiceFactory serviceFactory = (ServiceFactory) this.state;
        ServiceFactory uninitialized = ServiceHandle.UNINITIALIZED;
        // Resolves the handle once; afterwards the cached handle is returned.
        if (serviceFactory != uninitialized) {
            ServiceCacheRegistry serviceCacheRegistry = ServiceHandle.REGISTRY;
            serviceCacheRegistry.getClass();
            CreatedFlag createdFlag = new CreatedFlag();
            createdFlag.created = false;
            ConcurrentHashMap map = serviceCacheRegistry.map;
            Context context = serviceContext.context;
            String key = serviceFactory.cachedKey;
            // The key is computed from the context once per factory and then cached on it.
            if (key == null) {
                key = (String) serviceFactory.keyFunction.apply(context);
                serviceFactory.cachedKey = key;
            }
            // computeIfAbsent keeps a single ServiceEntry per key in the shared registry map, even
            // across threads.
            ServiceEntry serviceEntry = (ServiceEntry) map.computeIfAbsent(key, new ServiceCreator(serviceContext, serviceFactory, createdFlag));
            // Cleanup is registered only by the call whose creator ran and set the flag, not on
            // cache hits.
            if (createdFlag.created) {
                ServiceUtils.registerCleanup(serviceContext.context, new CleanupTask(serviceCacheRegistry, 9));
            }
            this.target = serviceEntry.handle;
            // Setting state to UNINITIALIZED makes later calls skip straight to returning target.
            this.state = uninitialized;
        }
        return (ServiceHandle) this.target;
    }
}
