// Stands in for Firestore's FieldIndex.Segment: the field path and its kind's ordinal (1 = ascending,
// 2 = descending, 3 = contains).
package app.core

class IndexSegment(val fieldPath: String, val kind: Int)
