/*
 * A suspending contract that loads data for a table name, given a ValueCallback.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ContentRequester {
    
    java.lang.Object loadData(java.lang.String tableName, ValueCallback selectBuilder, ContinuationImpl $completion);
}
