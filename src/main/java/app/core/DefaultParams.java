/*
 * Singleton whose equality and hash carry no per-instance data. equals accepts any DefaultParams,
 * and hashCode hashes one fixed array, so all instances hash alike and agree with equals.
 */
package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultParams implements DefaultsHolder {
    public static final DefaultParams INSTANCE = new DefaultParams();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DefaultParams) {
            // Each pair compared here is null against null, so this test is false and the method
            // returns true.
            if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null)
                    || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
