// Stands in for Tink's shrunk EngineFactory: c is the MAC factory, a its policy that makes the engine.
package app.core;

import com.google.crypto.tink.subtle.EngineFactory;
import java.security.GeneralSecurityException;

public final class whd {
    public static final whd c = new whd();
    public final whd a = this;

    public Object zza_2(String algorithm) throws GeneralSecurityException {
        return EngineFactory.MAC.getInstance(algorithm);
    }
}
