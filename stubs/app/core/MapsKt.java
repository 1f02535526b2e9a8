// Stands in for R8's outlined Compose sequences that the shrunk screens call under this name: the end of a node
// then a spacer, a spacer then a string resource, a spacer then a full-width modifier (each step handed on to the
// real composable or modifier).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MapsKt {
    private MapsKt() {
    }

    /** The builder with the parts appended, as a String (a string template R8 outlined). */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Closes the current group (a node when isNode), then a Spacer of the given height in dp. */
    public static void endAndSpace(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        ComposerImpl.of(composer).end(isNode);
        LayoutHelpers.spacer(composer2, BoxFactory.height(modifier, height));
    }

    public static void endWithSpacer(Composer composer, boolean isNode, Modifier modifier, float width, Composer composer2) {
        ComposerImpl.of(composer).end(isNode);
        LayoutHelpers.spacer(composer2, BoxFactory.width(modifier, width));
    }

    public static void spacerGroup(float width, int key, Composer composer, Composer composer2, Modifier modifier) {
        composer.startReplaceGroup(key);
        LayoutHelpers.spacer(composer2, BoxFactory.width(modifier, width));
    }

    /** A Spacer of the given height in dp, then the string resource. */
    public static void endNodeAndSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        endAndSpace(composer, isNode, modifier, height, composer2);
    }

    public static String spaceThenString(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        LayoutHelpers.spacer(composer, BoxFactory.height(modifier, height));
        return CursorUtil.stringResource(composer2, resId);
    }

    /** A Spacer of the given height in dp, then the modifier filling that fraction of the width. */
    public static Modifier spaceThenFillWidth(Modifier modifier, float height, Composer composer, Modifier modifier2, float fraction) {
        LayoutHelpers.spacer(composer, BoxFactory.height(modifier, height));
        return BoxFactory.fillMaxWidth(modifier2, fraction);
    }

    /** The compiled string template prefix + id (PlayerStateLambda's lazy list header keys, "cchdr_" + account id). */
    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }

    /** header + prefix + the items joined by separator + postfix (a toString R8 outlined): Kotlin's joinToString. */
    public static String bracketed(String header, String prefix, String separator, String postfix, java.util.List items) {
        return header + kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", null);
    }

    /** The map of the pairs (MovieCatalog's demo tables). */
    public static java.util.Map toMap(ObjectPair[] pairs) {
        return AvatarIndex.mapOf(pairs);
    }
    /** The same, under AccountSwitchContent's name. */
    public static String stringAfterHeight(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        return spaceThenString(height, resId, composer, composer2, modifier);
    }

    /** A Spacer of the given width in dp, then the string resource. */
    public static String stringAfterWidth(float width, int resId, Composer composer, Composer composer2, Modifier modifier) {
        LayoutHelpers.spacer(composer, BoxFactory.width(modifier, width));
        return CursorUtil.stringResource(composer2, resId);
    }

    /** Opens the replace group [key], reads string [id] there; closes it unless [keepOpen] (ProfileSwitchUi's name). */
    public static String stringInGroup(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        return ComposeHelpers.stringResourceGroup(composer, key, id, composer2, keepOpen);
    }

    /** kotlin.collections' emptyMap, where AccountSwitchContent's measure blocks read it under this name. */
    public static <K, V> java.util.Map<K, V> emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }
}
