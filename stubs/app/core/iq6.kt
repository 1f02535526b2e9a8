// Stands in for kotlinx.coroutines' MutexImpl under its shrunk name: the first commit's own stand-in for it is
// ClassifierMutex (a Mutex), so iq6() constructs one.
package app.core

typealias iq6 = ClassifierMutex
