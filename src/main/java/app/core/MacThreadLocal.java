/*
 * Gives each thread its own Mac, since a Mac holds per-call state. initialValue creates one per
 * thread from macConfig, using d as the algorithm name via whd.c and e as the key. A
 * GeneralSecurityException goes to SeekMode.rethrowUnchecked.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.core.vt2;
import app.core.whd;

public final class MacThreadLocal extends ThreadLocal {
    public final vt2 macConfig;

    public MacThreadLocal(vt2 macConfig) {
        this.macConfig = macConfig;
    }

    @Override
    public final Object initialValue() {
        vt2 macConfig = this.macConfig;
        try {
            whd engineFactory = whd.c;
            String algorithm = (String) macConfig.d;
            Mac mac = (Mac) engineFactory.a.zza_2(algorithm);
            mac.init((SecretKeySpec) macConfig.e);
            return mac;
        } catch (GeneralSecurityException e) {
            SeekMode.rethrowUnchecked(e);
            return null;
        }
    }
}
