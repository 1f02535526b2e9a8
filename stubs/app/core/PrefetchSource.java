// Stands in for the shrunk lazy-layout state that ConfigHolder.buildItems reads (b = fixed, c = its fixed items,
// e = the items as state, o = the prefetch handles).
package app.core;

import androidx.compose.runtime.State;

public final class PrefetchSource {
    public boolean b;
    public PrefetchItems c;
    public State<Object> e;
    public PrefetchHandles o;
}
