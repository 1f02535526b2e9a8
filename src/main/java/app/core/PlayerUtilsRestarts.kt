/*
 * Holds a PlayerUtils composable's arguments in an object of type (Composer, Int) -> Unit. Calling
 * it with a composer runs that composable again. Three classes keep each argument as a field.
 * PlayerScreenRestart instead captures its arguments in a closure built by its public constructor.
 * Each invoke ignores its Int argument.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// The restart blocks of PlayerUtils' composables: each runs its composable again with the same arguments and the
// caller's changed flags (marked as forced), as compiled restart lambdas do.

class PlayerScreenRestart private constructor(private val replay: (Composer) -> Unit) : (Composer, Int) -> Unit {
    /** PlayerUtils.LivePlayerScreen's restart. */
    constructor(
        streamId: Int, streamUrl: String, streamName: String, title: String, subtitle: String, startPosition: Long,
        onBack: Function0<*>, onClose: Function0<*>, viewModel: MpvPlayerViewModel, onEvent: Function1<*, *>, changed: Int,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this({ composer ->
        PlayerUtils.LivePlayerScreen(streamId, streamUrl, streamName, title, subtitle, startPosition, onBack, onClose, viewModel,
            onEvent, composer, ChangedFlags.update(changed or 1))
    })

    /**
     * The private primary constructor means the closure comes only from the constructor above. The
     * kind argument is not used.
     */
    override fun invoke(composer: Composer, force: Int) = replay(composer)
}

class BoxRestart(
    private val modifier: Modifier,
    private val content: ContentBlock,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit before update forces the rerun. For example, changed 6 gives
        // update(7).
        PlayerUtils.ContentBox(modifier, content, composer, ChangedFlags.update(changed or 1))
    }
}

class ImageContentRestart(
    private val scope: RealSubcomposeAsyncImageScope,
    private val modifier: Modifier,
    private val painter: Painter,
    private val description: String?,
    private val alignment: Alignment,
    private val scale: ContentScale,
    private val alpha: Float,
    private val clip: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PlayerUtils.ImageContent(scope, modifier, painter, description, alignment, scale, alpha, clip, composer,
            ChangedFlags.update(changed or 1))
    }
}

class AsyncImageRestart(
    private val model: ImageModel,
    private val description: String?,
    private val modifier: Modifier,
    private val transform: Function1<*, *>?,
    private val onState: Function1<*, *>?,
    private val alignment: Alignment,
    private val scale: ContentScale,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only the first flags word gets the forcing bit; changed1 goes through update as it is.
        // For example, changed 0 and changed1 4 give update(1) and update(4).
        PlayerUtils.AsyncImageContainer(model, description, modifier, transform, onState, alignment, scale, content, composer,
            ChangedFlags.update(changed or 1), ChangedFlags.update(changed1))
    }
}
