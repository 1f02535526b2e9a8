/*
 * Holds one of two unrelated kinds of state, chosen by the constructor and recorded in kind, with
 * most fields typed Object and cast back by each method. Kind 0 steers between pathways:
 * selectPathway picks the next allowed id from registry and notifySources pushes it to every
 * source, switchPathway wraps that and excludes the old id, and stop tears the store down. Kind 1
 * wraps a FilterEntry whose lifecycle updateState drives. A method meant for one kind fails its
 * casts on an entry of the other kind.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class NavigationEntry2 {
    public boolean active;
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object arguments;
    public Serializable hostState;
    public final Object storeProvider;
    public final Object savedState;
    public final Object controller;
    public Serializable limit;
    public final Object excluded;
    public final Object handler;
    public String id;
    public Object registry;

    /**
     * Needs a non-empty first list, because its first holder supplies both the allowed pathway ids
     * (limit) and the starting id. The getClass calls throw on a null list or holder. registry
     * stays null here, so switchPathway returns false until something assigns it.
     */
    public NavigationEntry2(SteeringClient client, SourceList sourceList, MenuItemView listener,
            SessionHolder session) {
        this.kind = 0;
        LocalSpec spec = new LocalSpec(client, 5);
        this.owner = new StoreImpl(spec);
        this.target = listener;
        this.arguments = session;
        FrozenList first = sourceList.listAt(0);
        first.getClass();
        this.hostState = first;
        FrozenList second = sourceList.listAt(1);
        second.getClass();
        this.storeProvider = second;
        FrozenList third = sourceList.listAt(2);
        third.getClass();
        this.savedState = third;
        FrozenList fourth = sourceList.listAt(3);
        fourth.getClass();
        this.controller = fourth;
        UrlUtils.checkArgument(!first.isEmpty());
        MultiUriHolder holder = (MultiUriHolder) first.get(0);
        holder.getClass();
        IdSet ids = holder.pathwayIds();
        this.limit = new HashSet<>(ids);
        this.excluded = new HashSet<>();
        Looper looper = LooperHolder.currentLooper();
        this.handler = new HandlerWrapper(new Handler(looper, null));
        this.id = ((MultiUriHolder) first.get(0)).pathwayId;
    }

    /**
     * Starts the lifecycle cap, limit, at INITIALIZED. The factory lazy is forced at once and
     * stored in excluded, while the other lazy is kept unevaluated in handler.
     */
    public NavigationEntry2(FilterEntry entry) {
        this.kind = 1;
        this.owner = entry;
        this.target = entry.destination;
        this.arguments = entry.arguments;
        this.hostState = entry.hostLifecycleState;
        this.storeProvider = entry.viewModelStoreProvider;
        this.id = entry.id;
        this.savedState = entry.savedState;
        SavedStateBridge bridge = new SavedStateBridge(entry, new EntryCallback(entry, 8));
        this.controller = new StateHolderImpl(bridge);
        DefaultsSupplier factorySupplier = new DefaultsSupplier(27);
        Lazy lazyFactory = LazyKt.lazy(factorySupplier);
        this.registry = new SessionTracker(entry, true);
        this.limit = LifecycleState.INITIALIZED;
        this.excluded = (EntryViewModelFactory) lazyFactory.getValue();
        DefaultsSupplier handleSupplier = new DefaultsSupplier(28);
        this.handler = LazyKt.lazy(handleSupplier);
    }

    /**
     * Existing query parameters go into a TreeMap first, then params.queryParams overwrite equal
     * keys, and everything is appended in sorted key order. For example, ?b=1&a=2 with {b=3}
     * becomes ?a=2&b=3. The authority changes only when params.authority is non-null.
     */
    public static Uri.Builder applyParams(Uri uri, SteeringParams params) {
        Uri.Builder clearQuery = uri.buildUpon().clearQuery();
        String str = params.authority;
        if (str != null) {
            clearQuery.authority(str);
        }
        TreeMap treeMap = new TreeMap<>();
        for (String str2 : uri.getQueryParameterNames()) {
            String queryParameter = uri.getQueryParameter(str2);
            queryParameter.getClass();
            treeMap.put(str2, queryParameter);
        }
        treeMap.putAll(params.queryParams);
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            clearQuery.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return clearQuery;
    }

    /**
     * An override registered for the holder's source id replaces the built URI as is. Each holder
     * adds one entry to each collector, in list order, which keeps the two collectors
     * index-aligned.
     */
    public static void collectUris(SessionState state, List list, UriCollector collector,
            UriCollector baseCollector) {
        SteeringParams params = state.params;
        OverrideMap overrides = params.overrides;
        for (MultiUriHolder holder : (List<MultiUriHolder>) list) {
            String key = state.key;
            Uri fragments = (Uri) holder.uriMap.get(key);
            String sourceId = holder.source.id;
            fragments.getClass();
            Uri uri;
            if (overrides.containsKey(sourceId)) {
                uri = (Uri) overrides.get(sourceId);
                uri.getClass();
            } else {
                uri = applyParams(fragments, params).build();
            }
            if (uri != null) {
                collector.add(uri);
                baseCollector.add(fragments);
            }
        }
    }

    /**
     * Returns false unless the entry is active and has a registry. On a real switch the old id
     * joins excluded, so later selections skip it, and a task carrying that id is posted after
     * timeMs milliseconds.
     */
    public boolean switchPathway(long timeMs) {
        if (this.active && (FrozenList) this.registry != null) {
            String str = this.id;
            selectPathway(timeMs);
            if (!this.id.equals(str)) {
                ((HashSet) this.excluded).add(str);
                HandlerWrapper wrapper = (HandlerWrapper) this.handler;
                RunnableTask task = new RunnableTask(15, this, str);
                wrapper.handler.postDelayed(task, timeMs);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new Bundle, so adding or removing keys on the result leaves the stored arguments
     * untouched.
     */
    public Bundle argumentsCopy() {
        Bundle args = (Bundle) this.arguments;
        if (args == null) {
            return null;
        }
        Bundle bundle = CollectionUtils.bundleOf(Arrays.copyOf(new ObjectPair[0], 0));
        bundle.putAll(args);
        return bundle;
    }

    /**
     * When timeMs is -9223372036854775807L, no current URI is read and every source is reset;
     * reset is true only if no override is set. Otherwise each source with a current URI loads it,
     * and the remaining sources reset with false.
     */
    public void notifySources(long timeMs) {
        MenuItemView listener = (MenuItemView) this.target;
        String str = this.id;
        SourceList cacheManager = (SourceList) listener.sourceList;
        boolean reset = timeMs == -9223372036854775807L && cacheManager.override == null;
        for (Source source : (Collection<Source>) cacheManager.sources.values()) {
            Uri uri;
            if (timeMs != -9223372036854775807L) {
                uri = source.loader.currentUri();
            } else {
                uri = null;
            }
            if (uri == null) {
                source.reset(str, reset);
                continue;
            }
            source.load(uri, timeMs, str);
        }
    }

    /**
     * Picks the first registry id that is in limit and not in excluded, and that is not the
     * current id unless timeMs is -9223372036854775807L. Take registry [A, B, C], current A and
     * excluded {B}: a normal time picks C and notifies the sources. The sentinel value re-picks A,
     * so no notify follows.
     */
    public void selectPathway(long timeMs) {
        String str = this.id;
        ForwardIterator iterator = ((FrozenList) this.registry).listIterator(0);
        while (iterator.hasNext()) {
            String str2 = (String) iterator.next();
            if ((timeMs == -9223372036854775807L || !str2.equals(str)) && ((HashSet) this.limit).contains(str2)
                    && !((HashSet) this.excluded).contains(str2)) {
                this.id = str2;
                break;
            }
        }
        if (!this.id.equals(str)) {
            notifySources(timeMs);
        }
    }

    public void stop() {
        StoreImpl store = (StoreImpl) this.owner;
        RenderCanvas task = (RenderCanvas) store.loadTask;
        if (task != null) {
            task.cancel(null);
            store.loadTask = null;
        }
        HandlerWrapper storeHandler = (HandlerWrapper) store.handler;
        if (storeHandler != null) {
            storeHandler.clear();
            store.handler = null;
        }
        store.state = null;
        store.result = null;
        store.error = null;
        // Clearing active as well leaves switchPathway inert until the entry becomes active again.
        store.started = false;
        ((HandlerWrapper) this.handler).clear();
        this.active = false;
    }

    /**
     * Attaching, enabling saved-state handles (only with a store provider) and restoring all run
     * once, guarded by active. The tracker then gets whichever of hostState and limit has the
     * lower ordinal, so a host ordinal of 4 with a limit ordinal of 1 yields limit.
     */
    public void updateState() {
        StateHolderImpl stateController = (StateHolderImpl) this.controller;
        if (!this.active) {
            stateController.performAttach();
            this.active = true;
            if ((StoreProvider) this.storeProvider != null) {
                UiSupport.enableSavedStateHandles((FilterEntry) this.owner);
            }
            stateController.performRestore((Bundle) this.savedState);
        }
        int ordinal = ((LifecycleState) this.hostState).ordinal();
        int ordinal2 = ((LifecycleState) this.limit).ordinal();
        SessionTracker tracker = (SessionTracker) this.registry;
        if (ordinal < ordinal2) {
            tracker.setCurrentState((LifecycleState) this.hostState);
        } else {
            tracker.setCurrentState((LifecycleState) this.limit);
        }
    }

    @Override
    public String toString() {
        // Kind 1 prints the simple name, the id in parentheses and the destination; every other
        // kind uses Object's default.
        switch (this.kind) {
            case 1:
                String name = TypeNames.of(FilterEntry.class).simpleName();
                String str = "(" + this.id + ")";
                return name + str + " destination=" + ((RouteEntry) this.target);
            default:
                return super.toString();
        }
    }
}
