package app.core

import androidx.compose.runtime.Composer

/** The overlay's visibility as PlayerScreenKt reads it: yd9.b0's holder (shown now, show, hide) under its names. */
class VisibilityState(@JvmField val visible: Boolean, @JvmField val onShow: Function0<*>, @JvmField val onHide: Function0<*>)

fun rememberVisibilityState(initiallyShown: Boolean, composer: Composer, defaults: Int): VisibilityState =
    yd9.b0(initiallyShown, composer, defaults).let { VisibilityState(it.a, it.b, it.c) }
