/*
 * Composable that forwards a large bundle of state to a content slot. When the group cannot be
 * skipped, invoke packs every stored value except content into a ComposableHostBody. It turns that
 * body into a composable lambda and calls content with the lambda, the composer and the flag 6.
 * The stored values are only passed on; nothing in this code reads them for any other purpose.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

public final class ComposableHostContent implements Function2 {

    public final TextStyle layoutCoordinates;
    public final MediaSource dispatcher;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final InputState inputState;
    public final StreamRequest scrollState;
    public final ThemeConfig theme;
    public final Modifier primaryModifier;
    public final Modifier secondaryModifier;
    public final Modifier tertiaryModifier;
    public final Modifier quaternaryModifier;
    public final ColorConfig colors;
    public final PlaybackSession shapes;
    public final boolean debug;
    public final ContentListener listener;
    public final CoroutineScope navigator;
    public final Function1 overlay;
    public final ViewModelHolder viewModel;
    public final Density callbacks;
    public final Function3 content;

    public ComposableHostContent(Function3 content, TextStyle layoutCoordinates, MediaSource dispatcher, int width, int height, boolean enabled, InputState inputState, StreamRequest scrollState, ThemeConfig theme, Modifier primaryModifier, Modifier secondaryModifier, Modifier tertiaryModifier, Modifier quaternaryModifier, ColorConfig colors, PlaybackSession shapes, boolean debug, ContentListener listener, CoroutineScope navigator, Function1 overlay, ViewModelHolder viewModel, Density callbacks) {
        // content comes first here but is left out of ComposableHostBody's arguments. The other
        // values go to the body in the order of the fields.
        this.content = content;
        this.layoutCoordinates = layoutCoordinates;
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.inputState = inputState;
        this.scrollState = scrollState;
        this.theme = theme;
        this.primaryModifier = primaryModifier;
        this.secondaryModifier = secondaryModifier;
        this.tertiaryModifier = tertiaryModifier;
        this.quaternaryModifier = quaternaryModifier;
        this.colors = colors;
        this.shapes = shapes;
        this.debug = debug;
        this.listener = listener;
        this.navigator = navigator;
        this.overlay = overlay;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // Example: flags 2 make the second argument false, so the composer may skip the group.
        // Flags 0 or 3 make it true, and the body runs.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // A new body and lambda are built on each execution, holding the field values current
            // at that moment.
            this.content.invoke(ComposableLambdas.composableLambda(-44346382, new ComposableHostBody(this.layoutCoordinates, this.dispatcher, this.width, this.height, this.enabled, this.inputState, this.scrollState, this.theme, this.primaryModifier, this.secondaryModifier, this.tertiaryModifier, this.quaternaryModifier, this.colors,
                    this.shapes, this.debug, this.listener, this.navigator, this.overlay, this.viewModel, this.callbacks), composerImpl), composerImpl, (Object) 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
