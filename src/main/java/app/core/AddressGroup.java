/*
 * Immutable group of socket addresses plus attributes, compared by value. The constructor shown
 * wraps a single address in an unmodifiable list with empty attributes. The hash is computed once
 * from the address list and returned by hashCode, and equals compares the addresses in order, then
 * the attributes.
 */
package app.core;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddressGroup {

    /**
     * Attribute key whose name string is fixed in the static initialiser.
     */
    public static final AttributeKey ATTR_AUTHORITY_OVERRIDE;

    public final List addresses;

    public final Attributes attributes;

    /**
     * Computed once in the constructor from the address list only. Groups that are equal have
     * equal lists, so this stays consistent with equals even though attributes are left out.
     */
    public final int hash;

    static {
        ATTR_AUTHORITY_OVERRIDE = new AttributeKey("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");
    }

    public AddressGroup(SocketAddress socketAddress) {
        Attributes attributes = Attributes.EMPTY;
        List<SocketAddress> singletonList = Collections.singletonList(socketAddress);
        // A singleton list always has size one, so this argument check passes here.
        UrlUtils.checkArgument("addrs is empty", !singletonList.isEmpty());
        // The address list is copied before it is wrapped as unmodifiable, so the stored list
        // cannot be changed through the list it was built from.
        ArrayList arrayList = new ArrayList(singletonList);
        this.addresses = Collections.unmodifiableList(arrayList);
        Intrinsics.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        this.hash = this.addresses.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressGroup)) {
            return false;
        }
        AddressGroup addressGroup = (AddressGroup) obj;
        List list2 = addressGroup.addresses;
        List list3 = this.addresses;
        // The size check lets the loop below index both lists safely; the addresses must match
        // position by position, so the same addresses in another order are not equal.
        if (list3.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list3.size(); i++) {
            if (!((SocketAddress) list3.get(i)).equals(list2.get(i))) {
                return false;
            }
        }
        return this.attributes.equals(addressGroup.attributes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        stringBuilder.append(this.addresses);
        stringBuilder.append("/");
        stringBuilder.append(this.attributes);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
