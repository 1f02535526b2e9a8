// Stands in for the items that ActionTask's kinds 0 and 2 read (part sweep2, wave 19): no file builds ActionTask, and these items are in no file; they refuse to be made.
package app.core

class TagItem private constructor() {
    @JvmField val value: String = throw UnsupportedOperationException("TagItem is in no file")
}

class ToggleItem private constructor() {
    @JvmField val value: Any? = throw UnsupportedOperationException("ToggleItem is in no file")
}
