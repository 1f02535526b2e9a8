/*
 * Decides whether work needs a metered network and tests a NetworkState against that need. a
 * selects specs whose j.a is NetworkType.METERED, and e inspects the state's connected, metered
 * and, from API 26, validated flags.
 */
package app.core;

import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.NetworkType;
import app.core.pf1;
import app.core.tmb;
import app.core.w80;
import app.core.zfa;

public final class NetworkMeteredController extends w80 {
    static {
        zfa.l("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(pf1 tracker) {
        super(tracker);
    }

    @Override
    public final boolean a(tmb workSpec) {
        workSpec.getClass();
        return workSpec.j.a == NetworkType.METERED;
    }

    @Override
    public final int d() {
        return 7;
    }

    @Override
    public final boolean e(Object o) {
        // An object of any other type throws ClassCastException, and null throws
        // NullPointerException at getClass.
        NetworkState state = (NetworkState) o;
        state.getClass();
        boolean metered = state.isMetered();
        boolean connected = state.isConnected();
        // Returns false only when connected and metered; from API 26 on, state.isValidated() must also be
        // true.
        if (Build.VERSION.SDK_INT < 26) {
            // Below API 26, isValidated is never consulted.
            zfa.e().getClass();
            if (connected && metered) {
                return false;
            }
        } else if (connected && state.isValidated() && metered) {
            return false;
        }
        return true;
    }
}
