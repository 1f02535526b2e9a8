/*
 * Carries the locals of a suspended readProfileSettings call (a long, a key and a map). When
 * resumed, it sets label's top bit and re-enters that method on repository with 0L and this frame.
 */
package app.core;

import java.util.HashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadProfileSettingsContinuation extends ContinuationImpl {
    public long savedLong;
    public String savedKey;
    public HashMap savedMap;
    public int label;
    public Object result;
    public final SettingsRepository repository;

    public ReadProfileSettingsContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.readProfileSettings(0L, this);
    }
}
