/*
 * Resolves font requests to typefaces through a shared request cache guarded by its lock. resolve
 * shifts the requested weight by the adjuster's adjustment, clamped to 1 to 1000, and passes a new
 * TypefaceRequest to load. load returns a cached cacheable result or loads a fresh one, caching it
 * if it is cacheable and no other entry has arrived in the meantime.
 */
package app.core;

import kotlin.ranges.RangesKt;

public final class TypefaceResolver implements TypefaceLoader {
    public final PlatformFontLoader platformLoader;
    public final WeightAdjuster weightAdjuster;
    public final FetchRequest cache;
    public final ApplicationScope asyncLoader;
    public final ProviderAdapter adapter;
    public final TypefaceCallback callback;

    public TypefaceResolver(PlatformFontLoader platformLoader, WeightAdjuster weightAdjuster) {
        // The cache is the shared FontDefaults.requestCache, so every resolver built here reads
        // and writes the same entries.
        FetchRequest fetchRequest = FontDefaults.requestCache;
        ApplicationScope applicationScope = new ApplicationScope(FontDefaults.loaderContext);
        ProviderAdapter providerAdapter = new ProviderAdapter(4);
        this.platformLoader = platformLoader;
        this.weightAdjuster = weightAdjuster;
        this.cache = fetchRequest;
        this.asyncLoader = applicationScope;
        this.adapter = providerAdapter;
        this.callback = new TypefaceCallback(this, 4);
    }

    public final TypefaceResult load(TypefaceRequest request) {
        FetchRequest fetchRequest = this.cache;
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(9, this, request);
        // The lock is held only around cache reads and writes, and never while loading. Two
        // threads can therefore load the same request at once, and only the first result to be
        // stored is kept.
        synchronized ((MultiTypeHandler) fetchRequest.lock) {
            TypefaceResult cached = (TypefaceResult) ((RequestCache) fetchRequest.target).get(request);
            if (cached != null) {
                // A cached result that is no longer cacheable is evicted and loaded again instead
                // of being returned.
                if (cached.isCacheable()) {
                    return cached;
                }
                ((RequestCache) fetchRequest.target).remove(request);
            }
        }
        TypefaceResult loaded;
        try {
            loaded = (TypefaceResult) lambdaDispatcher.invoke(new SuspendBlock(5, fetchRequest, request));
        } catch (Exception e) {
            // Any exception while loading is logged and turned into a null return, and nothing is
            // cached.
            RuleProvider.logError("Could not load font", e);
            return null;
        }
        synchronized ((MultiTypeHandler) fetchRequest.lock) {
            // A result is stored only if no entry appeared during loading and it is cacheable, so
            // a non-cacheable result is returned but never kept.
            if (((RequestCache) fetchRequest.target).get(request) == null && loaded.isCacheable()) {
                ((RequestCache) fetchRequest.target).put(request, loaded);
            }
        }
        return loaded;
    }

    public final TypefaceResult resolve(FontFamilyBase family, FontWeight weight, int style, int synthesis) {
        FontWeight fontWeight;
        int adjustment = this.weightAdjuster.adjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged. Otherwise the sum
        // is clamped: 700 plus 400 gives 1000, and 100 minus 300 gives 1.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            fontWeight = new FontWeight(RangesKt.coerceIn(weight.weight + adjustment, 1, 1000));
        } else {
            fontWeight = weight;
        }
        return load(new TypefaceRequest(family, fontWeight, style, synthesis, null));
    }
}
