// Stands in for a shrunk library builder that ProviderRegistry copies: its providers by type (a) and by name (b).
package app.core;

import java.util.HashMap;

public final class s08 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
}
