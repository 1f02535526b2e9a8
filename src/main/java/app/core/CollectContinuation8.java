/*
 * Resumption object for HiddenChannelsFlow.collect: it keeps the label and the last result, and on
 * resume it passes itself back to collect.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {
	public int label;
	public final HiddenChannelsFlow collector;
	public Object result;

	public CollectContinuation8(HiddenChannelsFlow collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The OR sets only the sign bit and leaves the lower bits of label as they were.
		this.label |= Integer.MIN_VALUE;
		return this.collector.collect(null, this);
	}
}
