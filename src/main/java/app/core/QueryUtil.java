/*
 * Collects static helpers: a Compose toggle indicator that draws an animated dot and colour, a set
 * of filter-tree transforms that flatten, distribute and rewrite field and composite filters into
 * disjunctive normal form, SQL argument binding and replay-channel query text, a length-prefixed
 * binary exchange through CacheStore2 with two callers that build requests and read keyed replies,
 * and a JSON POST whose reply goes to a callback. The filter methods call each other recursively:
 * toDisjunctiveNormalForm uses simplifyFilter, isInDnfForm and mergeFilters, while mergeFilters
 * and appendFilterToComposite call each other to distribute over disjunctions. The class holds one
 * static field, sharedHelper, and every other method works only on its arguments. postJsonRequest
 * hands its open connection to readHttpResponse, which disconnects it in a finally block.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder;
import kotlin.jvm.functions.Function4;

/**
 * Holds only static members, so it works as a namespace of unrelated helpers.
 */
public abstract class QueryUtil {
    public static ImageVector sharedHelper;

    /**
     * Retries compareAndSet for as long as the field still holds the expected value, so a spurious
     * CAS failure is retried. It returns false only once another thread has stored something else.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, TargetObject targetObject, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(targetObject, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(targetObject) == obj || atomicReferenceFieldUpdater.get(targetObject) == obj);
        return false;
    }

    /**
     * Draws a selection indicator whose dot grows from radius 0 to 6 when z is true and whose
     * colour follows the enabled and selected state. If function0 is non-null it also becomes
     * clickable. On recomposition, the restart scope re-invokes it with the resolved modifier and
     * colours.
     */
    public static final void MediaToggleButton(final boolean z, final Function0 function0, Modifier modifier2, boolean z2, ColorSet colorSet, Composer composer, final int i) {
        ComposerImpl composerImplG = ComposerImpl.of(composer);
        composerImplG.startRestartGroup(408580840);
        // Builds the Compose change mask from z and function0 so that the body can be skipped when
        // nothing it reads has changed.
        int iChanged = (composerImplG.changed(z) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            iChanged |= composerImplG.changedInstance(function0) ? 32 : 16;
        }
        int i2 = iChanged | 208256;
        Modifier modifier2M;
        ColorSet colorSetM;
        // When Compose reports that the arguments are unchanged and skipping is allowed, the else
        // branch skips the whole body and keeps the caller's modifier and colours for the restart
        // lambda.
        if (composerImplG.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            composerImplG.startDefaults();
            Modifier extraModifier = ModifierCompanion.INSTANCE;
            // The caller's modifier and colours are kept only when the defaults bit is set and the
            // defaults are still valid. Otherwise the defaults are computed below.
            if ((i & 1) != 0 && !composerImplG.getDefaultsInvalid()) {
                composerImplG.skipToGroupEnd();
                modifier2M = modifier2;
                colorSetM = colorSet;
            } else {
                // Colours are derived once per ColorScheme and cached through PaletteUtil, so
                // later compositions with the same scheme reuse the same ColorSet.
                ColorScheme colorPalette = (ColorScheme) composerImplG.consume(PaletteUtil.LOCAL_PALETTE);
                colorSetM = PaletteUtil.cachedColors(colorPalette);
                if (colorSetM == null) {
                    // Both disabled colours are their base colour at 0.38 alpha. For example, an
                    // opaque base becomes 38 percent opaque.
                    colorSetM = new ColorSet(PaletteUtil.colorFor(colorPalette, Dimens.SELECTED_COLOR), PaletteUtil.colorFor(colorPalette, Dimens.UNSELECTED_COLOR), ColorValue.withAlpha(0.38f, PaletteUtil.colorFor(colorPalette, Dimens.DISABLED_SELECTED_COLOR)),
                            ColorValue.withAlpha(0.38f, PaletteUtil.colorFor(colorPalette, Dimens.DISABLED_UNSELECTED_COLOR)));
                    PaletteUtil.cacheColors(colorPalette, colorSetM);
                }
                // On the defaults path, z2 is forced to true and the modifier to the bare
                // companion, whatever the caller passed.
                z2 = true;
                modifier2M = extraModifier;
            }
            composerImplG.endDefaults();
            // The radius target is 6 for selected and 0 for unselected, and the change animates
            // with the fast spatial motion spec.
            AnimatedState dotRadiusState = DpAnimation.animateAsState(z ? 6.0f : 0.0f, AnimationUtil.motionSpec(SpatialSpecKind.FastSpatial, composerImplG), null, composerImplG, 0, 12);
            // Color for the current enabled/selected combination.
            long color;
            if (z2 && z) {
                color = colorSetM.selectedColor;
            } else if (z2 && !z) {
                color = colorSetM.unselectedColor;
            } else if (!z2 && z) {
                color = colorSetM.disabledSelectedColor;
            } else {
                color = colorSetM.disabledUnselectedColor;
            }
            AnimatedState colorState;
            // Only an enabled indicator animates its colour. A disabled one jumps straight to the
            // colour through rememberUpdated. The distinct replace-group keys keep the two
            // branches' remembered slots apart.
            if (z2) {
                composerImplG.startReplaceGroup(1194696477);
                colorState = ColorAnimation.animateAsState(color, AnimationUtil.motionSpec(SpatialSpecKind.DefaultEffects, composerImplG), null, composerImplG, 0, 12);
                composerImplG.endGroup(false);
            } else {
                composerImplG.startReplaceGroup(1194874138);
                colorState = StateUtil.rememberUpdated(new ColorValue(color), composerImplG);
                composerImplG.endGroup(false);
            }
            Modifier selectionModifier;
            // The ripple radius is half the state-layer size, and selection semantics and click
            // handling are added only when there is a callback.
            if (function0 != null) {
                selectionModifier = SelectionModifiers.selectable(extraModifier, z, null, RippleFactory.create(Dimens.STATE_LAYER_SIZE / 2.0f, 4, 0L, false), z2, new SemanticRole(3), function0);
            } else {
                selectionModifier = extraModifier;
            }
            // A clickable indicator also gets the minimum interactive size modifier. Without a
            // callback, extraModifier stays the plain companion.
            if (function0 != null) {
                CompositionLocal minimumSizeLocal = InteractiveSizeLocals.LOCAL_MINIMUM_SIZE;
                extraModifier = MinimumSizeModifier.INSTANCE;
            }
            // The caller's modifier comes first, then the minimum size and the selectable
            // behaviour. The content is centred, padded by 2 and forced to the icon size.
            Modifier sizedModifier = SizeModifiers.requiredSize(PaddingModifiers.padding(SizeModifiers.wrapContentSize(modifier2M.then(extraModifier).then(selectionModifier), Alignments.CENTER, 2), 2.0f), Dimens.ICON_SIZE);
            // The draw block is recreated only when either animated state object changes. The
            // block reads the states when it draws, so animation frames redraw without a new
            // block.
            boolean stateChanged = composerImplG.changed(colorState) | composerImplG.changed(dotRadiusState);
            Object remembered = composerImplG.rememberedValue();
            if (stateChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new Callback2(4, colorState, dotRadiusState);
                composerImplG.updateRememberedValue(remembered);
            }
            Dimens.drawCanvas(sizedModifier, (DrawBlock) remembered, composerImplG, 0);
        } else {
            composerImplG.skipToGroupEnd();
            modifier2M = modifier2;
            colorSetM = colorSet;
        }
        // endRestartGroup returns null when nothing read a state. Otherwise the stored lambda lets
        // Compose recompose this call alone with the same arguments.
        ScopeUpdater scopeUpdaterU = composerImplG.endRestartGroup();
        if (scopeUpdaterU != null) {
            scopeUpdaterU.updateBlock = new MediaToggleButtonKt$MediaToggleButton$3(z, function0, modifier2M, z2, colorSetM, i);
        }
    }

