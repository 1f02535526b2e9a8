/*
 * Merges five flow values into one list: category records, an include-stations flag, station ids,
 * a stations-first flag and search items. invoke copies the five values into a fresh instance
 * bound to the same owner and runs its invokeSuspend at once, which builds the result without
 * suspending. The three kinds differ only in the owner type they cast to; the merge steps are
 * identical.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function6;

public final class SearchResultsMerger extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    /**
     * L$0, Z$0, L$1, Z$1 and L$2 carry the categories, include flag, station ids, stations-first
     * flag and search items from invoke to invokeSuspend.
     */
    public List L$0;
    public boolean Z$0;
    public Set L$1;
    public boolean Z$1;
    public List L$2;
    /**
     * Cast per kind: ProviderSource for 0, ChannelViewModel for 1, and VlcPlayerViewModel2 for any
     * other value. An owner of the wrong type throws ClassCastException.
     */
    public final ViewModel this$0;

    public SearchResultsMerger(int i, Continuation continuation, ViewModel closeableViewModel) {
        // The 6 is the lambda's arity: five values plus the continuation.
        super(6, continuation);
        this.kind = i;
        this.this$0 = closeableViewModel;
    }

    @Override // app.core.MergeFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (this.kind) {
            case 0: {
                boolean includeStations = ((Boolean) obj2).booleanValue();
                boolean stationsFirst = ((Boolean) obj4).booleanValue();
                // A new instance is built on each call, so this object's captured fields are never
                // overwritten. obj6 is the continuation, and both flags are unboxed, so a null
                // flag throws.
                SearchResultsMerger merger = new SearchResultsMerger(0, (Continuation) obj6, (ProviderSource) this.this$0);
                merger.L$0 = (List) obj;
                merger.Z$0 = includeStations;
                merger.L$1 = (Set) obj3;
                merger.Z$1 = stationsFirst;
                merger.L$2 = (List) obj5;
                // invokeSuspend is called directly with Unit, so invoke itself returns the merged
                // list.
                return merger.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean includeStations = ((Boolean) obj2).booleanValue();
                boolean stationsFirst = ((Boolean) obj4).booleanValue();
                SearchResultsMerger merger = new SearchResultsMerger(1, (Continuation) obj6, (ChannelViewModel) this.this$0);
                merger.L$0 = (List) obj;
                merger.Z$0 = includeStations;
                merger.L$1 = (Set) obj3;
                merger.Z$1 = stationsFirst;
                merger.L$2 = (List) obj5;
                return merger.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean includeStations = ((Boolean) obj2).booleanValue();
                boolean stationsFirst = ((Boolean) obj4).booleanValue();
                SearchResultsMerger merger = new SearchResultsMerger(2, (Continuation) obj6, (VlcPlayerViewModel2) this.this$0);
                merger.L$0 = (List) obj;
                merger.Z$0 = includeStations;
                merger.L$1 = (Set) obj3;
                merger.Z$1 = stationsFirst;
                merger.L$2 = (List) obj5;
                return merger.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                List<CategoryRecord> categories = (List) this.L$0;
                boolean includeStations = this.Z$0;
                Set stationIds = this.L$1;
                boolean stationsFirst = this.Z$1;
                List<NameFlagPair> searchItems = (List) this.L$2;
                AndroidUtils.throwIfFailure(obj);
                Collection stations = EmptyList.INSTANCE;
                // Stations are built from stationIds only when includeStations is true. Otherwise
                // an empty list is merged, and stationsFirst changes nothing.
                if (includeStations) {
                    ((ProviderSource) this.this$0).getClass();
                    stations = RadioRepository.buildRadioStations(stationIds);
                }
                CatalogSectionIds.INSTANCE.getClass();
                // The candidate keys are the LIVE section ids minus "search", so an item keyed
                // "search" never produces a record.
                Set liveSectionIds = SetsKt.minus(CatalogSectionIds.idsForSection(CatalogType.LIVE), "search");
                ArrayList merged = new ArrayList();
                for (NameFlagPair searchItem : searchItems) {
                    // Each item that is not enabled and whose key is a candidate becomes
                    // CategoryRecord(0L, key, "", 1, null). Enabled items and other keys are
                    // dropped, and these records always come first.
                    if (!searchItem.isEnabled() && liveSectionIds.contains(searchItem.getKey())) {
                        merged.add(new CategoryRecord(0L, searchItem.getKey(), "", 1, null));
                    }
                }
                // Order example: with generated records R, categories C and stations S,
                // stationsFirst true gives R, S, C and false gives R, C, S.
                if (stationsFirst) {
                    merged.addAll(stations);
                }
                // Nothing removes duplicates between the generated records, stations and
                // categories.
                merged.addAll(categories);
                if (!stationsFirst) {
                    merged.addAll(stations);
                }
                // A new list is returned each time; if all three sources are empty, it is empty.
                return merged;
            }
            // Same merge as kind 0 with a ChannelViewModel owner, so any change to the merge must
            // be made in all three branches.
            case 1: {
                List<CategoryRecord> categories = (List) this.L$0;
                boolean includeStations = this.Z$0;
                Set stationIds = this.L$1;
                boolean stationsFirst = this.Z$1;
                List<NameFlagPair> searchItems = (List) this.L$2;
                AndroidUtils.throwIfFailure(obj);
                Collection stations = EmptyList.INSTANCE;
                if (includeStations) {
                    ((ChannelViewModel) this.this$0).getClass();
                    stations = RadioRepository.buildRadioStations(stationIds);
                }
                CatalogSectionIds.INSTANCE.getClass();
                Set liveSectionIds = SetsKt.minus(CatalogSectionIds.idsForSection(CatalogType.LIVE), "search");
                ArrayList merged = new ArrayList();
                for (NameFlagPair searchItem : searchItems) {
                    if (!searchItem.isEnabled() && liveSectionIds.contains(searchItem.getKey())) {
                        merged.add(new CategoryRecord(0L, searchItem.getKey(), "", 1, null));
                    }
                }
                if (stationsFirst) {
                    merged.addAll(stations);
                }
                merged.addAll(categories);
                if (!stationsFirst) {
                    merged.addAll(stations);
                }
                return merged;
            }
            // Kind 2 and every other value run the same merge again with a VlcPlayerViewModel2
            // owner.
            default: {
                List<CategoryRecord> categories = (List) this.L$0;
                boolean includeStations = this.Z$0;
                Set stationIds = this.L$1;
                boolean stationsFirst = this.Z$1;
                List<NameFlagPair> searchItems = (List) this.L$2;
                AndroidUtils.throwIfFailure(obj);
                Collection stations = EmptyList.INSTANCE;
                if (includeStations) {
                    ((VlcPlayerViewModel2) this.this$0).getClass();
                    stations = RadioRepository.buildRadioStations(stationIds);
                }
                CatalogSectionIds.INSTANCE.getClass();
                Set liveSectionIds = SetsKt.minus(CatalogSectionIds.idsForSection(CatalogType.LIVE), "search");
                ArrayList merged = new ArrayList();
                for (NameFlagPair searchItem : searchItems) {
                    if (!searchItem.isEnabled() && liveSectionIds.contains(searchItem.getKey())) {
                        merged.add(new CategoryRecord(0L, searchItem.getKey(), "", 1, null));
                    }
                }
                if (stationsFirst) {
                    merged.addAll(stations);
                }
                merged.addAll(categories);
                if (!stationsFirst) {
                    merged.addAll(stations);
                }
                return merged;
            }
        }
    }
}
