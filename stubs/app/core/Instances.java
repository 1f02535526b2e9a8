// Stand-in for a shrunk library singleton read for its class initialization (EventProcessor).
package app.core;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
