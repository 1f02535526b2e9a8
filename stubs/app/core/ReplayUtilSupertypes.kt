// Stands in for the library interfaces that ReplayUtil (a shrunk class in which R8 merged several
// implementations, picked by its `type`) declares, with the members it implements under its shrunk names:
// a Retrofit body converter, Compose density and scroll helpers and snapshot policies, and a Firebase
// component factory with its container, qualified key and @Lightweight qualifier (firebase-common is served, but
// its ComponentFactory is create(ComponentContainer), not these names).
package app.core

import android.content.Context
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.unit.Density

interface BodyConverter : retrofit2.Converter<Any?, Any?> {
    fun convertBody(value: Any?): Any? = convert(value)

    /** Retrofit's Converter.convert, the name FontProvider implements; each implementer overrides one of the two. */
    @Throws(java.io.IOException::class)
    override fun convert(value: Any?): Any? = convertBody(value)
}

interface DensityProvider {
    fun forEach(context: Context): Float
}

interface ScrollAdjuster {
    fun pickValue(p1: Density, p2: Int): Int
}

/** A component factory: builds its component from the container (ReplayUtil's `DependencyFactory`). */
interface ScopedFactory {
    fun invoke(p1: DependencyScope): Any
}

/** A component container: the component bound under a key. */
interface DependencyScope {
    fun get(key: DependencyKey): Any?
}

/** A component's key: its type under a qualifier annotation. */
data class DependencyKey(val qualifier: Class<out Annotation>, val type: Class<*>)

/** The qualifier of the lightweight background executor. */
@Retention(AnnotationRetention.RUNTIME)
annotation class LightQualifier

/** Compose's snapshot mutation policy (ReplayUtil kind 11 is its NeverEqualPolicy). */
typealias MutationPolicy = SnapshotMutationPolicy<Any?>

interface ValueEquivalence {
    fun equivalent(p1: Any?, p2: Any?): Boolean
}

/** Marker: a supertype of ReplayUtil none of whose members it implements under a name of its own. */
interface ReplayHandler

/** Marker: ReplayUtil's `ValueMapper` supertype (not the Compose modifier mapper of that name). */
interface ReplayValueMapper

/** Shrunk siblings of ReplayUtil (their kind picks the behaviour); only their instances are held. */
class IndexedHandler(@JvmField val type: Int)

class IndexedPolicy(@JvmField val type: Int)
