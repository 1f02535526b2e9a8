// Stands in for Firestore's FieldFilter.Operator (Firestore is a remote SDK, not served): the query operators.
package app.core

enum class FilterOperator {
    LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
    ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
}
