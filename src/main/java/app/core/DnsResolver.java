/*
 * Resolves host names for OkHttp by trying DNS providers in order, starting with the configured
 * one, and returns the first non-empty answer. Answers are cached per host for a fixed time. Each
 * provider attempt runs on a pool thread so it can be abandoned after five seconds. The configured
 * provider key and resolver state are volatile fields held here, and the constructor also launches
 * three background jobs on an IO coroutine scope. If every provider fails or returns nothing,
 * lookup throws UnknownHostException carrying the last recorded error.
 */
package app.core;

import android.os.SystemClock;

import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.enums.EnumEntries;

public final class DnsResolver implements Dns {

    public final SettingsRepository client;
    public final FeatureFlags settings;

    public volatile boolean bootstrapDone;
    public final ExecutorService executor;
    public volatile String providerName;
    public volatile ResolverState resolverState;

    public final Set recentHosts;
    public final ConcurrentHashMap resultCache;
    public final long cacheTtlMs;

    public DnsResolver(SettingsRepository client, FeatureFlags settings) {
        // Both dependencies are required; getClass throws NullPointerException on null.
        client.getClass();
        settings.getClass();
        this.client = client;
        this.settings = settings;
        ErrorHandler errorHandler = AndroidUtils.createEmptyBuilder();
        CoroutineDispatcher dispatcher = DefaultDispatchers.defaultOptions;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(errorHandler.plus(ioDispatcher));
        executor = Executors.newCachedThreadPool();
        providerName = "cloudflare";
        resolverState = new ResolverState();
        int function2 = 0;
        CoroutineLauncher.launch(scope, null, null, new FlowCollectJob(this, null, function2), 3);
        int function2b = 1;
        CoroutineLauncher.launch(scope, null, null, new FlowCollectJob(this, null, function2b), 3);
        int function2c = 2;
        CoroutineLauncher.launch(scope, null, null, new FlowCollectJob(this, null, function2c), 3);
        recentHosts = Collections.synchronizedSet(Collections.newSetFromMap(new AccessOrderedMap(16, 0.75F, true, function2c)));
        resultCache = new ConcurrentHashMap<>();
        // Cached answers live 60000 ms, measured on SystemClock.elapsedRealtime so changes to the
        // wall clock do not affect expiry.
        cacheTtlMs = 60000L;
    }

    @Override
    public final List lookup(String host) throws UnknownHostException {
        // Check result cache
        CachedDnsResult cached = (CachedDnsResult) resultCache.get(host);
        // An entry counts only while now is strictly before expiresAt. Expired entries are not
        // removed here; the next successful lookup overwrites them.
        if (cached != null && SystemClock.elapsedRealtime() < cached.expiresAt) {
            return cached.addresses;
        }

        ProviderCompanion plannerSole = DnsProviderKind.Companion;

        String personaId = providerName;

        plannerSole.getClass();
        personaId.getClass();

        EnumEntries fallback = DnsProviderKind.entries;

        Iterator iterator = fallback.iterator();
        DnsProviderKind primaryProvider = null;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            DnsProviderKind provider = (DnsProviderKind) element;
            if (provider.key.equals(personaId)) {
                primaryProvider = (DnsProviderKind) element;
                break;
            }
        }

        // A providerName that matches no kind's key falls back to CLOUDFLARE.
        primaryProvider = primaryProvider != null ? primaryProvider : DnsProviderKind.CLOUDFLARE;

        boolean isRecent = recentHosts.contains(host);
        DnsProviderKind custom = DnsProviderKind.CUSTOM;
        // CUSTOM is the first choice only after bootstrapDone is set, and it is never added as a
        // fallback below, so before that point no custom resolver is tried.
        boolean usePrimary = primaryProvider != custom || bootstrapDone;

        // Configured provider first (custom only once enabled), then the others;
        // system DNS is skipped for recently seen hosts.
        List candidates = CollectionsKt.createListBuilder();

        // Example: with providerName "custom", bootstrapDone false and a host not in recentHosts,
        // the list is every other kind in entries order, SYSTEM included. With the host in
        // recentHosts, SYSTEM is left out as well.
        if (usePrimary && (!isRecent || primaryProvider != DnsProviderKind.SYSTEM)) {
            candidates.add(primaryProvider);
        }

        EnumEntries candidateList = DnsProviderKind.entries;
        candidateList.getClass();
        for (ReadOnlyIterator secondIterator = new ReadOnlyIterator(candidateList, 0); secondIterator.hasNext(); ) {
            DnsProviderKind candidate = (DnsProviderKind) secondIterator.next();
            if ((candidate != primaryProvider) && (candidate != custom) && (!isRecent || (candidate != DnsProviderKind.SYSTEM))) {
                candidates.add(candidate);
            }
        }

        List orderedCandidates = CollectionsKt.build(candidates);
        Throwable previousError = null;
        ListIterator candidateIterator = orderedCandidates.listIterator(0);

        ListIterator listIterator = (ListIterator) candidateIterator;
        while (listIterator.hasNext()) {
            DnsProviderKind candidate = (DnsProviderKind) listIterator.next();
            try {
                Lazy lazyClient = DnsProviders.okHttpClientLazy;
                ResolverState state = resolverState;
                Dns dns = DnsProviders.createDns(candidate, state);

                if (dns != null) {
                    // Running the lookup on the executor lets future.get bound the wait at five
                    // seconds. On timeout the task is cancelled with interruption and the next
                    // provider is tried.
                    Future future = executor.submit(new DnsLookupTask(0, dns, host));

                    List addresses;
                    try {
                        addresses = (List) future.get(5L, TimeUnit.SECONDS);
                    } catch (TimeoutException e) {
                        future.cancel(true);

                        previousError = e;
                        continue;
                    } catch (ExecutionException e) {
                        // previousError keeps the ExecutionException wrapper itself, so that
                        // wrapper becomes the cause of the final exception unless a later provider
                        // records a different error.
                        Throwable cause = e.getCause();
                        Throwable e2 = cause != null ? cause : e;
                        e2.getMessage();
                        previousError = e;
                        continue;
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and stops trying further providers.
                        future.cancel(true);
                        Thread.currentThread().interrupt();
                        previousError = e;
                        break;
                    }
                    addresses.getClass();
                    // An empty address list is treated like a failure: nothing is cached,
                    // previousError is left unchanged and the next provider is tried.
                    if (!addresses.isEmpty()) {
                        addresses.size();
                        resultCache.put(host, new CachedDnsResult(SystemClock.elapsedRealtime() + cacheTtlMs, addresses));
                        return addresses;
                    }
                }
            } catch (Exception error) {
                String providerKey = candidate.key;
                previousError = error;
            }
        }

        UnknownHostException exception = new UnknownHostException("All DNS providers failed for ".concat(host));

        if (previousError != null) {
            exception.initCause(previousError);
        }

        throw exception;
    }
}
