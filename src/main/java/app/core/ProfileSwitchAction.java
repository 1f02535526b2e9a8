package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile switch PlaybackCallback kind 3 builds for a profile other than the stored one: run at once, or kept for
 * a confirmation first, it hands the chosen profile to the state that the switch is made from (the screen's pending
 * profile). kind tells the call sites apart.
 */
public final class ProfileSwitchAction implements Function0 {
    public final ProfileEntity profile;
    public final MutableValue target;
    public final int kind;

    public ProfileSwitchAction(ProfileEntity profile, MutableValue target, int kind) {
        this.profile = profile;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.target.setValue(this.profile);
        return Unit.INSTANCE;
    }
}
