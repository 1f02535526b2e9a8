/*
 * Three privacy levels, ordered from none, through integrity, to privacy with integrity.
 */
package app.core;

public enum PrivacyMode {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY;

    PrivacyMode() {
    }
}
