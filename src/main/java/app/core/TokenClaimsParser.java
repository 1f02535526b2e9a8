/*
 * Wraps a token and its parsed claims in a TokenResult. When parsing throws ClaimsParseException,
 * the error is logged without details and an empty HashMap stands in for the claims.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenClaimsParser {

    public static final Logger2 logger;

    static {
        logger = new Logger2("GetTokenResultFactory", new String[0]);
    }

    public static TokenResult createTokenResult(String token) {
        Map claims;
        try {
            claims = ClaimsParser.parseClaims(token);
        } catch (ClaimsParseException e) {
            Object[] messages = new Object[0];
            logger.log("Error parsing token claims", messages);
            claims = new HashMap();
        }

        TokenResult tokenResult = new TokenResult();
        tokenResult.token = token;
        tokenResult.claims = claims;
        return tokenResult;

    }
}
