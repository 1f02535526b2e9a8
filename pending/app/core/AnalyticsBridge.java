/*
 * Adapts AnalyticsInterface calls onto an AnalyticsManager by wrapping each call in a task object
 * and handing it to runTask. Query methods create a fresh BundleReceiver, pass it into the task,
 * then block on awaitBundle with a per-method timeout and pull a typed value out with
 * BundleReceiver.extract. Post methods hand over their task and return at once without waiting,
 * and nextId calls the manager directly. No state is kept beyond the delegate.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsInterface {
    /**
     * Receives every task built in this class; it is set once in the constructor and, being final,
     * never replaced.
     */
    public final AnalyticsManager delegate;

    public AnalyticsBridge(AnalyticsManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public List queryList(String key, String name) {
        BundleReceiver responseCollector = new BundleReceiver();
        final AnalyticsManager target = this.delegate;
        target.runTask(new PairRequestTask(target, key, name, responseCollector, 1));
        // Waits up to 5000 ms; if extract gives back null, the empty list is returned instead, so
        // this method never returns null.
        List resultList = (List) BundleReceiver.extract(responseCollector.awaitBundle(5000L), List.class);
        return resultList != null ? resultList : Collections.emptyList();
    }

    // Keeps only the Double, Long and String values of the returned bundle.
    @Override
    public Map queryValueMap(String key, String name, boolean flag) {
        BundleReceiver responseCollector = new BundleReceiver();
        final AnalyticsManager target = this.delegate;
        target.runTask(new KeyedRequestTask(target, key, name, flag, responseCollector));
        // Blocks up to 5000 ms; a null or empty bundle falls through to the empty map, so callers
        // never get null.
        BaseBundle resultBundle = responseCollector.awaitBundle(5000L);
        if (resultBundle != null) {
            int size = resultBundle.size();
            if (size != 0) {
                // Sized to the bundle's entry count, but it can end up smaller: a bundle holding
                // {a=1.5, b=2 as an Integer} yields {a=1.5}.
                Map properties = new HashMap(size);
                Iterator<String> keysIterator = resultBundle.keySet().iterator();
                while (keysIterator.hasNext()) {
                    String propertyKey = keysIterator.next();
                    Object value = resultBundle.get(propertyKey);
                    if (value instanceof Double || value instanceof Long || value instanceof String) {
                        properties.put(propertyKey, value);
                    }
                }
                return properties;
            }
        }
        return Collections.emptyMap();
    }

    @Override
    public String queryPrimaryText() {
        BundleReceiver responseCollector = new BundleReceiver();
        this.delegate.runTask(new TextQueryTask(this.delegate, responseCollector, 3, false));
        // Waits at most 500 ms and returns whatever extract yields; unlike the list, map and limit
        // queries, no fallback is applied here.
        return (String) BundleReceiver.extract(responseCollector.awaitBundle(500L), String.class);
    }

    @Override
    public String querySecondaryText() {
        BundleReceiver responseCollector = new BundleReceiver();
        this.delegate.runTask(new TextQueryTask(this.delegate, responseCollector, 4, false));
        return (String) BundleReceiver.extract(responseCollector.awaitBundle(500L), String.class);
    }

    @Override
    public String queryQuickText() {
        BundleReceiver responseCollector = new BundleReceiver();
        this.delegate.runTask(new TextQueryTask(this.delegate, responseCollector, 1));
        // Uses the shortest wait in this class, 50 ms, so it gives up quickest when the manager is
        // slow to answer.
        return (String) BundleReceiver.extract(responseCollector.awaitBundle(50L), String.class);
    }

    @Override
    public String queryDefaultText() {
        BundleReceiver responseCollector = new BundleReceiver();
        this.delegate.runTask(new TextQueryTask(this.delegate, responseCollector, 0));
        return (String) BundleReceiver.extract(responseCollector.awaitBundle(500L), String.class);
    }

    @Override
    public int queryLimit(String key) {
        BundleReceiver responseCollector = new BundleReceiver();
        final AnalyticsManager target = this.delegate;
        final int fallback = 25;
        target.runTask(new NameQueryTask(target, key, responseCollector, 1));
        // Waits up to 10000 ms, the longest wait in this class; a null from extract makes the
        // method return 25.
        Integer result = (Integer) BundleReceiver.extract(responseCollector.awaitBundle(10000L), Integer.class);
        return result == null ? fallback : result;
    }

    @Override
    public long nextId() {
        // Goes straight to the manager with no task and no wait.
        return this.delegate.generateSessionId();
    }

    @Override
    public void postKeyedBundle(String key, String name, Bundle bundle) {
        final AnalyticsManager target = this.delegate;
        // The bundle travels inside the task and nothing waits for a reply.
        target.runTask(new KeyedRequestTask(target, key, name, bundle, true));
    }

    @Override
    public void postBundle(Bundle bundle) {
        final AnalyticsManager target = this.delegate;
        target.runTask(new BundleTask(target, bundle, 0));
    }

    @Override
    public void postNameAlternate(String name) {
        final AnalyticsManager target = this.delegate;
        target.runTask(new NameTask(target, name, 2));
    }

    @Override
    public void postName(String name) {
        final AnalyticsManager target = this.delegate;
        target.runTask(new NameTask(target, name, 1));
    }

    @Override
    public void postPairBundle(String key, String name, Bundle bundle) {
        final AnalyticsManager target = this.delegate;
        target.runTask(new PairRequestTask(target, key, name, bundle, 0));
    }
}
