// Stands in for a shrunk Play services client class (a remote service; no served Play services jar has this shrunk name): the callers
// only hold and hand it on.
package app.core;

public class ioa {
}
