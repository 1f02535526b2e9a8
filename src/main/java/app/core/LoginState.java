/*
 * Six login phases, from initial loading to choosing a profile.
 */
package app.core;

public enum LoginState {
    LOADING,
    LOADING_DATA,
    AUTHENTICATED,
    UNAUTHENTICATED,
    ACCOUNT_EXPIRED,
    PROFILE_CHOICE
}
