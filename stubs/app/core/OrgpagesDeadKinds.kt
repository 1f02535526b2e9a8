// Dead kinds of orgpages' files: ComposeLambdaContent modes 1-3 and 5-7 and SettingsScreenContent page 1 (the Stalker login form) are built by no file; their targets refuse.
package app.core

import androidx.compose.runtime.Composer

private fun dead(name: String): Nothing = throw UnsupportedOperationException("$name (a body no file builds) has no body in this build")

class zj6
class leb
class SettingsState(@JvmField val isHidden: Boolean, @JvmField val isEnabled: Boolean, @JvmField val value: Number?, @JvmField val isLoading: Boolean)
class d9(a: Any?, b: Long, c: Any?, d: Any?) : Function0<Unit> { override fun invoke() = dead("d9") }
class c9(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead("c9") }
class to0(a: Any?, kind: Int) : Function1<Any?, Unit> { override fun invoke(p: Any?) = dead("to0") }
class s8(a: Any?, b: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead("s8") }
class y8(a: Any?, kind: Int) : Function0<Unit> { override fun invoke() = dead("y8") }
class eh5(vararg captured: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(p: Any?, q: Any?) = dead("eh5") }
/** A result callback (LaunchTask's, SettingsScreenContent page 1's handlers). */
open class ResultHandler(vararg captured: Any?) : Function1<Any?, Any?> { override fun invoke(p: Any?): Any? = dead("ResultHandler") }
object u55 { @JvmStatic fun b(vararg args: Any?): Unit = dead("u55.b") }
object o66 { @JvmStatic fun a(vararg args: Any?): Unit = dead("o66.a") }
