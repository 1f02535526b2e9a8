/*
 * A Function0 that reports a one-step move for a profile: invoking it calls the callback with the
 * profile's id and -1 when $action is 0, or 1 for any other value, and returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
public final class SeekStepAction implements Function0 {
    public final int $action;
    public final ProfileEntity $session;
    public final Function2 $callback;

    /**
     * The int comes last but picks the direction: new SeekStepAction(cb, p, 0).invoke() calls
     * cb(p.getId(), -1), while 1 or 5 calls cb(p.getId(), 1).
     */
    public SeekStepAction(Function2 twoArgFunction, ProfileEntity profileEntity, int i) {
        this.$action = i;
        this.$callback = twoArgFunction;
        this.$session = profileEntity;
    }

    @Override // t.ff3
    public final Object invoke() {
        int i = this.$action;
        Unit unit = Unit.INSTANCE;
        ProfileEntity profileEntity = this.$session;
        Function2 twoArgFunction = this.$callback;
        switch (i) {
            case 0:
                twoArgFunction.invoke(profileEntity.getId(), -1);
                return unit;
            default:
                twoArgFunction.invoke(profileEntity.getId(), 1);
                return unit;
        }
    }
}
