/*
 * Continuation object for SettingsRepository.runSuspendAction. When resumed, it keeps the result,
 * marks the resume in label's sign bit and calls runSuspendAction again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository source;

    public SourceSuspend(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.runSuspendAction(null, this);
    }
}
