/*
 * Turns a settings ResultMap and an enabled flag into filter lists, with kind choosing the output.
 * invoke copies its arguments into a fresh instance of the same kind and runs invokeSuspend on it
 * at once, so prefs and enabled are set before they are read. Kind 0 returns the parsed
 * VALUE_LIST_KEY list when enabled and bm2.a otherwise. Any other kind concatenates flag entries
 * parsed from PAIR_LIST_KEY with the parsed value list, or bm2.a with itself when disabled.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrackFilterContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final SettingsRepository config;
    public ResultMap prefs;
    public boolean enabled;

    public TrackFilterContinuation(int kind, Continuation continuation, SettingsRepository config) {
        super(3, continuation);
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke(Object prefs, Object enabled, Object continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsRepository config = this.config;
        ResultMap map = (ResultMap) prefs;
        boolean booleanValue = (Boolean) enabled;
        Continuation c = (Continuation) continuation;
        switch (kind) {
            case 0:
                TrackFilterContinuation cont = new TrackFilterContinuation(0, c, config);
                cont.prefs = map;
                cont.enabled = booleanValue;
                return cont.invokeSuspend(unit);
            default:
                TrackFilterContinuation cont1 = new TrackFilterContinuation(1, c, config);
                cont1.prefs = map;
                cont1.enabled = booleanValue;
                return cont1.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        List items = bm2.a;

        switch (kind) {
            case 0:
                ResultMap prefs = this.prefs;
                boolean enabled = this.enabled;
                AndroidUtils.throwIfFailure(o);
                return enabled
                        ? SettingsRepository.parseList((String) prefs.lookup(SettingsRepository.VALUE_LIST_KEY))
                        : items;

            default:
                ResultMap prefs1 = this.prefs;
                boolean enabled1 = this.enabled;
                AndroidUtils.throwIfFailure(o);
                ArrayList result;
                if (enabled1) {
                    String s1 = (String) prefs1.lookup(SettingsRepository.PAIR_LIST_KEY);
                    // Entries are "key|flag" pairs separated by commas; a flag of "1" means true
                    if (s1 != null && !StringsKt.isBlank(s1)) {
                        // For example, "a|1, b|0,|1,c" gives FlagEntry(a, true) and FlagEntry(b,
                        // false). The part "|1" has an empty key after trimming, and "c" splits
                        // into one element, so both are dropped. A flag such as "true" or "01"
                        // counts as false.
                        Iterable parts = StringsKt.split(s1, new String[]{","}, false, 0);
                        ArrayList<FlagEntry> collectedPairs = new ArrayList<>();
                        for (String part : (Iterable<String>) parts) {
                            List kvPair = StringsKt.split(part, new String[]{"|"}, false, 0);
                            FlagEntry mapped = null;
                            if (kvPair.size() == 2) {
                                String key = StringsKt.trim((String) kvPair.get(0)).toString();
                                if (key.length() <= 0) key = null;
                                if (key != null) {
                                    String value = StringsKt.trim((String) kvPair.get(1)).toString();
                                    mapped = new FlagEntry(key, Intrinsics.areEqual(value, "1"));
                                }
                            }
                            if (mapped != null) {
                                collectedPairs.add(mapped);
                            }
                        }
                        // If every part is dropped, items becomes an empty ArrayList rather than
                        // bm2.a.
                        items = collectedPairs;
                    }
                    // A missing or blank pair string leaves bm2.a as the first part of the
                    // concatenation.
                    result = AppUtilsKt.concat(items, SettingsRepository.parseList((String) prefs1.lookup(SettingsRepository.VALUE_LIST_KEY)));
                } else {
                    result = AppUtilsKt.concat(items, items);
                }
                return result;
        }
    }
}
