// Stands in for a shrunk Play services client class (a remote service; Play services are not served): the callers
// only hold and hand it on.
package app.core;

public class ioa {
}
