// Stands in for a shrunk static bag of library helpers: prepare is a call left by the shrinker at the start of
// a constructor (as in StateHolder) whose work has no effect that the app observes; color, fromArgb and toColor
// make a Compose Color from its packed ARGB value (ColorKt.Color), colorFromComponents from
// its float channels, toArgb the reverse; copyStream is Kotlin's InputStream.copyTo.
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class ComposeDrawer {
    /** The label of the downloads screen's storage-error dialog button (ComposeLambda3 case 20): "Close". */
    public static final kotlin.jvm.functions.Function3 DEFAULT_STYLE = label(-1917634071, tv.iptvtitan.app.R.string.close);

    /** A button label: a composable lambda (row scope, composer, changed) showing the string resource. */
    static kotlin.jvm.functions.Function3 label(int key, int resId) {
        return ComposableLambdas.composableLambda(key,
                (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> {
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(CursorUtil.stringResource(composer, resId), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    private ComposeDrawer() {
    }

    public static void prepare() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace) with its default (sRGB) colour space; mask 16 marks that default. */
    public static long colorFromComponents(float red, float green, float blue, float alpha, int defaultsMask) {
        return ColorKt.Color(red, green, blue, alpha, ColorSpaces.INSTANCE.getSrgb());
    }

    /** Color.toArgb: the colour as a packed sRGB ARGB int. */
    public static int toArgb(long color) {
        return ColorConstants.argb(color);
    }

    /** The same as toArgb, under the name the settings flows call. */
    public static int colorToInt(long color) {
        return toArgb(color);
    }

    public static long copyStream(InputStream input, OutputStream output, int bufferSize) {
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** SettingsLambda kind 9's restart (a composable in no file; no file builds that kind): refuses to run. */
    public static void DrawerHeader(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.material3.DrawerState drawerState, DrawerConfig config, androidx.compose.runtime.Composer composer,
            int changed) {
        throw Sync2Dead.refusal("ComposeDrawer.DrawerHeader");
    }

    /** A new stroke paint for the text-field cursor copy (ActionContinuation default). */
    public static CursorPaint createPaint() {
        return new CursorPaint();
    }

    /** The swatch composable SwatchContent kind 1 restarts (SwatchContent is built by no file): in no file. */
    public static void swatch(androidx.compose.ui.Modifier modifier, long size, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposeDrawer.swatch has no body in this build");
    }
}
