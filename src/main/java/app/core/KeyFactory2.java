/*
 * Builds a key handle from a parameter handle and may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    KeyHandle createKey(KeyHandle keyParameters) throws GeneralSecurityException;
}
