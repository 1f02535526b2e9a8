/*
 * Joins StateFlow and StreamSink into one type without adding members.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

public interface UiStateSource extends StateFlow, StreamSink {
}
