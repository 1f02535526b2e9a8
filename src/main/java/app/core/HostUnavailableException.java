package app.core;

import java.io.IOException;

/** The local HLS server found no network address of this device that a cast receiver could reach. */
public final class HostUnavailableException extends IOException {
    public HostUnavailableException() {
        super("aucune adresse réseau locale");
    }
}
