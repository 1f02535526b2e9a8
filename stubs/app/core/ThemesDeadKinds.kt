// Dead kinds of ComposableLambdaInvoker (0, 1, 3: nothing builds them); their targets are in no file.
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class rs7

object ThemesDeadKinds {
    @JvmStatic fun a(fling: FlingCalculator?, action: Function0<*>?, params: rs7?, config: ClientConfig?, composer: Composer?, changed: Int, flags: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun H(first: Function1<*, *>?, modifier: Modifier?, second: Function1<*, *>?, third: Function1<*, *>?, composer: Composer?, changed: Int, flags: Int): Unit = throw UnsupportedOperationException()
    @JvmStatic fun t(info: PlaylistSectionInfo?, action: Function0<*>?, modifier: Modifier?, index: Int?, composer: Composer?, changed: Int, flags: Int): Unit = throw UnsupportedOperationException()
}
