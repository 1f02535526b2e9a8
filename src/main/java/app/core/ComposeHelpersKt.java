/*
 * Static helpers used across the app: protobuf map merging and key serialization, a Compose dialog
 * and remembered pager state, SQL text with matching bind arguments for the series table, touch
 * centroid math, byte escaping and UTF-8 decoding, view-tree and layout-node lookups, rectangle
 * conversions and a cached skip-next icon. Only getSkipNextIcon writes shared state, filling
 * cachedSkipNextIcon on first use. seriesQuery and seriesQueryArgs must get the same category,
 * sort and flag values, because the array positions fill the query's ? placeholders in order.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;

public abstract class ComposeHelpersKt {
    public static final int ALIGN_A = 0;
    public static final int ALIGN_B = 0;
    public static final int ALIGN_C = 0;
    public static int lastValue;
    /**
     * Null until the first getSkipNextIcon call; that call fills it, and later calls return the
     * same vector.
     */
    public static ImageVector cachedSkipNextIcon;
    public static final int FLAG_F = 0;

    public ComposeHelpersKt() {}

    /**
     * Returns target unchanged when source is empty, even if target is immutable. Otherwise
     * source's entries go into target or into a mutable copy of it, and source wins on duplicate
     * keys.
     */
    public static ProtoMap mergeProtoMaps(Object target, Object source) {
        ProtoMap result = (ProtoMap) target;
        AbstractMap other = (ProtoMap) source;
        if (!other.isEmpty()) {
            // An immutable target is not modified in place; the copy is returned instead, so
            // callers must use the return value.
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureNotFrozen();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    /**
     * Parses serialized key bytes into a handle. Bytes that fail to parse raise
     * GeneralSecurityException. A key whose type URL has no registered parser is wrapped in
     * LegacyKeyHandle rather than rejected, so serializeKeyHandle can still write it back out.
     */
    public static KeyHandle parseKeyHandle(byte[] bytes) {
        try {
            KeyProto keyProto;
            try {
                if (false) {
                    throw (IOException) null;
                }
                keyProto = KeyProto.parseFrom(bytes, ProtoExtensionRegistry.DEFAULT);
            } catch (IOException e) {
                throw new GeneralSecurityException("Failed to parse proto", e);
            }
            KeyManager keyManager = KeyManager.INSTANCE;
            SerializedKey serializedKey = SerializedKey.create(keyProto.getTypeUrl(),
                    OutputPrefixConverter.fromProto(keyProto.getOutputPrefixType()), keyProto.getValue());
            // Looks up the type URL in the registry's parser map; only registered types go through
            // keyManager.parseKey.
            if (!((SerializationRegistry) keyManager.registryRef.get()).keyParsers.containsKey((String) serializedKey.typeUrl)) {
                return new LegacyKeyHandle(serializedKey);
            }
            return keyManager.parseKey(serializedKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inverse of parseKeyHandle. A LegacyKeyHandle hands back the serialization it was built from,
     * and other handles are serialized by KeyManager. The type URL, value and output prefix type
     * then go into a KeyProto, which is returned as bytes.
     */
    public static byte[] serializeKeyHandle(KeyHandle keyHandle) throws GeneralSecurityException {
        SerializedKey serializedKey;
        if (keyHandle instanceof LegacyKeyHandle) {
            serializedKey = ((LegacyKeyHandle) keyHandle).serialization;
        } else {
            serializedKey = KeyManager.INSTANCE.serializeKey(keyHandle);
        }
        KeyProtoBuilder builder = KeyProto.newBuilder();
        builder.setTypeUrl((String) serializedKey.typeUrl);
        builder.setValue((ProtoBytes) serializedKey.value);
        builder.setOutputPrefixType(OutputPrefixConverter.toProto((OutputPrefix) serializedKey.outputPrefixType));
        return ((KeyProto) builder.build()).toByteArray();
    }

    /**
     * Only casts value to ProtoMap, so it throws ClassCastException for any other type and has no
     * other effect.
     */
    public static void checkProtoMap(Object value) {
        ProtoMap protoMap = (ProtoMap) value;
    }

    /**
     * Composable dialog whose text state is seeded from value and whose buttons call onConfirm and
     * onDismiss. value, onConfirm and onDismiss must be non-null; the getClass calls throw
     * otherwise.
     */
    public static final void renderDialog(String value, String label, boolean enabled, ValueCallback onConfirm,
            Function0 onDismiss, Composer context, int changed) {
        value.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composer = ComposerImpl.of(context);
        composer.startRestartGroup(98942713);
        // Each argument that changed since the last composition sets the higher of its two flag
        // values in dirty. shouldExecute uses dirty to decide whether the body runs.
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The text state is created from value only on first composition. Later changes to
            // value do not reset what was typed, because the remembered state is reused.
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.EMPTY) {
                remembered = StateFactory.mutableStateOf(value);
                composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            long containerColor = ParentalColors.containerColor(composer);
            DialogComposables.alertDialog(onDismiss,
                    ComposeRuntimeHelpers.composableLambda(-2100204111, new DialogConfirmLambda(onConfirm, label, onDismiss, textState), composer), null,
                    ComposeRuntimeHelpers.composableLambda(846629615, new DialogButtonLambda(enabled, onConfirm, onDismiss, 0), composer), null, DialogDefaults.ICON,
                    ComposeRuntimeHelpers.composableLambda(-1175570740, new StateTextLambda(textState, label, value, 19), composer), null,
                    containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
        } else {
            // Nothing relevant changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a lambda holding the same arguments, so this scope can be recomposed on
            // its own later.
            scope.updateBlock = new DialogRestartLambda(value, label, enabled, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Reads the packed long as two floats, the high 32 bits as x and the low 32 bits as y, and
     * returns -atan2(x, y) in degrees. Example: x = 1 and y = 0 give atan2 = pi/2, so the result
     * is -90.
     */
    public static final float angleDegrees(long packed) {
        int xBits = (int) (packed >> 32);
        // When both parts are zero, including negative zeros, the result is 0. atan2 on signed
        // zeros can give plus or minus pi, which would come out here as -180 or 180.
        if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (packed & 0xffffffffL)) == 0.0F) {
            return 0.0F;
        }
        return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (packed & 0xffffffffL))) * 180.0F
                / 3.1415927F;
    }

    // Area of the triangle given as x1, y1, x2, y2, x3, y3 (shoelace formula)
    public static float triangleArea(float[] points) {
        // Fewer than six values cannot describe a triangle, so the result is 0 rather than an
        // index error.
        if (points.length < 6) {
            return 0.0F;
        }
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        int i = 2 | 3;
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // Shoelace sum, halved. For (0,0), (4,0), (0,3) it is (4*3 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6.
        // The sign depends on vertex order, so the absolute value is returned.
        float area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5F;
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Builds bind arguments for seriesQuery in the order its ? placeholders appear. Example: a
     * custom category with applyCategoryOrder and DEFAULT sort yields {id, accountId, id, id, id}:
     * one for the LEFT JOIN, one for the account filter and three for the custom item subqueries.
     */
    public static Object[] seriesQueryArgs(long accountId, String categoryId, SortOrder sortOrder,
            boolean applyCategoryOrder, boolean customCategoriesEnabled) {
        categoryId.getClass();
        sortOrder.getClass();
        boolean isAll = categoryId.equals("all");
        CustomIdHelper.INSTANCE.getClass();
        boolean isCustom = CustomIdHelper.isCustomId(categoryId);
        // A custom category while custom categories are off matches nothing. seriesQuery then
        // returns a query with no placeholders, so no arguments are needed.
        if (isCustom && !customCategoriesEnabled) {
            return new Object[0];
        }
        if (isAll) {
            // The all-category filter with custom categories has seven placeholders after the
            // account filter, all bound to accountId, which gives eight.
            if (applyCategoryOrder && customCategoriesEnabled) {
                return new Object[]{accountId, accountId, accountId, accountId, accountId, accountId, accountId, accountId};
            }
            if (applyCategoryOrder) {
                return new Object[]{accountId, accountId};
            }
            return new Object[]{accountId};
        }
        if (isCustom) {
            // A custom id that cannot be parsed binds as 0.
            Long customId = CustomIdHelper.parseCustomId(categoryId);
            long longValue;
            if (customId != null) {
                longValue = customId;
            } else {
                longValue = 0L;
            }
            if (applyCategoryOrder && sortOrder == SortOrder.DEFAULT) {
                return new Object[]{longValue, accountId, longValue, longValue, longValue};
            }
            return new Object[]{accountId, longValue, longValue, longValue};
        }
        return new Object[]{accountId, categoryId};
    }

    /**
     * Builds the SQL that lists one account's series. Except in the early return, the WHERE clause
     * starts with the account check, then adds the optional group leader, rating and release date
     * filters, then the category filter. ORDER BY comes from sortOrder unless custom ordering
     * applies.
     */
    public static String seriesQuery(String categoryId, boolean groupLeadersOnly, SortOrder sortOrder,
            boolean applyCategoryOrder, boolean customCategoriesEnabled) {
        categoryId.getClass();
        sortOrder.getClass();
        boolean isAll = categoryId.equals("all");
        CustomIdHelper.INSTANCE.getClass();
        boolean isCustom = CustomIdHelper.isCustomId(categoryId);
        if (isCustom && !customCategoriesEnabled) {
            return "SELECT * FROM series WHERE 0";
        }
        int qualifyColumns = 0;
        int useCustomOrder;
        // Custom position order applies only to a custom category sorted by DEFAULT with
        // applyCategoryOrder set. Rows with no position sort after rows that have one.
        if (applyCategoryOrder && isCustom && sortOrder == SortOrder.DEFAULT) {
            useCustomOrder = 1;
        } else {
            useCustomOrder = 0;
        }
        String orderBy = useCustomOrder != 0
                ? "CASE WHEN o.position IS NULL THEN 1 ELSE 0 END, o.position ASC, series.modifiedTimestamp DESC"
                : sortOrder == SortOrder.NAME_ASC ? "COALESCE(sortName, LOWER(name)) ASC, name ASC"
                : sortOrder == SortOrder.NAME_DESC ? "COALESCE(sortName, LOWER(name)) DESC, name DESC"
                : sortOrder == SortOrder.RATING_DESC ? "CAST(rating AS REAL) DESC, modifiedTimestamp DESC"
                : sortOrder == SortOrder.RATING_ASC ? "CAST(rating AS REAL) ASC, modifiedTimestamp DESC"
                : sortOrder == SortOrder.DATE_ASC ? "modifiedTimestamp ASC"
                : sortOrder == SortOrder.RELEASE_DATE_ASC ? "releaseDateTimestamp ASC"
                : sortOrder == SortOrder.RELEASE_DATE_DESC ? "releaseDateTimestamp DESC" : "modifiedTimestamp DESC";
        String join = "";
        String leaderFilter = groupLeadersOnly ? "AND series.isGroupLeader = 1" : "";
        // Rating sorts drop series with a missing or non-positive rating. Release date sorts drop
        // series without a positive release timestamp.
        String ratingFilter = sortOrder != SortOrder.RATING_ASC && sortOrder != SortOrder.RATING_DESC ? ""
                : "AND series.rating IS NOT NULL AND CAST(series.rating AS REAL) > 0";
        String releaseFilter = sortOrder != SortOrder.RELEASE_DATE_ASC && sortOrder != SortOrder.RELEASE_DATE_DESC ? ""
                : "AND series.releaseDateTimestamp > 0";
        // For all, hidden categories from category_order are excluded when applyCategoryOrder is
        // set. If custom categories are also enabled, items reached through visible custom
        // categories are let back in. For a custom category, a series is kept if it is listed as
        // CHANNEL, or if it sits in a CATEGORY_REF category and is not an EXCLUDED_CHANNEL.
        // Otherwise categoryId must equal the bound value.
        String categoryFilter = isAll
                ? applyCategoryOrder && customCategoriesEnabled
                ? "AND (\n    (series.categoryId IS NULL OR series.categoryId NOT IN (\n        SELECT categoryId FROM category_order\n        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n    ))\n    OR series.seriesId IN (\n        SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n        JOIN custom_categories cc ON cc.id = cci.customCategoryId\n        WHERE cc.accountId = ? AND cc.contentType = 'SERIES' AND cci.itemType = 'CHANNEL'\n        AND ('custom_' || cc.id) NOT IN (\n            SELECT categoryId FROM category_order\n            WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n        )\n    )\n    OR (\n        series.categoryId IN (\n            SELECT cci.referenceId FROM custom_category_items cci\n            JOIN custom_categories cc ON cc.id = cci.customCategoryId\n            WHERE cc.accountId = ? AND cc.contentType = 'SERIES' AND cci.itemType = 'CATEGORY_REF'\n            AND ('custom_' || cc.id) NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            )\n        )\n        AND series.seriesId NOT IN (\n            SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n            JOIN custom_categories cc ON cc.id = cci.customCategoryId\n            WHERE cc.accountId = ? AND cc.contentType = 'SERIES' AND cci.itemType = 'EXCLUDED_CHANNEL'\n            AND ('custom_' || cc.id) NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            )\n        )\n    )\n)"
                : applyCategoryOrder
                ? "AND (series.categoryId IS NULL OR series.categoryId NOT IN (\n    SELECT categoryId FROM category_order\n    WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n))"
                : ""
                : isCustom
                ? "AND (\n    series.seriesId IN (\n        SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n        WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n    )\n    OR (\n        series.categoryId IN (\n            SELECT referenceId FROM custom_category_items\n            WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n        )\n        AND series.seriesId NOT IN (\n            SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n            WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n        )\n    )\n)"
                : "AND series.categoryId = ?";
        if (useCustomOrder != 0) {
            join = "LEFT JOIN custom_channel_order o ON o.customCategoryId = ? AND o.streamId = series.seriesId";
        }
        // Columns get the series. prefix whenever the category is custom, so the query selects
        // only series columns and accountId stays unambiguous once the custom_channel_order join
        // is present.
        if (isCustom || useCustomOrder != 0) {
            qualifyColumns = 1;
        }
        String accountColumn = qualifyColumns != 0 ? "series.accountId" : "accountId";
        StringBuilder builder = StringBuilders.of("\n            ",
                qualifyColumns != 0 ? "SELECT series.* FROM series" : "SELECT * FROM series",
                "\n            ", join, "\n            WHERE ");
        StringBuilders.appendAll(builder, accountColumn, " = ? ", leaderFilter, " ");
        StringBuilders.appendAll(builder, ratingFilter, " ", releaseFilter, " ");
        // trimIndent strips the shared leading whitespace of the pieces, and an empty join or
        // filter leaves only blank space in the text.
        return StringsKt.trimIndent(builder.append(categoryFilter).append("\n            ORDER BY ").append(orderBy)
                .append("\n        ").toString());
    }

    /**
     * Averages the positions of pointers that are pressed both now and in the previous event,
     * using current or previous positions as useCurrent says. Example: such pointers at (0,0) and
     * (10,20) give (5,10). Pointers that are just going down or up are ignored.
     */
    public static final long calculateCentroid(TouchEvent event, boolean useCurrent) {
        List changes = event.changes;
        int size = changes.size();
        long sum = 0L;
        int count = 0;
        for (int index = 0; index < size; index++) {
            TouchChange change = (TouchChange) changes.get(index);
            if (change.pressed && change.previousPressed) {
                sum = OffsetOps.plus(sum, useCurrent ? change.position : change.previousPosition);
                count++;
            }
        }
        // With no qualifying pointer, the sentinel is returned instead of dividing by zero.
        if (count == 0) {
            // Packed "unspecified" offset
            return 9205357640488583168L;
        }
        return OffsetOps.divide(count, sum);
    }

    /**
     * Mean distance of the qualifying pointers from their centroid, or 0 when there are none.
     * Example: pointers at (0,0) and (10,0) have centroid (5,0) and size 5.
     */
    public static final float calculateCentroidSize(TouchEvent event, boolean useCurrent) {
        long centroid = calculateCentroid(event, useCurrent);
        boolean unspecified = OffsetOps.isSame(centroid, 9205357640488583168L);
        float total = 0.0F;
        if (unspecified) {
            return 0.0F;
        }
        List changes = event.changes;
        int size = changes.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            TouchChange change = (TouchChange) changes.get(index);
            if (change.pressed && change.previousPressed) {
                total = OffsetOps.distance(OffsetOps.minus(useCurrent ? change.position : change.previousPosition, centroid)) + total;
                count++;
            }
        }
        // count is at least one here, because the same pressed filter found a pointer when the
        // centroid was computed.
        return total / count;
    }

    /**
     * Returns silently for a non-null value; otherwise NullChecks.throwNull is called with
     * message.
     */
    public static void checkNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        NullChecks.throwNull(message);
    }

    /**
     * Passes COROUTINE_SUSPENDED through so the caller suspends, and otherwise returns Unit,
     * dropping awaitInScope's own result.
     */
    public static Object awaitWithCallback(PointerInputScope scope, Function1 callback, Continuation continuation) {
        Object result = ComposeRuntimeHelpers.awaitInScope(scope, new CollectLambda(callback, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Escapes bytes as C-style text. Double quote, single quote and backslash get a backslash,
     * seven control characters get letter escapes, printable ASCII 32 to 126 is copied as is, and
     * any other byte becomes a three-digit octal escape. Example: byte 0 gives \000 and byte -1
     * gives \377.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    // Octal escape
                                    builder.append('\\');
                                    // The byte is sign-extended when shifted, so the top digit is
                                    // masked to two bits. For -1 the digits come out as 3, 7, 7.
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * Remembers a snap fling behavior for the pager that settles at most one page away, using the
     * remembered decay spec and a spring for the snap. It is rebuilt whenever the pager state,
     * decay spec, spring, snap distance, density or layout direction changes.
     */
    public static SnapFlingBehavior rememberFloatTransition(PagerState source, Composer context, int changed) {
        PagerSnapDistance holder = PagerSnapDistance.Companion.atMost(1);
        DecayAnimationSpec scope = ScopeProvider.remember(context);
        Map thresholds = ThresholdTables.DEFAULTS;
        SpringSpec spec = AnimationSpecs.spring(0.0F, 400.0F, 1.0F, 1);
        CompositionLocal densityKey = LocalKeys.DENSITY;
        ComposerImpl composer = ComposerImpl.of(context);
        Density density = (Density) composer.consume(densityKey);
        LayoutDirection direction = (LayoutDirection) composer.consume(LocalKeys.LAYOUT_DIRECTION);
        // source and holder are checked with the composer only when the caller's changed bits do
        // not already settle them. Using | instead of || makes every composer.changed call run, so
        // each remembered slot is updated.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4) | composer.changed(scope)
                | composer.changed(spec)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(holder) || (changed & 0x30) == 32) | composer.changed(density)
                | composer.changedInt(direction.ordinal());
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == RememberSentinel.EMPTY) {
            LayoutDirectionLambda directionLambda = new LayoutDirectionLambda(13, source, direction);
            DragStateCallbacks callbacks = new DragStateCallbacks(source, directionLambda, holder);
            SnapFlingBehavior transition = new SnapFlingBehavior(callbacks, scope, spec);
            composer.updateRememberedValue(transition);
            remembered = transition;
        }
        return (SnapFlingBehavior) remembered;
    }

    /**
     * Builds a new EntrySnapshot from the record's key and value; record must be non-null.
     */
    public static final EntrySnapshot toSnapshot(EntryRecord record) {
        record.getClass();
        return new EntrySnapshot(record.key, record.value);
    }

    /**
     * Walks up from view through its View parents and returns the first LifecycleHolder stored
     * under the view_tree_lifecycle_owner tag. It returns null once a parent is not a View. view
     * itself must be non-null.
     */
    public static final LifecycleHolder findViewTreeLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleHolder owner;
            if (tag instanceof LifecycleHolder) {
                owner = (LifecycleHolder) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = AndroidUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            // A parent that is missing or is not a View ends the walk.
            view = null;
        }
        return null;
    }

    /**
     * Climbs from the node behind coordinates to the outermost lookahead root: while the current
     * node's parent reports a lookahead root, the walk jumps to that root. It stops at a node
     * whose parent is null or has no lookahead root, and that node's outer coordinator supplies
     * the returned coordinates.
     */
    public static final LookaheadLayoutCoordinates findRootCoordinates(LookaheadLayoutCoordinates coordinates) {
        LayoutNode node = coordinates.getLookaheadDelegate().getLayoutNode();
        while (true) {
            LayoutNode parent = node.getParent$ui_release();
            LayoutNode linked = null;
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            LayoutNode currentParent = node.getParent$ui_release();
            if (currentParent != null) {
                linked = currentParent.getLookaheadRoot$ui_release();
            }
            // Each getClass call throws NullPointerException if the value it is called on is null.
            linked.getClass();
            LayoutNode nextParent = node.getParent$ui_release();
            nextParent.getClass();
            node = nextParent.getLookaheadRoot$ui_release();
            node.getClass();
        }
        LookaheadLayoutCoordinates root = ((NodeCoordinator) node.getOuterCoordinator$ui_release()).getLookaheadDelegate().getLookaheadLayoutCoordinates();
        root.getClass();
        return root;
    }

    /**
     * Builds the 24 by 24 skip-next vector on first use and stores it in cachedSkipNextIcon for
     * later calls.
     */
    public static final ImageVector getSkipNextIcon() {
        ImageVector icon = ComposeHelpersKt.cachedSkipNextIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        SolidColor brush = ColorConstants.solid(ColorConstants.DEFAULT_ICON_COLOR);
        // M6,18 l8.5,-6 L6,6 v12 z M16,6 v12 h2 V6 h-2 z
        PathBuilder path = new PathBuilder();
        path.moveTo(6.0F, 18.0F);
        path.lineToRelative(8.5F, -6.0F);
        SharedHelpers.lineToAndVerticalRelative(path, 6.0F, 6.0F, 12.0F);
        path.moveTo(16.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.close();
        ImageVectorBuilder.addPathDefault(builder, path.getNodes(), 0, brush, 2);
        return ComposeHelpersKt.cachedSkipNextIcon = builder.build();
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int index) {
        try {
            // Rejects a second, third or fourth byte that is not a continuation byte. The shift
            // test rejects any lead and second byte pair that encodes below U+10000 or above
            // U+10FFFF. Example: F0 80 gives (-128 + 112) >> 30 = -1 and is rejected as overlong,
            // while F0 90 gives 0 and is accepted.
            if (isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third)
                    || isNotTrailingByte(fourth)) {
                throw InvalidProtocolException.create();
            }
            // Three bits from the lead byte and six from each continuation byte form a 21-bit code
            // point.
            int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
            // Splits the code point into a surrogate pair, with 55232 equal to 0xD800 minus
            // (0x10000 >> 10) and 56320 equal to 0xDC00. Example: U+1F600 gives 0xD83D and 0xDE00.
            out[index] = (char) ((codePoint >>> 10) + 55232);
            out[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a three-byte sequence into one char. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C =
     * 0x20AC.
     */
    public static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int index) throws InvalidProtocolException {
        // Besides the continuation checks, lead E0 (-32) needs a second byte of at least A0 (-96)
        // to rule out overlong forms. Lead ED (-19) needs a second byte below A0, so surrogates
        // U+D800 to U+DFFF are rejected.
        if (isNotTrailingByte(second) || first == -32 && second < -96 || first == -19 && second >= -96 || isNotTrailingByte(third)) {
            throw InvalidProtocolException.create();
        }
        out[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
    }

    /**
     * Decodes a two-byte sequence. Leads below C2 (signed -62) are rejected, because C0 and C1
     * could only encode overlong forms. Example: C3 A9 gives 0xC0 | 0x29 = 0xE9.
     */
    public static void decodeTwoBytes(byte first, byte second, char[] out, int index) {
        try {
            if (first < -62 || isNotTrailingByte(second)) {
                throw InvalidProtocolException.create();
            }
            out[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True on API level 26 or higher.
     */
    public static boolean isAtLeastOreo() {
        if (Build.VERSION.SDK_INT >= 26) {
            int i = 5 | 1;
            return true;
        }
        return false;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above -65 is
     * not one.
     */
    public static boolean isNotTrailingByte(byte value) {
        return value > -65;
    }

    /**
     * Wraps supplier in a caching supplier and keeps Serializable suppliers serializable. A
     * supplier that is already either caching type is returned as is, so memoizing twice adds no
     * second layer.
     */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        if (!(supplier instanceof CachingSupplier)) {
            if (supplier instanceof SerializableCachingSupplier) {
                return supplier;
            }
            if (supplier instanceof Serializable) {
                return new SerializableCachingSupplier(supplier);
            }
            return new CachingSupplier(supplier);
        }
        return supplier;
    }

    /**
     * Remembers a DirectionalState for the pager and layout direction, and recreates it when
     * either one changes.
     */
    public static DirectionalState rememberDirectionalState(PagerState source, Composer context, int changed) {
        CompositionLocal directionKey = LocalKeys.LAYOUT_DIRECTION;
        ComposerImpl composer = ComposerImpl.of(context);
        LayoutDirection direction = (LayoutDirection) composer.consume(directionKey);
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4)
                | composer.changedInt(direction.ordinal());
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == RememberSentinel.EMPTY) {
            remembered = new DirectionalState(source, direction);
            composer.updateRememberedValue(remembered);
        }
        return (DirectionalState) remembered;
    }

    /**
     * Converts field by field between the Compose-side rectangle types and Android Rect and RectF.
     */
    public static final Rect toAndroidRect(ComposeRect rect) {
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final RectF toAndroidRectF(ComposeRectF rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The integer Rect edges widen to float.
     */
    public static final ComposeRectF fromRect(Rect rect) {
        return new ComposeRectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final ComposeRectF fromRectF(RectF rectF) {
        return new ComposeRectF(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public ComposeHelpersKt(int i) {}

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
