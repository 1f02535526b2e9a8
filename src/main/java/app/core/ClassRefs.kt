package app.core

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/** The Kotlin class of a Java class, as kotlin.jvm.internal.Reflection hands it out. */
object ClassRefs {
    @JvmStatic
    fun kotlinClassOf(javaClass: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(javaClass)
}
