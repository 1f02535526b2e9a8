/*
 * Value type for a font weight from 1 to 1000. Equality, hash code and ordering all use only the
 * integer weight, so instances with equal weights are interchangeable. The static block builds one
 * instance per hundred from 100 to 900 and names several of them twice. It also lists all nine in
 * AllWeights, in ascending order. The constants after that block are further aliases of those same
 * instances.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FontWeight implements Comparable {

    public static final FontWeight Weight400;
    public static final FontWeight Weight500;
    public static final FontWeight Weight600;
    public static final FontWeight Weight100;
    public static final FontWeight Weight200;
    public static final FontWeight Weight300;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Weight700;
    public static final FontWeight Weight800;
    public static final FontWeight Weight900;
    public static final List AllWeights;

    public final int weight;

    public FontWeight(int i) {
        this.weight = i;
        // Both ends are inclusive: 1 and 1000 pass, while 0 or 1001 go to
        // Preconditions2.failArgument. The field is assigned before the check runs.
        if (1 > i || i >= 1001) {
            Preconditions2.failArgument("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    /**
     * Ordering is by weight alone; for example, 400 against 700 gives a negative result.
     */
    public final int compareWeight(FontWeight other) {
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object obj) {
        // Anything other than a FontWeight fails the cast with ClassCastException.
        return compareWeight((FontWeight) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FontWeight) {
            return this.weight == ((FontWeight) obj).weight;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Using the weight as the hash keeps it consistent with equals.
        return this.weight;
    }

    @Override
    public final String toString() {
        return SharedOutlines.concat(this.weight, "FontWeight(weight=", ")");
    }

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        Weight400 = new FontWeight(400);
        Weight500 = new FontWeight(500);
        Weight600 = new FontWeight(600);
        FontWeight fontWeight4 = new FontWeight(700);
        FontWeight fontWeight5 = new FontWeight(800);
        FontWeight fontWeight6 = new FontWeight(900);
        Weight100 = fontWeight;
        Weight200 = fontWeight2;
        Weight300 = fontWeight3;
        // The aliases point at the same objects, so Normal == Weight400 holds by identity as well
        // as by equals.
        Normal = Weight400;
        Medium = Weight500;
        SemiBold = Weight600;
        Weight700 = fontWeight4;
        Weight800 = fontWeight5;
        Weight900 = fontWeight6;
        AllWeights = CollectionsKt.listOf(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, Weight400, Weight500, Weight600, fontWeight4, fontWeight5, fontWeight6});
    }

    /** Compose's FontWeight.Bold (700), as FontProvider's Google font request compares against it. */
    public static final FontWeight BOLD = Weight700;
    /**
     * These fields are set after the static block, in textual order, so they read the
     * already-built instances. Placed above that block, they would read null.
     */
    public static final FontWeight MEDIUM = Weight500;
    /** The subtitle settings rows' weights: a selected row's label, and the others'. */
    public static final FontWeight EMPHASIS = SemiBold, REGULAR = Normal;
    /** AccountSwitchContent's see-all label and searching badge. */
    public static final FontWeight label = Medium, status = Medium;
    public static final FontWeight bold = Weight700;
    /** ProfileSwitchUi's header title. */
    public static final FontWeight TITLE_WEIGHT = SemiBold;
}
