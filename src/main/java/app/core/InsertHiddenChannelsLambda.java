/*
 * Packs thirty unrelated one-argument callbacks into a single Function1, where the arity value
 * given to the constructor picks the branch that invoke runs and the two receiver fields carry
 * that branch's captured values. Many branches take a SQLiteConnection and hand a captured entity
 * or list to an insert helper, and one copies EPG rows with raw SQL. Others react to a
 * DisposableEffectScope by registering something and returning a DisposeAction, or add rows to a
 * LazyListScope. The largest branch resolves a typeface: it narrows a font family's variants by
 * style and weight, tries each match against a locked memory-then-disk cache or a loader, and
 * returns either a finished value or an async handle backed by a launched coroutine.
 */
package app.core;

import kotlin.Result.Failure;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.Window;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.text.MatchResult;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.Placeable.PlacementScope;

/**
 * One instance serves one branch; the caller must pass an argument of the type that branch casts
 * obj to, or invoke throws ClassCastException.
 */
public final class InsertHiddenChannelsLambda implements Function1 {
/**
 * Branch selector read by invoke: 0 through 28 each have their own case, and any other value runs
 * the default branch.
 */
public final int $arity;
/**
 * First captured value; its type depends on $arity, for example a DAO, a target channel id, a font
 * resolver state or an Activity.
 */
public final Object receiver;
/**
 * Second captured value, cast by each branch to the type it expects, such as an entity, a list, a
 * font request or a view model.
 */
public final Object receiver0;

/**
 * Stores the three values without checks, so a mismatched arity and receiver pair only fails
 * later, when invoke casts them.
 */
public InsertHiddenChannelsLambda(int arity, Object receiver, Object receiver0) {
    this.$arity = arity;
    this.receiver = receiver;
    this.receiver0 = receiver0;
}

/**
 * Dispatches on $arity and returns that branch's result: Unit for side-effect branches, a
 * DisposeAction for effect setup, and a list, a String, a Tracker or a font result elsewhere.
 */
@Override
public final Object invoke(final Object obj) {
    int arity = this.$arity;
    switch (arity) {
        case 0: {
            DownloadDao downloadDao = (DownloadDao) this.receiver;
            DownloadEntity downloadEntity = (DownloadEntity) this.receiver0;
            // The getClass call makes a null connection fail with NullPointerException before the
            // DAO is reached; the DAO helper's return value is passed back unchanged.
            obj.getClass();
            return downloadDao.changeListener.insertOne((SQLiteConnection) obj, downloadEntity);
        }
        case 1: {
            // Copies every EPG row of sourceChannelId onto targetChannelId in one INSERT OR
            // REPLACE ... SELECT.
            final String targetChannelId = (String) this.receiver;
            final String sourceChannelId = (String) this.receiver0;
            obj.getClass();
            // Each new eventId is the target id, a dash and the row's start timestamp, so a source
            // row starting at 1000 copied to target c9 gets eventId c9-1000; rows that collide
            // with an existing key are replaced instead of rejected.
            SQLiteStatement statement = ((SQLiteConnection) obj).prepare("\n        INSERT OR REPLACE INTO epg (eventId, channelId, title, description, startTimestamp, stopTimestamp)\n        SELECT (? || '-' || startTimestamp), ?, title, description, startTimestamp, stopTimestamp\n        FROM epg WHERE channelId = ?\n    ");
            try {
                // Placeholders 1 and 2 both take the target id, one for the eventId prefix and one
                // for the channelId column; placeholder 3 selects the source rows.
                statement.bindText(1, targetChannelId);
                statement.bindText(2, targetChannelId);
                statement.bindText(3, sourceChannelId);
                // One step runs the whole INSERT ... SELECT, because the statement returns no rows
                // to iterate.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close();
            }
        }
        case 2: {
            RemoteChannelApi remoteChannelApi = (RemoteChannelApi) this.receiver;
            List channels = (List) this.receiver0;
            obj.getClass();
            // Bulk insert of the captured channel list through the holder's store on the given
            // connection.
            remoteChannelApi.store.insertAll((SQLiteConnection) obj, channels);
            return Unit.INSTANCE;
        }
        case 3: {
            RepositoryHolder repositoryHolder = (RepositoryHolder) this.receiver;
            EpgOnDemand epgOnDemand = (EpgOnDemand) this.receiver0;
            obj.getClass();
            // Writes one EpgOnDemand entry through the holder's cache helper on the given
            // connection.
            repositoryHolder.cache.insert((SQLiteConnection) obj, epgOnDemand);
            return Unit.INSTANCE;
        }
        case 4: {
            DispatcherHolder dispatcherHolder = (DispatcherHolder) this.receiver;
            ArrayList mappings = (ArrayList) this.receiver0;
            obj.getClass();
            // Bulk insert of the captured mapping list; a null connection fails at the getClass
            // check above.
            dispatcherHolder.store.insertAll((SQLiteConnection) obj, mappings);
            return Unit.INSTANCE;
        }
        case 5: {
            DispatcherHolder dispatcherHolder = (DispatcherHolder) this.receiver;
            EpgChannelMapping epgChannelMapping = (EpgChannelMapping) this.receiver0;
            obj.getClass();
            // Single-mapping counterpart of branch 4, using the same store.
            dispatcherHolder.store.insert((SQLiteConnection) obj, epgChannelMapping);
            return Unit.INSTANCE;
        }
        case 6: {
            LinkDao favoriteDaoHolder = (LinkDao) this.receiver;
            FavoriteEntity favoriteEntity = (FavoriteEntity) this.receiver0;
            obj.getClass();
            // Single favorite insert through the holder's store.
            favoriteDaoHolder.store.insert((SQLiteConnection) obj, favoriteEntity);
            return Unit.INSTANCE;
        }
        case 7: {
            LinkDao favoriteDaoHolder = (LinkDao) this.receiver;
            ArrayList favorites = (ArrayList) this.receiver0;
            obj.getClass();
            // List counterpart of branch 6, passing all favorites in one insertAll call.
            favoriteDaoHolder.store.insertAll((SQLiteConnection) obj, favorites);
            return Unit.INSTANCE;
        }
        case 8: {
            MutableInteractionSource flow = (MutableInteractionSource) this.receiver;
            final Interaction observer2 = (Interaction) this.receiver0;
            // Completion-style callback: the Throwable cause is never inspected, so the stored
            // interaction is emitted whether the job ended normally or with an error; the boolean
            // result of tryEmit is not checked.
            final Throwable cause = (Throwable) obj;
            flow.tryEmit(observer2);
            return Unit.INSTANCE;
        }
        case 9: {
            FontResolverState typefaceResolver = (FontResolverState) this.receiver;
            final TypefaceRequest fontRequest = (TypefaceRequest) this.receiver0;
            // obj is the callback handed to the async font job; receiver is the resolver state and
            // receiver0 the request.
            Function1 function1 = (Function1) obj;
            FontLoadScope applicationScope = typefaceResolver.scope;
            FontVariantLoader fontLoader = typefaceResolver.loader;
            CaseLambda fallbackLoader = typefaceResolver.fallback;
            FontFamilyBase fontFamilyBase = fontRequest.family;
            Object async;
            // Only a FontFamilyList goes through variant matching; any other family leaves async
            // null and drops to the platform lookup further down.
            if (fontFamilyBase instanceof FontFamilyList) {
                List candidates = ((FontFamilyList) fontFamilyBase).families;
                FontWeight fontWeight = fontRequest.weight;
                int style = fontRequest.style;
                ArrayList matches = new ArrayList<>(candidates.size());
                int size = candidates.size();
                for (int i = 0; i < size; i++) {
                    Object item = candidates.get(i);
                    FontVariant fontVariant = (FontVariant) item;
                    // First pass keeps variants whose weight and style both equal the request.
                    if (Intrinsics.areEqual(fontVariant.getWeight(), fontWeight) && fontVariant.getStyle___LCdwA() == style) {
                        matches.add(item);
                    }
                }
                if (matches.isEmpty()) {
                    // With no exact match, the candidates narrow to same-style variants if any
                    // exist; otherwise every variant stays in play and only weight decides.
                    ArrayList sameStyle = new ArrayList<>(candidates.size());
                    int styleCount = candidates.size();
                    for (int i = 0; i < styleCount; i++) {
                        Object item = candidates.get(i);
                        if (((FontVariant) item).getStyle___LCdwA() == style) {
                            sameStyle.add(item);
                        }
                    }
                    if (!sameStyle.isEmpty()) {
                        candidates = sameStyle;
                    }
                    int target = fontWeight.weight;
                    // Pick the closest available weight, searching lighter weights first for light requests
                    if (fontWeight.compareWeight(FontWeight.Weight400) < 0) {
                        // Each scan keeps lower as the heaviest weight below the target and upper
                        // as the lightest above it; meeting the exact weight sets both and stops.
                        // For target 300 over weights 100, 200 and 500 this leaves lower 200 and
                        // upper 500.
                        int count = candidates.size();
                        FontWeight lower = null;
                        FontWeight upper = null;
                        for (int i = 0; i < count; i++) {
                            FontWeight weight = ((FontVariant) candidates.get(i)).getWeight();
                            int value = weight.weight;
                            if (Intrinsics.compare(value, target) < 0) {
                                if (lower == null || Intrinsics.compare(value, lower.weight) > 0) {
                                    lower = weight;
                                }
                            } else {
                                if (Intrinsics.compare(value, target) <= 0) {
                                    lower = weight;
                                    upper = lower;
                                    break;
                                }
                                if (upper == null || Intrinsics.compare(value, upper.weight) < 0) {
                                    upper = weight;
                                }
                            }
                        }
                        // Light requests keep lower and take upper only when nothing lighter
                        // exists, so the example above selects 200.
                        if (lower == null) {
                            lower = upper;
                        }
                        // Every candidate carrying the chosen weight is kept, so several variants
                        // of one weight are tried in list order.
                        matches = new ArrayList<>(candidates.size());
                        int filterCount = candidates.size();
                        for (int i = 0; i < filterCount; i++) {
                            Object item = candidates.get(i);
                            if (Intrinsics.areEqual(((FontVariant) item).getWeight(), lower)) {
                                matches.add(item);
                            }
                        }
                    } else {
                        FontWeight medium = FontWeight.Weight500;
                        // Requests that compareWeight ranks above Weight500 prefer upper, the
                        // closest heavier weight: target 700 over 400 and 800 selects 800, and 400
                        // is chosen only when nothing at or above 700 exists.
                        if (fontWeight.compareWeight(medium) > 0) {
                            int count = candidates.size();
                            FontWeight lower = null;
                            FontWeight upper = null;
                            for (int i = 0; i < count; i++) {
                                FontWeight weight = ((FontVariant) candidates.get(i)).getWeight();
                                int value = weight.weight;
                                if (Intrinsics.compare(value, target) < 0) {
                                    if (lower == null || Intrinsics.compare(value, lower.weight) > 0) {
                                        lower = weight;
                                    }
                                } else {
                                    if (Intrinsics.compare(value, target) <= 0) {
                                        lower = weight;
                                        upper = lower;
                                        break;
                                    }
                                    if (upper == null || Intrinsics.compare(value, upper.weight) < 0) {
                                        upper = weight;
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper;
                            }
                            matches = new ArrayList<>(candidates.size());
                            int filterCount = candidates.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object item = candidates.get(i);
                                if (Intrinsics.areEqual(((FontVariant) item).getWeight(), lower)) {
                                    matches.add(item);
                                }
                            }
                        } else {
                            // Requests from Weight400 to Weight500 first look only at weights up
                            // to 500 and prefer the closest one at or above the target: target 400
                            // over 300, 500 and 600 ignores 600, finds lower 300 and upper 500,
                            // and selects 500.
                            int count = candidates.size();
                            FontWeight lower = null;
                            FontWeight upper = null;
                            for (int i = 0; i < count; i++) {
                                FontWeight weight = ((FontVariant) candidates.get(i)).getWeight();
                                if (Intrinsics.compare(weight.weight, medium.weight) <= 0) {
                                    int value = weight.weight;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (lower == null || Intrinsics.compare(value, lower.weight) > 0) {
                                            lower = weight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            lower = weight;
                                            upper = lower;
                                            break;
                                        }
                                        if (upper == null || Intrinsics.compare(value, upper.weight) < 0) {
                                            upper = weight;
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper;
                            }
                            matches = new ArrayList<>(candidates.size());
                            int filterCount = candidates.size();
                            for (int i = 0; i < filterCount; i++) {
                                Object item = candidates.get(i);
                                if (Intrinsics.areEqual(((FontVariant) item).getWeight(), lower)) {
                                    matches.add(item);
                                }
                            }
                            // When no candidate weighs 500 or less, lower stays null, the filter
                            // finds nothing, and this second scan over weights of 500 or more
                            // picks the closest heavier one, else the closest lighter one: target
                            // 450 over 600 and 700 ends with 600.
                            if (matches.isEmpty()) {
                                FontWeight lowerBound = FontWeight.Weight500;
                                int boundCount = candidates.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i = 0; i < boundCount; i++) {
                                    FontWeight weight = ((FontVariant) candidates.get(i)).getWeight();
                                    if (lowerBound == null || Intrinsics.compare(weight.weight, lowerBound.weight) >= 0) {
                                        int value = weight.weight;
                                        if (Intrinsics.compare(value, target) < 0) {
                                            if (below == null || Intrinsics.compare(value, below.weight) > 0) {
                                                below = weight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, target) <= 0) {
                                                below = weight;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(value, above.weight) < 0) {
                                                above = weight;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                matches = new ArrayList<>(candidates.size());
                                int boundFilterCount = candidates.size();
                                for (int i = 0; i < boundFilterCount; i++) {
                                    Object item = candidates.get(i);
                                    if (Intrinsics.areEqual(((FontVariant) item).getWeight(), below)) {
                                        matches.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
                // Walks the matches in order and stops at the first variant that yields a
                // typeface; uncached variants of strategy 2 are queued in pending rather than
                // ending the walk.
                FontCacheState canvasState = applicationScope.repository;
                int matchCount = matches.size();
                int index = 0;
                List pending = null;
                while (true) {
                    ObjectPair pair;
                    if (index < matchCount) {
                        FontVariant fontVariant = (FontVariant) matches.get(index);
                        int loadingStrategy = fontVariant.getLoadingStrategy_PKNRLFQ();
                        // Strategy values other than 0, 1 and 2 end the whole call with null after
                        // the variant is reported.
                        if (loadingStrategy != 0) {
                            if (loadingStrategy == 1) {
                                // Strategy 1 checks memory then disk under the lock; on a miss the
                                // loader runs outside the lock and any Throwable it raises becomes
                                // a null result.
                                CacheLock lock = (CacheLock) canvasState.lock;
                                Object loaded;
                                cached: {
                                    synchronized (lock) {
                                        FontCacheKey key = new FontCacheKey(fontVariant);
                                        FontCacheEntry entry = (FontCacheEntry) ((FontMemoryCache) canvasState.memoryCache).lookup(key);
                                        if (entry == null) {
                                            entry = (FontCacheEntry) ((FontDiskCache) canvasState.diskCache).lookup(key);
                                        }
                                        if (entry != null) {
                                            loaded = entry.value;
                                            break cached;
                                        }
                                    }
                                    try {
                                        loaded = fontLoader.load(fontVariant);
                                    } catch (Throwable e) {
                                        loaded = new Failure(e);
                                    }
                                    if (loaded instanceof Failure) {
                                        loaded = null;
                                    }
                                    // The result is passed to store whether or not it is null; a
                                    // null result then makes the walk skip to the next variant.
                                    FontCacheState.store(canvasState, fontVariant, fontLoader, loaded);
                                }
                                if (loaded == null) {
                                    index++;
                                    continue;
                                }
                                Object resolved = ViewModelScopes.resolveFontBlocking(fontRequest.host, loaded, fontVariant, fontRequest.weight, fontRequest.style);
                                // The pair carries the pending list as it stands, so a typeface
                                // found here still travels with any earlier variants still waiting
                                // to load.
                                pair = new ObjectPair(pending, resolved);
                            } else {
                                if (loadingStrategy != 2) {
                                    FontErrors.reportUnknown(fontVariant, "Unknown font type ");
                                    return null;
                                }
                                canvasState.getClass();
                                // Strategy 2 only reads the cache and never loads inline; loading
                                // it is left to the coroutine started below.
                                FontCacheKey key = new FontCacheKey(fontVariant);
                                FontCacheEntry entry;
                                synchronized ((CacheLock) canvasState.lock) {
                                    entry = (FontCacheEntry) ((FontMemoryCache) canvasState.memoryCache).lookup(key);
                                    if (entry == null) {
                                        entry = (FontCacheEntry) ((FontDiskCache) canvasState.diskCache).lookup(key);
                                    }
                                }
                                if (entry == null) {
                                    // Not cached yet: remember it for asynchronous loading
                                    if (pending == null) {
                                        pending = CollectionsKt.mutableListOf(new FontVariant[]{fontVariant});
                                    } else {
                                        pending.add(fontVariant);
                                    }
                                    index++;
                                    continue;
                                }
                                Object loaded = entry.value;
                                // A cached entry whose value is null is skipped without being
                                // queued again.
                                if (loaded == null) {
                                    index++;
                                    continue;
                                }
                                Object resolved = ViewModelScopes.resolveFontBlocking(fontRequest.host, loaded, fontVariant, fontRequest.weight, fontRequest.style);
                                pair = new ObjectPair(pending, resolved);
                            }
                        } else {
                            // Strategy 0 uses the same locked lookup, but a loader Exception is
                            // replaced by the fallback typeface, unlike strategy 1 which catches
                            // every Throwable.
                            CacheLock lock = (CacheLock) canvasState.lock;
                            Object loaded;
                            cached: {
                                synchronized (lock) {
                                    FontCacheKey key = new FontCacheKey(fontVariant);
                                    FontCacheEntry entry = (FontCacheEntry) ((FontMemoryCache) canvasState.memoryCache).lookup(key);
                                    if (entry == null) {
                                        entry = (FontCacheEntry) ((FontDiskCache) canvasState.diskCache).lookup(key);
                                    }
                                    if (entry != null) {
                                        loaded = entry.value;
                                        break cached;
                                    }
                                }
                                try {
                                    loaded = fontLoader.load(fontVariant);
                                } catch (Exception e) {
                                    loaded = fallbackLoader.invoke(fontRequest);
                                }
                                FontCacheState.store(canvasState, fontVariant, fontLoader, loaded);
                            }
                            // A null result is also swapped for the fallback, so strategy 0 always
                            // produces a pair and the walk ends on it.
                            Object typeface = loaded == null ? fallbackLoader.invoke(fontRequest) : loaded;
                            Object resolved = ViewModelScopes.resolveFontBlocking(fontRequest.host, typeface, fontVariant, fontRequest.weight, fontRequest.style);
                            pair = new ObjectPair(pending, resolved);
                        }
                    } else {
                        // Running past the last match, or having none, pairs the fallback typeface
                        // with whatever was queued.
                        Object fallback = fallbackLoader.invoke(fontRequest);
                        pair = new ObjectPair(pending, fallback);
                    }
                    List remaining = (List) pair.first;
                    Object current = pair.second;
                    // With nothing queued the result is final and built with true; otherwise a job
                    // holding the queued variants, the interim typeface, the request, the cache,
                    // the callback and the loader is launched.
                    if (remaining == null) {
                        async = new FontResultValue(current, true);
                        break;
                    }
                    FontJobHandle fontJobHandle = new FontJobHandle(remaining, current, fontRequest, applicationScope.repository, function1, fontLoader);
                    // CoroutineStart.UNDISPATCHED runs the job on the current thread up to its
                    // first suspension before FontResultAsync is returned.
                    CoroutineLauncher.launch(applicationScope.scope, null, CoroutineStart.UNDISPATCHED, new ReloadAction(fontJobHandle, null, 9), 1);
                    async = new FontResultAsync(fontJobHandle);
                    break;
                }
            } else {
                async = null;
            }
            // Non-list families: null or SystemFontFamily gets the provider default for weight and
            // style, FontFileFamily is built by the provider, LoadedFontFamily hands back its held
            // typeface, and any other family logs an error and returns null.
            if (async == null) {
                FontTypefaceProvider fontProvider = (FontTypefaceProvider) typefaceResolver.providerHolder.provider;
                FontFamilyBase family = fontRequest.family;
                int requestedStyle = fontRequest.style;
                FontWeight requestedWeight = fontRequest.weight;
                FontResultValue resultValue;
                typefaceLookup: {
                    Typeface typeface;
                    if (family != null && !(family instanceof SystemFontFamily)) {
                        if (family instanceof FontFileFamily) {
                            typeface = fontProvider.createFromFamily((FontFileFamily) family, requestedWeight, requestedStyle);
                        } else {
                            if (!(family instanceof LoadedFontFamily)) {
                                resultValue = null;
                                break typefaceLookup;
                            }
                            typeface = (Typeface) ((LoadedFontFamily) family).typeface.value;
                        }
                    } else {
                        typeface = fontProvider.createDefault(requestedWeight, requestedStyle);
                    }
                    resultValue = new FontResultValue(typeface, true);
                }
                if (resultValue != null) {
                    async = resultValue;
                } else {
                    Logger5.logError("Could not load font");
                    async = null;
                }
            }
            return async;
        }
        case 10: {
            Dispatcher2 dispatcher = (Dispatcher2) this.receiver;
            final RunnableTask runnableTask = (RunnableTask) this.receiver0;
            // Cancellation-style callback: the cause is ignored and the task is removed from the
            // handler so a queued run does not fire later.
            final Throwable cause = (Throwable) obj;
            dispatcher.handler.removeCallbacks(runnableTask);
            return Unit.INSTANCE;
        }
        case 11: {
            final Counter firstIndex = (Counter) this.receiver;
            Counter nextIndex = (Counter) this.receiver0;
            // Returns an empty string for each match while recording bounds: firstIndex is set
            // only while it still holds -1, and nextIndex moves to one past the end of the latest
            // match on every call. Matches at 2..4 then 7..9 leave the counters at 2 and 10.
            final MatchResult matchResultProvider = (MatchResult) obj;
            if (firstIndex.value == -1) {
                firstIndex.value = matchResultProvider.getRange().getFirst();
            }
            nextIndex.value = matchResultProvider.getRange().getLast() + 1;
            return "";
        }
        case 12: {
            BatchProcessor batchProcessor = (BatchProcessor) this.receiver;
            ArrayList entities = (ArrayList) this.receiver0;
            obj.getClass();
            // Bulk insert of the captured entities through the processor's jobQueue on the given
            // connection.
            batchProcessor.jobQueue.insertAll((SQLiteConnection) obj, entities);
            return Unit.INSTANCE;
        }
        case 13: {
            BatchProcessor batchProcessor = (BatchProcessor) this.receiver;
            HiddenChannelEntity hiddenChannelEntity = (HiddenChannelEntity) this.receiver0;
            obj.getClass();
            // Single HiddenChannelEntity insert through the same jobQueue.
            batchProcessor.jobQueue.insert((SQLiteConnection) obj, hiddenChannelEntity);
            return Unit.INSTANCE;
        }
        case 14: {
            SliderStateHolder sliderStateHolder = (SliderStateHolder) this.receiver;
            SliderState sliderState = (SliderState) this.receiver0;
            final DisposableEffectScope scopeReceiver = (DisposableEffectScope) obj;
            // Effect setup attaches the slider state to the controller and sets visible to true;
            // the DisposeAction built with 2 receives the same holder and state.
            sliderStateHolder.controller.attach(sliderState);
            sliderStateHolder.visible.setValue(Boolean.TRUE);
            return new DisposeAction(2, sliderStateHolder, sliderState);
        }
        case 15: {
            SpanProvider spanProvider = (SpanProvider) this.receiver;
            final MeasureContext measureContext = (MeasureContext) this.receiver0;
            // obj is an Integer line index; its layout supplies the first item index and one span
            // per item.
            SpanLayout spanLayout = spanProvider.layoutFor((Integer) obj);
            int itemIndex = spanLayout.start;
            List spans = spanLayout.spans;
            ArrayList result = new ArrayList(spans.size());
            int size = spans.size();
            int offset = 0;
            for (int i = 0; i < size; i++) {
                // Only the low 32 bits of packedValue are used as the span width; offset
                // accumulates widths so each item is measured at its own start. Spans 1, 2, 1 from
                // item 10 yield items 10, 11, 12 measured at offsets 0, 1, 3.
                long span = ((GridItemSpan) spans.get(i)).packedValue;
                long constraints = measureContext.measureSpan(offset, (int) span);
                offset += (int) span;
                result.add(new ObjectPair(Integer.valueOf(itemIndex), new SizeUtils(constraints)));
                itemIndex++;
            }
            return result;
        }
        case 16: {
            final MeasureContext measureContext = (MeasureContext) this.receiver;
            ItemMeasurer itemMeasurer = (ItemMeasurer) this.receiver0;
            final int index = ((Integer) obj).intValue();
            SpanProvider spanProvider = measureContext.spans;
            int count = spanProvider.count;
            int span = spanProvider.sizeOf(index);
            // Measures the single item at obj with constraints covering its own span from offset
            // 0, passing the span width to the measurer as well.
            return itemMeasurer.measure(measureContext.measureSpan(0, span), index, 0, span, itemMeasurer.scope);
        }
        case 17: {
            Tracker tracker = (Tracker) this.receiver;
            Object key = this.receiver0;
            final DisposableEffectScope scopeReceiver = (DisposableEffectScope) obj;
            // Tracks key with the controller on setup; the DisposeAction built with 3 carries the
            // same tracker and key.
            tracker.controller.track(key);
            return new DisposeAction(3, tracker, key);
        }
        case 18: {
            final ModelOwner modelOwner = (ModelOwner) this.receiver;
            ModelSource modelSource = (ModelSource) this.receiver0;
            final Map map = (Map) obj;
            // Builds a new Tracker from the owner, the incoming map and the captured source.
            return new Tracker(modelOwner, map, modelSource);
        }
        case 19: {
            List items = (List) this.receiver;
            PlaceableProvider placeableProvider = (PlaceableProvider) this.receiver0;
            final PlacementScope valueProvider = (PlacementScope) obj;
            // findItems may return null, and then nothing is placed; each pair holds a Placeable
            // and an optional TimeMillis supplier, with 0 used when the supplier is null.
            ArrayList found = ViewModelScopes.findItems(items, (Function0) placeableProvider.action);
            if (found != null) {
                int size = found.size();
                for (int i = 0; i < size; i++) {
                    ObjectPair pair = (ObjectPair) found.get(i);
                    Placeable placeable = (Placeable) pair.first;
                    Function0 action = (Function0) pair.second;
                    ValueProvider.placeAt(valueProvider, placeable, action != null ? ((TimeMillis) action.invoke()).millis : 0L);
                }
            }
            return Unit.INSTANCE;
        }
        case 20: {
            LifecycleOwner lifecycleHost = (LifecycleOwner) this.receiver;
            ReviewRepository reviewRepository = (ReviewRepository) this.receiver0;
            final DisposableEffectScope scopeReceiver = (DisposableEffectScope) obj;
            // A fresh ReviewObserver is added to the owner's lifecycle; the DisposeAction built
            // with 4 keeps the owner and this exact observer together.
            final ReviewObserver reviewObserver = new ReviewObserver(reviewRepository, 1);
            lifecycleHost.getLifecycle().addObserver(reviewObserver);
            return new DisposeAction(4, lifecycleHost, reviewObserver);
        }
        case 21: {
            final List items = (List) this.receiver;
            Repository repository = (Repository) this.receiver0;
            final LazyListScope scope = (LazyListScope) obj;
            scope.getClass();
            // Adds items.size() rows to the lazy list; the mapper, the key callback and the item
            // factory all capture the same list.
            final MapperFunction mapperFunction = new MapperFunction(15);
            int size = items.size();
            final IndexedKeyLambda itemMapper = new IndexedKeyLambda(1, mapperFunction, items);
            final ItemKeyCallback itemKeyCallback = new ItemKeyCallback(29, items);
            final ItemFactory itemFactory = new ItemFactory(items, repository, 1);
            final ClientConfig clientConfig = new ClientConfig(itemFactory, true, 802480018);
            ((Scope2Impl) scope).addItems(size, itemMapper, itemKeyCallback, clientConfig);
            return Unit.INSTANCE;
        }
        case 22: {
            final List items = (List) this.receiver;
            MutableValue mutableValue = (MutableValue) this.receiver0;
            final LazyListScope scope = (LazyListScope) obj;
            scope.getClass();
            // Same row setup for selectable items, with the factory also holding the shared
            // MutableValue.
            final ListKeyFunction indexMapper = new ListKeyFunction(11);
            int size = items.size();
            final IndexedKeyLambda itemMapper = new IndexedKeyLambda(0, indexMapper, items);
            final ItemKeyCallback itemKeyCallback = new ItemKeyCallback(28, items);
            final SelectionItemFactory selectionItemFactory = new SelectionItemFactory(items, mutableValue, 0);
            final ClientConfig clientConfig = new ClientConfig(selectionItemFactory, true, 2039820996);
            ((Scope2Impl) scope).addItems(size, itemMapper, itemKeyCallback, clientConfig);
            return Unit.INSTANCE;
        }
        case 23: {
            GlobalSearchState globalSearchState = (GlobalSearchState) this.receiver;
            Function1 callback = (Function1) this.receiver0;
            final LazyListScope scope = (LazyListScope) obj;
            scope.getClass();
            // One row per actor in the search state; the captured callback reaches each row
            // through the factory.
            int size = globalSearchState.actors.size();
            final CaseLambda searchLambda = new CaseLambda(globalSearchState, 22);
            final ActorItemFactory actorItemFactory = new ActorItemFactory(globalSearchState, callback, 0);
            final ClientConfig clientConfig = new ClientConfig(actorItemFactory, true, -873852333);
            Scope2.addItems(scope, size, searchLambda, clientConfig, 4);
            return Unit.INSTANCE;
        }
        case 24: {
            SharedStateViewModel sharedStateViewModel = (SharedStateViewModel) this.receiver;
            final String key = (String) this.receiver0;
            // Writes the error map for one key only when the new list differs from the stored one.
            // An empty list removes the key, a non-empty list replaces its entry, and an empty
            // list for an absent key changes nothing: with current {name: [e1]}, errors [] drops
            // name and errors [e2] stores [e2].
            List errors = (List) obj;
            errors.getClass();
            MutableStateFlow errorState = sharedStateViewModel.errorState;
            Map current = (Map) errorState.getValue();
            if (!Intrinsics.areEqual(current.get(key), errors)) {
                if (!errors.isEmpty() || current.containsKey(key)) {
                    errorState.setValue(errors.isEmpty() ? MapBuilder.remove(key, current) : MapBuilder.put(new ObjectPair(key, errors), current));
                }
            }
            return Unit.INSTANCE;
        }
        case 25: {
            MovieDetailsHolder itemRepository = (MovieDetailsHolder) this.receiver;
            final MutableValue visible = (MutableValue) this.receiver0;
            ((String) obj).getClass();
            EnrichedMovieDetails enrichedMovieDetails = ((VideoUiState) itemRepository.filters.getValue()).details;
            // Without loaded details nothing is recorded, but visible is still set to false below.
            if (enrichedMovieDetails != null) {
                int streamId = enrichedMovieDetails.getStreamId();
                MutableStateFlow activeFlag = itemRepository.activeFlag;
                // SetsKt.plus builds a new Set, so the flow receives a new value containing the
                // stream id.
                activeFlag.setValue(SetsKt.plus((Set) activeFlag.getValue(), streamId));
                PlayerStateManager playerStateManager = itemRepository.enabledState;
                long lastTimestamp = itemRepository.lastTimestamp;
                // A positive lastTimestamp wins; otherwise the player's current position is used,
                // and if that is null nothing is recorded. With lastTimestamp 0 and position
                // 42000, 42000 is recorded.
                Long timestamp = lastTimestamp > 0 ? Long.valueOf(lastTimestamp) : null;
                if (timestamp != null) {
                    itemRepository.config.record(streamId, timestamp.longValue(), "MOVIE");
                } else {
                    Long position = (Long) playerStateManager.flow.getValue();
                    if (position != null) {
                        long positionValue = position.longValue();
                        itemRepository.config.record(streamId, positionValue, "MOVIE");
                    }
                }
            }
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        case 26: {
            PlayerViewModel6 playerViewModel = (PlayerViewModel6) this.receiver;
            final ValueSupplier valueSupplier = (MutableValue) this.receiver0;
            List items = (List) obj;
            items.getClass();
            // The current value is read once before launching, so the coroutine works on that
            // long; the sync runs on the IO dispatcher within the view model's scope.
            Object value = valueSupplier.getValue();
            long longValue = ((Number) value).longValue();
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            CoroutineLauncher.launch(ViewModelScopes.getScope(playerViewModel), Dispatchers.getIO(), null, new LiveListSyncCoroutine(playerViewModel, items, longValue, null, 0), 2);
            return Unit.INSTANCE;
        }
        case 27: {
            PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
            MutableValue visible = (MutableValue) this.receiver0;
            File file = (File) obj;
            file.getClass();
            // Only an existing, non-empty file is used: it is added as a subtitle with a language
            // taken from its name, then loaded through a file: prefix on its absolute path, so
            // /sub/a.srt becomes file:/sub/a.srt; visible is cleared in every case.
            if (file.exists() && file.length() > 0) {
                String absolutePath = file.getAbsolutePath();
                absolutePath.getClass();
                playerViewModel.addSubtitle(absolutePath, VlcSubtitleHelper.languageFromFileName(file), true);
                String fileAbsolutePath = file.getAbsolutePath();
                fileAbsolutePath.getClass();
                playerViewModel.loadFileAsync("file:".concat(fileAbsolutePath));
            }
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        case 28: {
            final Activity activity = (Activity) this.receiver;
            final PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver0;
            ((DisposableEffectScope) obj).getClass();
            // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; a null activity or
            // window skips the flag, yet the counter below is still incremented.
            Window window = activity == null ? null : activity.getWindow();
            if (window != null) {
                window.addFlags(128);
            }
            ComposeHelpersKt.lastValue++;
            // The DisposeAction built with 9 holds the activity and view model for the effect's
            // disposal.
            return new DisposeAction(9, activity, playerViewModel);
        }
        default: {
            // Same setup as branch 28 for the mpv view model, returning a DisposeAction built with
            // 10; every arity outside 0 to 28 reaches this branch.
            final Activity activity = (Activity) this.receiver;
            final MpvPlayerViewModel mpvPlayerViewModel = (MpvPlayerViewModel) this.receiver0;
            ((DisposableEffectScope) obj).getClass();
            Window window = activity == null ? null : activity.getWindow();
            if (window != null) {
                window.addFlags(128);
            }
            ComposeHelpersKt.lastValue++;
            return new DisposeAction(10, activity, mpvPlayerViewModel);
        }
    }
}
}
