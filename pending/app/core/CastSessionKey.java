/*
 * Bundles a cast device, a listener fan-out and an extras Bundle taken from a CanvasState with a
 * random UUID string drawn once per instance. equals requires the same device, extras with the
 * same content and the same id. Because every constructor call draws a new UUID, two keys built
 * from identical state still differ in practice; only an instance compared with itself, or with
 * one holding the same id, is equal.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class CastSessionKey implements DefaultsHolder {
    public final CastDevice device;
    public final ListenerFanout metadata;
    public final Bundle extras;
    /**
     * Drawn per instance, so this id differs between keys built from equal state and dominates
     * equality.
     */
    public final String id = UUID.randomUUID().toString();

    /**
     * The state's fields are untyped and are cast here, so a field holding another type throws
     * ClassCastException at construction.
     */
    public CastSessionKey(CanvasState state) {
        this.device = (CastDevice) state.device;
        this.metadata = (ListenerFanout) state.listener;
        this.extras = (Bundle) state.extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CastSessionKey)) {
            return false;
        }
        CastSessionKey castSessionKey = (CastSessionKey) obj;
        if (Intrinsics.areEqual(this.device, castSessionKey.device)) {
            BaseBundle otherExtras = castSessionKey.extras;
            BaseBundle ownExtras = this.extras;
            // Bundles are compared by content, key by key
            if (ownExtras != null && otherExtras != null) {
                // Equal sizes plus containsAll together mean the key sets are identical; e.g. own
                // {a,b} against other {a,c} passes the size check (2 = 2) but fails containsAll
                // and returns false.
                if (ownExtras.size() != otherExtras.size()) {
                    return false;
                }
                Set<String> keys = ownExtras.keySet();
                if (!keys.containsAll(otherExtras.keySet())) {
                    return false;
                }
                for (String key : keys) {
                    if (!Intrinsics.areEqual(ownExtras.get(key), otherExtras.get(key))) {
                        return false;
                    }
                }
            } else if (ownExtras != otherExtras) {
                // Reached when at least one side is null; the reference comparison lets only two
                // null extras pass.
                return false;
            }
            if (Intrinsics.areEqual(this.id, castSessionKey.id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash covers device, extras, a constant 0 and id but not metadata, which keeps it
        // consistent with equals, since equals also ignores metadata.
        return Arrays.hashCode(new Object[]{this.device, this.extras, 0, this.id});
    }
}
