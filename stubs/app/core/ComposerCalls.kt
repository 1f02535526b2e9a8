// Stands in for the shrunk and renamed Composer members that the decompiled Kotlin composables call
// (session.nextRemembered(), impl.beginRestartGroup(k), comp.changedLong(v), shouldCompose(flags, changed) ...):
// each hands on to the runtime's own Composer member of the same meaning.
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.nextRemembered(): Any? = rememberedValue()
fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
fun Composer.startReplace(key: Int) = startReplaceGroup(key)
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)
fun Composer.startRestart(key: Int): Composer = startRestartGroup(key)
fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)
fun Composer.endRestart(): ScopeUpdateScope? = endRestartGroup()
fun Composer.beginDefaults() = startDefaults()
fun Composer.beginNode() = startReusableNode()
fun Composer.skipToEnd() = skipToGroupEnd()

/** Closes a node when [isNode], else the replace group that the caller opened. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.endConditionalGroup(isNode: Boolean) = endGroup(isNode)

fun Composer.changedValue(value: Any?): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedLong(value: Long): Boolean = changed(value)
fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** The runtime's shouldExecute(parametersChanged, flags), called with the flags first. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.shouldCompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun <T> Composer.consumeLocal(local: CompositionLocal<T>): T = consume(local)
fun Composer.isSkipping(): Boolean = skipping
fun Composer.isInserting(): Boolean = inserting
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
val Composer.compoundKey: Long get() = compositeKeyHashCode
val Composer.keyHash: Long get() = compositeKeyHashCode
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
