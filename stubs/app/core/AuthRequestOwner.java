// Stands in for the shrunk API client that the second remote call reads its account name from (l).
package app.core;

public class AuthRequestOwner {
    public String l;
}
