// Stands in for the clear-credential callback holder of credentials-play-services-auth (served, but with no such shrunk name; sign-in gets a stand-in).
package app.core;

public class jo1 {
}
