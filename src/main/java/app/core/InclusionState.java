/*
 * Lists four inclusion states: none, direct, via category, excluded.
 */
package app.core;

public enum InclusionState {
    NONE,
    INCLUDED_DIRECT,
    INCLUDED_VIA_CATEGORY,
    EXCLUDED;
}
