// Stands in for a shrunk bag of Compose layout calls: its spacer members hand on to foundation-layout's
// Spacer composable. The first commit's files also extend it under this name (kotlinx-serialization's
// StructureKind copy ShapeType, the operation stack FrameStack), passing a kind number up; image hands on to coil's AsyncImage.
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class StackBase {
    /** The kind number a subclass passes up (ShapeType's structure kinds, FrameStack's 5). */
    public final int kind;

    private StackBase() {
        this.kind = 0;
    }

    protected StackBase(int kind) {
        this.kind = kind;
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void image(Object model, String description, Modifier modifier, androidx.compose.ui.layout.ContentScale scale, Composer composer,
            int changed, int defaults) {
        SourceOption.image(model, description, modifier, scale, composer);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void g(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void VerticalGap(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    public static void apply(Composer composer, Modifier modifier) {
        Spacer(composer, modifier);
    }

    /** material3's TopAppBarDefaults.topAppBarColors (see TopBar.colors). */
    public static TopBarColors defaults(long container, long scrolledContainer, long navigationIcon, long title, long actionIcon,
            long subtitle, Composer composer, int mask) {
        return TopBar.colors(container, scrolledContainer, navigationIcon, title, actionIcon, subtitle, composer, mask);
    }

    /** The composable of ComposedSuspendFunction, a restart lambda no file builds; in no file. */
    public static void render(int attempts, kotlin.jvm.functions.Function2 body, ClientConfig handler, kotlin.jvm.functions.Function2 fallback, kotlin.jvm.functions.Function2 onCancel, ContentPolicy policy, kotlin.jvm.functions.Function2 onComplete, UiComposerImpl composer, int changed) {
        throw new UnsupportedOperationException("StackBase.render is in no file");
    }

    /** navigation-compose's NavHost over the host's controller and the graph set on it (SettingsScreenLambda2's default kind restarts it). */
    public static void host(NavigationHost host, Object alignment, kotlin.jvm.functions.Function1 enter, kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 popEnter, kotlin.jvm.functions.Function1 popExit, kotlin.jvm.functions.Function1 sizeTransform, Composer composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost(host.navigator, host.navigator.getGraph(), Modifier.Companion, (androidx.compose.ui.Alignment) alignment, enter, exit, popEnter, popExit, sizeTransform, composer, 0, 0);
    }
}
