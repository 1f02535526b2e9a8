// Stands in for Firestore's FieldFilter as its index matcher reads it: the field path and the operator.
package app.core

class IndexFieldFilter(val field: String, val filterOperator: FilterOperator)
