/*
 * Lists the kinds of filter, plus a value for no type set.
 */
package app.core;

public enum FilterType {
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER,
    FILTERTYPE_NOT_SET
}
