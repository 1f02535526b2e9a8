// Stand-in for Cloud Firestore's FieldValue sentinels (delete and arrayUnion).
package com.google.firebase.firestore

abstract class FieldValue {
    object Delete : FieldValue()

    class ArrayUnion(val elements: List<Any?>) : FieldValue()

    companion object {
        /** The delete sentinel (the shrunk name that the callers use). */
        @JvmField val a: FieldValue = Delete

        @JvmStatic fun delete(): FieldValue = Delete

        @JvmStatic fun arrayUnion(vararg elements: Any?): FieldValue = ArrayUnion(elements.toList())
    }
}
