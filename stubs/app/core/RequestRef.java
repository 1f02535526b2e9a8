// Stands in for Play services' shrunk per-client request holder that an API call is handed (no remote service
// here, so it carries nothing).
package app.core;

public class RequestRef {
}
