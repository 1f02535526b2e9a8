package app.core;

/**
 * Steps in the add account flow.
 */
public enum AddAccountStep {
    METHOD_SELECTION,
    XTREAM_ACCOUNT_LIST,
    M3U_ACCOUNT_LIST,
    STALKER_ACCOUNT_LIST,
    XTREAM_FORM,
    M3U_FORM,
    STALKER_FORM;

    static {
        int i = 4 ^ 3;
    }
}