    /**
     * Returns field filters unchanged. For a composite, it unwraps a single member or, when any
     * member is itself composite, rebuilds it with simplified members, lifting those whose
     * operator matches the parent's. For example, an operator-1 composite (a, operator-1 composite
     * (b, c)) becomes (a, b, c) under operator 1.
     */
    public static Filter simplifyFilter(Filter filter) {
        requireValidFilter(filter);
        if (filter instanceof FieldFilter) {
            return filter;
        }
        CompositeFilter compositeFilter = (CompositeFilter) filter;
        ArrayList arrayList = compositeFilter.filters;
        int i = compositeFilter.operator;
        List listUnmodifiableList = Collections.unmodifiableList(arrayList);
        // A one-member composite is replaced by its simplified member, whatever the parent
        // operator.
        if (listUnmodifiableList.size() == 1) {
            return simplifyFilter((Filter) listUnmodifiableList.get(0));
        }
        // This loop only searches for a composite member. The first one found triggers a full
        // rebuild and a return, and with none found the composite is returned as is.
        Iterator it = compositeFilter.filters.iterator();
        while (it.hasNext()) {
            if (!((Filter) it.next() instanceof CompositeFilter)) {
                continue;
            } else {
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = listUnmodifiableList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(simplifyFilter((Filter) it2.next()));
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Filter filter2 = (Filter) it3.next();
                    if (filter2 instanceof FieldFilter) {
                        arrayList3.add(filter2);
                    } else if (filter2 instanceof CompositeFilter) {
                        CompositeFilter compositeFilter2 = (CompositeFilter) filter2;
                        // Members with the same operator are spliced in flat, while members with a
                        // different operator stay nested. A member that simplified down to a field
                        // filter is added directly.
                        if (MiscOps.sameOrdinal(compositeFilter2.operator, i)) {
                            arrayList3.addAll(Collections.unmodifiableList(compositeFilter2.filters));
                        } else {
                            arrayList3.add(compositeFilter2);
                        }
                    }
                }
                // Flattening can leave a single member, which is returned bare instead of wrapped.
                if (arrayList3.size() == 1) {
                    return (Filter) arrayList3.get(0);
                }
                return new CompositeFilter(i, arrayList3);
            }
        }
        // No member is composite, so the filter is already flat.
        return compositeFilter;
    }

    /**
     * For a conjunction, it returns a copy with fieldFilter appended. Otherwise it distributes:
     * operator-2 composite (a, b) with f becomes operator-2 composite (merge(f, a), merge(f, b)).
     * The input composite is never modified.
     */
    public static CompositeFilter appendFilterToComposite(FieldFilter fieldFilter, CompositeFilter compositeFilter) {
        ArrayList arrayList = compositeFilter.filters;
        if (compositeFilter.isConjunction()) {
            List listSingletonList = Collections.singletonList(fieldFilter);
            ArrayList arrayList2 = new ArrayList(arrayList);
            arrayList2.addAll(listSingletonList);
            return new CompositeFilter(compositeFilter.operator, arrayList2);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = Collections.unmodifiableList(arrayList).iterator();
        while (it.hasNext()) {
            arrayList3.add(mergeFilters(fieldFilter, (Filter) it.next()));
        }
        return new CompositeFilter(2, arrayList3);
    }

    /**
     * Combines two filters conjunctively and simplifies the result. Two field filters pair under
     * operator 1, a field and a composite go through appendFilterToComposite, and two composites
     * are either concatenated or distributed.
     */
    public static Filter mergeFilters(Filter filter, Filter filter2) {
        requireValidFilter(filter);
        requireValidFilter(filter2);
        boolean z = filter instanceof FieldFilter;
        CompositeFilter compositeFilter2;
        if (z && (filter2 instanceof FieldFilter)) {
            compositeFilter2 = new CompositeFilter(1, Arrays.asList(new Filter[]{(FieldFilter) filter, (FieldFilter) filter2}));
        } else if (z && (filter2 instanceof CompositeFilter)) {
            compositeFilter2 = appendFilterToComposite((FieldFilter) filter, (CompositeFilter) filter2);
        } else if ((filter instanceof CompositeFilter) && (filter2 instanceof FieldFilter)) {
            compositeFilter2 = appendFilterToComposite((FieldFilter) filter2, (CompositeFilter) filter);
        } else {
            CompositeFilter compositeFilter = (CompositeFilter) filter;
            ArrayList arrayList2 = compositeFilter.filters;
            int i = compositeFilter.operator;
            CompositeFilter compositeFilter3 = (CompositeFilter) filter2;
            // Both composites must be non-empty. An empty one fails this state check before any
            // merging.
            Checks.checkState(!(Collections.unmodifiableList(arrayList2).isEmpty() || Collections.unmodifiableList(compositeFilter3.filters).isEmpty()), "Found an empty composite filter");
            // When both are conjunctions, the members are concatenated under the first filter's
            // operator.
            if (compositeFilter.isConjunction() && compositeFilter3.isConjunction()) {
                List listUnmodifiableList = Collections.unmodifiableList(compositeFilter3.filters);
                ArrayList arrayList3 = new ArrayList(compositeFilter.filters);
                arrayList3.addAll(listUnmodifiableList);
                compositeFilter2 = new CompositeFilter(i, arrayList3);
            } else {
                // The composite distributed over is the first when its operator is 2, and
                // otherwise the second. Each of its members is merged with the other composite.
                // For example, operator-2 composite (a, b) merged with a conjunction C gives
                // operator-2 composite (merge(a, C), merge(b, C)).
                CompositeFilter compositeFilter4 = i == 2 ? compositeFilter : compositeFilter3;
                if (i == 2) {
                    compositeFilter = compositeFilter3;
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it = Collections.unmodifiableList(compositeFilter4.filters).iterator();
                while (it.hasNext()) {
                    arrayList4.add(mergeFilters((Filter) it.next(), compositeFilter));
                }
                compositeFilter2 = new CompositeFilter(2, arrayList4);
            }
        }
        return simplifyFilter(compositeFilter2);
    }

    /**
     * When str is "all", both values are j. Otherwise they are j then str. This matches the two
     * placeholders that buildReplayChannelQuery emits for the same str: the account id twice, or
     * the account id then the category.
     */
    public static Object[] buildPointerArgs(long j, String str) {
        if (str.equals("all")) {
            return new Object[]{Long.valueOf(j), Long.valueOf(j)};
        }
        return new Object[]{Long.valueOf(j), str};
    }

    public static void requireValidFilter(Filter filter) {
        Checks.checkState(filter instanceof FieldFilter || (filter instanceof CompositeFilter), "Only field filters and composite filters are accepted.");
    }

    /**
     * Binds each array element by its runtime type. A null array binds nothing.
     */
    public static void bindStatementArgs(Statement statement, Object[] objArr) {
        if (objArr != null) {
            int i = 0;
            for (Object obj : objArr) {
                // Statement indexes are 1-based, so the first element binds at 1. For example,
                // {5L, "x"} gives bindLong(1, 5) then bindString(2, "x").
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                } else if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Floats are widened and bound as doubles. bindDouble takes the value before
                    // the index.
                    statement.bindDouble(((Number) obj).floatValue(), i);
                } else if (obj instanceof Double) {
                    statement.bindDouble(((Number) obj).doubleValue(), i);
                } else if (obj instanceof Long) {
                    statement.bindLong(i, ((Number) obj).longValue());
                } else if (obj instanceof Integer) {
                    statement.bindLong(i, ((Number) obj).intValue());
                } else if (obj instanceof Short) {
                    statement.bindLong(i, ((Number) obj).shortValue());
                } else if (obj instanceof Byte) {
                    statement.bindLong(i, ((Number) obj).byteValue());
                } else if (obj instanceof String) {
                    statement.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Booleans are stored as integers 1 or 0.
                    statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    /**
     * Builds the SQL for replay channels of one account. With str "all" it keeps uncategorised
     * channels and those whose category is not hidden for that account. Otherwise it filters to
     * one category.
     */
    public static String buildReplayChannelQuery(String str, SortOrder sortOrder2) {
        String str2 = str.equals("all") ? "AND (categoryId IS NULL OR categoryId NOT IN (\n    SELECT categoryId FROM category_order\n    WHERE accountId = ? AND contentType = 'REPLAY' AND isHidden = 1\n))" : "AND categoryId = ?";
        String str3 = switch (sortOrder2) {
            case NAME_ASC -> "COALESCE(sortName, LOWER(name)) ASC, name ASC";
            case NAME_DESC -> "COALESCE(sortName, LOWER(name)) DESC, name DESC";
            // The default order puts channels with a positive num first, sorted by num, and then
            // the rest. Name breaks ties.
            default -> "CASE WHEN num IS NOT NULL AND num > 0 THEN 0 ELSE 1 END, num ASC, name ASC";
        };
        return StringsKt.trimIndent("\n            SELECT * FROM replay_channels\n            WHERE accountId = ? " + str2 + "\n            ORDER BY " + str3 + "\n        ");
    }

    /**
     * Serialises up to 96 strings into a length-prefixed request, passes it to
     * CacheStore2.processWithEngine and decodes the reply into a string map. It returns null on
     * any size limit, empty reply or malformed reply.
     */
    public static StringMap callProviderAndDecode(Context context, List list) {
        try {
            CacheStore2 cacheStore2 = CacheStore2.instance;
            Context applicationContext = context.getApplicationContext();
            // More than 96 entries logs an error and yields null without calling the engine.
            if (list.size() <= 96) {
                // Request: count byte, then per string a 4-byte big-endian length (-1 for null) and its bytes.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // write(int) keeps only the low 8 bits, so the count fits in one byte.
                byteArrayOutputStream.write(list.size());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    if (str == null) {
                        // A null string is sent as length -1, which is four 0xFF bytes with no
                        // payload. For example, ["1", null] encodes as 02, 00 00 00 01, '1', FF FF
                        // FF FF.
                        byteArrayOutputStream.write(new byte[]{-1, -1, -1, -1});
                    } else {
                        byte[] bytes = str.getBytes(Charsets.UTF_8);
                        // Each string's UTF-8 encoding may be at most 65536 bytes. A longer one
                        // aborts the whole request with null.
                        if (bytes.length <= 65536) {
                            byteArrayOutputStream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(bytes.length).array());
                            byteArrayOutputStream.write(bytes);
                        } else {
                            Logger5.logError("Failed requirement.");
                            return null;
                        }
                    }
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // A null or zero-length reply from the engine is treated as failure.
                byte[] bArrProcessWithEngine = cacheStore2.processWithEngine(applicationContext, 1940462670, byteArray);
                if (bArrProcessWithEngine == null || bArrProcessWithEngine.length == 0) {
                    return null;
                }
                try {
                    // Reply: count byte, then per entry a 1-byte key length, key, 2-byte value length, value.
                    ByteBuffer byteBufferOrder = ByteBuffer.wrap(bArrProcessWithEngine).order(ByteOrder.BIG_ENDIAN);
                    // All lengths are read unsigned. For example, the reply 01, 01, '0', 00 02,
                    // '4', '2' decodes to {"0": "42"}.
                    int unsignedByte = byteBufferOrder.get() & 255;
                    StringMap stringMap = new StringMap(unsignedByte);
                    for (int i = 0; i < unsignedByte; i++) {
                        int unsignedByte2 = byteBufferOrder.get() & 255;
                        // Each declared length is checked against the remaining bytes, so a
                        // truncated reply returns null instead of throwing.
                        if (unsignedByte2 > byteBufferOrder.remaining()) {
                            return null;
                        }
                        byte[] bArr = new byte[unsignedByte2];
                        byteBufferOrder.get(bArr);
                        String str2 = new String(bArr, Charsets.UTF_8);
                        // The two-byte value length needs its own remaining-bytes check before it
                        // is read.
                        if (byteBufferOrder.remaining() < 2) {
                            return null;
                        }
                        int unsignedShort = byteBufferOrder.getShort() & 65535;
                        if (unsignedShort > byteBufferOrder.remaining()) {
                            return null;
                        }
                        byte[] bArr2 = new byte[unsignedShort];
                        byteBufferOrder.get(bArr2);
                        stringMap.put(str2, new String(bArr2, Charsets.UTF_8));
                    }
                    // The map is built only if the reply was consumed exactly. Trailing bytes mean
                    // null.
                    return !byteBufferOrder.hasRemaining() ? stringMap.build() : null;
                } catch (RuntimeException unused) {
                }
                // Any RuntimeException during decoding, such as a buffer underflow, ends up as
                // null.
                return null;
            }
            Logger5.logError("Failed requirement.");
            return null;
        } catch (Throwable thrown) {
            // Other throwables, including checked ones, propagate unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rounds up and then to int. For example, 2.1 becomes 3 and -2.5 becomes -2.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Adds a Compose destination with route str and the given content to the graph, registering
     * each named argument on it. Bit 2 of i selects an empty argument list instead of list.
     */
    public static void registerNavigationRoute(NavGraphBuilder builder, String str, List list, ComposableLambda content, int i) {
        List list2 = (i & 2) != 0 ? EmptyList.INSTANCE : list;
        NavigatorProvider registry = builder.getProvider();
        ComposeNavigator provider5 = (ComposeNavigator) registry.getNavigator(ComposeNavigator.class);
        ComposeNavigatorDestinationBuilder entryContentProvider = new ComposeNavigatorDestinationBuilder(provider5, str, (Function4) content);
        for (NamedNavArgument pairEntry : (List<NamedNavArgument>) list2) {
            String str2 = pairEntry.getName();
            NavArgument entryValue = pairEntry.getArgument();
            entryContentProvider.argument(str2, entryValue);
        }
        builder.destination(entryContentProvider);
    }

    /**
     * Recursively converts each member, rebuilds the composite and simplifies it. If the result is
     * still not in DNF, it is a multi-member conjunction whose members are folded with
     * mergeFilters. For example, a conjunction of (operator-2 composite (a, b), c) becomes
     * operator-2 composite (conjunction (c, a), conjunction (c, b)).
     */
    public static Filter toDisjunctiveNormalForm(Filter filter) {
        requireValidFilter(filter);
        if (filter instanceof FieldFilter) {
            return filter;
        }
        CompositeFilter compositeFilter = (CompositeFilter) filter;
        // A one-member composite reduces to that member's DNF.
        if (Collections.unmodifiableList(compositeFilter.filters).size() == 1) {
            return toDisjunctiveNormalForm((Filter) filter.getFilters().get(0));
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = Collections.unmodifiableList(compositeFilter.filters).iterator();
        while (it.hasNext()) {
            arrayList.add(toDisjunctiveNormalForm((Filter) it.next()));
        }
        Filter filterSimplifyFilter = simplifyFilter(new CompositeFilter(compositeFilter.operator, arrayList));
        if (isInDnfForm(filterSimplifyFilter)) {
            return filterSimplifyFilter;
        }
        // These checks hold after simplification because a disjunction of DNF members passes
        // isInDnfForm. Only a conjunction of more than one member can reach the fold.
        Checks.checkState(filterSimplifyFilter instanceof CompositeFilter, "field filters are already in DNF form.");
        CompositeFilter compositeFilter2 = (CompositeFilter) filterSimplifyFilter;
        Checks.checkState(compositeFilter2.isConjunction(), "Disjunction of filters all of which are already in DNF form is itself in DNF form.");
        Checks.checkState(Collections.unmodifiableList(compositeFilter2.filters).size() > 1, "Single-filter composite filters are already in DNF form.");
        // The fold goes left to right, so the first two members are merged first and each later
        // member is merged into the running result.
        Filter filterMergeFilters = (Filter) Collections.unmodifiableList(compositeFilter2.filters).get(0);
        for (int i = 1; i < Collections.unmodifiableList(compositeFilter2.filters).size(); i++) {
            filterMergeFilters = mergeFilters(filterMergeFilters, (Filter) Collections.unmodifiableList(compositeFilter2.filters).get(i));
        }
        return filterMergeFilters;
    }

    /**
     * Replaces every ExpansionFilter with an operator-2 composite of EQUAL filters, one per array
     * element. Field in [1, 2] becomes (field == 1, field == 2). Composites are rebuilt with the
     * same operator, and the result is not simplified.
     */
    public static Filter expandInFilter(Filter filter) {
        requireValidFilter(filter);
        ArrayList arrayList = new ArrayList();
        if (filter instanceof FieldFilter) {
            if (filter instanceof ExpansionFilter) {
                FieldFilter expansionFilter = (ExpansionFilter) filter;
                // An empty array yields a composite with no members.
                for (ProtoValue protoValue : (List<ProtoValue>) expansionFilter.value.getArrayValue().getValuesList()) {
                    arrayList.add(FieldFilter.create(expansionFilter.field, FilterOperator.EQUAL, protoValue));
                }
                return new CompositeFilter(2, arrayList);
            }
            return filter;
        }
        CompositeFilter compositeFilter = (CompositeFilter) filter;
        Iterator it = Collections.unmodifiableList(compositeFilter.filters).iterator();
        while (it.hasNext()) {
            arrayList.add(expandInFilter((Filter) it.next()));
        }
        return new CompositeFilter(compositeFilter.operator, arrayList);
    }

    public static final boolean areLongsEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Other Filter subtypes return false. For example, operator-2 composite (a, conjunction (b,
     * c)) is in DNF, but a conjunction containing an operator-2 composite is not.
     */
    public static boolean isInDnfForm(Filter filter) {
        if (filter instanceof FieldFilter) {
            return true;
        }
        if (!(filter instanceof CompositeFilter)) {
            return false;
        }
        CompositeFilter compositeFilter = (CompositeFilter) filter;
        // A flat conjunction of field filters is in DNF.
        boolean hasCompositeChild = false;
        for (Object child : compositeFilter.filters) {
            if (child instanceof CompositeFilter) {
                hasCompositeChild = true;
                break;
            }
        }
        if (!hasCompositeChild && compositeFilter.isConjunction()) {
            return true;
        }
        // So is a disjunction whose members are field filters or flat conjunctions.
        if (compositeFilter.operator != 2) {
            return false;
        }
        // Each disjunction member must be a field filter or a conjunction with no composite
        // members. A nested disjunction fails at the isConjunction check.
        Iterator it = Collections.unmodifiableList(compositeFilter.filters).iterator();
        while (it.hasNext()) {
            Filter filter2 = (Filter) it.next();
            if (filter2 instanceof FieldFilter) {
                continue;
            }
            if (!(filter2 instanceof CompositeFilter)) {
                return false;
            }
            CompositeFilter compositeFilter2 = (CompositeFilter) filter2;
            for (Object grandChild : compositeFilter2.filters) {
                if (grandChild instanceof CompositeFilter) {
                    return false;
                }
            }
            if (!compositeFilter2.isConjunction()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a Saver and stores in nextStep what SystemUtils.createUnintercepted returns for the
     * block, with the saver passed as both of its first two arguments.
     */
    public static Saver createRememberedState(SuspendBlock block) {
        Saver saver = new Saver();
        saver.nextStep = SystemUtils.createUnintercepted(saver, saver, block);
        return saver;
    }

    /**
     * Always throws, with a message naming the key.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(BoundsCalc.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Sends the marker "2", configRecord.first, a flag that is "0" when z is true, and then id,
     * name and value for at most the first 20 rows. That is at most 63 strings, within the 96
     * limit. It returns the reply's key "0" as a positive integer, and otherwise null.
     */
    public static Integer fetchVersionCode(Context context, ConfigRecord configRecord, boolean z, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return null;
        }
        // Capacity is three header strings plus three per row.
        ArrayList arrayList2 = new ArrayList((arrayList.size() * 3) + 3);
        arrayList2.add("2");
        arrayList2.add((String) configRecord.first);
        arrayList2.add(z ? "0" : "1");
        for (Row2 row2 : (List<Row2>) CollectionsKt.take(arrayList, 20)) {
            arrayList2.add(String.valueOf(row2.id));
            arrayList2.add(row2.name);
            arrayList2.add(row2.value);
        }
        StringMap stringMapCallProviderAndDecode = callProviderAndDecode(context, arrayList2);
        Integer integerH1 = null;
        if (stringMapCallProviderAndDecode == null) {
            return null;
        }
        String str = (String) stringMapCallProviderAndDecode.get("0");
        // A missing or non-numeric value leaves integerH1 null, and zero or a negative value also
        // gives null. For example, "17" gives 17 and "0" gives null.
        if (str != null && (integerH1 = StringsKt.toIntOrNull(str)) != null && integerH1.intValue() <= 0) {
            return null;
        }
        return integerH1;
    }

    /**
     * Closes groups on the cursor until position i lies strictly between the current parent and
     * its group end. Each closed group that is a node first signals endBatch to the listener. It
     * stops at once when both the parent and i are 0.
     */
    public static final void advanceUntilPosition(Cursor2 cursor2, Listener listener, int i) {
        while (true) {
            int i2 = cursor2.parent;
            // Example: with parent 5 and groupEnd 10, i = 7 returns immediately, while i = 12
            // closes the group and checks the new parent.
            if (i <= i2 || i >= cursor2.groupEnd) {
                if (i2 != 0 || i != 0) {
                    cursor2.skipToGroupEnd();
                    if (cursor2.isNode(cursor2.parent)) {
                        listener.endBatch();
                    }
                    cursor2.endGroup();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Sends "1", str and str2 and expects key "0" to be non-blank. Key "1" is kept only as an
     * integer in [1900, 2100). For example, "1999" is kept, while "2100" or "x" gives a record
     * whose third value is null.
     */
    public static ConfigRecord fetchCachedRecord(Context context, String str, String str2) {
        Integer integerH1;
        StringMap stringMapCallProviderAndDecode = callProviderAndDecode(context, CollectionsKt.listOf(new String[]{"1", str, str2}));
        if (stringMapCallProviderAndDecode == null) {
            return null;
        }
        String str3 = (String) stringMapCallProviderAndDecode.get("0");
        if (str3 == null) {
            return null;
        }
        if (StringsKt.isBlank(str3)) {
            str3 = null;
        }
        if (str3 == null) {
            return null;
        }
        String str4 = (String) stringMapCallProviderAndDecode.get("1");
        if (str4 != null && (integerH1 = StringsKt.toIntOrNull(str4)) != null) {
            int iIntValue = integerH1.intValue();
            if (1900 <= iIntValue && iIntValue < 2100) {
                return new ConfigRecord(2, str3, integerH1);
            }
            return new ConfigRecord(2, str3, null);
        }
        return new ConfigRecord(2, str3, null);
    }

    /**
     * Uses the API 35 or API 30 helper where available. On older releases, z clears and false sets
     * the same visibility bits, since -1793 equals ~1792.
     */
    public static void setLightStatusBars(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setFitsApi35(window, z);
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setFitsApi30(window, z);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(z ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
        }
    }

    public static String pointerIdToString(long j) {
        return StringBuilderUtils.wrap(j, "PointerId(value=", ")");
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3, and maps any other value to 1. For example, 1 gives 2 and 5
     * gives 1.
     */
    public static int mapKeyCodeToType(int i) {
        for (int i2 : new int[]{1, 2, 3}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }

    /**
     * POSTs the request as JSON and reports the outcome through callback, either from
     * readHttpResponse or from the catch blocks here. A null request throws a NullPointerException
     * at the check, which is reported as a failure.
     */
    public static void postJsonRequest(String url, JsonRequest request, ResponseCallback callback, ResponseParser responseParser, RequestHook requestHook) {
        try {
            Intrinsics.checkNotNull(request);
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setDoOutput(true);
            // The body is encoded with the platform default charset, and its exact byte count
            // fixes the streaming length so the body is not chunked.
            byte[] bytes = request.toJson().getBytes(Charset.defaultCharset());
            httpURLConnection.setFixedLengthStreamingMode(bytes.length);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(60000);
            // The hook runs before getOutputStream connects, because request properties can only
            // be changed before the connection opens.
            requestHook.prepare(httpURLConnection);
            try (OutputStream bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream(), bytes.length)) {
                bufferedOutputStream.write(bytes, 0, bytes.length);
            }
            readHttpResponse(httpURLConnection, callback, responseParser);
        } catch (SocketTimeoutException unused) {
            // These catches are ordered from most specific to most general: timeouts report
            // "TIMEOUT", unresolved hosts report a fixed network message, and other errors report
            // the exception message, which may be null.
            callback.onFailure("TIMEOUT");
        } catch (UnknownHostException unused2) {
            callback.onFailure("<<Network Error>>");
        } catch (IOException | JSONException | NullPointerException e) {
            callback.onFailure(e.getMessage());
        }
    }

    /**
     * Reads the whole body and passes it to the failure parser or the success converter depending
     * on the status code. The connection is disconnected on every path.
     */
    public static void readHttpResponse(HttpURLConnection httpURLConnection, ResponseCallback callback, ResponseParser responseParser) {
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // Only 2xx statuses read the normal stream. For example, 404 reads the error stream
            // instead.
            InputStream inputStreamG = responseCode >= 200 && responseCode < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamG, StandardCharsets.UTF_8))) {
                // Lines are joined without separators, so newlines in the body are dropped before
                // parsing.
                for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    sb.append(line);
                }
            }
            String string = sb.toString();
            if (!(responseCode >= 200 && responseCode < 300)) {
                callback.onFailure(AppIdentity.parseError(string));
            } else {
                callback.onSuccess(AppIdentity.convertJsonWith(string, responseParser));
            }
        } catch (SocketTimeoutException unused) {
            callback.onFailure("TIMEOUT");
        } catch (IOException | JsonException e) {
            callback.onFailure(e.getMessage());
        } finally {
            httpURLConnection.disconnect();
        }
    }

    /**
     * Appends prefix.name:suffix only when i is 1 and the identifier is not NONE, and returns
     * whether anything was appended.
     */
    public static boolean appendDottedId(int i, Identifier identifier, StringBuilder sb) {
        if (i - 1 != 0 || identifier == Identifier.NONE) {
            return false;
        }
        sb.append(identifier.prefix());
        sb.append('.');
        sb.append(identifier.name());
        sb.append(':');
        sb.append(identifier.suffix());
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)", but the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Delegates with identical arguments to MediaToggleButton.
     */
    public static void renderStyledBox(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, ColorSet colors, Composer composer, int changed) {
        MediaToggleButton(selected, onClick, modifier, enabled, colors, composer, changed);
    }
}
