/*
 * Combines category lists as a six-argument suspend lambda with three variants. invoke copies its
 * first five arguments onto a fresh instance of the same variant and runs invokeSuspend on it at
 * once. If mergeCustom is false, invokeSuspend returns existing untouched. Otherwise it merges
 * existing with incoming through CategoryRepository3.mergeCategories and puts one entry per custom
 * category in front of the result. The variant picks the entry class and the action passed to the
 * merge, and timestamp is stamped on every entry created.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.core.bm2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function6;
public final class CustomEntryMapper extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Passed into each copy made by invoke and given to every custom entry that copy creates.
     */
    public final long timestamp;
    public final CategoryRepository3 source;
    /**
     * These five fields are filled only on the copies made by invoke, before invokeSuspend reads
     * them.
     */
    public List existing;
    public List incoming;
    public List extras;
    public boolean mergeCustom;
    public boolean useExtras;
    /**
     * 0 builds CategoryEntry, 1 builds VodCategory, and any other value builds CategoryDto.
     */
    public final int variant;

    public CustomEntryMapper(CategoryRepository3 source, long timestamp, Continuation continuation, int variant) {
        // The arity 6 counts the five inputs plus the continuation.
        super(6, continuation);
        this.variant = variant;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object existingArg, Object incomingArg, Object extrasArg, Object mergeArg, Object useArg, Object continuationArg) {
        // Each call works on a new instance, so one call's argument fields never overwrite
        // another's on this shared lambda.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                long ts = this.timestamp;
                CustomEntryMapper copy = new CustomEntryMapper(this.source, ts, (Continuation) continuationArg, 0);
                copy.existing = (List) existingArg;
                copy.incoming = (List) incomingArg;
                copy.extras = (List) extrasArg;
                // Unboxing throws if a flag argument is null or not a Boolean.
                copy.mergeCustom = ((Boolean) mergeArg).booleanValue();
                copy.useExtras = ((Boolean) useArg).booleanValue();
                // Started with Unit as its result, so throwOnFailure below lets it through.
                return copy.invokeSuspend(unit);
            }
            case 1: {
                long ts = this.timestamp;
                CustomEntryMapper copy = new CustomEntryMapper(this.source, ts, (Continuation) continuationArg, 1);
                copy.existing = (List) existingArg;
                copy.incoming = (List) incomingArg;
                copy.extras = (List) extrasArg;
                copy.mergeCustom = ((Boolean) mergeArg).booleanValue();
                copy.useExtras = ((Boolean) useArg).booleanValue();
                return copy.invokeSuspend(unit);
            }
            default: {
                long ts = this.timestamp;
                CustomEntryMapper copy = new CustomEntryMapper(this.source, ts, (Continuation) continuationArg, 2);
                copy.existing = (List) existingArg;
                copy.incoming = (List) incomingArg;
                copy.extras = (List) extrasArg;
                copy.mergeCustom = ((Boolean) mergeArg).booleanValue();
                copy.useExtras = ((Boolean) useArg).booleanValue();
                return copy.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        long timestamp = this.timestamp;
        // Custom categories to add: the extras when enabled and present, else none
        Iterable extraList = bm2.a;
        // Stays null unless useExtras is true, and a null extras list also leaves extraList at its
        // initial value.
        Iterable selected = null;
        List existing;
        List incoming;
        Iterable extras;
        boolean mergeCustom;
        boolean useExtras;
        switch (variant) {
            case 0:
                existing = this.existing;
                incoming = this.incoming;
                extras = this.extras;
                mergeCustom = this.mergeCustom;
                useExtras = this.useExtras;
                // Rethrows if the lambda was resumed with a failure result.
                ResultKt.throwOnFailure(result);
                if (mergeCustom) {
                    List merged = CategoryRepository3.mergeCategories(existing, incoming, new ResetAction(23));
                    if (useExtras) {
                        selected = extras;
                    }
                    if (selected != null) {
                        extraList = selected;
                    }
                    // Sized to the list's size when it is a Collection, otherwise to a default of
                    // 10.
                    List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraList, 10));
                    for (CustomCategory cc : (Iterable<CustomCategory>) extraList) {
                        // E.g. a category with id 7 gets the id custom_7.
                        String customId = "custom_" + cc.getId();
                        entries.add(new CategoryEntry(timestamp, customId, cc.getName()));
                    }
                    // A new list with the custom entries first; e.g. two extras and three merged
                    // categories give five items, with the extras at 0 and 1.
                    return CollectionsKt.plus(entries, merged);
                }
                // With merging off, incoming and extras are ignored.
                return existing;
            case 1:
                existing = this.existing;
                incoming = this.incoming;
                extras = this.extras;
                mergeCustom = this.mergeCustom;
                useExtras = this.useExtras;
                ResultKt.throwOnFailure(result);
                if (mergeCustom) {
                    // Same steps as variant 0, but each custom entry is a VodCategory.
                    List merged = CategoryRepository3.mergeCategories(existing, incoming, new ResetAction(24));
                    if (useExtras) {
                        selected = extras;
                    }
                    if (selected != null) {
                        extraList = selected;
                    }
                    List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraList, 10));
                    for (CustomCategory cc : (Iterable<CustomCategory>) extraList) {
                        String customId = "custom_" + cc.getId();
                        entries.add(new VodCategory(timestamp, customId, cc.getName()));
                    }
                    return CollectionsKt.plus(entries, merged);
                }
                return existing;
            default:
                existing = this.existing;
                incoming = this.incoming;
                extras = this.extras;
                mergeCustom = this.mergeCustom;
                useExtras = this.useExtras;
                ResultKt.throwOnFailure(result);
                if (mergeCustom) {
                    // Same steps again, with each custom entry built as a CategoryDto.
                    List merged = CategoryRepository3.mergeCategories(existing, incoming, new ResetAction(26));
                    if (useExtras) {
                        selected = extras;
                    }
                    if (selected != null) {
                        extraList = selected;
                    }
                    List entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraList, 10));
                    for (CustomCategory cc : (Iterable<CustomCategory>) extraList) {
                        String customId = "custom_" + cc.getId();
                        entries.add(new CategoryDto(timestamp, customId, cc.getName()));
                    }
                    return CollectionsKt.plus(entries, merged);
                }
                return existing;
        }
    }
}
