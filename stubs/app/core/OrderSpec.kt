// Stands in for Firestore's OrderBy: the field path and the direction's ordinal (1 = ascending, 2 = descending).
package app.core

class OrderSpec(val field: String, val direction: Int)
