// A value with its index (an IndexedValue with fields the Java lambdas read): the category lists' and indexed flows' entries.
package app.core

class EmitValue<T>(@JvmField val index: Int, @JvmField val value: T)
