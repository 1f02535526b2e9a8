// Stands in for the shrunk name of kotlinx.serialization's SerialDescriptor as the compiled code reads it
// (a = serialName, f = elementsCount, i = getElementDescriptor, e = kind): hands on to the real descriptor.
package app.core

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
interface dw8 : SerialDescriptor {
    fun a(): String = serialName

    fun f(): Int = elementsCount

    fun i(index: Int): dw8 = getElementDescriptor(index).let { it as? dw8 ?: Of(it) }

    fun e(): SerialKind = kind

    @OptIn(SealedSerializationApi::class)
    private class Of(descriptor: SerialDescriptor) : dw8, SerialDescriptor by descriptor
}
