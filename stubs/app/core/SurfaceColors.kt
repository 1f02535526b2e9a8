// Stands in for material3's CardColors under the shrunk name the decompiled icon cards give it: the colours of
// a card surface (the real CardColors it holds is what ComposableLambdas.surface hands to Card).
package app.core

import androidx.compose.material3.CardColors

class SurfaceColors(@JvmField val colors: CardColors)
