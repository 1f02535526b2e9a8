package app.core;

import app.core.ff3;
import app.core.m2b;
import app.core.vf3;

public final class SeekStepAction implements ff3 {
    public final int $action;
    public final ProfileEntity $session;
    public final vf3 $callback;

    public SeekStepAction(vf3 twoArgFunction, ProfileEntity profileEntity, int i) {
        this.$action = i;
        this.$callback = twoArgFunction;
        this.$session = profileEntity;
    }

    @Override // t.ff3
    public final Object invoke() {
        int i = this.$action;
        m2b unit = m2b.a;
        ProfileEntity profileEntity = this.$session;
        vf3 twoArgFunction = this.$callback;
        // Only action 0 sends -1 to the callback; every other value sends +1.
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
