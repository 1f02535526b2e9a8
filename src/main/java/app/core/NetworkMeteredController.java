package app.core;

import android.os.Build;

import app.core.gv6;
import app.core.jv6;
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
        // Applies only to work whose required network type is METERED.
        return workSpec.j.a == jv6.METERED;
    }

    @Override
    public final int d() {
        return 7;
    }

    @Override
    public final boolean e(Object o) {
        gv6 state = (gv6) o;
        state.getClass();
        boolean metered = state.e;
        boolean connected = state.a;
        // Returns false only when connected and metered; from API 26 on, state.c must also be
        // true.
        if (Build.VERSION.SDK_INT < 26) {
            zfa.e().getClass();
            if (connected && metered) {
                return false;
            }
        } else if (connected && state.c && metered) {
            return false;
        }
        return true;
    }
}
