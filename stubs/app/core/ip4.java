// Stands in for Compose foundation's shrunk IndicationInstance; e is the one that draws nothing.
package app.core;

public class ip4 {
    public static final ip4 e = new ip4();
}
