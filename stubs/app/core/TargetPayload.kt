// Stands in for the shrunk payload that ParentalUtils' abstract handleTarget receives; no caller reads a member of it.
package app.core

open class TargetPayload
