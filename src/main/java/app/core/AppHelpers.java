/*
 * Static helpers that do not depend on one another, apart from a few shared pieces: byte-array and
 * ByteBuffer XOR and concatenation, kotlinx serialization descriptor factories, a movie-listing
 * SQL builder, lazily cached Compose vector icons, a node-tree simplifier, pointer-event dispatch
 * with a temporary offset, and a credential-request converter. The SQL text from buildMoviesQuery
 * and the bind values from buildMoviesQueryArgs are built as a pair: callers must pass both the
 * same category, sort and flag inputs so the placeholder count and order line up. The only mutable
 * shared state is the four static icon fields, each written once by its getter on first use.
 * Validation failures are reported through Errors, NullChecks or Diagnostics, followed by a null
 * or default return.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.media3.common.MimeTypes;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import androidx.compose.runtime.changelist.Operations;

public abstract class AppHelpers {
    public static final int ZERO = 0;
    public static final int defaultLimit = 0;
    public static final int defaultOffset = 0;
    /**
     * Cache slots for the icon getters below; each stays null until its getter first builds the
     * vector, and is reused on every later call.
     */
    public static ImageVector phoneAndroidIcon;
    public static ImageVector radioButtonUncheckedIcon;
    public static ImageVector videoLibraryIcon;
    public static ImageVector loginIcon;

    /**
     * XORs two whole arrays element by element by delegating to xorBytesWithOffset with offset 0
     * and the full length; arrays of different sizes are rejected first, so the result always has
     * x.length bytes.
     */
    public static final byte[] xorEqualLength(byte[] x, byte[] y) {
        if (x.length != y.length) {
            Errors.fail("The lengths of x and y should match.");
            return null;
        }
        return xorBytesWithOffset(x, 0, y, x.length);
    }

    // XOR the given x[offset:offset+length] with y[0:length].
    public static final byte[] xorBytesWithOffset(byte[] x, int offset, byte[] y, int length) {
        // The bounds are checked by subtraction rather than offset + length, so a large offset
        // cannot overflow into a passing check. Example: x.length 10, offset 6, length 4 passes
        // (10 - 4 = 6, not below 6), but length 5 fails (10 - 5 = 5 < 6).
        if (length < 0 ||
                x.length - length < offset ||
                y.length - length < 0) {
            Errors.fail(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }
        // A fresh array is returned; neither input is modified.
        byte[] result = new byte[length];
        for (int j = 0; j < length; j++) {
            result[j] = (byte) (x[offset + j] ^ y[j]);
        }
        return result;
    }

    /**
     * Same as buildDescriptorOfKind, but no builder action runs, so the element count is read from
     * a freshly constructed builder. Blank names and CLASS kind are rejected; CLASS descriptors
     * must come from buildClassSerialDescriptor.
     */
    public static SerialDescriptorImpl buildEmptyDescriptorOfKind(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayOpsKt.asListObjects(typeParameters),
                        builder);
            }
            Errors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.fail("Blank serial names are prohibited");
        return null;
    }

    /**
     * On API 26 and later the platform tooltip is used directly. Below that the view is driven by
     * TooltipHandler, whose static pending and active handlers are shared across all views.
     */
    public static void setTooltipText(View view, CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            ViewApi26.setTooltipText(view, text);
            return;
        }
        // A pending handler for this same view is cleared before anything else, so a stale request
        // cannot show the old text after the text has changed or been removed.
        TooltipHandler pending = TooltipHandler.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPendingHandler(null);
        }
        // Empty or null text removes the tooltip entirely: a visible tooltip for this view is
        // hidden, and the long-click and hover hooks are detached so nothing can trigger it again.
        if (TextUtils.isEmpty(text)) {
            TooltipHandler active = TooltipHandler.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here; a non-empty text always gets a fresh TooltipHandler
        // for the view.
        new TooltipHandler(view, text);
    }

    /**
     * Only the first size entries are checked, so slots past size may be null. The check stops at
     * the first null and reports its index.
     */
    public static void checkNoNullElements(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                NullChecks.fail("at index " + i);
                return;
            }
        }
    }

    /**
     * Works in two passes: the first sums the lengths, the second copies each array in argument
     * order into one result array. With no arguments it returns an empty array.
     */
    public static byte[] concatBytes(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            // The sum is guarded before adding so it cannot wrap past Integer.MAX_VALUE. Example:
            // lengths MAX_VALUE - 1 and then 2 fail on the second array, because MAX_VALUE - 2 is
            // less than MAX_VALUE - 1.
            if (length <= Integer.MAX_VALUE - array.length) {
                length += array.length;
            } else {
                Diagnostics.fail("exceeded size limit");
                return null;
            }
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /**
     * Maps a single-bit value from 1 through 512 to its bit position, e.g. 1 -> 0, 8 -> 3, 512 ->
     * 9. Any other input, such as 3 or 1024, is reported and then yields 0, the same index that
     * type 1 gets.
     */
    public static int typeToIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type == 512) {
                                                return 9;
                                            }
                                            Errors.fail("type needs to be >= FIRST and <= LAST, type=" + type);
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Reports a null with the caller-supplied index in the message; non-null values pass silently.
     */
    public static void checkNotNullAt(int i, Object obj) {
        if (obj == null) {
            NullChecks.fail("at index " + i);
        }
    }

    /**
     * Bind values for buildMoviesQuery, in exactly the order its placeholders appear. Called with
     * the same inputs, the array length always equals that query's placeholder count.
     */
    public static Object[] buildMoviesQueryArgs(long accountId, String categoryId, SortOrder sortOrder, boolean applyCategoryRules, boolean customCategoriesEnabled) {
        // getClass() on a null reference throws NullPointerException, so these two lines reject
        // null category and sort arguments.
        categoryId.getClass();
        sortOrder.getClass();
        boolean isAll = categoryId.equals("all");
        CustomIdHelper.INSTANCE.getClass();
        boolean isCustom = CustomIdHelper.isCustomId(categoryId);
        // The query for this case is "WHERE 0" with no placeholders, so an empty array is
        // returned.
        if (isCustom && !customCategoriesEnabled) {
            return new Object[0];
        }
        if (isAll) {
            // Eight values: one for the outer account filter and seven for the hidden-category and
            // custom-category subqueries in the "all" filter, each of which binds the account id.
            if (applyCategoryRules && customCategoriesEnabled) {
                return new Object[]{Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId), Long.valueOf(accountId)};
            }
            // With rules applied there are two placeholders (the account filter and the
            // hidden-category subquery); without rules there is only the account filter.
            return applyCategoryRules ? new Object[]{Long.valueOf(accountId), Long.valueOf(accountId)} : new Object[]{Long.valueOf(accountId)};
        }
        if (isCustom) {
            Long parsedId = CustomIdHelper.parseCustomId(categoryId);
            // An id that does not parse falls back to 0.
            long customId = parsedId != null ? parsedId.longValue() : 0L;
            // Custom order puts the LEFT JOIN placeholder first, so the order is custom id (join),
            // account id (WHERE), then three custom ids for the CHANNEL, CATEGORY_REF and
            // EXCLUDED_CHANNEL subqueries. Without the join the account id comes first.
            if (applyCategoryRules && sortOrder == SortOrder.DEFAULT) {
                return new Object[]{Long.valueOf(customId), Long.valueOf(accountId), Long.valueOf(customId), Long.valueOf(customId), Long.valueOf(customId)};
            }
            return new Object[]{Long.valueOf(accountId), Long.valueOf(customId), Long.valueOf(customId), Long.valueOf(customId)};
        }
        // A plain category binds the account id and then the category id string itself.
        return new Object[]{Long.valueOf(accountId), categoryId};
    }

    /**
     * Reuses the list when it is already an ArrayList; otherwise it copies it, since
     * Bundle.putStringArrayList takes an ArrayList.
     */
    public static final void putStringList(Bundle bundle, String key, List list) {
        bundle.putStringArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
    }

    /**
     * Chooses the container MIME type from the track sample types. Any video track wins at once;
     * otherwise any audio track gives audio/mp4. Otherwise a HEIC or AVIF image sets an image
     * type, and the last such track wins. Example: [audio, image/heic] gives audio/mp4.
     */
    public static String resolveMp4MimeType(ArrayList tracks) {
        boolean hasAudio = false;
        String imageMimeType = null;
        for (int i = 0; i < tracks.size(); i++) {
            String mimeType = ((MuxerTrack) tracks.get(i)).track.format.sampleMimeType;
            if (MimeTypes.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(mimeType)) {
                hasAudio = true;
            } else if (MimeTypes.isImage(mimeType)) {
                // HEIC is reported as image/heif. Image types other than HEIC or AVIF leave the
                // result unchanged, so such tracks alone fall through to application/mp4.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                } else if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        if (hasAudio) {
            return "audio/mp4";
        }
        return imageMimeType != null ? imageMimeType : "application/mp4";
    }

    /**
     * Assembles a SELECT over movies from independent fragments: the optional join, the account
     * filter, the optional group-leader and rating filters, the category filter and the ORDER BY.
     * The placeholders appear in the order buildMoviesQueryArgs produces.
     */
    public static String buildMoviesQuery(String categoryId, boolean groupLeadersOnly, SortOrder sortOrder, boolean applyCategoryRules, boolean customCategoriesEnabled) {
        categoryId.getClass();
        sortOrder.getClass();
        boolean isAll = categoryId.equals("all");
        CustomIdHelper.INSTANCE.getClass();
        boolean isCustom = CustomIdHelper.isCustomId(categoryId);
        if (isCustom && !customCategoriesEnabled) {
            // A custom category with custom categories disabled matches nothing; this form has no
            // placeholders, which pairs with the empty argument array.
            return "SELECT * FROM movies WHERE 0";
        }
        // Manual ordering applies only when the category rules are on, the category is custom and
        // the default sort is chosen.
        boolean customOrder = applyCategoryRules && isCustom && sortOrder == SortOrder.DEFAULT;
        // In manual ordering the CASE expression sorts rows without a stored position after those
        // with one; ties and unpositioned rows fall back to newest added first. Any sort order not
        // listed explicitly uses newest added first.
        String sortClause = customOrder ? "CASE WHEN o.position IS NULL THEN 1 ELSE 0 END, o.position ASC, movies.addedTimestamp DESC" : sortOrder == SortOrder.NAME_ASC ? "COALESCE(sortName, LOWER(name)) ASC, name ASC" : sortOrder == SortOrder.NAME_DESC ? "COALESCE(sortName, LOWER(name)) DESC, name DESC" : sortOrder == SortOrder.RATING_DESC ? "CAST(rating AS REAL) DESC, addedTimestamp DESC" : sortOrder == SortOrder.RATING_ASC ? "CAST(rating AS REAL) ASC, addedTimestamp DESC" : sortOrder == SortOrder.DATE_ASC ? "addedTimestamp ASC" : "addedTimestamp DESC";
        String groupFilter = groupLeadersOnly ? "AND movies.isGroupLeader = 1" : "";
        // Rating sorts drop movies with a null or non-positive rating, so unrated items are left
        // out rather than sorted to an end.
        String ratingFilter = (sortOrder == SortOrder.RATING_ASC || sortOrder == SortOrder.RATING_DESC) ? "AND movies.rating IS NOT NULL AND CAST(movies.rating AS REAL) > 0" : "";
        // For "all", full rules hide categories marked hidden, but still include movies placed in
        // custom categories that are not hidden themselves, directly or through a referenced
        // category minus excluded items. A custom category matches its listed items, plus items
        // from referenced categories that are not excluded. A normal category matches by id.
        String categoryFilter = isAll ? applyCategoryRules && customCategoriesEnabled ? "AND (\n    (movies.categoryId IS NULL OR movies.categoryId NOT IN (\n        SELECT categoryId FROM category_order\n        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n    ))\n    OR movies.streamId IN (\n        SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n        JOIN custom_categories cc ON cc.id = cci.customCategoryId\n        WHERE cc.accountId = ? AND cc.contentType = 'MOVIE' AND cci.itemType = 'CHANNEL'\n        AND ('custom_' || cc.id) NOT IN (\n            SELECT categoryId FROM category_order\n            WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n        )\n    )\n    OR (\n        movies.categoryId IN (\n            SELECT cci.referenceId FROM custom_category_items cci\n            JOIN custom_categories cc ON cc.id = cci.customCategoryId\n            WHERE cc.accountId = ? AND cc.contentType = 'MOVIE' AND cci.itemType = 'CATEGORY_REF'\n            AND ('custom_' || cc.id) NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            )\n        )\n        AND movies.streamId NOT IN (\n            SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n            JOIN custom_categories cc ON cc.id = cci.customCategoryId\n            WHERE cc.accountId = ? AND cc.contentType = 'MOVIE' AND cci.itemType = 'EXCLUDED_CHANNEL'\n            AND ('custom_' || cc.id) NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            )\n        )\n    )\n)" : applyCategoryRules ? "AND (movies.categoryId IS NULL OR movies.categoryId NOT IN (\n    SELECT categoryId FROM category_order\n    WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n))" : "" : isCustom ? "AND (\n    movies.streamId IN (\n        SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n        WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n    )\n    OR (\n        movies.categoryId IN (\n            SELECT referenceId FROM custom_category_items\n            WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n        )\n        AND movies.streamId NOT IN (\n            SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n            WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n        )\n    )\n)" : "AND movies.categoryId = ?";
        String joinClause = customOrder ? "LEFT JOIN custom_channel_order o ON o.customCategoryId = ? AND o.streamId = movies.streamId" : "";
        // The table name is prefixed whenever the custom filter or the join is present, since the
        // query then refers to other tables too.
        boolean qualified = isCustom || customOrder;
        String accountColumn = qualified ? "movies.accountId" : "accountId";
        String selectClause = qualified ? "SELECT movies.* FROM movies" : "SELECT * FROM movies";
        StringBuilder sb = new StringBuilder();
        appendAll(sb, "\n            ", selectClause, "\n            ", joinClause);
        appendAll(sb, "\n            WHERE ", accountColumn, " = ? ", groupFilter);
        appendAll(sb, " ", ratingFilter, " ", categoryFilter);
        sb.append("\n            ORDER BY ");
        sb.append(sortClause);
        sb.append("\n        ");
        // trimIndent strips the shared leading whitespace and the blank first and last lines that
        // come from the embedded newlines.
        return StringsKt.trimIndent(sb.toString());
    }

    /**
     * Creates a primitive descriptor only when the name is not blank and no built-in serializer
     * already uses that serial name. The scan is linear over every registered built-in serializer.
     */
    public static final PrimitiveSerialDescriptor newSerialDescriptor(String serialName, PrimitiveKind pair) {
        if (!StringsKt.isBlank(serialName)) {
            Iterator iterator = BuiltinSerializers.all.values().iterator();
            while (iterator.hasNext()) {
                KSerializer serializer = (KSerializer) iterator.next();
                if (serialName.equals(serializer.getDescriptor().getSerialName())) {
                    Errors.fail(StringsKt.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + serialName + " there already exists " + KotlinClasses.get(serializer.getClass()).getSimpleName() + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                    return null;
                }
            }
            return new PrimitiveSerialDescriptor(serialName, pair);
        }
        Errors.fail("Blank serial names are prohibited");
        return null;
    }

    public static final SerialDescriptorImpl buildClassSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        // Rejects a null builder action before any other work.
        builderAction.getClass();
        if (!StringsKt.isBlank(serialName)) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
            // The builder action runs before the descriptor is created, so the element count and
            // the builder passed in reflect everything the action added.
            builderAction.invoke(builder);
            return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArrayOpsKt.asListObjects(typeParameters), builder);
        }
        Errors.fail("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same flow as buildClassSerialDescriptor, but for any kind except CLASS, which is rejected so
     * class descriptors go through the dedicated method.
     */
    public static final SerialDescriptorImpl buildDescriptorOfKind(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (!StringsKt.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                builderAction.invoke(builder);
                return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayOpsKt.asListObjects(typeParameters), builder);
            }
            Errors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.fail("Blank serial names are prohibited");
        return null;
    }

    private static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Returns a NavHostController, not an image loader. It registers graph, composable and dialog
     * navigators on the controller's own provider. The graph navigator receives that same provider
     * so it can resolve the other navigators; registry and registry2 are the same object.
     */
    public static final NavHostController buildImageLoader(Context context) {
        NavHostController host = new NavHostController(Objects.requireNonNull(context));
        NavigatorProvider defaults = host.getNavigatorProvider();
        NavigatorProvider registry = defaults;
        registry.addNavigator(new ComposeNavGraphNavigator(registry));
        NavigatorProvider registry2 = defaults;
        registry2.addNavigator(new ComposeNavigator());
        registry2.addNavigator(new DialogNavigator());
        return host;
    }

    /**
     * Returns the Material filled Category icon; no caching happens here.
     */
    public static ImageVector catalogueIcon() {
        return androidx.compose.material.icons.filled.CategoryKt.getCategory(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Builds the vector only on the first call, then serves it from phoneAndroidIcon. The path
     * coordinates lie on a 24-unit grid.
     */
    public static final ImageVector getPhoneAndroidIcon() {
        ImageVector imageVector = phoneAndroidIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorId = IconColorId.defaultValue;
        SolidColor frameData = ColorConstants.solid(ColorConstants.DEFAULT_FILL);
        // Outer rounded body with corner radius 3, then the small bottom bar and the inner screen
        // cut-out as separate closed subpaths.
        PathBuilder path = BoundsCalc.moveThenLine(16.0f, 1.0f, 8.0f, 1.0f);
        path.curveTo(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f);
        path.verticalLineToRelative(16.0f);
        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        path.lineTo(19.0f, 4.0f);
        path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        path.close();
        path.moveTo(14.0f, 21.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(-1.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(1.0f);
        path.close();
        path.moveTo(17.25f, 18.0f);
        path.lineTo(6.75f, 18.0f);
        path.lineTo(6.75f, 4.0f);
        path.horizontalLineToRelative(10.5f);
        path.verticalLineToRelative(14.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.getNodes(), 0, frameData, 2);
        ImageVector vector = imageVectorBuilder.build();
        phoneAndroidIcon = vector;
        return vector;
    }

    /**
     * Lazily built and cached in radioButtonUncheckedIcon. Two concentric closed circles of radius
     * 10 and 8 around (12, 12) form a ring.
     */
    public static final ImageVector getRadioButtonUncheckedIcon() {
        ImageVector imageVector = radioButtonUncheckedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorId = IconColorId.defaultValue;
        SolidColor frameData = ColorConstants.solid(ColorConstants.DEFAULT_FILL);
        PathBuilder path = ComposeStrings.pathMovedTo(12.0f, 2.0f);
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.getNodes(), 0, frameData, 2);
        ImageVector vector = imageVectorBuilder.build();
        radioButtonUncheckedIcon = vector;
        return vector;
    }

    /**
     * Lazily built and cached in videoLibraryIcon. Three subpaths: the back frame edge, the
     * rounded front rectangle, and the triangle from (12, 5.5) to (18, 10) and back to (12, 14.5).
     */
    public static final ImageVector getVideoLibraryIcon() {
        ImageVector imageVector = videoLibraryIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int colorId = IconColorId.defaultValue;
        SolidColor frameData = ColorConstants.solid(ColorConstants.DEFAULT_FILL);
        PathBuilder shapeBuilder = new PathBuilder();
        shapeBuilder.moveTo(4.0f, 6.0f);
        shapeBuilder.lineTo(2.0f, 6.0f);
        shapeBuilder.verticalLineToRelative(14.0f);
        shapeBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        shapeBuilder.horizontalLineToRelative(14.0f);
        shapeBuilder.verticalLineToRelative(-2.0f);
        shapeBuilder.lineTo(4.0f, 20.0f);
        shapeBuilder.lineTo(4.0f, 6.0f);
        shapeBuilder.close();
        shapeBuilder.moveTo(20.0f, 2.0f);
        shapeBuilder.lineTo(8.0f, 2.0f);
        shapeBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        shapeBuilder.verticalLineToRelative(12.0f);
        shapeBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        shapeBuilder.horizontalLineToRelative(12.0f);
        shapeBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        shapeBuilder.lineTo(22.0f, 4.0f);
        shapeBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        shapeBuilder.close();
        shapeBuilder.moveTo(12.0f, 14.5f);
        shapeBuilder.verticalLineToRelative(-9.0f);
        shapeBuilder.lineToRelative(6.0f, 4.5f);
        shapeBuilder.lineToRelative(-6.0f, 4.5f);
        shapeBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, shapeBuilder.getNodes(), 0, frameData, 2);
        ImageVector vector = imageVectorBuilder.build();
        videoLibraryIcon = vector;
        return vector;
    }

    /**
     * Lazily built and cached in loginIcon. Unlike the other icons, it passes true in the eighth
     * constructor argument.
     */
    public static final ImageVector getLoginIcon() {
        ImageVector imageVector = loginIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int colorId = IconColorId.defaultValue;
        SolidColor frameData = ColorConstants.solid(ColorConstants.DEFAULT_FILL);
        PathBuilder path = BoundsCalc.moveThenLine(11.0f, 7.0f, 9.6f, 8.4f);
        path.lineToRelative(2.6f, 2.6f);
        path.horizontalLineTo(2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(10.2f);
        path.lineToRelative(-2.6f, 2.6f);
        path.lineTo(11.0f, 17.0f);
        path.lineToRelative(5.0f, -5.0f);
        path.lineTo(11.0f, 7.0f);
        path.close();
        // Starts the second subpath, the bracket on the right, after the closed arrow shape.
        BoundsCalc.moveThenHorizontalThenVertical(path, 20.0f, 19.0f, -8.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(5.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineToRelative(-8.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(8.0f);
        path.verticalLineTo(19.0f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.getNodes(), 0, frameData, 2);
        ImageVector vector = imageVectorBuilder.build();
        loginIcon = vector;
        return vector;
    }

    // Wraps the node in a unary node of the given type, reusing the node or the cached wrapper when equivalent.
    public static RowData wrapNode(int type, int optionId,
                                   RowData wrapped, RowData cachedWrapper) {
        if (wrapped.op == 2 ||
                (type == wrapped.op && (optionId & 32) == (wrapped.flags & 32))) {
            return wrapped;
        }
        // Reuses cachedWrapper only if it has the same type and bit-32 flag and already wraps
        // exactly this child instance. simplifyNode passes the original node here, so an unchanged
        // subtree keeps its identity.
        if (cachedWrapper != null && cachedWrapper.op == type &&
                (cachedWrapper.flags & 32) == (optionId & 32) &&
                wrapped == cachedWrapper.subs[0]) {
            return cachedWrapper;
        }
        // The full optionId is stored as flags, not just bit 32.
        RowData wrapper = new RowData(type);
        wrapper.flags = optionId;
        wrapper.subs = new RowData[]{wrapped};
        return wrapper;
    }

    public static final long scaleSize(float fraction, long color) {
        return Float.isNaN(fraction) || fraction >= 1.0f ? color : ColorConstants.withAlpha(ColorConstants.alphaOf(color) * fraction, color);
    }

    /**
     * Recursively rewrites a node tree and returns the input instance wherever nothing changed.
     * Only the first changed child triggers a copy, so untouched subtrees are shared with the
     * original.
     */
    public static RowData simplifyNode(RowData node) {
        if (node == null) {
            return null;
        }
        switch (AddAllHelper.ordinalOf(node.op)) {
            case 12:
            case 17:
            case 18: {
                RowData result = node;
                for (int i = 0; i < node.subs.length; i++) {
                    RowData child = node.subs[i];
                    RowData simplified = simplifyNode(child);
                    // Copy-on-write: at the first child whose simplified form differs, the node is
                    // shallow-copied with its own subs array, and cachedForm is cleared because it
                    // described the old node.
                    if (result == node && simplified != child) {
                        RowData copy = new RowData();
                        copy.op = node.op;
                        copy.flags = node.flags;
                        copy.subs = node.subs;
                        copy.min = node.min;
                        copy.max = node.max;
                        copy.runes = node.runes;
                        copy.capIndex = node.capIndex;
                        copy.name = node.name;
                        copy.cachedForm = null;
                        RowData[] array = node.subs;
                        copy.subs = ArraysKt.copyOfRange(array, 0, array.length);
                        result = copy;
                    }
                    // After a copy exists, every later child is written into the copy's array,
                    // whether it changed or not; the original node's array is never modified.
                    if (result != node) {
                        result.subs[i] = simplified;
                    }
                }
                return result;
            }
            case 13:
            case 14:
            case 15:
                // The original node is passed as cachedWrapper, so if the child simplifies to
                // itself the original node is returned.
                return wrapNode(node.op, node.flags, simplifyNode(node.subs[0]), node);
            case 16: {
                // Expands a counted repetition into simpler star, plus, optional and concatenation nodes.
                if (node.min == 0 && node.max == 0) {
                    return new RowData(2);
                }
                // The child is simplified once, and that single instance is shared by every
                // repetition built below.
                RowData sub = simplifyNode(node.subs[0]);
                int max = node.max;
                int min = node.min;
                if (max == -1) {
                    if (min == 0) {
                        return wrapNode(14, node.flags, sub, null);
                    }
                    if (min == 1) {
                        return wrapNode(15, node.flags, sub, null);
                    }
                    // An open upper bound with min above 1 becomes a sequence of min - 1 plain
                    // copies followed by one op-15 wrapper. Example: min 3 gives [sub, sub,
                    // wrap15(sub)].
                    RowData sub2 = new RowData(18);
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < node.min - 1; i++) {
                        list.add(sub);
                    }
                    list.add(wrapNode(15, node.flags, sub, null));
                    sub2.subs = (RowData[]) list.toArray(new RowData[list.size()]);
                    return sub2;
                }
                if (min == 1 && max == 1) {
                    return sub;
                }
                ArrayList requiredList = null;
                if (min > 0) {
                    requiredList = new ArrayList();
                    for (int i = 0; i < node.min; i++) {
                        requiredList.add(sub);
                    }
                }
                // Optional tail parts are nested rather than chained. Example: min 1, max 3 gives
                // sequence [sub, wrap16(concat(sub, wrap16(sub)))], i.e. one required copy and up
                // to two optional ones.
                if (node.max > min) {
                    RowData optional = wrapNode(16, node.flags, sub, null);
                    for (int i = node.min + 1; i < node.max; i++) {
                        RowData concat = new RowData(18);
                        concat.subs = new RowData[]{sub, optional};
                        optional = wrapNode(16, node.flags, concat, null);
                    }
                    if (requiredList == null) {
                        return optional;
                    }
                    requiredList.add(optional);
                }
                if (requiredList != null) {
                    RowData seq = new RowData(18);
                    seq.subs = (RowData[]) requiredList.toArray(new RowData[requiredList.size()]);
                    return seq;
                }
                // Reached only when min is not positive and max does not exceed min, without being
                // the 0..0 or open cases handled above.
                return new RowData(1);
            }
            default:
                return node;
        }
    }

    public static final void setSlot(Operations drop, int relative, Object obj) {
        // Writes into the object-argument area of the last pushed operation. Its start is
        // objectArgsSize minus that operation's object count. Example: size 10 and 3 objects give
        // start 7, so relative 1 writes index 8. At least one operation must have been pushed.
        drop.objectArgs[drop.objectArgsSize - drop.opCodes[drop.opCodesSize - 1].getObjects() + relative] = obj;
    }

    /**
     * Same start computation as setSlot, done once for two writes.
     */
    public static final void setSlots(Operations drop, int relative, Object obj, int relative1, Object obj1) {
        int start = drop.objectArgsSize - drop.opCodes[drop.opCodesSize - 1].getObjects();
        Object[] objArr = drop.objectArgs;
        objArr[relative + start] = obj;
        objArr[start + relative1] = obj1;
    }

    /**
     * Runs block on the underlying MotionEvent, translated by the packed offset and optionally
     * turned into a cancel. It then restores location and action, so the event object is unchanged
     * after a normal return.
     */
    public static final void dispatchPointerEvent(PointerEvent ambiguousEvent, long nestedScrollDispatcher, Function1 block, boolean forceCancelNextEvent) {
        MotionEvent motionEvent = ambiguousEvent.getMotionEvent();
        if (motionEvent == null) {
            Errors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int action = motionEvent.getAction();
        if (forceCancelNextEvent) {
            // Action 3 is MotionEvent.ACTION_CANCEL. The original action was saved above and is
            // put back after the block runs.
            motionEvent.setAction(3);
        }
        // The long holds two float bit patterns: the high 32 bits are the x offset and the low 32
        // bits are the y offset. Both are subtracted before the call and added back after it.
        int xBits = (int) (nestedScrollDispatcher >> 32);
        motionEvent.offsetLocation(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat((int) (4294967295L & nestedScrollDispatcher)));
        block.invoke(motionEvent);
        motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (4294967295L & nestedScrollDispatcher)));
        motionEvent.setAction(action);
    }

    /**
     * XORs length bytes of first and second into output. It checks that all three buffers have
     * enough remaining bytes first, so a failure leaves every position untouched. On success each
     * position advances by length.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            Errors.fail(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * Fills one of two field pairs depending on whether a temporary proof exists. With a proof,
     * the phone number and proof go into sessionKey and deviceId. Without one, the session info
     * and SMS code go into verificationId and verificationCode. The trusted flag is copied in both
     * cases.
     */
    public static CredentialRequest toSerializedPair(PhoneCredential phoneAuthCredential) {
        CredentialRequest pair;
        if (!TextUtils.isEmpty(phoneAuthCredential.temporaryProof)) {
            String sessionKey = phoneAuthCredential.phoneNumber;
            String deviceId = phoneAuthCredential.temporaryProof;
            boolean flag = phoneAuthCredential.trusted;
            pair = new CredentialRequest();
            // Each value goes through requireNonEmpty before it is stored, so an empty phone
            // number is caught here even though only the proof was tested above.
            PlayerAppHelpers.requireNonEmpty(sessionKey);
            pair.sessionKey = sessionKey;
            PlayerAppHelpers.requireNonEmpty(deviceId);
            pair.deviceId = deviceId;
            pair.flag = flag;
        } else {
            String verificationId = phoneAuthCredential.sessionInfo;
            String verificationCode = phoneAuthCredential.smsCode;
            boolean flag = phoneAuthCredential.trusted;
            pair = new CredentialRequest();
            PlayerAppHelpers.requireNonEmpty(verificationId);
            pair.verificationId = verificationId;
            PlayerAppHelpers.requireNonEmpty(verificationCode);
            pair.verificationCode = verificationCode;
            pair.flag = flag;
        }
        return pair;
    }
}
