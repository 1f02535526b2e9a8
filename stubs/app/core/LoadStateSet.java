// Stand-in for paging's LoadStates as the shrunk code names it (LoadStates.IDLE is reached through a
// Kotlin companion, which the callers' form does not match).
package app.core;

import androidx.paging.LoadStates;

public final class LoadStateSet {
    public static final LoadStateSet DEFAULT = new LoadStateSet(LoadStates.Companion.getIDLE());

    public final LoadStates states;

    public LoadStateSet(LoadStates states) {
        this.states = states;
    }
}
