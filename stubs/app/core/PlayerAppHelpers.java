// Stands in for a shrunk bag of library helpers: Compose runtime's updateChangedFlags for a restarted composable,
// foundation's rememberScrollState/verticalScroll, lifecycle-viewmodel-compose's viewModel(...), media3's
// UriUtil.resolveToUri, and the checked arithmetic and Play services' precondition checks (handed on to its Preconditions).
package app.core;

import android.net.Uri;
import android.os.CancellationSignal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.media3.common.util.UriUtil;
import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Callable;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Hands Compose, lifecycle, media3, Play services and java.lang.Math calls on to those libraries
 * under the names the app's screens use. The four int methods all give updateChangedFlags of their
 * flags, and the four view-model lookups all reach lifecycle's viewModel with its last two
 * arguments at 0. The checked arithmetic throws ArithmeticException on overflow, as Math's exact
 * methods do. The last three methods go to the project's ComposeShortcuts and MapsKt instead.
 */
public final class PlayerAppHelpers {
    private PlayerAppHelpers() {}

    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static ViewModel getViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel((Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass), owner, key, factory,
                extras, composer, 0, 0);
    }

    public static ViewModel resolveViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return getViewModel(modelClass, owner, key, factory, extras, composer);
    }

    public static ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            CreationExtras extras, ViewModelProvider.Factory factory, Composer composer) {
        return getViewModel(modelClass, owner, key, factory, extras, composer);
    }

    /** The same call with the factory before the extras (PlayerUtils2.PlaybackScreen's order). */
    public static ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return getViewModel(modelClass, owner, key, factory, extras, composer);
    }

    public static Uri resolveToUri(String baseUri, String referenceUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }

    public static long checkedAdd(long a, long b) {
        return Math.addExact(a, b);
    }

    public static long checkedSubtract(long a, long b) {
        return Math.subtractExact(a, b);
    }

    public static long checkedMultiply(long a, long b) {
        return Math.multiplyExact(a, b);
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static String requireNonEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T requireValue(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static boolean isCanceled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }

    public static void checkMainThread() {
        checkOnMainThread();
    }

    public static void checkOnMainThread() {
        Preconditions.checkMainThread("Must be called from the main thread.");
    }

    public static <T> T runSupplier(Callable<T> supplier) throws Exception {
        return supplier.call();
    }
    /** The subtitle style panel's outlined sequences (ComposeScreenLambda case 1): a spacer then a string, a group's end
     * then a spacer, a spacer then a replace group (the same steps as ComposeShortcuts' and MapsKt's). */
    public static String spacerThenString(float height, int id, Composer composer, Composer composer2, Modifier modifier) {
        return ComposeShortcuts.spacerThenString(height, id, composer, composer2, modifier);
    }

    public static void endGroupWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        MapsKt.endAndSpace(composer, isNode, modifier, height, composer2);
    }

    public static void spacerThenGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeShortcuts.spacerThenGroup(height, key, composer, composer2, modifier);
    }
}
