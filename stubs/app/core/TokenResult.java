// Stands in for Firebase Auth's GetTokenResult: the ID token and its claims.
package app.core;

import java.util.Map;

public class TokenResult {
    public String token;
    public Map claims;
}
