/*
 * Ranks bundle-matching entries and tests them against a Bundle. matchesBundle checks that every
 * key in extras is present in the given bundle and, where the spec has a matcher for a key, that
 * both values satisfy it. compareWith orders entries by a fixed sequence of tie-breakers, and
 * compareTo delegates to it. A larger result means this entry is required, has higher priority,
 * has more extras, or is deferred.
 */
package app.core;

import android.os.Bundle;

import java.util.Iterator;

public final class BundleOrdering implements Comparable {
    public final BundleSpec spec;
    public final Bundle extras;
    public final boolean required;
    public final int priority;
    public final boolean deferred;

    public BundleOrdering(BundleSpec spec, Bundle extras, boolean required, int priority, boolean deferred) {
        this.spec = spec;
        this.extras = extras;
        this.required = required;
        this.priority = priority;
        this.deferred = deferred;
    }

    public final boolean matchesBundle(Bundle bundle) {
        ValueMatcher matcherA;
        ValueMatcher matcherB;
        // Returns false when either bundle is null, so entries without extras never match. Empty
        // extras match any non-null bundle.
        if (bundle != null && this.extras != null) {
            Iterator iterator = this.extras.keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                String key = (String) iterator.next();
                // Every key in extras must exist in the bundle; a missing key fails the match at
                // once.
                if (!bundle.containsKey(key)) {
                    return false;
                }
                // Keys with no matcher in the spec only need to be present. Keys with a matcher
                // extract a value from both bundles, and matches must accept the pair.
                EntryValue specA = (EntryValue) this.spec.getMatchers().get(key);
                if (specA != null) {
                    matcherA = specA.matcher;
                } else {
                    matcherA = null;
                }
                Object extracted = null;
                Object aValue = matcherA != null ? matcherA.extract(key, this.extras) : null;
                if (matcherA != null) {
                    matcherB = matcherA;
                } else {
                    matcherB = null;
                }
                if (matcherB != null) {
                    extracted = matcherB.extract(key, bundle);
                }
                if (matcherB != null && !matcherB.matches(aValue, extracted)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tie-breakers in order: required, then priority, then whether extras exist, then extras size,
     * then deferred. The first that differs decides the result, and 0 means none differ.
     */
    public final int compareWith(BundleOrdering other) {
        BundleOrdering candidate = other;

        if (this.required && !candidate.required) {
            return 1;
        }
        if (!this.required && candidate.required) {
            return -1;
        }

        // Only the sign of the difference is used. For example, priority 5 against 3 gives 1, and
        // 3 against 5 gives -1.
        int priorityDiff = this.priority - candidate.priority;
        if (priorityDiff > 0) {
            return 1;
        }
        if (priorityDiff < 0) {
            return -1;
        }

        if (this.extras != null && candidate.extras == null) {
            return 1;
        }
        if (this.extras == null && candidate.extras != null) {
            return -1;
        }
        if (this.extras != null) {
            // Both extras are non-null here, because the cases where only one side has extras
            // returned above.
            int sizeDiff = this.extras.size() - candidate.extras.size();
            if (sizeDiff > 0) {
                return 1;
            }
            if (sizeDiff < 0) {
                return -1;
            }
        }

        if (this.deferred && !candidate.deferred) {
            return 1;
        }
        if (!this.deferred && candidate.deferred) {
            return -1;
        }

        return 0;
    }

    // Override compareTo to delegate to compareWith
    @Override
    public final int compareTo(Object o) {
        return compareWith((BundleOrdering) o);
    }
}
